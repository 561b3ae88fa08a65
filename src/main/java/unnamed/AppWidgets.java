package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import kotlin.Unit;

/** App rows' pieces: the click modifier of a row and an installed app's icon. */
public final class AppWidgets {
    /** Icons already loaded, by package name and uid. */
    private static final LruCache<String, Drawable> ICONS = new LruCache<>(256);

    private AppWidgets() {
    }

    /**
     * modifier followed by a click element running onClick (nothing when onClick is null). The
     * interaction source, indication and role arguments are not used here; bit 0 of defaults
     * leaves the element enabled whatever enabled says.
     */
    public static UiModifier clickable(UiModifier modifier, boolean enabled, Object interactionSource, Object indication,
            Object role, ValueSupplier2 onClick, int defaults) {
        return WidgetSupport.then(modifier, WidgetSupport.click((defaults & 2) != 0 || enabled, onClick));
    }

    /** The same for a click callback of one argument; it is called with Unit. */
    public static UiModifier clickable(UiModifier modifier, boolean enabled, Object interactionSource, Object indication,
            Object role, ActionCallback onClick, int defaults) {
        ValueSupplier2 action = onClick == null ? null : () -> onClick.invoke(Unit.INSTANCE);
        return clickable(modifier, enabled, interactionSource, indication, role, action, defaults);
    }

    /**
     * The icon of the app, drawn over the node's area (the modifier gives the size); its first
     * letter on a tinted disc when the app or its icon is not known.
     */
    public static void appIcon(UiModifier modifier, ApplicationInfo appInfo, String name, ComposerState composer,
            int changed) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        Drawable icon = appInfo == null ? null : loadIcon(context, appInfo);
        if (icon != null) {
            WidgetSupport.box(composer, WidgetSupport.then(modifier, new IconDrawable(icon)), LayoutConstants.center, null);
            return;
        }
        ThemeColors colors = WidgetSupport.colors(composer);
        String letter = name == null || name.isEmpty() ? "?" : name.substring(0, name.offsetByCodePoints(0, 1));
        UiModifier disc = WidgetSupport.then(modifier, new ClipModifier(Shapes.CIRCLE),
                new BackgroundModifier(ColorValue.withAlpha(colors.primary(), 0.15f), Shapes.CIRCLE));
        WidgetSupport.box(composer, disc, LayoutConstants.center,
                () -> WidgetSupport.text(composer, letter, null, colors.primary(), 14, TextWeight.bold, 1));
    }

    private static Drawable loadIcon(Context context, ApplicationInfo appInfo) {
        String key = appInfo.packageName + ":" + appInfo.uid;
        Drawable icon = ICONS.get(key);
        if (icon == null) {
            try {
                PackageManager pm = context.getPackageManager();
                icon = pm.getApplicationIcon(appInfo);
            } catch (RuntimeException e) {
                return null;
            }
            if (icon == null) {
                return null;
            }
            ICONS.put(key, icon);
        }
        return icon;
    }

    /** Draws a Drawable over the node's area. */
    static final class IconDrawable extends DrawingElement {
        final Drawable drawable;

        IconDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public void draw(DrawScope scope) {
            drawable.setBounds(0, 0, scope.width, scope.height);
            drawable.draw(scope.canvas);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IconDrawable && ((IconDrawable) other).drawable == drawable;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(drawable);
        }
    }
}
