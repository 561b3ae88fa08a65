package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Kind 1: the lazy-list content of the setup sheet's checks (ScopeAuthContent): one row per
 * CheckItem, keyed by its label (ActionDispatcher2 kind 4), with the check's name and its state.
 */
public final class ItemsContent implements ActionCallback {
    public final int kind;
    public List items;

    public ItemsContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listScope) {
        List items = this.items;
        Function4 row = (Function4) (scope, index, composerArg, changed) -> {
            ComposerState composer = (ComposerState) composerArg;
            CheckItem item = (CheckItem) items.get((Integer) index);
            ThemeColors colors = WidgetSupport.colors(composer);
            UiModifier card = new BackgroundModifier(colors.cardColor(), Shapes.rounded(16F))
                    .then(new PaddingModifier(16F, 12F, 16F, 12F)).then(SizeModifiers.fillWidth);
            WidgetSupport.row(composer, card, Arrangements.SpaceBetween, LayoutConstants.centerVertically, () -> {
                WidgetSupport.text(composer, item.label, null, colors.onSurface(), 15, TextWeight.medium, 1);
                WidgetSupport.text(composer, item.detail, null, colors.secondaryText(), 13, null, 1);
            });
            return Unit.INSTANCE;
        };
        ActionDispatcher2 key = new ActionDispatcher2(4);
        ((HeaderNode) listScope).host.addInterval(items.size(), new HeaderPayload(index -> key.invoke(items.get((Integer) index)), null, row));
        return Unit.INSTANCE;
    }
}
