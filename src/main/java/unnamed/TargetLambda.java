package unnamed;

import android.content.Context;

/**
 * By kind: 22 is the main screen's back action (the pager goes to its first page; target is the
 * PagerNavigator); 23 makes the active flag, true once the app was set up (its first-run state
 * says provisioned; target is the activity).
 */
public final class TargetLambda implements NoArgFunction {
    public final int kind;
    public Object target;

    public TargetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 22) {
            ((PagerNavigator) this.target).navigateTo(0);
            return kotlin.Unit.INSTANCE;
        }
        boolean provisioned = ((Context) this.target).getSharedPreferences("pref_oobe_state", Context.MODE_PRIVATE).getBoolean("is_provisioned", false);
        return new MutableState(provisioned);
    }
}
