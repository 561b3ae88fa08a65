/*
 * Suspend lambda in which the captured switch value, 0 to 4 with any other value taking the last
 * branch, selects one of five jobs on a captured object. apply makes a fresh copy bound to the
 * given continuation through create, then runs invokeSuspend on it. Case 0 filters and sorts a
 * process snapshot for one app. Case 1 calls refresh. Case 2 sends a one-way binder transaction
 * carrying a string. Case 3 binds to the system service if needed and returns its runtime status.
 * The last case opens a text classification session.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import io.github.obsara.millet.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;

public final class SystemFreezeCoroutine extends SuspendLambdaBase implements FreezeCallback {
    public final int $switch_field;
    public final Object $this_unsafeFlow;

    public SystemFreezeCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.$switch_field = i;
        this.$this_unsafeFlow = obj;
    }

    @Override // unnamed.FreezeCallback
    public final Object apply(Object obj, Object obj2) {
        switch (this.$switch_field) {
            case 0:
                return ((SystemFreezeCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            // Cases 1 and 2 discard what invokeSuspend returns and hand back Unit; the other cases
            // pass that value straight through.
            case 1:
                ((SystemFreezeCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((SystemFreezeCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((SystemFreezeCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SystemFreezeCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Continuation continuation, Object obj) {
        // Each copy casts the captured object to the type its branch expects, so a captured object
        // of the wrong type throws ClassCastException here rather than later.
        switch (this.$switch_field) {
            case 0:
                return new SystemFreezeCoroutine((AppInfo) this.$this_unsafeFlow, continuation, 0);
            case 1:
                return new SystemFreezeCoroutine((Refresher) this.$this_unsafeFlow, continuation, 1);
            case 2:
                return new SystemFreezeCoroutine((String) this.$this_unsafeFlow, continuation, 2);
            case 3:
                return new SystemFreezeCoroutine((MainActivity) this.$this_unsafeFlow, continuation, 3);
            default:
                return new SystemFreezeCoroutine((TextSelectionClassifier) this.$this_unsafeFlow, continuation, 4);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        switch (this.$switch_field) {
            case 0: {
                // The result starts as the empty list. It is what the call returns when the
                // snapshot is null or when no process matches.
                List result = EmptyList.INSTANCE;
                ComposeHelpersKt.COROUTINE_SUSPENDED_CHECK(obj);
                SystemBinderManager systemBinderManager = SystemBinderManager.INSTANCE;
                Iterable iterableQueryProcessSnapshot = SystemBinderManager.queryProcessSnapshot();
                List list = null;
                if (iterableQueryProcessSnapshot != null) {
                    AppInfo processFilter = (AppInfo) this.$this_unsafeFlow;
                    List list2 = new ArrayList();
                    for (Object next : iterableQueryProcessSnapshot) {
                        ProcessEntry it2 = (ProcessEntry) next;
                        int i = processFilter.uid;
                        // A positive uid in the filter matches processes by uid alone. Otherwise
                        // matching is by package name, with the extra user check below.
                        if (i > 0) {
                            if (it2.uid != i) {
                                continue;
                            }
                        } else {
                            if (!it2.packageName.equals(processFilter.packageName)) {
                                continue;
                            }
                            // Skip app uids that belong to user 999
                            int i2 = it2.uid;
                            // The uid splits as user = uid / 100000 and app id = uid % 100000,
                            // with both taken as -1 for a negative uid. For example, uid 99910050
                            // is user 999 with app id 10050, inside 10000..19999, so it is
                            // skipped, while uid 99901000 has app id 1000 and is kept.
                            if ((i2 >= 0 ? i2 / 100000 : -1) == 999) {
                                int appId = i2 >= 0 ? i2 % 100000 : -1;
                                if (10000 <= appId && appId < 20000) {
                                    continue;
                                }
                            }
                        }
                        list2.add(next);
                    }
                    list = list2;
                }
                if (list == null) {
                    list = result;
                }
                if (!list.isEmpty()) {
                    // Sorting runs only for a non-empty list. The outer chain (variant 9) wraps an
                    // inner chain (variant 10), which wraps a key builder (variant 15). Each fence
                    // publishes a base field before the next wrapper takes it.
                    ComparatorBuilder byKey = new ComparatorBuilder(15);
                    ComparatorChain innerChain = new ComparatorChain(10);
                    innerChain.base = byKey;
                    VarHandle.storeStoreFence();
                    ComparatorChain outerChain = new ComparatorChain(9);
                    outerChain.base = innerChain;
                    VarHandle.storeStoreFence();
                    result = CollectionUtils.sort(list, outerChain);
                }
                return result;
            }
            case 1:
                ComposeHelpersKt.COROUTINE_SUSPENDED_CHECK(obj);
                ((Refresher) this.$this_unsafeFlow).refresh();
                return Unit.INSTANCE;
            case 2:
                ComposeHelpersKt.COROUTINE_SUSPENDED_CHECK(obj);
                SystemBinderManager systemBinderManager2 = SystemBinderManager.INSTANCE;
                final String str = (String) this.$this_unsafeFlow;
                final IBinder iBinder = SystemBinderManager.systemBinder;
                // With no system binder set, nothing is sent and the case still returns Unit.
                if (iBinder != null) {
                    final Parcel parcelObtain = Parcel.obtain();
                    try {
                        try {
                            // The parcel carries the interface token and then the string.
                            // Transaction code 12 is sent with flag 1, IBinder.FLAG_ONEWAY, so
                            // there is no reply parcel and no wait.
                            parcelObtain.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
                            parcelObtain.writeString(str);
                            iBinder.transact(12, parcelObtain, null, 1);
                        } catch (Throwable th) {
                            AppUtilKt.logError("获取冻结失败理由发生异常", th);
                        }
                    } finally {
                        parcelObtain.recycle();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ComposeHelpersKt.COROUTINE_SUSPENDED_CHECK(obj);
                SystemBinderManager systemBinderManager3 = SystemBinderManager.INSTANCE;
                // Binding to the activity happens only when the current binder is not ready; the
                // runtime status is queried either way.
                if (!SystemBinderManager.isServiceReady(SystemBinderManager.systemBinder)) {
                    SystemBinderManager.bindToSystemService((MainActivity) this.$this_unsafeFlow);
                }
                return SystemBinderManager.queryRuntimeStatus();
            default:
                ComposeHelpersKt.COROUTINE_SUSPENDED_CHECK(obj);
                TextSelectionClassifier textSelectionClassifier2 = (TextSelectionClassifier) this.$this_unsafeFlow;
                Context context = textSelectionClassifier2.context;
                PrefetchRequest widgetType = textSelectionClassifier2.cache;
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                // The cached request's ordinal picks the widget type string: 0 gives "edittext", 1
                // gives "textview", and any other value goes to ContinuationErrors.unreachable and
                // returns null.
                int iOrdinal = widgetType.ordinal();
                if (iOrdinal == 0) {
                    obj = "edittext";
                } else if (iOrdinal == 1) {
                    obj = "textview";
                } else {
                    ContinuationErrors.unreachable();
                    return null;
                }
                TextClassificationContext textClassificationContextBuild = new TextClassificationContext.Builder(context.getPackageName(), (String) obj).build();
                TextClassifier textClassifierCreateTextClassificationSession = textClassificationManager.createTextClassificationSession(textClassificationContextBuild);
                // The new session is stored on the classifier and is also the value this case
                // returns.
                textSelectionClassifier2.textClassifier = textClassifierCreateTextClassificationSession;
                return textClassifierCreateTextClassificationSession;
        }
    }
}
