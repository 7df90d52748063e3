// Stand-in for the UI toolkit's restart scope: updateBlock is called with (composer, 1) to recompose its group.
package unnamed;

import kotlin.jvm.functions.Function2;

public class ScopeUpdate {
    public Function2 updateBlock;
}
