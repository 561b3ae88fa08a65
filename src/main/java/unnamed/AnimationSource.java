package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Actions with three captured values, chosen by kind:
 * <ul>
 * <li>3: a log-thread task of the module after a full thaw (thawAll) was refused because the
 * screen came on: first is the settings (ConfigSnapshot), second the Greezer service that was
 * asked, third the thaw reason. With logging on it logs how many uids stay frozen.</li>
 * <li>12: the click of a card: hands the value of the state in third to the callback in first,
 * then runs the follow-up in second.</li>
 * <li>15: the "enable statistics now" action: in the scope in first (a TaskScope) runs the enable
 * action in second, then counts up the refresh counter in third so the statistics are read
 * again.</li>
 * </ul>
 */
public final class AnimationSource implements ValueSupplier2 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public AnimationSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: {
                ConfigSnapshot config = (ConfigSnapshot) first;
                if (config.isLog && second != null) {
                    int[] frozen = AurogonHelper.getFrozenUids();
                    AppUtilKt.logInfo("拒绝全量解冻[" + third + "]，仍冻结 " + frozen.length + " 个UID");
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Object value = ((MutableState) third).getValue();
                ((ActionCallback) first).invoke(value);
                ((ValueSupplier2) second).invoke();
                return Unit.INSTANCE;
            }
            default: {
                ValueSupplier2 onEnable = (ValueSupplier2) second;
                AnimationSpecHolder counter = (AnimationSpecHolder) third;
                Function2<CoroutineScope, Object, Object> block = (scope, continuation) -> {
                    if (onEnable != null) {
                        onEnable.invoke();
                    }
                    counter.setCount(counter.getCount() + 1);
                    return Unit.INSTANCE;
                };
                BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
                return Unit.INSTANCE;
            }
        }
    }
}
