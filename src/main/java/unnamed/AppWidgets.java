package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.Unit;

/** App rows' pieces: the click modifier of a row and an installed app's icon. */
public final class AppWidgets {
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

    /** The same for a click callback that is a NoArgFunction (ActionListContent's tabs). */
    public static UiModifier clickable(UiModifier modifier, boolean enabled, Object interactionSource, Object indication,
            Object role, NoArgFunction onClick, int defaults) {
        ValueSupplier2 action = onClick == null ? null : onClick::invoke;
        return clickable(modifier, enabled, interactionSource, indication, role, action, defaults);
    }

    /** The same for a click callback of one argument; it is called with Unit. */
    public static UiModifier clickable(UiModifier modifier, boolean enabled, Object interactionSource, Object indication,
            Object role, ActionCallback onClick, int defaults) {
        ValueSupplier2 action = onClick == null ? null : () -> onClick.invoke(Unit.INSTANCE);
        return clickable(modifier, enabled, interactionSource, indication, role, action, defaults);
    }

    /**
     * The icon of the app, drawn over the node's area (the modifier gives the size): loaded as a
     * bitmap through IconCache (AppIconLoadContinuation, launched for the app's info) into a state;
     * its first letter on a tinted disc while it loads, or when the app or its icon is not known.
     */
    public static void appIcon(UiModifier modifier, ApplicationInfo appInfo, String name, ComposerState composer,
            int changed) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        composer.startReplaceGroup(-1747470118);
        boolean infoChanged = composer.changed(appInfo);
        Object state = composer.rememberedValue();
        if (infoChanged || state == ComposerMarkers.EMPTY) {
            state = RuntimeUtils.stateOf(appInfo == null ? null
                    : IconCache.cache.get(appInfo.packageName + ":" + ICON_SIZE_PX));
            composer.updateRememberedValue(state);
        }
        MutableState iconState = (MutableState) state;
        if (appInfo != null) {
            composer.startReplaceGroup(-1747470119);
            Effects.launchedEffect(new AppIconLoadContinuation(context, appInfo, ICON_SIZE_PX, iconState, null), composer,
                    appInfo);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1747470120);
            composer.endReplaceGroup();
        }
        Bitmap bitmap = (Bitmap) iconState.getValue();
        boolean bitmapChanged = composer.changed(bitmap);
        Object drawable = composer.rememberedValue();
        if (bitmapChanged || drawable == ComposerMarkers.EMPTY) {
            drawable = bitmap == null ? null : new IconDrawable(new BitmapDrawable(context.getResources(), bitmap));
            composer.updateRememberedValue(drawable);
        }
        composer.endReplaceGroup();
        if (drawable != null) {
            WidgetSupport.box(composer, WidgetSupport.then(modifier, (IconDrawable) drawable), LayoutConstants.center, null);
            return;
        }
        ThemeColors colors = WidgetSupport.colors(composer);
        String letter = name == null || name.isEmpty() ? "?" : name.substring(0, name.offsetByCodePoints(0, 1));
        UiModifier disc = WidgetSupport.then(modifier, new ClipModifier(Shapes.CIRCLE),
                new BackgroundModifier(ColorValue.withAlpha(colors.primary(), 0.15f), Shapes.CIRCLE));
        WidgetSupport.box(composer, disc, LayoutConstants.center,
                () -> WidgetSupport.text(composer, letter, null, colors.primary(), 14, TextWeight.bold, 1));
    }

    /** The size the icons are loaded at (pixels); the nodes scale them to their own size. */
    static final int ICON_SIZE_PX = 144;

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
