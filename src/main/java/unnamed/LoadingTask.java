/*
 * Restarts a load each time it is invoked with a scope, a packed offset and a continuation. invoke
 * copies the captured fetcher, the three states and the scroller into a fresh task bound to that
 * continuation, then runs its body at once and returns Unit. The body hands a new NoOpImpl to the
 * fetcher and stores that same object as the result. It then sets the loading flag to true and the
 * error flag to false, and scrolls back to 0, all without suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class LoadingTask extends SuspendLambdaBase implements ComposableFunction3 {
  public final Fetcher source;
  public final MutableState result;
  public final MutableState isLoading;
  public final MutableState hasError;
  public final ActionRef scroller;

  public LoadingTask(final Fetcher source, final MutableState result, final MutableState isLoading, final MutableState hasError, final ActionRef scroller, final Continuation completion) {
    super(3, completion);
    this.source = source;
    this.result = result;
    this.isLoading = isLoading;
    this.hasError = hasError;
    this.scroller = scroller;
  }

  @Override
  public final Object invoke(final Object p, final Object p0, final Object p1) {
    var playerVal = (CoroutineScope) p;
    var flag = ((PackedOffset) p0).packed;
    var lambdaComp = (Continuation) p1;
    var composer = this.hasError;
    var position = this.scroller;
    var task = new LoadingTask(this.source, this.result, this.isLoading, composer, position, lambdaComp);
    Unit unit = Unit.INSTANCE;
    task.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(final Object parent) {
    var coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // The resumed value is handled first, so everything below runs only if this call returns
    // normally.
    ComposeHelpersKt.throwIfError(parent);
    var noOp = new NoOpImpl();
    var source = this.source;
    source.fetch(noOp);
    var list = this.result;
    list.setValue(noOp);
    var mask = this.isLoading;
    var bool = true;
    var bool2 = Boolean.valueOf(bool);
    mask.setValue(bool2);
    var viewRef = this.hasError;
    bool = false;
    bool2 = Boolean.valueOf(bool);
    viewRef.setValue(bool2);
    var dynamicVal = this.scroller;
    dynamicVal.scrollTo(0.0F);
    return Unit.INSTANCE;
  }
}
