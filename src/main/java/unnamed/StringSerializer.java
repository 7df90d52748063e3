package unnamed;

public final class StringSerializer implements ValueSerializer
{
	public static final StringSerializer INSTANCE;
	public static final PrimitiveDescriptor DESCRIPTOR;

	@Override
	public final Object deserialize(ValueDecoder decoder) 
	{
		return decoder.decodeString();
	}

	@Override
	public final TypeDescriptor getDescriptor() 
	{
		return DESCRIPTOR;
	}

	@Override
	public final void serialize(ValueEncoder encoder, Object value) 
	{
		String text = (String)value;
		encoder.encodeString(text);
	}

	static 
	{
		INSTANCE = new StringSerializer();
		DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);
	}
}
