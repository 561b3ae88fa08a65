/*
 * Runs frameAction with each frame's time in nanoseconds and resumes the waiting continuation with
 * its result.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
   public CancellableContinuation continuation;
   public ActionCallback frameAction;

   @Override
   public final void doFrame(long frameTimeNanos) {
      Object value;

      try {
         value = this.frameAction.invoke(frameTimeNanos);
      } catch (Throwable error) {
         // A thrown error is wrapped so the continuation resumes with a failure instead of the
         // exception escaping doFrame.
         value = ComposeHelpersKt.wrapError(error);
      }

      this.continuation.resumeWith(value);
   }
}
