/*
 * Keeps the checked state of checkable menu items in step with the row clicked in a list, then
 * hands the click to a delegate or, when there is none, passes the id to the list view's n.
 */
package com.github.fennoza.android.view

import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import com.github.fennoza.android.util.n

class CheckableMenuItemClickListener(
    private val menuItems: List<MenuItem>,
    private val delegate: AdapterView.OnItemClickListener?,
    private val listView: ListView
): AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        menuItems.forEach { menuItem ->
            if (menuItem.isCheckable) {
                // Checks only the item whose itemId equals the row id. For example, id 5 checks
                // item 5 and unchecks every other checkable item; non-checkable items are
                // untouched.
                menuItem.isChecked = menuItem.itemId.toLong() == id
            }
        }

        when {
            delegate != null -> {
                delegate.onItemClick(parent, view, position, id)
            }
            // Without a delegate, an id of 0 gets only the check update.
            id != 0L -> {
                listView.n(id.toInt())
            }
            else -> Unit
        }
    }

}
