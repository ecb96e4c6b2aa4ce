package com.github.fennoza.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import android.content.res.ColorStateList

/**
 * A refresh layout for the end of a list: pulling up once its child is scrolled to the bottom calls
 * the listener (to load more), and a progress indicator shows at the bottom while refreshing.
 */
class SwipeRefreshReversedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    private var listener: OnRefreshListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private val progress = ProgressBar(context).apply { visibility = View.GONE }

    var isRefreshing: Boolean = false
        set(value) {
            field = value
            progress.visibility = if (value) View.VISIBLE else View.GONE
            progress.bringToFront()
        }

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    fun setProgressBackgroundColorSchemeColor(@ColorInt color: Int) {
        progress.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setColorSchemeColors(@ColorInt vararg colors: Int) {
        colors.firstOrNull()?.let { progress.indeterminateTintList = ColorStateList.valueOf(it) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val child = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== progress }
                // An upward pull past the slop, with the child unable to scroll further down.
                if (isEnabled && !isRefreshing && downY - ev.y > touchSlop && child != null && !child.canScrollVertically(1)) {
                    isRefreshing = true
                    listener?.onRefresh()
                }
            }
        }
        return false
    }
}
