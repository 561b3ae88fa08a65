package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/**
 * The floating toolbar of one session: a menu item per action that has a title (ids 0 and 1),
 * clicks run that action, and the end of the mode closes [session].
 */
class ActionModeSpec : ActionModeCallback {
    lateinit var session: ActionModeSession

    @JvmField
    var primaryAction: MenuActionHandler? = null

    @JvmField
    var secondaryAction: MenuActionHandler? = null

    /** The view the mode is shown on. */
    @JvmField
    var view: View? = null

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        primaryAction?.title?.let { menu.add(Menu.NONE, 0, 0, it) }
        secondaryAction?.title?.let { menu.add(Menu.NONE, 1, 1, it) }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val action = when (item.itemId) {
            0 -> primaryAction
            1 -> secondaryAction
            else -> null
        } ?: return false
        action.run()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        session.close()
    }

    override fun contentRect(): Rect? = primaryAction?.target?.contentRect
}
