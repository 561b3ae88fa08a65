package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The side effect of BugReportGenerator.ActionButton: after each composition it copies the
 * arguments the dialog was last called with (held in updated states) into its ToggleModel, which
 * the host reads when it draws the dialog.
 */
public final class ToggleStateSync implements ValueSupplier2, Function0<Object> {
    public ToggleModel model;
    public MutableState fadeState;
    public MutableState scaleState;
    public MutableState selectedState;
    public MutableState enabledState;
    public MutableState fadeOverrideState;
    public MutableState scaleOverrideState;
    public MutableState iconState;
    public MutableState summaryState;
    public MutableState contentState;

    @Override
    public Object invoke() {
        ToggleModel target = this.model;
        target.fadeSpec.setValue(fadeState.getValue());
        target.scaleSpec.setValue(scaleState.getValue());
        target.selected.setValue(selectedState.getValue());
        target.enabledState.setValue(enabledState.getValue());
        target.fadeSpecOverride.setValue(fadeOverrideState.getValue());
        target.scaleSpecOverride.setValue(scaleOverrideState.getValue());
        target.iconOverride.setValue(iconState.getValue());
        target.summaryState.setValue(summaryState.getValue());
        target.contentLambda.setValue(contentState.getValue());
        return Unit.INSTANCE;
    }
}
