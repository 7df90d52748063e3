/*
 * Describes one component: an optional name, sets of provided interface keys, dependencies and
 * published types, a kind byte, a singleton flag and a factory. The constructor stores
 * unmodifiable views of the three sets it is given, so later changes to those passed sets still
 * show through. create builds a component around a ready object, and toString prints the provided
 * keys, kind, flag and dependencies.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

final public class Component {
    public final String name;
    public final Set provides;
    public final Set dependencies;
    public final byte kind;
    public final boolean isSingleton;
    public final Factory factory;
    public final Set publishedTypes;
    /**
     * The kind is narrowed to a byte, so 300 is stored as 44, and any nonzero isSingleton means
     * true.
     */
    public Component(String name, Set ifaces, Set deps, int kind, int isSingleton, Factory factory, Set publishedTypes) {
        this.name = name;
        this.provides = Collections.unmodifiableSet(ifaces);
        this.dependencies = Collections.unmodifiableSet(deps);
        this.kind = (byte) kind;
        this.isSingleton = isSingleton != 0;
        this.factory = factory;
        this.publishedTypes = Collections.unmodifiableSet(publishedTypes);
    }
    static public ComponentBuilder builderForInterface(final InterfaceKey interfaceKey) {
        return new ComponentBuilder(interfaceKey);
    }
    static public ComponentBuilder builderForClass(final Class cls) {
        return new ComponentBuilder(cls);
    }
    /**
     * The first class is added without a null check, while each extra class must be non-null or
     * requireNonNull throws with the message "Null interface".
     */
    static public Component create(final Object instance, Class cls, Class... clsArr) {
        final Set hashSet = new HashSet();
        final Set hashSet2 = new HashSet<>();
        final Set hashSet3 = new HashSet<>();
        hashSet.add(InterfaceKey.of(cls));
        for (final Class cls2 : clsArr) {
            Objects.requireNonNull(cls2, "Null interface");
            hashSet.add(InterfaceKey.of(cls2));
        }
        // The result has no name and no dependencies, kind 0, is not a singleton, and wraps the
        // instance in an InstanceFactory; the empty published-types set is passed directly, the
        // other two as fresh copies.
        return new Component(
            null, new HashSet<>(hashSet), new HashSet<>(hashSet2), 0, 0, new InstanceFactory(instance, (byte) 1), hashSet3
        );
    }
    @Override public String toString() {
        final String arrays = Arrays.toString(this.provides.toArray());
        final byte kind = this.kind;
        final boolean isSingleton = this.isSingleton;
        final String arrays2 = Arrays.toString(this.dependencies.toArray());
        final StringBuilder sb = new StringBuilder();
        sb.append("Component<");
        sb.append(arrays);
        sb.append(">{");
        // The kind is printed right after the braces with no label, and the singleton flag prints
        // as 1 or 0.
        sb.append(kind);
        sb.append(", type=");
        sb.append(isSingleton ? 1 : 0);
        sb.append(", deps=");
        sb.append(arrays2);
        sb.append("}");
        return sb.toString();
    }
}
