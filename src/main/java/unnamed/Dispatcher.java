/*
 * Bundles many unrelated one-argument callbacks into a single Counter, whose behavior is picked by
 * the kind byte fixed at construction. Each branch casts the argument to the type it needs. A
 * wrong argument type therefore throws ClassCastException, even in branches that then just return
 * Unit. Kinds 0 to 28 have their own branches, and every other byte, negatives included, takes the
 * default. ContentLambda builds kind 22, which returns Unit and leaves the property builder
 * untouched.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class Dispatcher implements Counter {
    public final byte kind;

    public Dispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                rg1 state = (rg1) p0;
                // A null state counts as not matching, so kind 0 returns true for null and false
                // only when a equals 2.
                boolean z = state != null && state.a == 2;
                return Boolean.valueOf(!z);
            }
            case 1: {
                return unit;
            }
            case 2: {
                return unit;
            }
            case 3: {
                ug0 value = (ug0) p0;
                // Returns true for any value, null included, since a null passes the cast.
                return true;
            }
            case 4:
                // Kinds 4 and 7 do the same thing: pass the scope to EffectKt.D and return its
                // result.
                return EffectKt.D((DisposableEffectScope) p0);
            case 5: {
                yf1 value = (yf1) p0;
                // Returns its argument unchanged after the cast.
                return value;
            }
            case 6: {
                LocalMap updateFactory = (LocalMap) p0;
                CompositionLocal local = LocalsKt.a;
                updateFactory.getClass();
                Numbers.H(updateFactory, local);
                // The result of the first lookup is discarded; the resources come from the context
                // read under LocalsKt.localContext.
                return ((Context) Numbers.H(updateFactory, LocalsKt.localContext)).getResources();
            }
            case 7: {
                DisposableEffectScope value = (DisposableEffectScope) p0;
                return EffectKt.D(value);
            }
            case 8: {
                Long value = (Long) p0;
                return unit;
            }
            case 9: {
                PropertyBuilder scope = (PropertyBuilder) p0;
                SemanticsSlot[] entries = SemanticsProps.slots;
                scope.set(SemanticsKeys.w, unit);
                return unit;
            }
            case 10: {
                Long value = (Long) p0;
                return unit;
            }
            case 11: {
                te1 value = (te1) p0;
                return unit;
            }
            case 12: {
                boolean notMatched = false;
                ua item = (ua) p0;

                // instanceof is false for null, so a null item also yields true.
                oc1 match = item instanceof oc1 ? (oc1) item : null;
                if (match == null) {
                    notMatched = true;
                }
                return notMatched;
            }
            case 13: {
                aj target = (aj) p0;
                target.getClass();
                qz.q(target);
                return unit;
            }
            case 14: {
                ((aj) p0).N0();
                return unit;
            }
            case 15: {
                PageSource pageSource = (PageSource) p0;
                return unit;
            }
            case 16: {
                lv0 handle = (lv0) p0;
                handle.a();
                return unit;
            }
            case 17: {
                te1 value = (te1) p0;
                return unit;
            }
            case 18: {
                te1 value = (te1) p0;
                return unit;
            }
            case 19: {
                Ball ball = (Ball) p0;
                ball.getClass();
                // The result is true only when y exceeds 139.3 (138 plus 1.3), subject to float
                // rounding.
                float offset = ball.y - 1.3f;
                boolean exceeds = offset > 138.0f;
                return exceeds;
            }
            case 20: {
                LocalMap updateFactory = (LocalMap) p0;
                Object obj;

                updateFactory.getClass();
                // Picks im.c on devices without the leanback (television) system feature and lm.b
                // on those with it; the PackageManager query runs on every call.
                boolean hasSystemFeature = ((Context) Numbers.H(updateFactory, LocalsKt.localContext)).getPackageManager().hasSystemFeature("android.software.leanback");

                if (!hasSystemFeature) {
                    jm.a.getClass();
                    obj = im.c;
                } else {
                    obj = lm.b;
                }

                return obj;
            }
            case 21:
                SemanticsProps.c((PropertyBuilder) p0, 0);
                return unit;
            case 22: {
                PropertyBuilder value = (PropertyBuilder) p0;
                return unit;
            }
            case 23: {
                ma2 value = (ma2) p0;
                value.getClass();
                // Kinds 23 and 24 always throw: a null input raises NullPointerException from
                // getClass, and any other input raises ClassCastException.
                throw new ClassCastException();
            }
            case 24: {
                ma2 value = (ma2) p0;
                value.getClass();
                throw new ClassCastException();
            }
            case 25: {
                j60 value = (j60) p0;
                // Each call returns a new z7 of kind 1; the argument is only cast.
                return new z7((byte) 1);
            }
            case 26: {
                long value = ((Long) p0).longValue();
                return unit;
            }
            case 27: {
                ComposeUiNode node = (ComposeUiNode) p0;
                LayoutNode layoutNode = node instanceof LayoutNode ? (LayoutNode) node : null;
                // Only deactivated LayoutNodes are reported. Nodes of any other type pass without a
                // report.
                if (layoutNode != null && layoutNode.deactivated) {
                    PreconditionsKt.report("Apply is called on deactivated node " + node);
                }
                return unit;
            }
            case 28: {
                boolean notMatched = false;
                q21 element = (q21) p0;
                // Same test as kind 12 on different types: true unless the element is a vu, null
                // included.
                vu match = element instanceof vu ? (vu) element : null;
                if (match == null) {
                    notMatched = true;
                }
                return notMatched;
            }
            // Reached for kinds 29 to 127 and for every negative byte; it casts to te1 and returns
            // Unit, like kinds 11, 17 and 18.
            default: {
                te1 value = (te1) p0;
                return unit;
            }
        }
    }
}
