/*
 * A kotlinx.serialization singleton for plain strings. Its descriptor is a primitive STRING kind
 * named kotlin.String. It decodes with decodeString and encodes by casting the value to String, so
 * a value that is not a String throws ClassCastException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class StringSerializer implements KSerializer
{
	public static final StringSerializer INSTANCE;
	public static final PrimitiveSerialDescriptor DESCRIPTOR;

	@Override
	public final Object deserialize(Decoder decoder) 
	{
		return decoder.decodeString();
	}

	@Override
	public final SerialDescriptor getDescriptor() 
	{
		return DESCRIPTOR;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) 
	{
		String text = (String)value;
		encoder.encodeString(text);
	}

	static 
	{
		INSTANCE = new StringSerializer();
		DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);
	}
}
