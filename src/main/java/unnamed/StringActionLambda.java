/*
 * Holds deferred arguments for one of two composable calls: variant 0 forwards the fields to
 * ClampMath.navigationItem, and any other variant forwards them to
 * ComposeSupport.showTitledSection. Callers fill the public fields first, and each variant casts
 * subtitle, summary and callback to its own types. apply then supplies the composer and always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StringActionLambda implements FreezeCallback {
    public String content;
    public FunctionBase callback;
    public Object subtitle;
    public Object summary;
    /**
     * ORed with 1 and passed through HookInstaller.interleaveBits as the callee's first trailing
     * int argument.
     */
    public int unused;
    public ValueSupplier2 flags;
    /**
     * Passed unchanged as the callee's last int argument.
     */
    public int title;
    public final int variant;

    public StringActionLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                String str = this.content;
                ShapeSpec shapeSpec = (ShapeSpec) this.subtitle;
                TextStyleSpec textStyle = (TextStyleSpec) this.summary;
                ValueSupplier2 valueSupplier2 = this.flags;
                FreezeCallback freezeCallback = (FreezeCallback) this.callback;
                int i = this.unused;
                int i2 = this.title;
                // The first argument must be the composer; the second is cast to Integer and
                // null-checked on the next line, but its value is not used.
                ComposerState composerState = (ComposerState) obj;
                ((Integer) obj2).getClass();
                ClampMath.navigationItem(str, shapeSpec, textStyle, valueSupplier2, freezeCallback, composerState, HookInstaller.interleaveBits(i | 1), i2);
                break;
            default:
                String str2 = this.content;
                String str3 = (String) this.subtitle;
                String str4 = (String) this.summary;
                ValueSupplier2 valueSupplier22 = this.flags;
                ValueSupplier2 valueSupplier23 = (ValueSupplier2) this.callback;
                int i3 = this.unused;
                int i4 = this.title;
                ComposerState composerState2 = (ComposerState) obj;
                ((Integer) obj2).getClass();
                ComposeSupport.showTitledSection(str2, str3, str4, valueSupplier22, valueSupplier23, composerState2, HookInstaller.interleaveBits(i3 | 1), i4);
                break;
        }
        return unit;
    }
}
