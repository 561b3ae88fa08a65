package unnamed;

import java.util.Map;

/** A registry of saveable state: collectValues gives the values to save, by key. */
public interface StateRegistry {
    Map collectValues();
}
