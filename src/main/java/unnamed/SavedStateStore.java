package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The saved-state registry's data: the providers registered by key (each a Function0 giving the
 * Bundle to save under its key) and the state restored in onCreate, handed out once per key.
 */
public final class SavedStateStore {
    /** Key of the registry's bundle inside the activity's saved instance state. */
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public BaseActivity owner;
    /** Run once when the store attaches to the owner's lifecycle. */
    public RegistryAttachLambda attachAction;
    /** Guards providers. */
    public Object lock;
    public LinkedHashMap providers;
    /** True between ON_START and ON_STOP. */
    public boolean savingAllowed;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;

    public void performAttach() {
        if (this.owner.getEventQueue().getCurrentState() != LifecycleEvent.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.attachAction.invoke();
        this.attached = true;
    }

    public void performRestore(Bundle savedState) {
        if (!this.attached) {
            performAttach();
        }
        if (this.owner.getEventQueue().getCurrentState() >= LifecycleEvent.STARTED) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + this.owner.getEventQueue().getCurrentState());
        }
        if (this.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        this.restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        this.restored = true;
    }

    public void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (this.restoredState != null) {
            components.putAll(this.restoredState);
        }
        synchronized (this.lock) {
            for (Object entry : this.providers.entrySet()) {
                Map.Entry provider = (Map.Entry) entry;
                components.putBundle((String) provider.getKey(), (Bundle) ((Function0) provider.getValue()).invoke());
            }
        }
        if (!components.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }

    /** The state restored under key, once; later calls give null. */
    public Bundle consumeRestoredStateForKey(String key) {
        if (!this.restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        Bundle state = this.restoredState;
        if (state == null) {
            return null;
        }
        Bundle result = state.getBundle(key);
        state.remove(key);
        if (state.isEmpty()) {
            this.restoredState = null;
        }
        return result;
    }

    public void registerProvider(String key, Object provider) {
        synchronized (this.lock) {
            if (this.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            this.providers.put(key, provider);
        }
    }
}
