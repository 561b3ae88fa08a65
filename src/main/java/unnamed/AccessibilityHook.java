/*
 * Abstract base that pairs a replaceable accessibility delegate with a shared default delegate,
 * and lets subclasses build a provider for a given view.
 */
package unnamed;

import android.view.View;

public abstract class AccessibilityHook {

    public View.AccessibilityDelegate delegate;
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    public abstract CacheStats createProvider(View view);
}
