package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** A suspending block to run to completion on the calling thread (TaskCallable kind 16). */
public interface BlockingRequest extends Function2<CoroutineScope, Continuation<? super Object>, Object> {
}
