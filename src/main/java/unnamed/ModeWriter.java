package unnamed;

/** An editor of keyed values (ModeSwitchAction writes a list of package names and a mode through it). */
public interface ModeWriter {
    void set(Key key, Object value);
}
