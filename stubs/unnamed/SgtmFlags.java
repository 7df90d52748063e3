// Stand-in for Firebase measurement's sGTM flags (no backoff codes set).
package unnamed;

public final class SgtmFlags {
    public static final Flag backoffStatusCodes = new Flag("");

    public static final class Flag {
        final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object get(Object context) {
            return value;
        }
    }
}
