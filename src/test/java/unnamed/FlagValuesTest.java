package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class FlagValuesTest {
    @Test
    public void kindsReturnTheirDefaultsTyped() {
        assertEquals("app-measurement.com", FlagValues.n.a());
        assertEquals(-1L, FlagValues.o.a());
        assertEquals(-2, FlagValues.q.a());
        assertEquals(50, FlagValues.s.a());
        assertEquals(604800000L, FlagValues.w.a());
        assertEquals("_npa,npa|_fot,fot", FlagValues.G.a());
        assertEquals(Boolean.TRUE, FlagValues.P.a());
        assertEquals(Boolean.TRUE, new FlagValues((byte) 99).a());
    }

    @Test
    public void doubleFlagIsMadeOnceAndReadsTheSource() {
        assertNull(FlagValues.r.a());
        mf3 flag = (mf3) ku2.a.n.get(2);
        flag.source.values.put("measurement.test.double_flag", 1.5);
        assertEquals(1.5, FlagValues.r.a());
        assertSame(flag, ku2.a.n.get(2));
    }
}
