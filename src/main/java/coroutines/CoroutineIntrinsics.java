/*
 * Final subclass that adds nothing to SuspendIntrinsics, so its static helpers are reachable under
 * this name too.
 */
package coroutines;

public final class CoroutineIntrinsics extends SuspendIntrinsics {
}
