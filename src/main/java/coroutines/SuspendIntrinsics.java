/*
 * Static helpers for suspending calls that take a block and a completion continuation.
 * suspendAndCallBlock wraps the completion through ContinuationProbes and invokes the block with
 * it between two InlineMarkers calls, then returns whatever the block returns. The other two
 * methods throw NotImplementedError if they are actually called.
 */
package coroutines;

import annotation.SinceVersion;

import kotlin.NotImplementedError;

import functions.SingleArgFunction;

import markers.InlineMarkers;

public class SuspendIntrinsics extends IntrinsicsSupport {
   @SinceVersion(
      version = "1.1"
   )
   @inlining.InlineOnlyFunction
   public static final <T> Object suspendAndCallBlock(SingleArgFunction<? super continuation.SuspendContinuation<? super T>, ? extends Object> block, continuation.SuspendContinuation<? super T> completion) {
      InlineMarkers.mark(0);
      // The block receives the wrapped continuation, not completion itself, and its return value
      // is passed back unchanged.
      Object result = block.invoke(probes.ContinuationProbes.wrap(completion));
      InlineMarkers.mark(1);
      return result;
   }

   @SinceVersion(
      version = "1.2"
   )
   @inlining.InlineOnlyFunction
   public static final <T> Object suspendCoroutineUninterceptedOrReturn(SingleArgFunction<? super continuation.SuspendContinuation<? super T>, ? extends Object> block, continuation.SuspendContinuation<? super T> completion) {
      throw new NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic");
   }

   @SinceVersion(
      version = "1.2"
   )
   @inlining.InlineOnlyFunction
   public static final <T> continuation.SuspendContinuation<T> intercepted(@nullness.NotNullValue continuation.SuspendContinuation<? super T> continuation) {
      throw new NotImplementedError("Implementation of intercepted is intrinsic");
   }
}
