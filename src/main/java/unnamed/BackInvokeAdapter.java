package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Forwards back-invoked events to the callback selected by its type.
 */
public final class BackInvokeAdapter implements OnBackInvokedCallback {

    /** The callback to invoke when back is invoked */
    public Object callback;

    /** Type of wrapper - 0=ValueSupplier2 (may be null), 1=BackCallback, otherwise BackAction */
    public final int wrapperType;

    /**
     * The type fixes how callback is cast. A callback of another type throws ClassCastException on
     * back.
     */
    public BackInvokeAdapter(int type) {
        this.wrapperType = type;
    }

    @Override
    public final void onBackInvoked() {
        switch (wrapperType) {
            case 0:
                // Only type 0 tolerates a null callback. Types 1 and above throw
                // NullPointerException if it is unset.
                ValueSupplier2 supplier = (ValueSupplier2) this.callback;
                if (supplier != null) {
                    supplier.invoke();
                }
                break;
            case 1:
                BackCallback back = (BackCallback) this.callback;
                back.onBack();
                break;
            case 2:
            // Any type other than 0 or 1 is treated as BackAction.
            default:
                BackAction nav = (BackAction) this.callback;
                nav.onBack();
                break;
        }
    }
}
