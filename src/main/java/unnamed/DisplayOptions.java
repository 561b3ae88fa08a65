package unnamed;

/**
 * The properties of a popup menu (ComposeRenderer.render hands them to Widgets.dropdownMenu).
 * Every caller passes null and nothing reads an option, so it has no members.
 */
public final class DisplayOptions {
}
