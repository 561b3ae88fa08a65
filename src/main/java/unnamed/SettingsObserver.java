/*
 * Runs a reaction picked by kind when observed content changes. Kind 0 reloads ProtectionChecker
 * with its Context target, and kind 1 sends Unit to its xk target's t.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;

public final class SettingsObserver extends ContentObserver {
    public final int kind;
    /**
     * A Context for kind 0 and an xk for kind 1; the cast in onChange fails on any other type.
     */
    public final Object target;

    public SettingsObserver(Object obj, Handler handler, int i) {
        super(handler);
        this.kind = i;
        this.target = obj;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z, Uri uri) {
        switch (this.kind) {
            case 1:
                ((xk) this.target).t(Unit.INSTANCE);
                return;
            default:
                // Android's default two-argument onChange calls onChange(boolean), so kind 0 also
                // reloads on Uri-carrying notifications.
                super.onChange(z, uri);
                return;
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                String tag = ProtectionChecker.TAG;
                ProtectionChecker.reload((Context) this.target);
                return;
            default:
                super.onChange(z);
                return;
        }
    }
}
