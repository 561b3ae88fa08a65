package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The navigator's coroutines, by kind: 1 selects the pager's page once it moved (keyed by the
 * current page); 2 scrolls the pager to the selected page and ends the navigation.
 */
public final class PageSyncCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final PagerNavigator navigator;
    public final int kind;

    public PageSyncCoroutine(PagerNavigator navigator, Continuation completion, int kind) {
        super(2, completion);
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PageSyncCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PageSyncCoroutine(this.navigator, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwIfError(result);
        PagerNavigator navigator = this.navigator;
        if (this.kind == 2) {
            try {
                PagerScroller.scrollToPage(navigator.pagerState, navigator.selectedPage.getIntValue(), this);
            } finally {
                navigator.animating.setValue(Boolean.FALSE);
            }
        } else {
            navigator.fire();
        }
        return Unit.INSTANCE;
    }
}
