package unnamed;

import java.util.HashMap;

/**
 * Makes the activity's lazily created parts, by kind: 0 the back dispatcher (its fallback is the
 * activity's own back), 2 the fully-drawn reporter (the fully-drawn executor), 3 the store of
 * retained objects.
 */
public final class ActivityLazyLambda implements NoArgFunction {
    public final BaseActivity activity;
    public final int kind;

    public ActivityLazyLambda(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                DispatchTask2 fallback = new DispatchTask2(6);
                fallback.target = this.activity;
                return new BackDispatcherOwner(fallback);
            }
            case 2:
                return this.activity.fullyDrawnExecutor;
            default:
                return new HashMap<>();
        }
    }
}
