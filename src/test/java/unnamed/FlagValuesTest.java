/*
 * Checks that FlagValues.r reads null until its source holds a value under its key, that it then
 * returns that value, and that the registry keeps the same flag object.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class FlagValuesTest {
    @Test
    public void doubleFlagIsMadeOnceAndReadsTheSource() {
        assertNull(FlagValues.r.a());
        PhenotypeFlag flag = (PhenotypeFlag) ku2.a.n.get(2);
        flag.source.values.put("measurement.test.double_flag", 1.5);
        assertEquals(1.5, FlagValues.r.a());
        assertSame(flag, ku2.a.n.get(2));
    }
}
