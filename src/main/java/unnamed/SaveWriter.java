package unnamed;

// Builds a game's save string: values separated by spaces, read back by SaveReader.
public final class SaveWriter {
    private final StringBuilder text = new StringBuilder();

    public SaveWriter(byte unused) {
    }

    public void write(long value) {
        text.append(value).append(' ');
    }

    public void writeInt(int value) {
        write(value);
    }

    public void writeFloat(float value) {
        text.append(value).append(' ');
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
