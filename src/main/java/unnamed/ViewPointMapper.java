/*
 * Builds a matrix that maps points from a view's coordinates to global ones, then shifts it by the
 * top ancestor view's window position minus its screen position. The matrix is then passed with
 * the points to MatrixConversions.writeTo.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewPointMapper {
   public static final ViewPointMapper INSTANCE = new ViewPointMapper();

   public final void mapPointsToWindow(View view, float[] points, Matrix tempMatrix, int[] tempIntArray) {
      tempMatrix.reset();
      view.transformMatrixToGlobal(tempMatrix);
      View windowView = view;
      // Climbs the parents while they are Views, ending at the top-most View of the hierarchy.
      for (ViewParent parent = windowView.getParent(); parent instanceof View; parent = windowView.getParent()) {
         windowView = (View) parent;
      }
      windowView.getLocationOnScreen(tempIntArray);
      int topLeftX = tempIntArray[0];
      int topLeftY = tempIntArray[1];
      windowView.getLocationInWindow(tempIntArray);
      // With the root at (0, 100) on screen and (0, 0) in the window, the shift is (0, -100).
      // tempIntArray needs at least two slots and is overwritten.
      tempMatrix.postTranslate((float)(tempIntArray[0] - topLeftX), (float)(tempIntArray[1] - topLeftY));
      MatrixConversions.writeTo(tempMatrix, points);
   }
}
