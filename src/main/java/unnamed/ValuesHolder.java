package unnamed;

import java.util.Map;

/** Something whose values can be saved (getValues: by key). */
public interface ValuesHolder {
    Map getValues();
}
