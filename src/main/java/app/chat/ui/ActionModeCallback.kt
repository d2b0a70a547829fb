/*
 * Adjusts the text-selection action mode for the chat activity. When the activity reports itself
 * restricted, the cut and paste entries are removed each time the menu is prepared; all other menu
 * behaviour is left to the framework.
 */
package app.chat.ui

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.bs.doostino.app.activity.chat.ChatActivity

class ActionModeCallback(private val activity: ChatActivity) : ActionMode.Callback {
    /**
     * Returning true lets the action mode start; false would cancel it when it is created.
     */
    override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean { return true }
    /**
     * Runs before the menu is shown. Removing the cut and paste items here means only the
     * remaining entries, such as copy, stay available while restricted.
     */
    override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
        if (activity.isRestricted()) {
            menu.removeItem(android.R.id.paste)
            menu.removeItem(android.R.id.cut)
        }
        return true
    }
    /**
     * Returning false marks the click as not handled, so the framework's own handling of the item
     * runs.
     */
    override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean { return false }
    override fun onDestroyActionMode(actionMode: ActionMode) {}
}
