// Stand-in for the kotlin-stdlib text facade part that TextIndent extends.
package unnamed;

public abstract class wa2 {
}
