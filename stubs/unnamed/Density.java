// Stand-in for the UI toolkit's Density: b() px per dp, m() font scale; a text size packs its sp value as a float
// (TextUnits.sp), a size packs two floats (width high).
package unnamed;

public interface Density {
    float b();

    float m();

    // dp to px
    default float A(float dp) {
        return dp * b();
    }

    // dp to whole px
    default int Q(float dp) {
        return Math.round(A(dp));
    }

    // sp to px
    default float I(long sp) {
        return Float.intBitsToFloat((int) sp) * m() * b();
    }

    // sp to dp
    default float g0(long sp) {
        return Float.intBitsToFloat((int) sp) * m();
    }

    // px to dp
    default float t0(int px) {
        return px / b();
    }

    default float w0(float px) {
        return px / b();
    }

    // dp to sp
    default long n0(float dp) {
        return TextUnits.sp(dp / m());
    }

    // px to sp
    default long x(float px) {
        return TextUnits.sp(px / (m() * b()));
    }

    // dp size to px size
    default long d0(long size) {
        return DrawScope.pack(Float.intBitsToFloat((int) (size >> 32)) * b(), Float.intBitsToFloat((int) size) * b());
    }

    // px size to dp size
    default long y(long size) {
        return DrawScope.pack(Float.intBitsToFloat((int) (size >> 32)) / b(), Float.intBitsToFloat((int) size) / b());
    }
}
