// Stand-in for Nearby's data-element header reader: a one-byte header (length in bits 6-4, type in bits 3-0), or
// a length byte with the high bit set followed by the type in 7-bit groups.
package unnamed;

public final class DataElementHeader {
    public static int headerLength(byte[] bytes) {
        if (bytes[0] >= 0) return 1;
        int i = 1;
        while ((bytes[i] & 0x80) != 0) i++;
        return i + 1;
    }

    public static int length(byte[] bytes) {
        return bytes[0] >= 0 ? (bytes[0] >> 4) & 7 : bytes[0] & 0x7F;
    }

    public static int type(byte[] bytes) {
        if (bytes[0] >= 0) return bytes[0] & 0x0F;
        int type = 0;
        for (int i = 1; ; i++) {
            type = type << 7 | (bytes[i] & 0x7F);
            if ((bytes[i] & 0x80) == 0) return type;
        }
    }
}
