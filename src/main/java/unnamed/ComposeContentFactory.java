/*
 * Builds the content for one header slot from twenty captured values. h casts its argument to
 * HeaderNode and copies every field into a new ContentBlock. It wraps that block in a
 * ComposableBlock and hands it to HeaderNode.showHeader. The factory's fields must all be set
 * before h runs, since they are read at call time and not at construction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeContentFactory implements OneArgLambda {
    public bl0 state;
    public MutableState pageState;
    public NoArgLambda supplier;
    public MutableState runtimeStatus;
    public MutableState statusState;
    public zh1 loadResult;
    public MutableState syncStateB;
    public OneArgLambda callback;
    public MutableState selectedState;
    public MutableState focusState;
    public MutableState hoverState;
    public MutableState checkedState;
    public MutableState expandedState;
    public MutableState syncStateC;
    public MutableState systemStatus;
    public SharedPreferences prefs;
    public NoArgLambda fallbackSupplier;
    public CoroutineScope scope;
    public Context context;
    public MutableState versionState;

    @Override
    public final Object h(Object block) {
        // The argument must be a HeaderNode, or the cast throws ClassCastException before any
        // copying.
        HeaderNode itemScope = (HeaderNode) block;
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
        // The fence keeps the twenty field writes from being reordered after the node is published
        // through the ComposableBlock below.
        VarHandle.storeStoreFence();
        // The null and 3 arguments are passed unchanged on every call. Only the node differs
        // between invocations.
        HeaderNode.showHeader(itemScope, null, new ComposableBlock(-201417203, true, node), 3);
        // Always returns Unit.INSTANCE, whatever the block did.
        return Unit.INSTANCE;
    }
}
