package unnamed;

/**
 * Finds the app process of an ANR among a hooked call's arguments and hands it to
 * AppHookHandler.onApp (HookDispatcher2 kind 13 picks the kind from the method's parameters).
 * Kind 3: the argument at argIndex is the ProcessRecord. Kind 2: it is an AnrRecord, whose mApp is
 * the ProcessRecord.
 */
public final class ArgLocator implements ActionCallback {
    public final int kind;
    public int argIndex;

    public ArgLocator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ShortCircuitCall call = (ShortCircuitCall) value;
        Object arg = argIndex >= 0 && argIndex < call.args.length ? call.args[argIndex] : null;
        Object app = null;
        if (kind == 3) {
            app = arg;
        } else if (kind == 2) {
            if (arg != null) {
                try {
                    app = ReflectHelper.getObjectField(arg, "mApp");
                } catch (Throwable ignored) {
                }
            }
        } else {
            throw new IllegalStateException("ArgLocator kind " + kind);
        }
        if (app != null) {
            AppHookHandler.onApp(call, app);
        }
        return kotlin.Unit.INSTANCE;
    }
}
