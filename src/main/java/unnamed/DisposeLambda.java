package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.DisposableHandle;

/**
 * The main screen's effect (kind 0) that receives what the system service pushes to the app:
 * while the screen is in the composition it is SystemBinderManager's status observer, which puts
 * each entry (key and value, e.g. a package and the reason it is not frozen) in pendingValue and
 * raises pendingFlag until a page shows it. Leaving the composition removes the observer.
 */
public final class DisposeLambda implements OneArgFunction {
    public final int kind;
    public MutableState pendingValue;
    public MutableState pendingFlag;

    public DisposeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        StatusObserver observer = (key, value) -> {
            this.pendingValue.setValue(new Pair<>(key, value));
            this.pendingFlag.setValue(Boolean.TRUE);
        };
        SystemBinderManager.statusObserver = observer;
        return (DisposableHandle) () -> {
            if (SystemBinderManager.statusObserver == observer) {
                SystemBinderManager.statusObserver = null;
            }
            this.pendingValue.setValue(null);
            this.pendingFlag.setValue(Boolean.FALSE);
        };
    }
}
