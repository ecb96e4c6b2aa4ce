/*
 * Shows a LiveData list in a RecyclerView through data binding, optionally framed by a header and
 * footer layout or repeated endlessly. The constructor subscribes to liveData. Each emission diffs
 * the new list against items with AdapterDiffCallback, swaps the list and notifies RecyclerView.
 * The List extensions getViewTypeAt, getItemAt and countWithHeaderFooter turn adapter positions
 * into header, item or footer slots, and the diff callback shares them. Attaching to a grid or
 * staggered grid layout manager lets header and footer span all columns, and detaching stops
 * observing.
 */
package com.github.fennoza.android.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.fennoza.android.util.logError
import com.github.fennoza.android.util.reportError
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty1

/**
 * stableIdProperty both turns stable ids on and decides item identity when diffing. bindingVars
 * are set on every row, header and footer included.
 */
open class LiveListRecyclerViewAdapter<T>(
    val lifecycleOwner: LifecycleOwner,
    @LayoutRes val layoutId: Int,
    val liveData: LiveData<out List<T>>,
    val stableIdProperty: KProperty1<T, Long>? = null,
    val onItemClickListener: OnItemClickListener<T>? = null,
    val bindingVars: Map<Int, Any?> = emptyMap(),
    @LayoutRes val headerLayoutId: Int? = null,
    val headerFullSpan: Boolean = true,
    @LayoutRes val footerLayoutId: Int? = null,
    val footerFullSpan: Boolean = true,
    val footerClickListener: View.OnClickListener? = null,
    val infinite: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener<T> {
        fun onItemClick(item: T)
    }

    /**
     * The values are what getItemViewType returns, and map turns them back into the enum. getValue
     * throws for any value that is not one of the three.
     */
    enum class ViewType(val value: Int) {
        HEADER(0),
        ITEM(1),
        FOOTER(2);

        companion object {
            internal val map = values().associateBy(ViewType::value)
        }
    }

    inner class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * Builds the interface from a lambda, so callers can pass `{ item -> ... }` where an
         * OnItemClickListener is expected.
         */
        fun <T> OnItemClickListener(body: (T) -> Unit): OnItemClickListener<T> {
            return object : OnItemClickListener<T> {
                override fun onItemClick(item: T) = body(item)
            }
        }
    }

    val bindingVariableId: Int? = null

    val stableIdFunction: ((T) -> Long)? = null

    val headerClickListener: View.OnClickListener? = null

    var items: List<T> = emptyList()
    /**
     * Keeps the list replaced by the most recent emission.
     */
    var oldItems: List<T> = items

    /**
     * calculateDiff reads adapter.items as the old list, so items must still hold it while the
     * diff runs. It is swapped before dispatching so that rebinds triggered by the updates see the
     * new list. Infinite mode's Int.MAX_VALUE slots are too many to diff, so there the whole data
     * set is reported changed.
     */
    private var observer: Observer<List<T>> = Observer { newItems ->
        val result = if (infinite) null else DiffUtil.calculateDiff(AdapterDiffCallback(this, newItems))
        oldItems = items
        items = newItems
        // Runs after the swap, so that any rebind triggered by these notifications reads the new
        // items.
        if (result == null) notifyDataSetChanged() else result.dispatchUpdatesTo(this)
    }

    /**
     * Held weakly, so the adapter does not keep the RecyclerView reachable after it is gone. It is
     * cleared on detach.
     */
    private var recyclerViewRef: WeakReference<RecyclerView?> = WeakReference(null)

    init {
        // Log the call site when a Fragment is used as the lifecycle owner
        if (lifecycleOwner is Fragment) {
            logError(Throwable(), 3)
        }

        // LiveData delivers only while lifecycleOwner is at least STARTED, and it drops the
        // observer when the owner is destroyed. A value already present is delivered and diffed
        // against the empty list.
        liveData.observe(lifecycleOwner, observer)
        // RecyclerView throws if stable ids are changed once it has registered observers, so this
        // must happen here, before any attach.
        setHasStableIds(stableIdProperty != null)
    }

    fun List<T>.getViewTypeAt(position: Int): Int {
        // In infinite mode the position wraps by list size plus the header slot: with 5 items,
        // position 12 maps to 2, or to 0, the header, with a header. An empty list leaves the
        // position unchanged.
        val viewTypePosition =
            if (infinite && isNotEmpty()) position % (size + if (headerLayoutId != null) 1 else 0) else position
        // With 3 items, a header and a footer, not infinite, the count is 5: position 0 is the
        // header, 4 is the footer and 1 to 3 are items. In infinite mode the count is
        // Int.MAX_VALUE, so a wrapped position never equals the footer slot.
        return if (headerLayoutId != null && viewTypePosition == 0) {
            ViewType.HEADER.value
        } else if (footerLayoutId != null && viewTypePosition == countWithHeaderFooter - 1) {
            ViewType.FOOTER.value
        }  else {
            ViewType.ITEM.value
        }
    }

    fun List<T>.getItemAt(position: Int): T? {
        if (getViewTypeAt(position) != ViewType.ITEM.value) {
            return null
        }

        // A header takes slot 0, so position 1 reads this[0].
        return if (headerLayoutId == null) this[position] else this[position - 1]
    }

    val List<T>.countWithHeaderFooter: Int
        get() {
            return if (infinite) {
                // Makes the list look endless; getViewTypeAt, getItemId and onBindViewHolder wrap
                // positions back into range by modulo.
                Int.MAX_VALUE
            } else {
                var count = size
                if (headerLayoutId != null) count += 1
                if (footerLayoutId != null) count += 1
                count
            }
        }

    override fun getItemViewType(position: Int): Int {
        return items.getViewTypeAt(position)
    }

    override fun getItemCount(): Int = items.countWithHeaderFooter

    override fun getItemId(position: Int): Long {
        val itemIdPosition =
            if (infinite && items.isNotEmpty()) position % (items.size + if (headerLayoutId != null) 1 else 0) else position

        // Falls back to RecyclerView's default id, NO_ID. The same happens below for header and
        // footer rows.
        if (stableIdProperty == null && stableIdFunction == null) return super.getItemId(itemIdPosition)

        if (getItemViewType(itemIdPosition) != ViewType.ITEM.value) return super.getItemId(itemIdPosition)

        val item = items[if (headerLayoutId == null) itemIdPosition else (itemIdPosition - 1)]

        // When both id sources are set, the property wins.
        return stableIdProperty?.get(item) ?: stableIdFunction!!(item)
    }

    final override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        recyclerViewRef = WeakReference(recyclerView)

        recyclerViewRef.get()?.layoutManager?.let { layoutManager ->
            if (layoutManager is GridLayoutManager && (headerFullSpan || footerFullSpan)) {
                // This replaces any lookup already on the layout manager, and it is only installed
                // for GridLayoutManager.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With spanCount 3 and headerFullSpan true, the header takes 3 columns
                        // while every item takes 1.
                        val type = ViewType.map.getValue(getItemViewType(position))

                        return when (type) {
                            ViewType.HEADER -> if (headerFullSpan) layoutManager.spanCount else 1
                            ViewType.FOOTER -> if (footerFullSpan) layoutManager.spanCount else 1
                            ViewType.ITEM -> 1
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The observer is only registered in init, so a reattached adapter stays on the last list
        // it received.
        liveData.removeObserver(observer)
        recyclerViewRef = WeakReference(null)

        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Header and footer types are only produced when their layout id is set, which makes the
        // `!!` hold.
        val layout = when (viewType) {
            ViewType.HEADER.value -> headerLayoutId!!
            ViewType.FOOTER.value -> footerLayoutId!!
            else -> layoutId
        }
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            layout,
            parent,
            false
        )
        // Lets LiveData used inside the layouts update the bound views.
        binding.lifecycleOwner = lifecycleOwner
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as LiveListRecyclerViewAdapter<*>.ViewHolder
        val binding = holder.binding

        // Same wrap as getViewTypeAt, so an infinite position maps back to a real slot before
        // indexing.
        val itemBindPosition =
            if (infinite && items.isNotEmpty()) position % (items.size + if (headerLayoutId != null) 1 else 0) else position

        val type = ViewType.map.getValue(getItemViewType(itemBindPosition))
        val item = if (type == ViewType.ITEM) {
            // An out-of-range index is logged and reported, and the row is then bound with a null
            // item instead of crashing.
            try {
                if (headerLayoutId == null) {
                    items[itemBindPosition]
                } else {
                    items[itemBindPosition - 1]
                }
            } catch (e: Exception) {
                logError(e, null)
                reportError(e, null)
                null
            }
        } else {
            null
        }

        // Ids of the generated data binding variables, as the layouts' bindings take them (none
        // takes the view holder: their 42 is a Boolean; their 56 is an AbstractCollection, which a
        // list of another kind, such as home's CompactList of cases, is copied into)
        binding.setVariable(18, binding.root.context)
        binding.setVariable(56, items as? java.util.AbstractCollection<*> ?: ArrayList(items))
        binding.setVariable(79, binding.root.context.resources)

        // Set after the fixed variables, so an entry with the same id replaces them.
        bindingVars.forEach { (variableId, varible) ->
            binding.setVariable(variableId, varible)
        }

        when (holder.itemViewType) {
            ViewType.HEADER.value -> {
                headerClickListener?.let { listener ->
                    holder.itemView.setOnClickListener { listener.onClick(it) }
                }
            }
            ViewType.ITEM.value -> {
                // indexOf returns the first equal element, so equal duplicates get the same index.
                // A null item gives -1 unless the list holds null.
                binding.setVariable(53, items.indexOf(item))
                binding.setVariable(55, item)
                bindingVariableId?.let { variableId -> binding.setVariable(variableId, item) }

                // The click handler captures the item found at bind time, and each rebind replaces
                // it.
                onItemClickListener?.let { listener ->
                    holder.itemView.setOnClickListener { listener.onItemClick(item as T) }
                }
            }
            ViewType.FOOTER.value -> {
                footerClickListener?.let { listener ->
                    holder.itemView.setOnClickListener { listener.onClick(it) }
                }
            }
        }

        // Applies pending binding changes now, so the row is measured with its data before layout
        // rather than a frame later.
        binding.executePendingBindings()

        recyclerViewRef.get()?.layoutManager?.let { layoutManager ->
            if (layoutManager is StaggeredGridLayoutManager && (headerFullSpan || footerFullSpan)) {
                // Full span is set through each holder's layout params on every bind. Item rows
                // are set to false explicitly rather than left at whatever the params held.
                val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams

                when (type) {
                    ViewType.HEADER -> lp.isFullSpan = headerFullSpan
                    ViewType.FOOTER -> lp.isFullSpan = footerFullSpan
                    else -> lp.isFullSpan = false
                }
            }
        }
    }
}
