package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The activity-result registry: keys registered for launches (by request code), the keys
 * launched and not yet answered, and results that arrived with nobody to take them. It saves
 * itself with the activity and restores in the next one.
 */
public final class ResultRegistry {
    private static final String KEY_RCS = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEY_KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String KEY_LAUNCHED = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String KEY_PENDING = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";

    public BaseActivity activity;
    public LinkedHashMap requestCodeToKey;
    public LinkedHashMap keyToRequestCode;
    public LinkedHashMap keyToCallback;
    public ArrayList launchedKeys;
    public LinkedHashMap keyToLifecycleContainers;
    public LinkedHashMap parsedPendingResults;
    /** Results kept for keys without a callback: per key a Bundle of resultCode and data. */
    public Bundle pendingResults;

    /**
     * Takes a result for a registered request code: it is kept as pending for its key until a
     * callback takes it (at once when a launcher is registered as the key's callback). False when
     * the request code is not registered here.
     */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) this.requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        this.launchedKeys.remove(key);
        Bundle result = new Bundle();
        result.putInt("resultCode", resultCode);
        result.putParcelable("data", data);
        this.parsedPendingResults.remove(key);
        this.pendingResults.putBundle(key, result);
        // A launcher that registered its callback takes the result at once.
        Object callback = this.keyToCallback.get(key);
        if (callback instanceof ContractLauncher) {
            ((ContractLauncher) callback).deliverPending();
        }
        return true;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putIntegerArrayList(KEY_RCS, new ArrayList<Integer>(this.requestCodeToKey.keySet()));
        outState.putStringArrayList(KEY_KEYS, new ArrayList<String>(this.requestCodeToKey.values()));
        outState.putStringArrayList(KEY_LAUNCHED, new ArrayList<String>(this.launchedKeys));
        outState.putBundle(KEY_PENDING, new Bundle(this.pendingResults));
    }

    public void onRestoreInstanceState(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        ArrayList<Integer> rcs = savedState.getIntegerArrayList(KEY_RCS);
        ArrayList<String> keys = savedState.getStringArrayList(KEY_KEYS);
        if (rcs == null || keys == null) {
            return;
        }
        ArrayList<String> launched = savedState.getStringArrayList(KEY_LAUNCHED);
        if (launched != null) {
            this.launchedKeys.addAll(launched);
        }
        Bundle pending = savedState.getBundle(KEY_PENDING);
        if (pending != null) {
            this.pendingResults.putAll(pending);
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A key registered again in this activity before the restore keeps its new code.
            if (this.keyToRequestCode.containsKey(key)) {
                Object code = this.keyToRequestCode.remove(key);
                if (!this.pendingResults.containsKey(key)) {
                    this.requestCodeToKey.remove(code);
                }
            }
            this.requestCodeToKey.put(rcs.get(i), key);
            this.keyToRequestCode.put(key, rcs.get(i));
        }
    }
}
