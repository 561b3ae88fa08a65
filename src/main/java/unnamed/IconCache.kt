package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.LruCache
import kotlin.coroutines.Continuation

/**
 * App icons as bitmaps of a given size, kept in [cache] under the package name and size. loadIcon
 * hands a cached bitmap over at once and otherwise loads it on the background dispatcher
 * (SuspendTask kind 3, which also puts it in the cache).
 */
class IconCache private constructor() {
    /** The icon of info at size pixels, or null when it cannot be loaded; may suspend. */
    fun loadIcon(context: Context, info: ApplicationInfo, size: Int, continuation: Continuation<*>): Any? {
        val key = info.packageName + ":" + size
        val cached = cache.get(key)
        if (cached != null) {
            return cached
        }
        val task = SuspendTask(context, info, size, key, null)
        @Suppress("UNCHECKED_CAST")
        return CoroutineBuilders.withContext(BackgroundDispatcher.instance, task, continuation as Continuation<Any?>)
    }

    companion object {
        @JvmField
        val INSTANCE = IconCache()

        @JvmField
        val cache = LruCache<String, Bitmap>(256)

        /** The drawable drawn into a size by size bitmap (a bitmap drawable of that size as it is). */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable, size: Int): Bitmap {
            if (drawable is BitmapDrawable && drawable.bitmap != null &&
                drawable.bitmap.width == size && drawable.bitmap.height == size) {
                return drawable.bitmap
            }
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val bounds = drawable.copyBounds()
            drawable.setBounds(0, 0, size, size)
            drawable.draw(canvas)
            drawable.bounds = bounds
            return bitmap
        }
    }
}
