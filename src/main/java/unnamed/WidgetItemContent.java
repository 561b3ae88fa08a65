/*
 * Item content for an indexed list: given a scope and an index, it looks up that entry in `items`
 * and draws it as a status badge. Before drawing, it fills in the change bits for the two inputs
 * and lets the composer skip the whole body when neither has changed.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class WidgetItemContent implements ComposableFunction4 {
    public List items;

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        LayoutScope widgetModel = (LayoutScope) scope;
        int frag = ((Number) indexArg).intValue();
        ComposerState composer = (ComposerState) composerArg;
        int changed = ((Number) changedArg).intValue();
        int i;
        // When bits 1-2 are zero the caller gave no change info for the scope, so the composer is
        // asked: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            i = (composer.changed(widgetModel) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Same for the index in bits 4-5: 32 means changed and 16 means unchanged.
        if ((changed & 48) == 0) {
            i |= composer.changed(frag) ? 32 : 16;
        }
        // When `i` masked with 147 equals 146 (scope reported unchanged as 2, index unchanged as
        // 16, bit 128 set and bit 1 clear), the second argument is false and the composer may
        // skip.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            // `frag` must be a valid position in `items`; otherwise `List.get` throws.
            StatusEntry findPaneById = (StatusEntry) this.items.get(frag);
            // The badge call is wrapped in its own group with a fixed key.
            composer.startGroup(-1350236057);
            ComposeSupport.statusBadge(findPaneById, composer, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
