package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeSupport.infoCard: composes the card again with its arguments and the caller's changed and defaults flags.
 * Invoked as (composer, flags) when the scope is recomposed.
 */
public final class InfoCardRecompose implements Function2<Object, Object, Object> {
    public String title;
    public String value;
    public String subtitle;
    public UiModifier modifier;
    public boolean highlighted;
    public ActionCallback onClick;
    public int changed;
    public int defaults;

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeSupport.infoCard(this.title, this.value, this.subtitle, this.modifier, this.highlighted, this.onClick,
                (ComposerState) composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
