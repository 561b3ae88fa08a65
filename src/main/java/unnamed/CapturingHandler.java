package unnamed;

import android.content.Context;

/**
 * Kind 13: PowerKeeper's handler of the messages system_server sends to its ClientStub, with the
 * PowerKeeper context captured. "?unfrozen\t<package>" asks why that app is not frozen
 * (DispatchTask4 kind 0 answers over binder code 13); SystemBridge's rebind message binds again;
 * any other message is the key of a changed setting, whose group is reloaded (DispatchTask2
 * kind 10).
 */
public final class CapturingHandler implements ActionCallback {
    public final int kind;
    public Object captured;

    public CapturingHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        String message = (String) arg;
        if (message.startsWith("?unfrozen\t")) {
            DispatchTask4 reason = new DispatchTask4(0);
            reason.first = captured;
            reason.second = message.substring("?unfrozen\t".length());
            reason.a();
        } else if (message.equals(SystemBridge.REBIND_MESSAGE)) {
            SystemBinderManager.INSTANCE.bindPowerKeeper((Context) captured);
        } else {
            DispatchTask2 reload = new DispatchTask2(10);
            reload.target = message;
            reload.run();
        }
        return kotlin.Unit.INSTANCE;
    }
}
