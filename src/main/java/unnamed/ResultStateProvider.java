package unnamed;

import android.os.Bundle;

/** Saved-state provider of the activity's result registry: the Bundle it saves. */
public final class ResultStateProvider implements NoArgFunction {
    public final int kind;
    public BaseActivity activity;

    public ResultStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Bundle out = new Bundle();
        this.activity.resultRegistry.onSaveInstanceState(out);
        return out;
    }
}
