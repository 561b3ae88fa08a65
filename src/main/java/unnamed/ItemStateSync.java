package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The side effect of BugReportGenerator.ActionItem: after each composition it copies the
 * arguments the popup was last called with (held in updated states) into its ItemModel, which the
 * host reads when it draws the popup.
 */
public final class ItemStateSync implements ValueSupplier2, Function0<Object> {
    public ItemModel model;
    public MutableState fadeState;
    public MutableState scaleState;
    public MutableState selectedState;
    public MutableState enabledState;
    public MutableState fadeOverrideState;
    public MutableState scaleOverrideState;
    public MutableState contentState;

    @Override
    public Object invoke() {
        ItemModel target = this.model;
        target.fadeSpec.setValue(fadeState.getValue());
        target.scaleSpec.setValue(scaleState.getValue());
        target.selected.setValue(selectedState.getValue());
        target.enabledState.setValue(enabledState.getValue());
        target.fadeSpecOverride.setValue(fadeOverrideState.getValue());
        target.scaleSpecOverride.setValue(scaleOverrideState.getValue());
        target.contentLambda.setValue(contentState.getValue());
        return Unit.INSTANCE;
    }
}
