/*
 * Function reference to ChannelSegments.createSegment. Invoked with a long id and a previous
 * segment, it builds a new Segment linked after the previous one that shares its owner.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {
   /**
    * Shared instance; arity 2 matches the two arguments of invoke.
    */
   public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, ChannelSegments.class,
           "createSegment",
           "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
           1);

   @Override
   public final Object invoke(Object id, Object previous) {
      long longValue = ((Number) id).longValue();
      Segment previousSegment = (Segment) previous;
      Segment nullSegment = ChannelSegments.NULL_SEGMENT;
      // previous must be a non-null Segment whose owner is non-null; otherwise a
      // NullPointerException is thrown.
      return new Segment(longValue, previousSegment, Objects.requireNonNull(previousSegment.owner), 0);
   }

   public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
