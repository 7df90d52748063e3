/*
 * Default spec with zero flags, an empty required-key set, a configure step that does nothing, and
 * a shared DefaultRecord.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class BaseSpec {

    public int getFlags() { return 0; }

    public Set getRequiredKeys() { return Collections.EMPTY_SET; }

    public void configure(SpecBuilder builder, ContextWriter ctx) {}

    public static final DefaultRecord defaultRecord = new DefaultRecord();
}
