package unnamed;

/**
 * The key colour setting: its observable value (an AnimationSpecHolder read as an int) and the
 * SharedPreferences it is saved to under "ui_key_color".
 */
public final class ColorSettings {
    public Object colorState;
    public Object preferences;
}
