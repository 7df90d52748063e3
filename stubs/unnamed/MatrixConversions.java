// Stand-in for the UI toolkit's matrix copy: an android 3x3 Matrix into a 4x4 column-major float[16].
package unnamed;

import android.graphics.Matrix;

import java.util.Arrays;

public final class MatrixConversions {
    public static void writeTo(Matrix matrix, float[] out) {
        float[] v = new float[9];
        matrix.getValues(v);
        Arrays.fill(out, 0, 16, 0f);
        out[0] = v[Matrix.MSCALE_X];
        out[1] = v[Matrix.MSKEW_Y];
        out[3] = v[Matrix.MPERSP_0];
        out[4] = v[Matrix.MSKEW_X];
        out[5] = v[Matrix.MSCALE_Y];
        out[7] = v[Matrix.MPERSP_1];
        out[10] = 1f;
        out[12] = v[Matrix.MTRANS_X];
        out[13] = v[Matrix.MTRANS_Y];
        out[15] = v[Matrix.MPERSP_2];
    }
}
