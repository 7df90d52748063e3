/*
 * Immutable record of one change sample: an uptime, a position, a scale factor, a pan offset and
 * an event time, with a readable toString.
 */
package unnamed;

public final class HistoricalChange {
   public final long uptimeMillis;
   public final long position;
   public final float scaleFactor;
   public final long panOffset;
    public final long eventTime;

   public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long eventTime) {
      this.uptimeMillis = uptimeMillis;
      this.position = position;
      this.scaleFactor = scaleFactor;
      this.panOffset = panOffset;
      this.eventTime = eventTime;
   }

   @Override
   public final String toString() {
      // position and panOffset are longs that are rendered through Offsets.format rather than
      // printed as raw numbers.
      String positionText = Offsets.format(this.position);
      String panOffsetText = Offsets.format(this.panOffset);
      return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + positionText + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + panOffsetText + ")";
   }
}
