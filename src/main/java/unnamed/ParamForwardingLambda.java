/*
 * Captures button arguments in public fields. When applied to a composer and an Integer, it
 * forwards them to one of two button calls, chosen by kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ParamForwardingLambda implements SuspendFunction2 {
    public ValueSupplier2 modifier;
    public ShapeSpec layer;
    public boolean enabled;
    public float offsetX;
    public float offsetY;
    public float alpha;

    public PaddingSpec shape;
    public ValueTransform colorFilter;

    public int flags;
    public int changedBits;

    /**
     * These two are untyped because their roles swap by kind. Kind 0 reads payload as String and
     * extra as ButtonStyles; other kinds read payload as ButtonStyles and extra as UiModifier.
     */
    public Object payload;
    public Object extra;
    public final int kind;

    public ParamForwardingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object refnf, Object changedInt) {
        switch (kind) {
            case 0:
                ((Integer) changedInt).getClass();
                // A non-Integer second argument throws ClassCastException before the call. flags |
                // 1 sets the lowest bit before interleaveBits, while changedBits passes through
                // unmodified.
                Buttons.textButton(
                        (String) payload,
                        modifier,
                        layer,
                        enabled,
                        offsetX, offsetY,
                        alpha,
                        (ButtonStyles) extra,
                        shape,
                        colorFilter,
                        (ComposerState) refnf,
                        HookInstaller.interleaveBits(flags | 1),
                        changedBits
                );
                break;
            default:
                ((Integer) changedInt).getClass();
                // Same argument handling as kind 0 but without the String payload; both branches
                // end at the single Unit return.
                Buttons.contentButton(
                        modifier,
                        layer,
                        enabled,
                        offsetX, offsetY,
                        alpha,

                        (ButtonStyles) payload,
                        shape,
                        colorFilter,

                        (UiModifier) extra,

                        (ComposerState) refnf,
                        HookInstaller.interleaveBits(
                                flags
                                        | 1
                        ),
                        changedBits
                );
        }
        return Unit.INSTANCE;
    }

}
