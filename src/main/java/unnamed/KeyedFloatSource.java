package unnamed;

public interface KeyedFloatSource extends KeyedSource {
	@Override
	default Key getKey() {
		return Constants.floatSourceKey;
	}

	float getFloatValue();
}
