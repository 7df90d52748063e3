package unnamed;

import java.util.Arrays;
import java.util.List;

// Reads back a SaveWriter string token by token; a bad or missing token throws.
public final class SaveReader {
    public final List tokens;
    public int position;

    public SaveReader(String text) {
        tokens = Arrays.asList(text.trim().split(" "));
    }

    public int readInt() {
        return Integer.parseInt((String) tokens.get(position++));
    }

    public float readFloat() {
        return Float.parseFloat((String) tokens.get(position++));
    }
}
