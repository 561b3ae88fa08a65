package unnamed

import android.view.View

/** The tags the program keeps on views. */
object ViewTags {
    /** The tag key under which a view records the object that owns its pending work. */
    const val OWNER_KEY = 2131034155

    /** The owner recorded on view, or null. */
    @JvmStatic
    fun owner(view: View): Any? = view.getTag(OWNER_KEY)
}
