/*
 * Animated value that re-syncs its holder on every read. getValue feeds the current segment of
 * source.c to refresh, then returns the value of stateHolder.k.
 */
package unnamed;

public final class DelegatedState implements ObservableState2 {

    public DeferredTransitionAnimation source;
    public OneArgLambda valueFn;
    public TransitionValueAnimation stateHolder;
    public OneArgLambda keyFn;

    public final void refresh(final TransitionState segment, final Object target, final AnimSpec spec) {
        final TransitionValueAnimation holder = this.stateHolder;

        final Object current = this.valueFn.h(segment.c());

        // When source.c.g() is true, the holder gets the mapped values of both segment ends and
        // the spec from keyFn. Otherwise the caller's target and spec pass through, and getValue
        // passes null for both.
        if (this.source.c.g()) {
            holder.g(this.valueFn.h(segment.b()), current, (FiniteAnimSpec) this.keyFn.h(segment));
            return;
        }

        holder.h(current, (FiniteAnimSpec) this.keyFn.h(segment), target, spec);
    }

    @Override
    public final Object getValue() {
        refresh(this.source.c.f(), null, null);
        return this.stateHolder.k.getValue();
    }
}
