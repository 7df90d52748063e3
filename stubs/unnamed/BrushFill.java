// Stand-in for the UI toolkit's Brush: the platform shader it paints with.
package unnamed;

import android.graphics.Shader;

public final class BrushFill {
    Shader shader;
}
