/*
 * Mutable state for a source-to-target transition: two observable visibility flags (source shown
 * and target hidden at first), progress and speed starting at 0 and 1, elapsed nanoseconds, and a
 * named track for each side.
 */
package unnamed;

public final class SourceTargetState {

    public final Holder sourceVisible = ComposeHelpersKt.createMutableState(Boolean.TRUE);
    public final Holder targetVisible = ComposeHelpersKt.createMutableState(Boolean.FALSE);
    public final ActionRef progress = new ActionRef(0.0f);
    public final LongHolder elapsedNanos = new LongHolder(0L);
    public final ActionRef speed = new ActionRef(1.0f);
    public final Track source;
    public final Track target;
    public long sourceStart;
    public long sourceEnd;
    public long targetStart;
    public long targetEnd;

    public SourceTargetState(String mode) {
        // Track names are the mode followed by " source" or " target"; for example, mode "fade"
        // gives "fade source" and "fade target".
        this.source = VelocityUtils.create(mode.concat(" source"));
        this.target = VelocityUtils.create(mode.concat(" target"));
        this.sourceStart = -1L;
        this.sourceEnd = -1L;
        this.targetStart = -1L;
        this.targetEnd = -1L;
    }
}
