/*
 * Holds the arguments for one SettingItem call in mutable fields and, when applied, forwards them
 * with the composer to ComposeHelpersKt.SettingItem. The tag is passed with its lowest bit set and
 * then run through HookInstaller.interleaveBits.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardingLambda implements FreezeCallback {
    public String hint;
    public boolean icon;
    public FreezeCallback label;
    public int tag;
    public String text;
    public String title;
    public String description;
    public String caption;
    public NoArgFunction leading;
    public String subtitle;
    public NoArgFunction trailing;
    public ActionCallback action;
    public ActionCallback trailingContent;

    /**
     * The Integer argument is only unboxed, so a null or non-Integer value throws before
     * SettingItem runs; all fields must be set before apply is called.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ComposeHelpersKt.SettingItem(this.icon, this.text, this.title, this.subtitle, this.description, this.hint, this.leading, this.caption, this.trailing, this.action, this.label, this.trailingContent, (ComposerState) obj, HookInstaller.interleaveBits(this.tag | 1));
        return Unit.INSTANCE;
    }
}
