package unnamed;

/**
 * The modifier the process rows (ComposeScreenLambda kind 0) give their process-name and service
 * lines. What it adds is not in this tree: the name says monospace, yet those lines leave the
 * Text's font family at its default and pass this as their modifier. So it adds no element.
 */
public final class TextDecor {
    private TextDecor() {
    }

    public static BaseModifier monospace() {
        return BaseModifier.EMPTY;
    }
}
