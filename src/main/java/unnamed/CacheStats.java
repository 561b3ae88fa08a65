package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * One name for several small holders, told apart by kind:
 * <ul>
 * <li>{@link #SAVER}: a saver of a text value (ColorSpecs): {@link #save} turns a value into its
 * saveable form, given the save scope (a kotlin Function2 of scope and value); {@link #restore}
 * (an ActionCallback) turns the saved form back. As a SpecReader it reads a value's saved form.</li>
 * <li>13: the slot reuse policy of a lazy list's subcomposition: the item content
 * {@link #factory} and the {@link #slots} it keeps for reuse.</li>
 * <li>14: the soft keyboard helper of a text input (AppComposeView): the {@link #windowView} whose
 * insets controller shows and hides the keyboard, and the {@link #targetView} that takes focus.</li>
 * </ul>
 * It is also the type of the node provider an AccessibilityHook creates.
 */
public final class CacheStats implements SpecReader {
    public static final int SAVER = 0;

    public final int kind;

    public Object save;
    public Object restore;

    public Object factory;
    public Object slots;

    public Object windowView;
    public Object targetView;

    public CacheStats(int kind) {
        this.kind = kind;
    }

    /** The saved form of value in the save scope key. */
    @Override
    public Object read(SaveScope key, Object value) {
        return ((Function2) this.save).invoke(key, value);
    }
}
