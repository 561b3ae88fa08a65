package unnamed

import android.content.Context

/** Where a piece of configuration comes from: [load] reads it with the context (off the main thread). */
fun interface ConfigSource {
    fun load(context: Context?): Any?
}
