package unnamed;

import kotlin.Unit;

public final class CallbackAction implements ValueSupplier2 {
    public final int mode;
    public TextFieldSelectionManager job;

    public CallbackAction(int select) {
        this.mode = select;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        TextFieldSelectionManager job = this.job;
        switch (mode) {
            case 0:
                // Mode 0 reports whether the job is inactive.
                return Boolean.valueOf(!job.active);
            case 1:
                // Mode 1 selects the whole text, 0 to its length; a 12-char text packs 0..12. The
                // listener is notified before the selection is stored and update(true) runs.
                Launcher value = TextFieldSelectionManager.buildValue(job.currentValue().annotated, RangeMath.packRange(0, job.currentValue().annotated.text.length()));
                job.listener.invoke(value);
                job.lastSelection = Constants52.fromPacked(value.packed);
                job.selectionState = Launcher.copy(job.selectionState, null, value.packed, 5);
                job.update(true);
                return unit;
            // Any other mode forwards to the job's callback if set, and does nothing when it is
            // null.
            default:
                ValueSupplier2 callback = job.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
        }
    }
}
