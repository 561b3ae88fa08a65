package unnamed;

import kotlin.Unit;

/** Opens a destination (the first argument, a NavKey) on the back stack. */
public final class BackStackLambda implements SuspendFunction2 {
    public final int kind;
    public NavBackStack backStack;
    public BaseActivity activity;
    public MutableState secondaryItems;

    public BackStackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object unused) {
        this.backStack.push((NavKey) key);
        return Unit.INSTANCE;
    }
}
