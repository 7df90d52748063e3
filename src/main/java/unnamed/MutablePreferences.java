/*
 * A preferences map that can be frozen. Writes go through putPreference, which reports when the
 * shared flag's AtomicBoolean is true and stores copies of sets and byte arrays. asMap returns a
 * read-only snapshot. equals and hashCode compare byte arrays by content rather than by identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MutablePreferences {
	public final LinkedHashMap preferences;
	public final FrozenFlag mutableFlag;

	public final Map asMap() {
		Iterable entries = (Iterable) preferences.entrySet();
		// Sizes the copy from the entry count through mapCapacity with a floor of 16, so even
		// three entries get capacity 16.
		int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
		int initialCapacity = capacity < 16 ? 16 : capacity;
		Map map = new LinkedHashMap<>(initialCapacity);
		for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
			Object value = entry.getValue();
			Pair pair;
			if (value instanceof byte[]) {
				byte[] bytes = (byte[]) value;
				// byte arrays are copied so callers cannot mutate stored values
				pair = new Pair(entry.getKey(), Arrays.copyOf(bytes, bytes.length));
			} else {
				pair = new Pair(entry.getKey(), entry.getValue());
			}
			map.put(pair.getFirst(), pair.getSecond());
		}
		// Only the outer map is read-only; values other than byte arrays are shared with the live
		// map.
		return Collections.unmodifiableMap(map);
	}

	public final void warnIfNotEditable() {
		if (!((AtomicBoolean) mutableFlag.state).get()) {
			return;
		}
		PreconditionsKt.report("Do mutate preferences once returned to DataStore.");
	}

	public final void setPreference(PreferenceKey key, Object value) {
		this.putPreference(key, value);
	}

	/**
	 * Null removes the key, a Set is copied into a read-only set, a byte array is copied, and any
	 * other value is stored as given.
	 */
	public final void putPreference(PreferenceKey key, Object value) {
		this.warnIfNotEditable();
		Map preferences = this.preferences;
		if (value == null) {
			this.warnIfNotEditable();
			preferences.remove(key);
			return;
		}
		if (value instanceof Set) {
			Set set = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) (Set) value));
			preferences.put(key, set);
			return;
		}
		if (value instanceof byte[]) {
			byte[] bytes = (byte[]) value;
			preferences.put(key, Arrays.copyOf(bytes, bytes.length));
			return;
		}
		preferences.put(key, value);
	}

	@Override
	public final boolean equals(Object o) {
		// Two instances are equal when their maps have the same size and every key of the other
		// map has a matching value here, with byte arrays compared by content; a key that is
		// absent here makes them unequal.
		if (o instanceof MutablePreferences) {
			LinkedHashMap other = ((MutablePreferences) o).preferences;
			LinkedHashMap own = this.preferences;
			// The same map object counts as equal, and so do two empty maps of equal size, without
			// any iteration.
			if (other != own) {
				if (other.size() != own.size()) {
					return false;
				}
				if (!other.isEmpty()) {
					Iterator iterator = other.entrySet().iterator();
					boolean matches;
					do {
						if (!iterator.hasNext()) {
							return true;
						}
						Map.Entry entry = (Map.Entry) iterator.next();
						Object ownValue = own.get(entry.getKey());
						if (ownValue != null) {
							Object value = entry.getValue();
							if (!(value instanceof byte[])) {
								matches = Intrinsics.areEqual(value, ownValue);
								continue;
							}
							if (ownValue instanceof byte[] && Arrays.equals((byte[]) value, (byte[]) ownValue)) {
								matches = true;
								continue;
							}
						}
						matches = false;
					} while (matches);
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Sums only the value hashes, using content hashes for byte arrays, so equal instances
		// hash alike; keys do not contribute.
		int hash = 0;
		for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
			Object value = entry.getValue();
			hash += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
		}
		return hash;
	}

	@Override
	public final String toString() {
		// Lists the entries one per line inside braces with no count limit (-1) and formats each
		// entry with the shared entry formatter.
		return CollectionsKt.joinToString((Iterable) preferences.entrySet(), ",\n", "{\n", "\n}", -1, "...", SharedLambdas.entryFormatter);
	}

	/**
	 * Starts from a new empty map.
	 */
	public MutablePreferences(boolean frozen) {
		this(new LinkedHashMap(), frozen);
	}

	/**
	 * Adopts the given map without copying it, so writes through this object are visible to anyone
	 * else holding that map.
	 */
	public MutablePreferences(LinkedHashMap preferences, boolean frozen) {
		this.preferences = preferences;
		this.mutableFlag = new FrozenFlag(frozen);
	}
}
