package unnamed;

import android.os.Bundle;

/** Gives the bundle saved for it under its key in the saved-state registry. */
public interface SavedStateProvider {
    Bundle saveState();
}
