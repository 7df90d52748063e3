// Stand-in for Nearby's byte helpers.
package unnamed;

public final class ByteUtils {
    public static String toHexString(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) text.append(String.format("%02X", b));
        return text.toString();
    }

    // Big-endian.
    public static int toInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) value = value << 8 | (b & 0xFF);
        return value;
    }
}
