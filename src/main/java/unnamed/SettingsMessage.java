/*
 * A lightweight message with two nested messages, a boolean and a string, whose presence is
 * tracked by bits 1, 2, 4 and 8 of one bit field. The getters for the nested messages fall back to
 * their types' default instances when unset. The static block creates and registers the shared
 * default instance. dynamicMethod answers the runtime's requests for message info, new instances,
 * schemas, the default instance and a lazily created parser.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage
{
	public static SettingsMessage getDefaultInstance() 
	{
		return DEFAULT_INSTANCE;
	}

	public final void setText(String text) 
	{
		// Setting the text also marks it present through bit 8.
		this.bitField0 |= 8;
		this.text = text;
	}

	// Dispatches on the operation code supplied by the message runtime.
	@Override
	public final Object dynamicMethod(int operationCode) 
	{
		// Codes are shifted by one: code 1 returns byte 1, 3 builds the message info, 4 a new
		// instance, 5 a schema, 6 the default instance and 7 the parser; code 2 and any other
		// value reach the default branch.
		switch(operationCode - 1) {
		case 0:
			return (byte) 1;
		case 2: {
			Object[] objects = {"", "", "", "", ""};
			return new MessageInfo(DEFAULT_INSTANCE, "", objects);
		}
		case 3:
			return new SettingsMessage();
		case 4:
			return new NewInstanceSchema(DEFAULT_INSTANCE);
		case 5:
			return DEFAULT_INSTANCE;
		case 6: {
			// Double-checked creation on the volatile field makes concurrent callers share one
			// parser.
			MessageParser parser = PARSER;
			if(parser == null) {
				synchronized(SettingsMessage.class) {
					parser = PARSER;
					if(parser == null) {
						parser = new HashCodeExcludeSchema(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		default:
			throw null;
		}
	}

	public final boolean hasInnerMessage() 
	{
		return (this.bitField0 & 1) != 0;
	}

	public final InnerMessage getInnerMessage() 
	{
		InnerMessage innerMessage = this.innerMessage;
		return innerMessage == null ? InnerMessage.getDefaultInstance() : innerMessage;
	}

	public final boolean hasOptionalMessage() 
	{
		return (this.bitField0 & 2) != 0;
	}

	public final OptionalMessage getOptionalMessage() 
	{
		OptionalMessage optionalMessage = this.optionalMessage;
		return optionalMessage == null ? OptionalMessage.getDefaultInstance() : optionalMessage;
	}

	public final boolean hasFlag() 
	{
		return (this.bitField0 & 4) != 0;
	}

	public final boolean getFlag() 
	{
		return this.flag;
	}

	public final boolean hasText() 
	{
		return (this.bitField0 & 8) != 0;
	}

	public final String getText() 
	{
		return this.text;
	}

	static 
	{
		SettingsMessage instance = new SettingsMessage();
		DEFAULT_INSTANCE = instance;
		LiteMessage.registerDefaultInstance(SettingsMessage.class, instance);
	}

	private OptionalMessage optionalMessage;

	private InnerMessage innerMessage;
	private String text = "";

	private int bitField0;
	private boolean flag;

	private static final SettingsMessage DEFAULT_INSTANCE;
	private static volatile MessageParser PARSER;
}
