/*
 * Holds an immutable snapshot of a back gesture. Its primitive fields are copied one by one from a
 * BackEventData at construction, so later changes to that object do not show up here.
 */
package unnamed;

public final class BackEvent {
   public final float touchX;
   public final float touchY;
   public final float progress;
   public final int swipeEdge;
   public final long frameTimeMillis;

   public BackEvent(BackEventData data) {
      // getClass() throws NullPointerException on a null argument before any field is read.
      data.getClass();
      float touchX = data.touchX;
      float touchY = data.touchY;
      float progress = data.progress;
      int swipeEdge = data.swipeEdge;
      long frameTimeMillis = data.frameTimeMillis;
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
      this.frameTimeMillis = frameTimeMillis;
   }

   @Override
   public final String toString() {
      // Prints the label BackEventCompat, not this class's name, with the fields in declaration
      // order, e.g. BackEventCompat(touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0,
      // frameTimeMillis=100).
      StringBuilder builder = new StringBuilder("BackEventCompat(touchX=");
      builder.append(this.touchX);
      builder.append(", touchY=");
      builder.append(this.touchY);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", swipeEdge=");
      builder.append(this.swipeEdge);
      builder.append(", frameTimeMillis=");
      builder.append(this.frameTimeMillis);
      builder.append(')');
      return builder.toString();
   }
}
