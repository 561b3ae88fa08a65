package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of three ComposeSupport composables: invoked as (composer, flags) when the
 * scope is recomposed, it calls its composable again with the arguments it captured. Kind 0 is
 * showAppFreezeCard, kind 1 ProcessStatusRow, and the kind made by the no-argument constructor is
 * ResetStatsDialog.
 */
public final class RestartBlock implements Function2<Object, Object, Object> {
    private static final int RESET_STATS_DIALOG = 2;

    public final int kind;

    /** showAppFreezeCard: the snapshot. */
    public FreezeStatsSnapshot captured;

    /** ResetStatsDialog's arguments. */
    public boolean visible;
    public boolean rootAvailable;
    public boolean frozen;
    public float fabMarginPx;
    public ValueSupplier2 showFreezeEntry;
    public FreezeCallback onDismiss;

    /** ProcessStatusRow's arguments. */
    public int index;
    public FreezeStats stats;
    public RankingMode mode;
    public float progress;
    public ValueSupplier2 onClick;

    public RestartBlock(int kind) {
        this.kind = kind;
    }

    public RestartBlock() {
        this(RESET_STATS_DIALOG);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposerState c = (ComposerState) composer;
        // The caller's own flags are not kept, so a rerun passes only the "forced" bit.
        int changed = ComposerUtils.updateChangedFlags(1);
        switch (this.kind) {
            case 0:
                ComposeSupport.showAppFreezeCard(this.captured, c, changed);
                break;
            case 1:
                ComposeSupport.ProcessStatusRow(this.index, this.stats, this.mode, this.progress, this.onClick, c, changed);
                break;
            default:
                ComposeSupport.ResetStatsDialog(this.visible, this.rootAvailable, this.frozen, this.fabMarginPx,
                        this.showFreezeEntry, this.onDismiss, c, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
