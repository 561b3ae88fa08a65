/*
 * One callback with two behaviours chosen by mode: mode 0 closes the shared DispatchState and
 * stops its monitor, and any other mode dispatches an event with the state's x and y scale
 * applied.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchAction implements ActionCallback {
    public DispatchState state;
    public final int mode;

    public DispatchAction(int mode) { this.mode = mode; }

    @Override
    public final Object invoke(Object firstArg) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                EventSource src = (EventSource) firstArg;
                state.closed = true;
                state.monitor.stop();
                return unit;
            }
            default: {
                EventContext ctx = (EventContext) firstArg;
                EventDispatcher handler = state.handler;
                float x = state.x, y = state.y;
                CacheCommitter sess = ctx.getSession();
                long id = sess.getSize();
                // The session's size is read before the save so restore can return to it even when
                // dispatch throws.
                sess.getCanvas().save();
                try {
                    ((TransformOps) sess.transform).scale(x, y, 0L);
                    handler.dispatch(ctx);
                } finally {
                    LogFormat.restore(sess, id);
                }
                return unit;
            }
        }
    }
}
