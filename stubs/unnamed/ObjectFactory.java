// Stand-in for Flogger's thread-local holders; kind 3 (the only one used) holds each thread's RecursionDepth.
package unnamed;

public final class ObjectFactory extends ThreadLocal {
    public ObjectFactory(byte kind) {
    }

    @Override
    protected Object initialValue() {
        return new RecursionDepth();
    }
}
