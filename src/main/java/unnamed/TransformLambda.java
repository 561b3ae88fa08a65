/*
 * Either applies animated transform values to a graphics layer or picks a transform origin for a
 * phase, depending on which constructor built it. Mode 0 reads three optional states and lets
 * overrides in owner.c replace them. It records the results in owner.f, owner.g and owner.h and
 * writes them to the layer. Mode 1 maps a phase ordinal to an origin. owner.h links the two modes:
 * the origin that mode 0 last recorded becomes a fallback in mode 1.
 */
package unnamed;

import kotlin.Unit;

public final class TransformLambda extends LambdaArityBase implements OneArgLambda {
    public final int mode;
    public final TransformTransitionState owner;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets mode 1. first, second and third hold the origin, the enter spec and the exit
     * transition, cast back in h.
     */
    public TransformLambda(TransformOrigin transformOrigin, EnterTransitionSpec translationState, ExitTransition measure, TransformTransitionState owner) {
        super(1);
        mode = 1;
        this.first = transformOrigin;
        this.second = translationState;
        this.third = measure;
        this.owner = owner;
    }

    /**
     * Sets mode 0. first to third hold the three optional states, and owner holds the shared
     * transition state.
     */
    public TransformLambda(TransformTransitionState layerBlock, DelegatedState scaleXState, DelegatedState scaleYState, DelegatedState rotationState) {
        super(1);
        mode = 0;
        this.owner = layerBlock;
        this.first = scaleXState;
        this.second = scaleYState;
        this.third = rotationState;
    }

    @Override
    public final Object h(Object arg) {
        final int mode = this.mode;

        final Object second = this.second;

        final Object first = this.first;

        final TransformTransitionState owner = this.owner;

        boolean secondOverridden = true;

        final Object third = this.third;

        switch (mode) {
            case 0:
                final TransformScope layer = (TransformScope) arg;

                final ObservableState2 firstState = (ObservableState2) first;

                float secondFactor = 1.0f;

                final float firstValue;
                if (firstState != null) firstValue = ((Number) firstState.getValue()).floatValue();
                else firstValue = 1.0f;

                final TransformOverrides overrides = owner.c;

                // A null state counts as 1.0, and the factor is 1.0 unless owner.b() holds and
                // overrides.a is true. With a state of 0.8 and an override factor of 0.5,
                // firstResult is 0.4.
                float firstFactor = owner.b() && ((Boolean) ((MutableState) overrides.a).getValue()).booleanValue() ? ((FloatValueSource) overrides.b).g() : 1.0f;

                final float firstResult = firstValue * firstFactor;

                // The result is recorded on owner only while owner.b() holds.
                if (owner.b()) owner.f = firstResult;

                layer.n(firstResult);

                final ObservableState2 secondState = (ObservableState2) second;

                final float secondValue;
                if (secondState != null)
                    secondValue = ((Number) secondState.getValue()).floatValue();
                else secondValue = 1.0f;

                // secondOverridden starts true and is cleared unless owner.b() holds and
                // overrides.c is true, mirroring the first value's test.
                if (!owner.b() || !((Boolean) ((MutableState) overrides.c).getValue()).booleanValue())
                    secondOverridden = false;

                if (secondOverridden) secondFactor = ((FloatValueSource) overrides.d).g();

                final float secondResult = secondValue * secondFactor;

                if (owner.b()) {
                    owner.g = secondResult;

                    if (secondOverridden) {
                        ((FloatValueSource) overrides.d).g();
                    }

                    // Only overridden second values reach the velocity tracker, which is created
                    // on first need and fed a time derived from owner.d.
                    if (secondOverridden) {
                        if (owner.j == null) {
                            owner.j = new AxisVelocityTracker(false);
                        }

                        final AxisVelocityTracker tracker = owner.j;

                        if (tracker != null) {
                            tracker.a(TimeConversions.b(q62.a(owner.d)), secondResult);
                        }
                    }
                }

                // The one second value goes to both layer.N and layer.o0.
                layer.N(secondResult);
                layer.o0(secondResult);

                final ObservableState2 originState = (ObservableState2) third;

                long originValue;
                // A null state gives TransformOrigin.Center, and an active override from
                // overrides.e and overrides.f replaces either value.
                if (originState != null) originValue = ((TransformOrigin) originState.getValue()).packedValue;
                else originValue = TransformOrigin.Center;

                if (owner.b() && ((Boolean) ((MutableState) overrides.e).getValue()).booleanValue()) {
                    originValue = ((TransformOrigin) ((MutableState) overrides.f).getValue()).packedValue;
                }

                if (owner.b()) owner.h = originValue;

                layer.j0(originValue);

                return Unit.INSTANCE;

            default:
                final EnterExitState phase = (EnterExitState) arg;
                final ExitTransition measureInfo = (ExitTransition) third;

                // Ordinal 0 prefers the enter spec's origin and falls back to the exit
                // transition's, and 1 uses the stored origin. 2 uses the exit transition's origin
                // or else owner.h from mode 0. Any other ordinal calls yd.o() and returns null.
                int ordinal = phase.ordinal();

                TransformOrigin transformOrigin = null;

                if (ordinal != 0) {
                    if (ordinal == 1) {
                        transformOrigin = (TransformOrigin) first;
                    } else if (ordinal != 2) {
                        yd.o();
                        return transformOrigin;

                    } else {
                        long packed;

                        ScaleTransitionPart measureLines = measureInfo.a.d;

                        if (measureLines != null) {
                            packed = measureLines.b;
                        } else packed = owner.h;

                        transformOrigin = TransformOrigin.fromPackedValue(packed);
                    }
                } else {
                    long packedValue;

                    ScaleTransitionPart translationLines = ((EnterTransitionSpec) second).a.d;

                    if (translationLines != null) {
                        packedValue = translationLines.b;

                        transformOrigin = TransformOrigin.fromPackedValue(packedValue);
                    } else {
                        ScaleTransitionPart fallbackLines = measureInfo.a.d;

                        if (fallbackLines != null) {
                            packedValue = fallbackLines.b;

                            transformOrigin = TransformOrigin.fromPackedValue(packedValue);
                        }
                    }
                }

                // Rebuilding from the packed value turns a null result into Center. So ordinal 0
                // with neither origin present, or a null stored origin, still yields Center.
                transformOrigin = TransformOrigin.fromPackedValue(transformOrigin != null ? transformOrigin.packedValue : TransformOrigin.Center);
                return transformOrigin;
        }
    }
}
