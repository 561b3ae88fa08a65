package unnamed;

import android.os.Handler;

/** A handler that tasks are posted on (TaggedLambda kind 17 takes a finished task off it). */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
