// Stand-in for the UI toolkit's Modifier: a chain of elements that sets a view's layout params, padding, drawing and input.
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public class UiModifier {
    private final UiModifier outer, inner;

    UiModifier() {
        this(null, null);
    }

    private UiModifier(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public UiModifier then(UiModifier other) {
        return new UiModifier(this, other);
    }

    /** Adds this element (or the chain, outer first) to the view's layout. */
    void add(Layout layout) {
        if (outer != null) {
            outer.add(layout);
            inner.add(layout);
        }
    }

    /** What the chain makes of a view; sizes and paddings in px. */
    static final class Layout {
        static final int UNSET = Integer.MIN_VALUE;
        final float density;
        int width = UNSET, height = UNSET;
        float weight;
        // A padding before any size is room around the view (margin), after one room inside it.
        final int[] margin = new int[4], padding = new int[4];
        final ArrayList<Counter> draws = new ArrayList<>();
        ClickHandler click;
        PointerInputEventHandler touch;

        Layout(float density) {
            this.density = density;
        }

        void size(float w, float h) {
            if (width == UNSET && w >= 0) {
                width = Math.round(w * density);
            }
            if (height == UNSET && h >= 0) {
                height = Math.round(h * density);
            }
        }

        void fill(boolean w, boolean h) {
            if (width == UNSET && w) {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (height == UNSET && h) {
                height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        void pad(float start, float top, float end, float bottom) {
            int[] to = width == UNSET && height == UNSET && weight == 0 ? margin : padding;
            to[0] += Math.round(start * density);
            to[1] += Math.round(top * density);
            to[2] += Math.round(end * density);
            to[3] += Math.round(bottom * density);
        }
    }

    final void applyTo(View view) {
        Layout l = new Layout(view.getResources().getDisplayMetrics().density);
        add(l);
        int w = l.width == Layout.UNSET ? ViewGroup.LayoutParams.WRAP_CONTENT : l.width;
        int h = l.height == Layout.UNSET ? ViewGroup.LayoutParams.WRAP_CONTENT : l.height;
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.MarginLayoutParams params;
        if (parent instanceof LinearLayout) {
            // A weighted child shares out the room left along the line.
            if (l.weight > 0 && ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL) {
                w = 0;
            } else if (l.weight > 0) {
                h = 0;
            }
            params = new LinearLayout.LayoutParams(w, h, l.weight);
        } else {
            params = new FrameLayout.LayoutParams(w, h, parent.getTag() instanceof Integer ? (Integer) parent.getTag() : Gravity.NO_GRAVITY);
        }
        params.setMargins(l.margin[0], l.margin[1], l.margin[2], l.margin[3]);
        view.setLayoutParams(params);
        view.setPadding(l.padding[0], l.padding[1], l.padding[2], l.padding[3]);
        DrawScope drawing = view.getBackground() instanceof DrawScope ? (DrawScope) view.getBackground() : null;
        if (!l.draws.isEmpty()) {
            if (drawing == null) {
                view.setBackground(drawing = new DrawScope());
            }
            drawing.blocks = l.draws;
            drawing.invalidateSelf();
        } else if (drawing != null) {
            view.setBackground(null);
        }
        ClickHandler click = l.click;
        view.setOnClickListener(click == null ? null : v -> click.invoke());
        view.setClickable(click != null);
        PointerInputEventHandler touch = l.touch;
        // Touches go on to a click listener of the same view.
        view.setOnTouchListener(touch == null ? null : (v, event) -> {
            touch.invoke(v, event);
            return !v.hasOnClickListeners();
        });
    }
}
