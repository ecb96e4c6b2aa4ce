/*
 * Wraps a Kotlin function as an item click listener, ignoring its result.
 */
package com.github.fennoza.android.view

class OnItemClickListenerAdapter(private val function: (Any?) -> Any?): LiveListSectionedRecyclerViewAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(item: Any?) {
        function(item)
    }
}
