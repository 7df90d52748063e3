// Stand-in for a library's spec builder type (library unknown).
package unnamed;

public class SpecBuilder {
}
