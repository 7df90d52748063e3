// Stand-in for the UI toolkit's reads of one scope: each value with the token it was read at.
package unnamed;

import java.util.HashMap;

public final class Batch extends HashMap<Object, Integer> {
}
