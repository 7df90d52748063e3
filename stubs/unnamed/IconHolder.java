// Stand-in for the UI toolkit's context menu icon lambdas, called with a Context: 0, 1 the captured Drawable; 2 a TextItem's icon attribute resolved in the theme.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class IconHolder implements Counter {
    final Object icon;
    final byte kind;

    public IconHolder(Object icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override public Object invoke(Object context) {
        if (kind != 2) {
            return icon;
        }
        TypedArray attrs = ((Context) context).obtainStyledAttributes(new int[]{((TextItem) icon).iconAttr});
        Drawable drawable = attrs.getDrawable(0);
        attrs.recycle();
        return drawable;
    }
}
