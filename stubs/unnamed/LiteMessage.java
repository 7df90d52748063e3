// Stand-in for protobuf-lite's GeneratedMessageLite: the operation dispatch and the default-instance registry.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    static final ConcurrentHashMap<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int operationCode);

    public static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
        defaultInstances.put(type, instance);
    }
}
