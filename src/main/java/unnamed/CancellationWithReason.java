/*
 * A CancellationException that carries an int reason code and an AnimationStateData, both fixed at
 * construction and readable through public final fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationWithReason extends CancellationException {
   public final int reason;
   public final AnimationStateData state;

   public CancellationWithReason(int reason, AnimationStateData state) {
      this.reason = reason;
      this.state = state;
   }
}
