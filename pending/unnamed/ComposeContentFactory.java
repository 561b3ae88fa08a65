package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

/**
 * Holds the captured state. Each call to h copies the current field values into a new
 * ContentBlock.
 */
public final class ComposeContentFactory implements vc0 {
    public bl0 state;
    public w21 pageState;
    public kc0 supplier;
    public w21 runtimeStatus;
    public w21 statusState;
    public zh1 loadResult;
    public w21 syncStateB;
    public vc0 callback;
    public w21 selectedState;
    public w21 focusState;
    public w21 hoverState;
    public w21 checkedState;
    public w21 expandedState;
    public w21 syncStateC;
    public w21 systemStatus;
    public SharedPreferences prefs;
    public kc0 fallbackSupplier;
    public hv scope;
    public Context context;
    public w21 versionState;

    @Override
    public final Object h(Object block) {
        // block must be an ur0, otherwise the cast throws.
        ur0 itemScope = (ur0) block;
        ContentBlock node = new ContentBlock();
        node.state = this.state;
        node.pageState = this.pageState;
        node.supplier = this.supplier;
        node.runtimeStatus = this.runtimeStatus;
        node.statusState = this.statusState;
        node.loadResult = this.loadResult;
        node.syncStateB = this.syncStateB;
        node.callback = this.callback;
        node.selectedState = this.selectedState;
        node.focusState = this.focusState;
        node.hoverState = this.hoverState;
        node.checkedState = this.checkedState;
        node.expandedState = this.expandedState;
        node.syncStateC = this.syncStateC;
        node.systemStatus = this.systemStatus;
        node.prefs = this.prefs;
        node.fallbackSupplier = this.fallbackSupplier;
        node.scope = this.scope;
        node.context = this.context;
        node.versionState = this.versionState;
        // Keeps all the field stores ordered before node is handed to tq.
        VarHandle.storeStoreFence();
        ur0.a0(itemScope, null, new tq(-201417203, true, node), 3);
        // Always returns Unit.INSTANCE, whatever the block did.
        return Unit.INSTANCE;
    }
}
