/*
 * Re-runs one of two composable calls with arguments captured at construction, as a Function2
 * taking a Composer and an int. Kind 0 casts the five stored values to hr, k31, SizeMode, jb2 and
 * Function2 and passes them to h11.a. Any other kind passes them to vk3.i, with first, second and
 * fifth cast to FontFamily, FontWeight and FontSynthesis and third and fourth passed as they are.
 * Both routes hand on the composer and Numbers.I applied to changed with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EffectInvoker implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public EffectInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedValue = this.changed;
        switch (kind) {
            case 0: {
                hr seriesEntries = (hr) this.first;
                k31 seriesEntryY = (k31) this.second;
                SizeMode sizeMode = (SizeMode) this.third;
                jb2 selectedMarkerColor = (jb2) this.fourth;
                Function2 entryDecoration = (Function2) this.fifth;
                Composer composer = (Composer) p0;

                ((Number) p1).intValue();

                // changed | 1 sets the low bit before the call; for example, 6 becomes 7, and an
                // odd value stays the same.
                int updatedChanged = Numbers.I(changedValue | 1);
                h11.a(seriesEntries, seriesEntryY, sizeMode, selectedMarkerColor, entryDecoration, composer, updatedChanged);
                return unit;
            }
            default: {
                FontFamily fontFamily = (FontFamily) this.first;
                FontWeight fontWeight = (FontWeight) this.second;
                FontSynthesis fontSynthesis = (FontSynthesis) this.fifth;
                Composer composer = (Composer) p0;

                ((Number) p1).intValue();

                i = Numbers.I(changedValue | 1);
                vk3.i(fontFamily, fontWeight, this.third, this.fourth, fontSynthesis, composer, i);
                break;
            }
        }
        return unit;
    }
}
