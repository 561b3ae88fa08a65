package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Sets the current screen to the screen of the page the pager settled on. */
public final class ScreenSyncCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final List screens;
    public final int settledPage;
    public final MutableState currentScreen;

    public ScreenSyncCoroutine(List screens, int settledPage, MutableState currentScreen, Continuation completion) {
        super(2, completion);
        this.screens = screens;
        this.settledPage = settledPage;
        this.currentScreen = currentScreen;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScreenSyncCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ScreenSyncCoroutine(this.screens, this.settledPage, this.currentScreen, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwIfError(result);
        if (this.settledPage >= 0 && this.settledPage < this.screens.size()) {
            this.currentScreen.setValue(this.screens.get(this.settledPage));
        }
        return Unit.INSTANCE;
    }
}
