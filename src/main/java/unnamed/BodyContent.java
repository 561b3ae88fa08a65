package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of the app list (ComposeSupport.entryListScreen), invoked by the scaffold with
 * (padding, composer, changed): the search field (ComposeSupport.ActionButton, writing
 * queryState), the category tabs (ActionListContent kind 0), then the apps that pass the query and the category, one row
 * each (AppDetailContent kind 0: icon, label, package, and a badge per policy set for the app).
 * A tap on a row hands its AppItem to handler. While the list loads and nothing is shown yet, a
 * spinner takes its place; an empty result says so, and a tap there clears the query and the
 * category. The query is applied by the screen.
 */
public final class BodyContent implements Function3<Object, Object, Object, Object> {
    /** The blur layer behind the screen, or null when blur is off. */
    public ModifierHolder background;
    /** True while the list loads. */
    public boolean flag;
    /** Runs when the empty list's hint is tapped (reloads the list), or null. */
    public ValueSupplier2 action;
    public MutexHolder listState;
    public CoroutineScope scope;
    /** Bottom padding left for the bottom bar (dp). */
    public float dimension;
    /** The search query (a String). */
    public MutableState queryState;
    /** Index of the selected EntryFilter. */
    public MutableIntState filterState;
    /** The apps to show (AppItem). */
    public List entries;
    /** Opens an app; called with its AppItem. Null leaves the rows without a click. */
    public OneArgFunction handler;

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        ComposerState composer = (ComposerState) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 0x12)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThemeColors colors = WidgetSupport.colors(composer);
        List entries = this.entries;
        MutableIntState filterState = this.filterState;
        UiModifier list = WidgetSupport.then(SizeModifiers.fillSize,
                ScrollModifiers.verticalScroll(BaseModifier.EMPTY, this.listState, false),
                new PaddingModifier(16F, 0F, 16F, this.dimension + 16F));
        MutableState queryState = this.queryState;
        WidgetSupport.column(composer, list, Arrangements.spacedBy(8F), LayoutConstants.alignStart, () -> {
            OneArgLambda onQueryChange = value -> {
                queryState.setValue(value);
                return Unit.INSTANCE;
            };
            ComposeSupport.ActionButton((String) queryState.getValue(), onQueryChange, "搜索应用名称、包名或 UID", composer, 0);
            // The category tabs (ActionListContent kind 0): a tap selects the category.
            ActionListContent tabs = new ActionListContent(0);
            tabs.selectedState = filterState;
            tabs.invoke(ChipRowScope.INSTANCE, composer, 0);
            if (entries.isEmpty()) {
                composer.startReplaceGroup(-1387893326);
                emptyState(composer, colors);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1387893327);
                for (Object item : entries) {
                    AppItem entry = (AppItem) item;
                    composer.startMovableGroup(-1387893328, entry.packageName + ":" + entry.uid);
                    row(entry, composer, colors);
                    composer.endGroup();
                }
                composer.endReplaceGroup();
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * A spinner while loading; otherwise the hint that nothing matched: a tap clears the search
     * and the category, then runs action (reloads the list).
     */
    private void emptyState(ComposerState composer, ThemeColors colors) {
        MutableState queryState = this.queryState;
        MutableIntState filterState = this.filterState;
        ValueSupplier2 action = this.action;
        ValueSupplier2 reset = () -> {
            queryState.setValue("");
            filterState.setIntValue(0);
            return action == null ? Unit.INSTANCE : action.invoke();
        };
        UiModifier box = WidgetSupport.then(SizeModifiers.fillWidth, new PaddingModifier(0F, 48F, 0F, 48F),
                WidgetSupport.click(true, this.flag ? null : reset));
        boolean loading = this.flag;
        WidgetSupport.box(composer, box, LayoutConstants.center, () -> {
            if (loading) {
                composer.startReplaceGroup(-1387893329);
                Widgets.progressIndicator(SizeModifiers.size(BaseModifier.EMPTY, 28F), colors.primary(), 28F, 3F, 0F,
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1387893330);
                WidgetSupport.column(composer, null, Arrangements.spacedBy(4F), BugReportGenerator.biasCenterHorizontal, () -> {
                    WidgetSupport.text(composer, "没有符合条件的应用", null, colors.secondaryText(), 14, null, 0);
                    WidgetSupport.text(composer, "点击清除搜索与筛选", null, colors.primary(), 12, null, 0);
                });
                composer.endReplaceGroup();
            }
        });
    }

    /** One app: a card with its row (AppDetailContent kind 0: icon, label, package, badges); a tap opens it. */
    private void row(AppItem entry, ComposerState composer, ThemeColors colors) {
        OneArgFunction open = this.handler;
        ValueSupplier2 click = open == null ? null : () -> open.invoke(entry);
        AppDetailContent content = new AppDetailContent(0);
        content.appInfo = entry;
        Cards.card(SizeModifiers.fillWidth, 16F, new PaddingSpec(14F, 12F, 14F, 12F), null, null, false, click, content,
                composer, 0, 0);
    }
}
