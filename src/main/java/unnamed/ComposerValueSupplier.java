/*
 * Returns composer.n() from the stored ComposerState. Both switch arms make that same call, so
 * kind does not change the result, and composer must be set first.
 */
package unnamed;

public final class ComposerValueSupplier implements NoArgLambda {
    public final int kind;
    public ComposerState composer;

    public ComposerValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        int currentKind = this.kind;
        ComposerState currentComposer = this.composer;
        switch (currentKind) {
            case 0:
                return currentComposer.n();
            default:
                return currentComposer.n();
        }
    }
}
