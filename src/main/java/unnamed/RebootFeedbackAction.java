/*
 * A coroutine body with four variants, picked by caseIndex and each run for one UI side effect on
 * target. invoke asks create for a fresh copy bound to the given continuation, then runs its
 * invokeSuspend directly with Unit. No case suspends, so every path returns Unit. Cases 0 and 1
 * show a short toast whose text depends on showSuccess. Case 2 applies system bar styling when the
 * target is a BaseActivity, and case 3 clears a MutableState.
 */
package unnamed;

import android.content.Context;
import android.view.Window;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RebootFeedbackAction extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Cases 0, 1 and 2 expect a Context target and any other index a MutableState. create keeps
     * 0–2 as they are and turns every larger index into 3.
     */
    public final int caseIndex;
    public final Object target;
    /**
     * Chooses the toast text in cases 0 and 1 and the dark or light bar style in case 2. Case 3
     * does not read it.
     */
    public final boolean showSuccess;

    public RebootFeedbackAction(Object target, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = target;
        this.showSuccess = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                // The copy keeps caseIndex, so its invokeSuspend runs the same variant from start
                // to end.
                RebootFeedbackAction rebootFeedbackActionCreate = (RebootFeedbackAction) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = Unit.INSTANCE;
                rebootFeedbackActionCreate.invokeSuspend(unit);
                return unit;
            case 1:
                RebootFeedbackAction rebootFeedbackActionCreate2 = (RebootFeedbackAction) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit2 = Unit.INSTANCE;
                rebootFeedbackActionCreate2.invokeSuspend(unit2);
                return unit2;
            case 2:
                RebootFeedbackAction rebootFeedbackActionCreate4 = (RebootFeedbackAction) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit4 = Unit.INSTANCE;
                rebootFeedbackActionCreate4.invokeSuspend(unit4);
                return unit4;
            default:
                RebootFeedbackAction rebootFeedbackActionCreate3 = (RebootFeedbackAction) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit3 = Unit.INSTANCE;
                rebootFeedbackActionCreate3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Returns a new instance instead of reusing this one. Casting target to the type its case
        // needs means a target of the wrong type fails here with ClassCastException.
        switch (caseIndex) {
            case 0:
                return new RebootFeedbackAction((Context) target, showSuccess, continuation, 0);
            case 1:
                return new RebootFeedbackAction((Context) target, showSuccess, continuation, 1);
            case 2:
                return new RebootFeedbackAction((Context) target, showSuccess, continuation, 2);
            default:
                return new RebootFeedbackAction((MutableState) target, showSuccess, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (caseIndex) {
            case 0:
                // The resume value goes through throwIfError before any UI work.
                ResultHelper.throwIfError(obj);
                boolean z = showSuccess;
                Context context = (Context) target;
                // When true, the toast says a soft reboot is starting and system services will be
                // brought back up; when false, it says soft reboot needs root permission first.
                Toast.makeText(context, z ? "正在软重启，系统服务将重新拉起" : "软重启需要先授予 Root 权限", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1:
                ResultHelper.throwIfError(obj);
                // Same pattern for resetting the tombstone statistics: a success message, or a
                // failure message asking to check the system service connection. The literal 0
                // equals Toast.LENGTH_SHORT.
                Toast.makeText((Context) target, showSuccess ? "已重置墓碑统计数据" : "重置失败：请确认系统服务连接", 0).show();
                return Unit.INSTANCE;
            case 2:
                BarStyleDetector lightDetector = BarStyleDetector.LIGHT;
                BarStyleDetector darkDetector = BarStyleDetector.DARK;
                ResultHelper.throwIfError(obj);
                Context context2 = (Context) target;
                // Only a BaseActivity can be restyled. Any other Context makes case 2 do nothing
                // but return Unit.
                BaseActivity activity = context2 instanceof BaseActivity ? (BaseActivity) context2 : null;
                if (activity != null) {
                    // Both system bars share the same style: dark (mode 2) or light (mode 1)
                    EdgeToEdgeSupport.enable(activity, showSuccess ? new BarStyle(ColorValue.toArgb(ColorConstants.SCRIM), ColorValue.toArgb(ColorConstants.SCRIM), 2, darkDetector) : new BarStyle(ColorValue.toArgb(ColorConstants.SCRIM), ColorValue.toArgb(ColorConstants.SCRIM), 1, lightDetector), showSuccess ? new BarStyle(ColorValue.toArgb(ColorConstants.SCRIM), ColorValue.toArgb(ColorConstants.SCRIM), 2, darkDetector) : new BarStyle(ColorValue.toArgb(ColorConstants.SCRIM), ColorValue.toArgb(ColorConstants.SCRIM), 1, lightDetector));
                    Window window = activity.getWindow();
                    if (window != null) {
                        // Turns off the platform's added contrast on the navigation bar, so that
                        // bar keeps the style passed to enable above.
                        window.setNavigationBarContrastEnforced(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) target;
                ResultHelper.throwIfError(obj);
                // Writes null only when a value is present, so an already-null state gets no extra
                // write.
                if (mutableState.getValue() != null) {
                    mutableState.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
