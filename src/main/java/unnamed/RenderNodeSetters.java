/*
 * Wraps android.graphics.RenderNode setters, a platform API available from API level 29, as static
 * methods that pass their arguments straight to the node. Each method changes one property and
 * returns nothing. The compositing-layer and overlapping-rendering pairs fix the boolean through
 * the method name: enableCompositingLayer and disableCompositingLayer pass true or false along
 * with the given Paint, and the overlapping-rendering pair takes no value at all.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

public abstract class RenderNodeSetters {
    public static void setRotationX(RenderNode node, float val) {
        node.setRotationX(val);
    }

    public static void setCameraDistance(RenderNode node, float val) {
        node.setCameraDistance(val);
    }

    public static void setPivotX(RenderNode node, float val) {
        node.setPivotX(val);
    }

    public static void setPivotY(RenderNode node, float val) {
        node.setPivotY(val);
    }

    public static void setTranslationX(RenderNode node, float val) {
        node.setTranslationX(val);
    }

    public static void setAmbientShadowColor(RenderNode node, int val) {
        node.setAmbientShadowColor(val);
    }

    /**
     * Arguments go through in left, top, right, bottom order, as RenderNode.setPosition takes
     * them.
     */
    public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void enableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(true, paint);
    }

    public static void setClipToBounds(RenderNode node, boolean value) {
        node.setClipToBounds(value);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static void setRotationY(RenderNode node, float val) {
        node.setRotationY(val);
    }

    public static void setSpotShadowColor(RenderNode node, int val) {
        node.setSpotShadowColor(val);
    }

    public static void disableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(false, paint);
    }

    public static void setClipToOutline(RenderNode node, boolean value) {
        node.setClipToOutline(value);
    }

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static void setRotationZ(RenderNode node, float val) {
        node.setRotationZ(val);
    }

    public static void setTranslationY(RenderNode node, float val) {
        node.setTranslationY(val);
    }

    public static void setAlpha(RenderNode node, float val) {
        node.setAlpha(val);
    }

    public static void setScaleX(RenderNode node, float val) {
        node.setScaleX(val);
    }
}
