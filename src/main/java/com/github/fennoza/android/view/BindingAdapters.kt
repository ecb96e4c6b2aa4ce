/*
 * Applies attribute values from data-binding layouts to Android views through static functions on
 * a single object, each taking the target view and nullable arguments. Most arguments are skipped
 * when null, so an unset attribute leaves the view as it was. Some are written through even when
 * null and clear earlier values, such as the transformation method, date and time bounds and
 * compound drawables. Several functions only convert their arguments and delegate to a more
 * general one. State between calls lives in view tags keyed by R.id values and in the timer list
 * that setViewVisible shares across views.
 */
package com.github.fennoza.android.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.method.TransformationMethod
import android.text.util.Linkify
import android.view.GestureDetector
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.AnimRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.IntegerRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.animation.doOnEnd
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.paris.annotations.LayoutDimension
import com.airbnb.paris.extensions.style
import com.airbnb.paris.styles.ResourceStyle
import com.airbnb.paris.utils.setPaddingTop
import com.github.fennoza.android.R
import com.github.fennoza.android.picasso.PicassoCallback
import com.github.fennoza.android.picasso.PicassoTarget
import com.github.fennoza.android.util.OnScrollChangeListener
import com.github.fennoza.android.util.Views
import com.github.fennoza.android.util.fillAfter
import com.github.fennoza.android.util.fromHtml
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.isExpended
import com.github.fennoza.android.util.isTruthy
import com.github.fennoza.android.util.onClick
import com.github.fennoza.android.util.onEnd
import com.github.fennoza.android.util.onScrollChange
import com.github.fennoza.android.util.postDelay
import com.github.fennoza.android.util.px
import com.github.fennoza.android.util.removePadding
import com.github.fennoza.android.util.snapToPosition
import com.github.fennoza.android.util.startAnimation
import com.github.fennoza.android.util.styleMaterialButton
import com.github.fennoza.android.util.takeIfTruthy
import com.github.fennoza.android.util.tryOrNull
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.regex.Pattern

import kotlin.concurrent.timer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.relex.circleindicator.CircleIndicator2

object BindingAdapters {

    // Visibility timers, pending or finished; each view keeps the position of its timer in a tag.
    private val visibilityTimers = mutableListOf<Timer>()

    /**
     * Applies the bitmap first and the drawable second, so when both are bound the drawable is
     * what shows. The tint becomes a single-colour ColorStateList for every state. tintMode is
     * only read inside the tint branch, so a mode given without a tint is ignored.
     */
    @JvmStatic
    fun setImageView(
        view: ImageView,
        bitmap: Bitmap?,
        src: Drawable?,
        @ColorInt tint: Int?,
        tintMode: PorterDuff.Mode?
    ) {
        bitmap?.let { view.setImageBitmap(it) }
        src?.let { view.setImageDrawable(it) }
        tint?.let { c ->
            view.imageTintList = ColorStateList.valueOf(c)
            tintMode?.let { m -> view.imageTintMode = m }
        }
    }

    /**
     * A null listener returns without touching the spinner, so it never clears a listener set
     * earlier.
     */
    @JvmStatic
    fun setSpinnerOnItemSelected(view: Spinner, onItemSelected: AdapterView.OnItemSelectedListener?) {
        onItemSelected?.let { view.onItemSelectedListener = it }
    }

    /**
     * html is set through fromHtml after each newline is turned into a <br/> tag, since HTML
     * markup treats a raw newline as ordinary whitespace; "a\nb" becomes "a<br/>b" and shows on
     * two lines. The movement method, selected state and link colour are applied only when given.
     */
    @JvmStatic
    fun setTextView(
        view: TextView,
        html: String?,
        method: MovementMethod?,
        selected: Boolean?,
        transformationMethod: TransformationMethod?,
        @ColorInt linkTextColor: Int?
    ) {
        html?.let {
            view.text = it.replace("\n", "<br/>").fromHtml()
        }
        method?.let { view.movementMethod = it }
        selected?.let {
            view.isSelected = it
        }
        // Unlike the other arguments this one is assigned even when null, which removes a
        // transformation method, such as a password mask, set by an earlier binding.
        view.transformationMethod = transformationMethod
        linkTextColor?.let { color ->
            view.setLinkTextColor(color)
        }
    }

    /**
     * Parses both strings with TimeInputEditText.format and hands Calendar values to the Calendar
     * overload below. A null string becomes a null bound, which that overload writes through,
     * clearing any earlier limit.
     */
    @JvmStatic
    fun setTimeInputEditText(
        view: TimeInputEditText,
        minTime: String?,
        maxTime: String?,
        onClick: TimeInputEditText.OnClickListener?
    ) {
        // Calendar.getInstance() starts at the current moment in the default zone, and its time is
        // then replaced by the parsed Date, so only the parsed instant remains.
        val cMin = minTime?.let { TimeInputEditText.format.parse(it) }?.run {
            Calendar.getInstance().apply { time = this@run }
        }
        val cMax = maxTime?.let { TimeInputEditText.format.parse(it) }?.run {
            Calendar.getInstance().apply { time = this@run }
        }
        setTimeInputEditText(view, cMin, cMax, onClick)
    }

    /**
     * Applies the style override first, so every explicit attribute after it wins over what the
     * style sets. Background, touch handling, elevation and listeners come next, then the three
     * layout-param groups, each run only when at least one of its attributes is non-null. Three
     * arguments install an OnTouchListener (disallowIntercept, onSwipe, onTouch) and a view keeps
     * only one, so when several are bound the one assigned last in this body stays.
     */
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun setView(
        view: View,
        @ColorInt backgroundColor: Int?,
        disallowIntercept: Boolean?,
        elevation: Number?,
        layoutMargin: Number?,
        layoutMarginBottom: Number?,
        layoutMarginEnd: Number?,
        layoutMarginHorizontal: Number?,
        layoutMarginLeft: Number?,
        layoutMarginRight: Number?,
        layoutMarginStart: Number?,
        layoutMarginTop: Number?,
        layoutMarginVertical: Number?,
        layoutGravity: Number?,
        layoutHeight: Number?,
        layoutWidth: Number?,
        layoutWeight: Number?,
        onFocusChange: View.OnFocusChangeListener?,
        onLayoutChange: View.OnLayoutChangeListener?,
        onLongClick: View.OnLongClickListener?,
        onSwipe: SwipeGestureListener.OnSwipeListener?,
        onTouch: View.OnTouchListener?,
        @StyleRes overrideStyle: Int?
    ) {
        /* View */
        overrideStyle?.let { o ->

            val isClickable = view.isClickable
            val isFocusable = view.isFocusable
            val isFocusableInTouchMode = view.isFocusableInTouchMode
            val isLongClickable = view.isLongClickable

            // All branches call a method named style, but Kotlin picks the extension by the
            // smart-cast static type, so TextView, other ViewGroup and plain View each get their
            // own overload, while MaterialButton goes through styleMaterialButton instead.
            if (view is MaterialButton) {
                view.styleMaterialButton(o)
            } else if (view is TextView) {
                view.style(o)
            } else if (view is ViewGroup) {
                view.style(o)
            } else {
                view.style(o)
            }

            // Clickable and focusable flags captured before styling are put back, because a style
            // can carry its own clickable or focusable attributes and would otherwise undo what
            // the layout or earlier bindings set.
            view.isClickable = isClickable
            view.isFocusable = isFocusable
            view.isFocusableInTouchMode = isFocusableInTouchMode
            view.isLongClickable = isLongClickable
        }

        // A colour of 0 removes the background drawable entirely through setBackgroundResource(0)
        // instead of painting a transparent colour; any other value, such as 0xFFFFFFFF, becomes a
        // solid colour background.
        backgroundColor?.let {
            if (it != 0) {
                view.setBackgroundColor(it)
            } else {
                view.setBackgroundResource(0)
            }
        }

        // The listener watches each touch: on ACTION_DOWN it asks the parent chain not to
        // intercept when the flag is true, and on ACTION_UP it allows interception again. This
        // lets the view keep a gesture that a scrolling parent such as a NestedScrollView would
        // otherwise take over.
        disallowIntercept?.let {
            view.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(it && event?.action == MotionEvent.ACTION_DOWN)
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Disallow NestedScrollView to prevent intercepting touch events.
                        v.parent.requestDisallowInterceptTouchEvent(it)
                        v.performClick()
                    }
                    MotionEvent.ACTION_UP -> {
                        // Allow NestedScrollView to intercept touch events.
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        v.performClick()
                    }
                    else -> null
                }
                // Returning false leaves the event unconsumed, so the view's own onTouchEvent
                // still runs and handles pressed state and clicks.
                false
            }
        }

        elevation?.let { view.elevation = it.toFloat() }
        onFocusChange?.let { view.onFocusChangeListener = it }
        onLayoutChange?.let { view.addOnLayoutChangeListener(it) }
        onLongClick?.let { view.setOnLongClickListener(it) }

        // With a null context GestureDetector uses default touch-slop and fling thresholds instead
        // of ones scaled to the display. The listener only feeds events to the detector and
        // returns false, so normal touch handling continues.
        onSwipe?.let { onViewSwipeListener ->
            val detector = GestureDetector(null, SwipeGestureListener(onViewSwipeListener))
            view.setOnTouchListener { _, event ->
                detector.onTouchEvent(event)
                false
            }
        }

        // Replaces any touch listener installed above by disallowIntercept or onSwipe.
        onTouch?.let { view.setOnTouchListener(it) }

        /* ViewGroup.MarginLayoutParams */
        listOfNotNull(
            layoutMargin,
            layoutMarginBottom,
            layoutMarginEnd,
            layoutMarginHorizontal,
            layoutMarginLeft,
            layoutMarginRight,
            layoutMarginStart,
            layoutMarginTop,
            layoutMarginVertical
        ).takeIf { it.isNotEmpty() }?.run {
            // Each side falls back from the most specific attribute to the general one: start uses
            // start, then left, then horizontal, then margin, and top uses top, then vertical,
            // then margin. For layoutMargin 8, layoutMarginHorizontal 16 and layoutMarginTop 4,
            // the call receives start 16, top 4, end 16 and bottom 8.
            Views.setViewMargin(
                view,
                layoutMarginStart ?: layoutMarginLeft ?: layoutMarginHorizontal
                ?: layoutMargin,
                layoutMarginTop ?: layoutMarginVertical ?: layoutMargin,
                layoutMarginEnd ?: layoutMarginRight ?: layoutMarginHorizontal
                ?: layoutMargin,
                layoutMarginBottom ?: layoutMarginVertical ?: layoutMargin
            )
        }

        /* ViewGroup.LayoutParams */
        listOfNotNull(
            layoutHeight,
            layoutWidth
        ).takeIf { it.isNotEmpty() }?.run {
            // updateLayoutParams casts the existing params and reassigns them, which requests a
            // new layout; the view must already have layout params or the cast fails. Values such
            // as MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through toInt unchanged.
            view.updateLayoutParams {
                layoutHeight?.let { height = it.toInt() }
                layoutWidth?.let { width = it.toInt() }
            }
        }

        /* LinearLayout.LayoutParams */
        listOfNotNull(
            layoutGravity,
            layoutHeight,
            layoutWeight
        ).takeIf { it.isNotEmpty() }?.run {
            // Gravity and weight are written only when the parent uses LinearLayout params, so
            // other parents ignore them; layoutHeight sits in the list above only to decide
            // whether this block runs. The params are rebuilt from the current ones and reassigned
            // rather than changed in place.
            if (view.layoutParams is LinearLayout.LayoutParams) {
                view.layoutParams = LinearLayout.LayoutParams(view.layoutParams).apply {
                    layoutGravity?.let { gravity = it.toInt() }
                    layoutWeight?.let { weight = it.toFloat() }
                }
            }
        }
    }

    /**
     * Overload for a Kotlin function type: the function is wrapped in an OnItemSelectedListener
     * that forwards each selection with its parent, row view, position and id. A null function
     * returns early and keeps whatever listener was there.
     */
    @JvmStatic
    fun setSpinnerOnItemSelected(
        view: Spinner,
        onItemSelected: ((parent: AdapterView<*>?, view: View?, position: Int, id: Long) -> Unit)?
    ) {
        if (onItemSelected == null) {
            return
        }
        view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                onItemSelected(parent, view, position, id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }
    }

    /**
     * Renders text as a barcode inside doOnPreDraw, which runs once just before the next draw,
     * when the view's measured size is known. The previous bitmap stored under the tagBitmap tag
     * is recycled first, and the new one takes its place in the tag, so each view holds one
     * generated bitmap at a time. With no format, QR_CODE is used.
     */
    @JvmStatic
    fun setImageView(view: ImageView, text: String?, barcodeFormat: BarcodeFormat?) {
        if (text == null) {
            return
        }
        view.doOnPreDraw {
            (view.getTag(R.id.tagBitmap) as? Bitmap?)?.apply {
                if (!isRecycled) {
                    recycle()
                }
            }
            val width = view.measuredWidth
            // A height of 0 falls back to the width, so a view measured 300 by 0 gets a 300 by 300
            // code.
            val height = view.measuredHeight.takeIf { it > 0 } ?: view.measuredWidth
            val bitmap = BarcodeEncoder()
                .encodeBitmap(text, barcodeFormat ?: BarcodeFormat.QR_CODE, width, height)
                .removePadding()
            view.setImageBitmap(bitmap)
            view.setTag(R.id.tagBitmap, bitmap)
        }
    }

    /**
     * Boolean overload: a value that takeIfTruthy keeps selects the shared LinkMovementMethod
     * instance so links in the HTML respond to taps. False or null yields a null method, which the
     * delegate skips, leaving the current movement method in place.
     */
    @JvmStatic
    fun setTextView(
        view: TextView,
        html: String?,
        method: Boolean?,
        selected: Boolean?,
        transformationMethod: TransformationMethod?,
        @ColorInt linkTextColor: Int?
    ) {
        val m: MovementMethod? = method?.takeIfTruthy()?.let {
            LinkMovementMethod.getInstance()
        }
        setTextView(view, html, m, selected, transformationMethod, linkTextColor)
    }

    /**
     * Both limits are assigned even when null, so an absent bound clears an earlier one. The click
     * listener is cast to View.OnClickListener, which throws ClassCastException unless the object
     * also implements that interface.
     */
    @JvmStatic
    fun setTimeInputEditText(
        view: TimeInputEditText,
        minTime: Calendar?,
        maxTime: Calendar?,
        onClick: TimeInputEditText.OnClickListener?
    ) {
        view.minTime = minTime
        view.maxTime = maxTime
        onClick?.let { view.setOnClickListener(it as View.OnClickListener) }
    }

    /**
     * Turns view into a toggle that expands or collapses collapse by animating its height between
     * 0 and a height recorded in view's collapse_height tag. After each animation the height
     * settles on WRAP_CONTENT. collapseIcon sits at 0 degrees when expanded and 180 degrees when
     * collapsed. A null collapse view returns without changing anything.
     */
    @JvmStatic
    fun setView(
        view: View,
        collapse: View?,
        collapseDefaultExpanded: Boolean?,
        collapseDuration: Number?,
        collapseIcon: View?,
        collapseInitDeferred: Boolean?,
        collapseInitDelay: Number?
    ) {
        if (collapse == null) {
            return
        }
        // Sets the starting state right away; only an explicit true counts as expanded, so null or
        // false starts collapsed and GONE.
        collapse.visibility = if (collapseDefaultExpanded == true) View.VISIBLE else View.GONE
        collapseIcon?.rotation = if (collapseDefaultExpanded == true) 0f else 180f

        // Measures the expanded height of the collapsible view and keeps it on the toggle view.
        val initCollapse: () -> Unit = {
            collapse.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            view.setTag(R.id.collapse_height, collapse.measuredHeight)
            collapse.visibility = if (collapseDefaultExpanded == true) View.VISIBLE else View.GONE
        }
        // The tag check runs the measurement once per toggle view, so rebinding keeps the first
        // recorded height. Passing MeasureSpec.UNSPECIFIED straight to measure works as a full
        // spec because that mode with size 0 encodes to 0, so the height is measured with no width
        // or height limit. With collapseInitDeferred true nothing is measured here, and clicks
        // fall back to the current height.
        if (collapseInitDeferred != true && view.getTag(R.id.collapse_height) == null) {
            if (collapseInitDelay != null) {
                // Measures after collapseInitDelay milliseconds through postDelay instead of now,
                // so the recorded height reflects the content at that later moment.
                view.postDelay(collapseInitDelay.toLong(), initCollapse)
            } else {
                initCollapse()
            }
        }

        // Captured by the click lambda below; clicks that arrive while an animation runs are
        // dropped until doOnEnd clears the flag. Each binding call creates its own flag.
        var isAnimating = false
        view.onClick {
            if (isAnimating) {
                return@onClick
            }
            isAnimating = true
            // Anything other than VISIBLE, including INVISIBLE, counts as collapsed, so the click
            // expands it.
            val expand = collapse.visibility != View.VISIBLE
            // Uses the recorded height when there is one, otherwise the current laid-out height.
            // The duration falls back to the platform's short animation time when collapseDuration
            // is null.
            val fullHeight = view.getTag(R.id.collapse_height) as? Int ?: collapse.height
            val duration = collapseDuration?.toLong()
                ?: view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            // Made visible before either direction so the changing height is drawn, including
            // while collapsing.
            collapse.visibility = View.VISIBLE
            // Expanding animates 0 to fullHeight and collapsing animates fullHeight to 0. With a
            // recorded 240 px, each frame writes a height between 0 and 240 into the layout
            // params.
            ValueAnimator.ofInt(if (expand) 0 else fullHeight, if (expand) fullHeight else 0).apply {
                this.duration = duration
                addUpdateListener { animator ->
                    collapse.updateLayoutParams { height = animator.animatedValue as Int }
                }
                // At the end the final visibility is set and the height returns to WRAP_CONTENT,
                // so the expanded view resizes with its content instead of staying at the animated
                // pixel height; only then are new clicks accepted.
                doOnEnd {
                    collapse.visibility = if (expand) View.VISIBLE else View.GONE
                    collapse.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                    isAnimating = false
                }
                start()
            }
            // The icon rotates over the same duration, so it finishes together with the height
            // animation.
            collapseIcon?.animate()?.rotation(if (expand) 0f else 180f)?.setDuration(duration)?.start()
        }
    }

    /**
     * Shared by both setTextInputLayout overloads, which differ only in whether the style is a
     * resource id or a ResourceStyle. A non-blank error is shown and then decorated: a custom icon
     * or no icon, a style or default top padding on the layout's last child, alignment of the
     * textinput_error view, and optional focus on the edit text. A null or blank error clears the
     * text and disables the error display.
     */
    private fun applyTextInputError(
        inputLayout: TextInputLayout,
        error: String?,
        @DrawableRes errorIcon: Int?,
        errorNoIcon: Boolean?,
        style: Any?,
        textAlignment: Int?,
        focus: Boolean?
    ) {
        if (error != null && !error.isBlank()) {
            inputLayout.error = error
            errorIcon?.let { inputLayout.setErrorIconDrawable(it) }
            // Runs after errorIcon, so errorNoIcon true wins when both are bound.
            errorNoIcon
                ?.takeIf { it }
                ?.let { inputLayout.errorIconDrawable = null }
            // The style is applied to the layout's last child view according to its runtime type;
            // values that are neither an Int nor a ResourceStyle are not applied. Without a style,
            // that child gets top padding of px(3) instead.
            if (style != null) {
                if (style is Int) {
                    inputLayout.children.last().style(style)
                } else if (style is ResourceStyle) {
                    inputLayout.children.last().style(style)
                } else {
                    TypeCastException()
                }
            } else {
                inputLayout.children.last().setPaddingTop(inputLayout.px(3))
            }
            textAlignment?.let { alignment ->
                inputLayout.findViewById<View>(R.id.textinput_error)
                    ?.textAlignment = alignment
            }
            // Focus goes to the first AppCompatEditText inside the first ViewGroup child; first,
            // unlike find, throws NoSuchElementException when that group holds no
            // AppCompatEditText.
            focus?.takeIf { it }?.let {
                inputLayout
                    .children
                    .find { it is ViewGroup }
                    ?.let { it as? ViewGroup }
                    ?.children
                    ?.first { it is AppCompatEditText }
                    ?.requestFocus()
            }
        } else {
            // Disabling the error as well as clearing its text releases the space the error view
            // takes in the layout.
            inputLayout.error = null
            inputLayout.isErrorEnabled = false
        }
    }

    /**
     * Getter side of the two-way binding: reports true only when the tag written by the listener
     * in setAppBarLayout equals EXPANDED, so before the first state change it reports false.
     */
    @JvmStatic
    fun getAppBarLayout(view: AppBarLayout): Boolean {
        return view.getTag(R.id.app_bar_layout_state) == AppBarState.EXPANDED
    }

    /**
     * Setter side of the two-way binding. A requested state that already matches isExpended
     * returns early, which keeps the setter and the listener from feeding each other. The change
     * animates only once the state tag exists, after the listener has reported a state, so a value
     * applied before that jumps without animation.
     */
    @JvmStatic
    fun setAppBarLayout(
        view: AppBarLayout,
        expanded: Boolean?,
        listener: InverseBindingListener?
    ) {
        expanded?.let { e ->
            if (view.isExpended() == e) {
                return@let
            }
            view.setExpanded(e, view.getTag(R.id.app_bar_layout_state) != null)
        }

        // Each state change is stored in the tag before onChange fires, because the binding then
        // calls getAppBarLayout, which reads that tag. Every call with a listener adds one more
        // offset listener.
        listener?.let { l ->
            view.addOnOffsetChangedListener(
                object : AppBarStateListener() {
                    override fun onStateChanged(
                        appBarLayout: AppBarLayout,
                        state: AppBarState
                    ) {
                        view.setTag(R.id.app_bar_layout_state, state)
                        l.onChange()
                    }
                }
            )
        }
    }

    /**
     * The icon tint list is assigned even when null. The menu is cleared before inflating because
     * inflateMenu adds to the existing items, so rebinding would otherwise duplicate them.
     * Inflation also comes before setupWithNavController, so the controller is connected to the
     * new menu.
     */
    @JvmStatic
    fun setBottomNavigationView(
        view: BottomNavigationView,
        itemIconTintList: ColorStateList?,
        @MenuRes menu: Int?,
        navController: NavController?,
        onItemSelected: ((MenuItem) -> Boolean)?
    ) {
        view.itemIconTintList = itemIconTintList
        menu?.let {
            view.menu.clear()
            view.inflateMenu(it)
        }
        navController?.let { view.setupWithNavController(it) }
        // The Kotlin function is wrapped in the selection listener; its Boolean result decides
        // whether the tapped item is shown as selected.
        onItemSelected?.let { listener -> view.setOnNavigationItemSelectedListener { listener(it) } }
    }

    /**
     * Lets a child of a ConstraintLayout receive constraints from bound values. A view whose
     * parent is not a ConstraintLayout returns at once, and when every argument is null nothing is
     * done. Otherwise the parent's current constraints are cloned into a ConstraintSet, each given
     * anchor is connected, percentages and ratio are added, and the set is applied back to the
     * parent. The view needs an id, because every constraint is keyed by view.id.
     */
    @JvmStatic
    fun setConstraintLayoutChild(
        view: View,
        layoutConstraintBaselineToBaselineOf: Int?,
        layoutConstraintBottomToBottomOf: Int?,
        layoutConstraintBottomToTopOf: Int?,
        layoutConstraintEndToEndOf: Int?,
        layoutConstraintEndToStartOf: Int?,
        layoutConstraintLeftToLeftOf: Int?,
        layoutConstraintLeftToRightOf: Int?,
        layoutConstraintRightToLeftOf: Int?,
        layoutConstraintRightToRightOf: Int?,
        layoutConstraintStartToEndOf: Int?,
        layoutConstraintStartToStartOf: Int?,
        layoutConstraintTopToBottomOf: Int?,
        layoutConstraintTopToTopOf: Int?,
        layoutConstraintHeightPercent: Float?,
        layoutConstraintWidthPercent: Float?,
        layoutConstraintDimensionRatio: String?
    ) {
        val constraintLayout = view.parent as? ConstraintLayout?
            ?: return
        listOfNotNull(
            layoutConstraintBaselineToBaselineOf,
            layoutConstraintBottomToBottomOf,
            layoutConstraintBottomToTopOf,
            layoutConstraintEndToEndOf,
            layoutConstraintEndToStartOf,
            layoutConstraintLeftToLeftOf,
            layoutConstraintLeftToRightOf,
            layoutConstraintRightToLeftOf,
            layoutConstraintRightToRightOf,
            layoutConstraintStartToEndOf,
            layoutConstraintStartToStartOf,
            layoutConstraintTopToBottomOf,
            layoutConstraintTopToTopOf,
            layoutConstraintHeightPercent,
            layoutConstraintWidthPercent,
            layoutConstraintDimensionRatio
        ).takeIf { it.isNotEmpty() }?.let {
            ConstraintSet().apply {
                clone(constraintLayout)
                // Each anchor argument is the id of another view or ConstraintSet.PARENT_ID. For
                // example, layoutConstraintTopToBottomOf set to a header's id produces
                // connect(view.id, TOP, header, BOTTOM), placing this view under the header.
                layoutConstraintBaselineToBaselineOf?.let {
                    connect(
                        view.id, ConstraintSet.BASELINE,
                        it, ConstraintSet.BASELINE
                    )
                }
                layoutConstraintBottomToBottomOf?.let {
                    connect(
                        view.id, ConstraintSet.BOTTOM,
                        it, ConstraintSet.BOTTOM
                    )
                }
                layoutConstraintBottomToTopOf?.let {
                    connect(
                        view.id, ConstraintSet.BOTTOM,
                        it, ConstraintSet.TOP
                    )
                }
                layoutConstraintEndToEndOf?.let {
                    connect(
                        view.id, ConstraintSet.END,
                        it, ConstraintSet.END
                    )
                }
                layoutConstraintEndToStartOf?.let {
                    connect(
                        view.id, ConstraintSet.END,
                        it, ConstraintSet.START
                    )
                }
                layoutConstraintLeftToLeftOf?.let {
                    connect(
                        view.id, ConstraintSet.LEFT,
                        it, ConstraintSet.LEFT
                    )
                }
                layoutConstraintLeftToRightOf?.let {
                    connect(
                        view.id, ConstraintSet.LEFT,
                        it, ConstraintSet.RIGHT
                    )
                }
                layoutConstraintRightToLeftOf?.let {
                    connect(
                        view.id, ConstraintSet.RIGHT,
                        it, ConstraintSet.LEFT
                    )
                }
                layoutConstraintRightToRightOf?.let {
                    connect(
                        view.id, ConstraintSet.RIGHT,
                        it, ConstraintSet.RIGHT
                    )
                }
                layoutConstraintStartToEndOf?.let {
                    connect(
                        view.id, ConstraintSet.START,
                        it, ConstraintSet.END
                    )
                }
                layoutConstraintStartToStartOf?.let {
                    connect(
                        view.id, ConstraintSet.START,
                        it, ConstraintSet.START
                    )
                }
                layoutConstraintTopToBottomOf?.let {
                    connect(
                        view.id, ConstraintSet.TOP,
                        it, ConstraintSet.BOTTOM
                    )
                }
                layoutConstraintTopToTopOf?.let {
                    connect(
                        view.id, ConstraintSet.TOP,
                        it, ConstraintSet.TOP
                    )
                }
                // Percent sizes are fractions of the parent, such as 0.5f for half; the ratio
                // string uses the ConstraintLayout form, such as "16:9" or "H,16:9".
                layoutConstraintHeightPercent?.let {
                    constrainPercentHeight(view.id, it)
                }
                layoutConstraintWidthPercent?.let {
                    constrainPercentWidth(view.id, it)
                }
                layoutConstraintDimensionRatio?.let {
                    setDimensionRatio(view.id, it)
                }
            }.applyTo(constraintLayout)
            // After applyTo writes the constraints into the children's layout params, the stored
            // set is cleared and a layout is requested, so the new params are used on the next
            // pass.
            constraintLayout.setConstraintSet(null)
            constraintLayout.requestLayout()
        }
    }

    /**
     * Forwards each scroll change reported through the onScrollChange helper to the bound listener
     * with the new and old offsets.
     */
    @JvmStatic
    fun setCoordinatorLayout(
        view: CoordinatorLayout,
        onScroll: OnScrollChangeListener
    ) {
        view.onScrollChange { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScroll.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    /**
     * Format and locale are set only when given, while both date bounds are written even when
     * null, so an absent bound clears an earlier one.
     */
    @JvmStatic
    fun setDateInputEditText(
        view: DateInputEditText,
        dateFormat: String?,
        dateLocale: Locale?,
        minDate: Calendar?,
        maxDate: Calendar?,
        onClick: DateInputEditText.OnClickListener?
    ) {
        dateFormat?.let { view.dateFormat = it }
        dateLocale?.let { view.dateLocale = it }
        view.minDate = minDate
        view.maxDate = maxDate
        onClick?.let { view.setOnClickListener(it) }
    }

    /**
     * With onClick bound, the field becomes a tap target: it cannot take focus and its input type
     * is TYPE_NULL, so no keyboard opens. The enclosing TextInputLayout is looked up two levels
     * up, through the FrameLayout parent, and made focusable so it takes focus before the listener
     * runs. When the hierarchy differs, that lookup yields null and only the listener runs. Each
     * call with onTextChanged adds a further watcher.
     */
    @JvmStatic
    fun setEditText(
        view: EditText,
        onClick: View.OnClickListener?,
        onEditorAction: TextView.OnEditorActionListener?,
        onTextChanged: TextWatcher?,
        scrollHorizontally: Boolean?,
        showSoftInputOnFocus: Boolean?
    ) {
        // Prevent keyboard entry and allow click events to trigger navigation.
        onClick?.let { listener ->
            view.isFocusable = false
            view.isFocusableInTouchMode = false
            val inputLayout = (view.parent as? FrameLayout)?.parent?.let { it as? TextInputLayout }
            inputLayout?.let {
                it.isFocusable = true
                it.isFocusableInTouchMode = true
            }
            view.inputType = InputType.TYPE_NULL
            view.setOnClickListener {
                inputLayout?.requestFocus()
                listener.onClick(it)
            }
        }
        onEditorAction?.let { view.setOnEditorActionListener(it) }
        onTextChanged?.let { view.addTextChangedListener(it) }
        scrollHorizontally?.let { view.setHorizontallyScrolling(it) }
        showSoftInputOnFocus?.let { view.showSoftInputOnFocus = it }
    }

    /**
     * The cast needs a FlexboxLayoutManager already set on the RecyclerView; any other manager, or
     * none, throws. Each value is a flexbox constant, such as FlexDirection.ROW for flexDirection,
     * and is applied only when given.
     */
    @JvmStatic
    fun setFlexboxLayoutManager(
        view: RecyclerView,
        flexDirection: Int?,
        flexWrap: Int?,
        justifyContent: Int?,
        alignItems: Int?
    ) {
        val flexboxLayoutManager = view.layoutManager as FlexboxLayoutManager
        flexDirection?.let { flexboxLayoutManager.flexDirection = it }
        flexWrap?.let { flexboxLayoutManager.flexWrap = it }
        justifyContent?.let { flexboxLayoutManager.justifyContent = it }
        alignItems?.let { flexboxLayoutManager.alignItems = it }
    }

    /**
     * Loads an image with Picasso from a non-blank url, or else from file; with neither, the
     * placeholder, or nothing when it is null, is shown directly. Every request carries a tag, the
     * bound one or picasso_image_group_default, which lets pauseTag and resumeTag, as used in
     * setRecyclerView, act on groups of requests. The result goes into target when one is given,
     * otherwise into the view with callback.
     */
    @JvmStatic
    fun setImageViewPicasso(
        view: ImageView,
        callback: PicassoCallback?,
        centerCrop: Int?,
        centerInside: Boolean?,
        error: Drawable?,
        file: File?,
        fit: Boolean?,
        height: Number?,
        placeholder: Drawable?,
        rgb565: Boolean?,
        rotate: Float?,
        scaleDown: Boolean?,
        skipMemoryCache: Boolean?,
        skipNetworkCache: Boolean?,
        tag: Any?,
        target: Target?,
        url: String?,
        width: Number?
    ) {
        if ((url != null && url.isNotBlank()) || file != null) {
            with(Picasso.get()) {
                val request = if (url != null && url.isNotBlank()) {
                    load(url)
                } else {
                    load(file!!)
                }.apply {
                    tag(tag ?: R.id.picasso_image_group_default)
                    error?.let { error(it) }
                    rgb565?.takeIf { it }?.let { config(Bitmap.Config.RGB_565) }
                    placeholder?.let { placeholder(it) }
                    rotate?.let { rotate(it) }
                    // When either size is given, the missing one becomes 0, which Picasso takes as
                    // keeping the aspect ratio; width 200 with no height resizes to 200 by 0.
                    // onlyScaleDown only makes sense with resize, so it is set here. fit is used
                    // only without an explicit size, because Picasso rejects fit combined with
                    // resize.
                    if (width != null || height != null) {
                        resize(
                            width?.toInt() ?: 0,
                            height?.toInt() ?: 0
                        )
                        scaleDown?.takeIf { it }?.let { onlyScaleDown() }
                    } else if (fit == true) {
                        fit()
                    }
                    // A nonzero value is the crop gravity handed to centerCrop, such as
                    // Gravity.CENTER; 0 leaves the request uncropped. Picasso needs a size from
                    // resize or fit for centerCrop and centerInside, and rejects the two together.
                    centerCrop
                        ?.takeIf { it != 0 }
                        ?.let { centerCrop(it) }

                    centerInside?.takeIf { it }?.let { centerInside() }
                    // NO_CACHE skips reading from the memory cache and NO_STORE skips writing the
                    // result into it; the network policy below does the same for the HTTP cache.
                    skipMemoryCache
                        ?.takeIf { it }
                        ?.let { memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE) }
                    skipNetworkCache
                        ?.takeIf { it }
                        ?.let { networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE) }
                }

                if (target != null) {
                    request.into(target)
                } else {
                    request.into(view, callback)
                }
            }
        } else {
            view.setImageDrawable(placeholder)
        }
    }

    /**
     * Boolean form of setImageViewPicasso: centerCrop true becomes Gravity.CENTER, and false or
     * null becomes 0, which the delegate treats as no crop. target true wraps the view and
     * callback in a PicassoTarget, so the callback travels through that target; otherwise the
     * delegate loads straight into the view.
     */
    @JvmStatic
    fun setImageViewPicasso2(
        view: ImageView,
        callback: PicassoCallback?,
        centerCrop: Boolean?,
        centerInside: Boolean?,
        error: Drawable?,
        file: File?,
        fit: Boolean?,
        height: Number?,
        placeholder: Drawable?,
        rgb565: Boolean?,
        rotate: Float?,
        scaleDown: Boolean?,
        skipMemoryCache: Boolean?,
        skipNetworkCache: Boolean?,
        tag: Any?,
        target: Boolean?,
        url: String?,
        width: Number?
    ) {
        setImageViewPicasso(
            view,
            callback,
            if (centerCrop == true) Gravity.CENTER else 0,
            centerInside,
            error,
            file,
            fit,
            height,
            placeholder,
            rgb565,
            rotate,
            scaleDown,
            skipMemoryCache,
            skipNetworkCache,
            tag,
            if (target == true) PicassoTarget(view, callback) else null,
            url,
            width
        )
    }

    /**
     * Shows menu items in a ListView, one data-bound row per item. A given header layout is
     * inflated and added; without one, an empty layout is added as the header, but only when
     * header dividers are enabled. Each call adds another header view. Rows bind the menu item
     * first and then every bindingVars entry, so an entry with the same variable id overrides the
     * item.
     */
    @JvmStatic
    fun setListView(
        view: ListView,
        @LayoutRes listheader: Int?,
        @LayoutRes listitem: Int,
        menu: List<MenuItem>,
        onItemClick: AdapterView.OnItemClickListener?,
        bindingVars: Map<Int, Any?>?
    ) {
        if (listheader != null) {
            view.addHeaderView(
                (view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    listheader,
                    null,
                    false
                )
            )
        } else if (view.areHeaderDividersEnabled()) {
            view.addHeaderView(
                (view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.empty,
                    null,
                    false
                )
            )
        }

        view.adapter = object : ArrayAdapter<MenuItem>(
            view.context,
            listitem,
            menu
        ) {

            // Uses the menu item's own id, falling back to the position when the item is null.
            override fun getItemId(position: Int): Long {
                return getItem(position)?.itemId?.toLong() ?: position.toLong()
            }

            // A new binding is inflated for every row and convertView is not reused, which is why
            // the ViewHolder lint check is suppressed. Rows are inflated without a parent, so they
            // take no layout params from the list.
            @SuppressLint("ViewHolder")
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val row = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context),
                    listitem,
                    null,
                    false
                )
                // Binding variable id of the menu item in the row layout.
                row.setVariable(62, getItem(position))
                bindingVars?.forEach { row.setVariable(it.key, it.value) }
                return row.root
            }
        }

        // Positions count header views first. With one header, a tap at position 0 maps to index
        // -1 and is ignored, while position 3 maps to menu item 2 and reaches onItemClick with the
        // unadjusted position.
        view.setOnItemClickListener { adapterView, itemView, position, id ->
            // Header rows shift the positions of the menu items.
            if (menu.getOrNull(position - view.headerViewsCount) != null) {
                onItemClick?.onItemClick(adapterView, itemView, position, id)
            }
        }
    }

    /**
     * Inflates the menu resource into a MenuBuilder only to read its top-level items in order,
     * then delegates to setListView with that list.
     */
    @JvmStatic
    fun setListView1(
        view: ListView,
        @LayoutRes listheader: Int?,
        @LayoutRes listitem: Int,
        @MenuRes menu: Int,
        onItemClick: AdapterView.OnItemClickListener?,
        bindingVars: Map<Int, Any?>?
    ) {
        val menuBuilder = MenuBuilder(view.context)
        val listItems = mutableListOf<MenuItem>()
        MenuInflater(menuBuilder.context).inflate(menu, menuBuilder)
        for (i in 0 until menuBuilder.size()) {
            listItems.add(menuBuilder.getItem(i))
        }
        setListView(view, listheader, listitem, listItems, onItemClick, bindingVars)
    }

    /**
     * A null menu returns without setting an adapter; otherwise the current items are copied in
     * order and passed to setListView.
     */
    @JvmStatic
    fun setListView2(
        view: ListView,
        @LayoutRes listheader: Int?,
        @LayoutRes listitem: Int,
        menu: Menu?,
        onItemClick: AdapterView.OnItemClickListener?,
        bindingVars: Map<Int, Any?>?
    ) {
        menu
            ?: return
        val listItems = mutableListOf<MenuItem>()
        for (i in 0 until menu.size()) {
            listItems.add(menu.getItem(i))
        }
        setListView(view, listheader, listitem, listItems, onItemClick, bindingVars)
    }

    @JvmStatic
    fun setListViewAdapter(view: ListView, adapter: ListAdapter) {
        view.adapter = adapter
    }

    /**
     * The stroke width is in pixels; a Number such as 2.7 is truncated to 2 by toInt.
     */
    @JvmStatic
    fun setMaterialCardView(view: MaterialCardView, strokeWidth: Number?) {
        strokeWidth?.let { view.strokeWidth = it.toInt() }
    }

    /**
     * Calls onLoadMore while scrolling down once the viewport reaches the bottom of the content,
     * unless loading is true. The loading flag is the value passed to this call.
     */
    @JvmStatic
    fun setNestedScrollView(
        view: NestedScrollView,
        loading: Boolean?,
        onLoadMore: Runnable?,
        onScroll: NestedScrollView.OnScrollChangeListener?
    ) {
        onLoadMore?.let { r ->
            view.onScrollChange { v, _, scrollY, _, oldScrollY ->
                val scrollView = v as? NestedScrollView ?: return@onScrollChange
                // The scroll view's first child is its content, and the bottom counts as reached
                // when scrollY is at least content height minus viewport height. Content 2000 px
                // tall in an 800 px view triggers from scrollY 1200 on.
                val content = scrollView.getChildAt(0) ?: return@onScrollChange
                // Load more once the bottom of the content is reached.
                if (loading != true && scrollY > oldScrollY &&
                    scrollY >= content.measuredHeight - scrollView.measuredHeight
                ) {
                    r.run()
                }
            }
        }
        onScroll?.let { view.setOnScrollChangeListener(it) }
    }

    /**
     * Configures a RecyclerView in a fixed order: layout manager, item decoration, adapter,
     * snapping and indicator, scroll listeners, Picasso pausing, then load-more. The layout
     * manager comes first because the load-more branch reads view.layoutManager to choose which
     * edge to watch. Decorations and listeners are added, not replaced, so each call that passes
     * them adds more.
     */
    @JvmStatic
    fun setRecyclerView(
        view: RecyclerView,
        layoutManager: RecyclerView.LayoutManager?,
        loading: Boolean?,
        itemDecoration: RecyclerView.ItemDecoration?,
        itemDecorationDividerDrawable: Drawable?,
        itemDecorationSkipFirstDivider: Boolean?,
        itemDecorationSkipLastDivider: Boolean?,
        adapter: RecyclerView.Adapter<*>?,
        adapterHasStableIds: Boolean?,
        snapHelper: SnapHelper?,
        snapPosition: Int?,
        indicator: CircleIndicator2?,
        onLoadMore: Runnable?,
        onScroll: RecyclerView.OnScrollListener?,
        @IdRes pausePicassoOnScroll: Int?
    ) {
        layoutManager?.let { view.layoutManager = it }

        // An explicit itemDecoration wins: addItemDecoration returns Unit, which is non-null, so
        // the elvis branch with the divider drawable runs only when itemDecoration is null.
        itemDecoration?.let { view.addItemDecoration(it) }
            ?: itemDecorationDividerDrawable?.let { d ->
                if (itemDecorationSkipLastDivider != true) {
                    // Bottom padding grows by the divider height so the divider under the last
                    // item has room; this is skipped when the last divider is skipped.
                    view.setPadding(
                        view.paddingLeft,
                        view.paddingTop,
                        view.paddingRight,
                        view.paddingBottom + d.intrinsicHeight
                    )
                }
                view.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    // onDrawOver draws after the children, so the dividers appear on top of item
                    // content.
                    override fun onDrawOver(
                        c: Canvas,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // childCount counts only attached children, so the skipped last divider
                        // belongs to the last child on screen, not the last adapter item. With 5
                        // children and the last skipped, indices 0 to 3 get dividers; with no
                        // children lastIndex is -1 and nothing is drawn.
                        val lastIndex = parent.childCount - if (itemDecorationSkipLastDivider == true) 2 else 1
                        val dividerLeft = parent.paddingLeft
                        val dividerRight = parent.width - parent.paddingRight
                        for (i in 0..lastIndex) {
                            val child = parent.getChildAt(i)
                            val params =
                                child.layoutParams as RecyclerView.LayoutParams
                            // Each divider starts at the child's bottom plus its bottom margin. A
                            // child ending at 300 with margin 8 and a 2 px drawable gets bounds
                            // 308 to 310, across the padded width.
                            val dividerTop =
                                child.bottom + params.bottomMargin
                            val dividerBottom = dividerTop + d.intrinsicHeight
                            // The first child also gets a divider at its own top edge, drawn over
                            // its top pixels, unless itemDecorationSkipFirstDivider is true.
                            if (i == 0) {
                                if (itemDecorationSkipFirstDivider != true) {
                                    val firstDividerTop = child.top
                                    val firstDividerBottom =
                                        child.top + d.intrinsicHeight
                                    d.setBounds(
                                        dividerLeft,
                                        firstDividerTop,
                                        dividerRight,
                                        firstDividerBottom
                                    )
                                    d.draw(c)
                                }
                            }
                            d.setBounds(
                                dividerLeft,
                                dividerTop,
                                dividerRight,
                                dividerBottom
                            )
                            d.draw(c)
                        }
                    }
                })
            }

        // The adapter is assigned only when it is a different instance, since reassigning the same
        // one would drop and recycle its current views. Stable ids change only when
        // adapterHasStableIds is given and the adapter lacks them, and before the assignment here,
        // because RecyclerView.Adapter throws IllegalStateException on that change once it has
        // observers.
        if (adapter != null) {
            if (view.adapter != adapter) {
                if (
                    adapterHasStableIds != null &&
                    !adapter.hasStableIds()
                ) {
                    adapter.setHasStableIds(adapterHasStableIds)
                }
                view.adapter = adapter
            }
        }

        // Snapping view to center after scroll.
        snapHelper?.let {
            // attachToRecyclerView returns early when already attached to this view, but throws
            // IllegalStateException if the RecyclerView already has another fling listener, such
            // as a different snap helper.
            it.attachToRecyclerView(view)
            indicator?.let { circleIndicator ->
                circleIndicator.attachToRecyclerView(
                    view,
                    it
                )
                // The indicator observes only the adapter passed to this call; an adapter put on
                // the view by other means is not observed.
                adapter?.let { a ->
                    try {
                        a.registerAdapterDataObserver(circleIndicator.adapterDataObserver)
                    } catch (e: IllegalStateException) {
                        // The observer is already registered.
                    }
                }
            }
        }
        snapPosition?.let { view.snapToPosition(it) }

        // Call scroll listener.
        onScroll?.let { view.addOnScrollListener(it) }

        // Pause picasso call on scroll.
        pausePicassoOnScroll?.let { recyclerViewId ->
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(
                        recyclerView,
                        newState
                    )
                    // Requests tagged with the RecyclerView's id, through the tag argument of
                    // setImageViewPicasso, resume while the list is idle or dragged and pause
                    // while it settles after a fling, so images load when the list is still or
                    // under the finger but not during a fling.
                    val picasso = Picasso.get()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE ||
                        newState == RecyclerView.SCROLL_STATE_DRAGGING
                    ) {
                        picasso.resumeTag(recyclerViewId)
                    } else {
                        picasso.pauseTag(recyclerViewId)
                    }
                }
            })
        }

        onLoadMore?.let { loadMore ->
            val manager = view.layoutManager
            // GridLayoutManager extends LinearLayoutManager and passes this check; any other
            // manager, or none, throws IllegalArgumentException.
            if (manager !is LinearLayoutManager && manager !is StaggeredGridLayoutManager) {
                throw IllegalArgumentException()
            }
            // A list laid out from the end (or reversed, its first item at the bottom) grows at
            // the top, so loading is triggered at the top edge instead of the bottom.
            val stackFromEnd = when (manager) {
                is LinearLayoutManager -> manager.stackFromEnd || manager.reverseLayout
                is StaggeredGridLayoutManager -> manager.reverseLayout
                else -> throw IllegalArgumentException()
            }
            // Runs on every scroll change, so it fires repeatedly while the edge is held; the
            // loading value passed to this call is the only guard. The bottom check reads the item
            // count of the adapter argument, so a call without an adapter never triggers it, while
            // the top check has no count condition. canScrollVertically(1) is false at the bottom,
            // and canScrollVertically(-1) is false at the top.
            val onScrolled: () -> Unit = if (!stackFromEnd) ({
                // Last visible item reached listener.
                if (loading != true && (adapter?.itemCount ?: 0) > 0 && !view.canScrollVertically(1)) {
                    loadMore.run()
                }
            }) else ({
                // First visible item reached listener.
                if (loading != true && !view.canScrollVertically(-1)) {
                    loadMore.run()
                }
            })
            view.onScrollChange { _, _, _, _, _ -> onScrolled() }
        }
    }

    /**
     * Sets all four corners to the same size in pixels; toBuilder keeps the rest of the current
     * shape, such as the corner family.
     */
    @JvmStatic
    fun setShapeableImageView(view: ShapeableImageView, cornerRadius: Number?) {
        cornerRadius?.let { r ->
            view.shapeAppearanceModel = view.shapeAppearanceModel.toBuilder()
                .setAllCornerSizes(r.toFloat())
                .build()
        }
    }

    @JvmStatic
    fun setSlider(view: Slider, onChange: Slider.OnChangeListener?) {
        onChange?.let { view.addOnChangeListener(it) }
    }

    /**
     * Each entry is shown by its toString in the platform simple_spinner_item layout. With no
     * separate dropdown resource set, ArrayAdapter uses the same layout for the dropdown rows.
     */
    @JvmStatic
    fun setSpinnerEntries(view: Spinner, entries: List<Any?>) {
        view.adapter = ArrayAdapter<Any?>(
            view.context,
            android.R.layout.simple_spinner_item,
            entries
        )
    }

    /**
     * Programmatic selection can notify the spinner's OnItemSelectedListener just as a user
     * selection does.
     */
    @JvmStatic
    fun setSpinnerSelection(view: Spinner, selection: Int) {
        view.setSelection(selection)
    }

    @JvmStatic
    fun setSwipeRefreshLayout(
        view: SwipeRefreshLayout,
        enabled: Boolean?,
        disabled: Boolean?,
        progressViewOffset: Number?,
        progressViewOffsetStart: Number?,
        refreshing: Boolean?,
        onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
        @ColorInt backgroundColor: Int?,
        @ColorInt color: Int?,
        scrollUpChild: RecyclerView?
    ) {
        // disabled is applied after enabled, so when both are bound disabled decides; enabled true
        // with disabled true leaves the layout disabled.
        enabled?.let { view.isEnabled = it }
        disabled?.let { view.isEnabled = !it }

        // The end offset is required to apply either value, and the start defaults to 0. true
        // makes the indicator scale as it moves, so an end of 120 lets the spinner travel from 0
        // to 120 px.
        progressViewOffset?.let { end ->
            view.setProgressViewOffset(true, progressViewOffsetStart?.toInt() ?: 0, end.toInt())
        }
        refreshing?.let { view.isRefreshing = it }
        onRefreshListener?.let { view.setOnRefreshListener(it) }
        backgroundColor
            ?.let { view.setProgressBackgroundColorSchemeColor(it) }
        color?.let { view.setColorSchemeColors(it) }
        // The refresh gesture can start only when scrollUpChild cannot scroll further up, so a
        // nested list that is scrolled down keeps the pull for its own scrolling.
        scrollUpChild?.let {
            view.setOnChildScrollUpCallback { _, _ ->
                scrollUpChild.canScrollVertically(-1)
            }
        }
    }

    /**
     * Same rules as setSwipeRefreshLayout for enabled, disabled, refreshing, listener and colours,
     * with disabled again applied last.
     */
    @JvmStatic
    fun setSwipeRefreshReversedLayout(
        view: SwipeRefreshReversedLayout,
        enabled: Boolean?,
        disabled: Boolean?,
        refreshing: Boolean?,
        onRefreshListener: SwipeRefreshReversedLayout.OnRefreshListener?,
        @ColorInt backgroundColor: Int?,
        @ColorInt color: Int?
    ) {
        enabled?.let { view.isEnabled = it }
        disabled?.let { view.isEnabled = !it }

        refreshing?.let { view.isRefreshing = it }
        onRefreshListener?.let { view.setOnRefreshListener(it) }
        backgroundColor
            ?.let { view.setProgressBackgroundColorSchemeColor(it) }
        color?.let { view.setColorSchemeColors(it) }
    }

    /**
     * setupWithViewPager links the tabs to a classic ViewPager at once. The ViewPager2 mediator is
     * attached in a posted runnable, after the current binding pass, because
     * TabLayoutMediator.attach throws when the pager has no adapter yet; attaching the same
     * mediator twice also throws.
     */
    @JvmStatic
    fun setTabLayout(
        view: TabLayout,
        viewPager: ViewPager?,
        mediator: TabLayoutMediator?,
        onTabSelected: TabLayout.OnTabSelectedListener?
    ) {
        viewPager?.let { view.setupWithViewPager(it) }
        mediator?.let { view.post { it.attach() } }
        onTabSelected?.let { view.addOnTabSelectedListener(it) }
    }

    /**
     * The colour is folded into the message as an HTML font tag: the alpha byte is masked off and
     * the rest is formatted as six hex digits, so 0xFFD32F2F becomes "#d32f2f". This happens only
     * when takeIfTruthy keeps the colour; otherwise the plain text is used.
     */
    @JvmStatic
    fun setTextInputEditText(
        view: TextInputEditText,
        error: String?,
        errorNoIcon: Boolean?,
        @ColorInt errorTextColor: Int?
    ) {
        if (!error.isNullOrBlank()) {
            var errorForSet: CharSequence = error
            errorTextColor?.takeIfTruthy()?.let {
                (
                    "<font color='${String.format(
                        "#%06x",
                        it and 0xFFFFFF
                    )}'>$error</font>"
                ).fromHtml().let { spanned -> errorForSet = spanned }
            }
            // Passing a null icon to setError shows the message with no error icon, while the
            // one-argument form keeps the default icon. Null or blank text clears the error.
            if (errorNoIcon == true) {
                view.setError(errorForSet, null)
            } else {
                view.setError(errorForSet)
            }
        } else {
            view.setError(null)
        }
    }

    /**
     * Resource-id style overload of the error binding; the work is done in applyTextInputError.
     */
    @JvmStatic
    fun setTextInputLayout1(
        view: TextInputLayout,
        error: String?,
        @DrawableRes errorIcon: Int?,
        errorNoIcon: Boolean?,
        @StyleRes errorStyle: Int?,
        errorTextAlignment: Int?,
        errorFocus: Boolean?
    ) {
        applyTextInputError(view, error, errorIcon, errorNoIcon, errorStyle, errorTextAlignment, errorFocus)
    }

    /**
     * Same as setTextInputLayout1 but with a ResourceStyle object, which applyTextInputError tells
     * apart by its runtime type.
     */
    @JvmStatic
    fun setTextInputLayout2(
        view: TextInputLayout,
        error: String?,
        @DrawableRes errorIcon: Int?,
        errorNoIcon: Boolean?,
        errorStyle: ResourceStyle?,
        errorTextAlignment: Int?,
        errorFocus: Boolean?
    ) {
        applyTextInputError(view, error, errorIcon, errorNoIcon, errorStyle, errorTextAlignment, errorFocus)
    }

    /**
     * Sets all four compound drawables on every call, so a null side removes the drawable there.
     * Each drawable is mutated first so its colour filter does not spread to other users of the
     * same resource. It is given its intrinsic bounds because setCompoundDrawables, unlike the
     * WithIntrinsicBounds variant, draws with the bounds already set. A side's own tint wins over
     * drawableTint, and SRC_ATOP recolours the pixels while keeping the drawable's shape and
     * alpha.
     */
    @JvmStatic
    fun setTextViewDrawable(
        textView: TextView,
        @ColorInt drawableTint: Int?,
        drawableStart: Drawable?,
        @ColorInt drawableStartTint: Int?,
        drawableTop: Drawable?,
        @ColorInt drawableTopTint: Int?,
        drawableEnd: Drawable?,
        @ColorInt drawableEndTint: Int?,
        drawableBottom: Drawable?,
        @ColorInt drawableBottomTint: Int?
    ) {
        val start = drawableStart?.mutate()?.apply {
            bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
            (drawableStartTint ?: drawableTint)?.let {
                // API 29 and later take a BlendModeColorFilter; older versions use the deprecated
                // PorterDuff form with the same mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(it, BlendMode.SRC_ATOP)
                } else {
                    @Suppress("DEPRECATION")
                    setColorFilter(it, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        val top = drawableTop?.mutate()?.apply {
            bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
            (drawableTopTint ?: drawableTint)?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(it, BlendMode.SRC_ATOP)
                } else {
                    @Suppress("DEPRECATION")
                    setColorFilter(it, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        val end = drawableEnd?.mutate()?.apply {
            bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
            (drawableEndTint ?: drawableTint)?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(it, BlendMode.SRC_ATOP)
                } else {
                    @Suppress("DEPRECATION")
                    setColorFilter(it, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        val bottom = drawableBottom?.mutate()?.apply {
            bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
            (drawableBottomTint ?: drawableTint)?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(it, BlendMode.SRC_ATOP)
                } else {
                    @Suppress("DEPRECATION")
                    setColorFilter(it, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        textView.setCompoundDrawables(start, top, end, bottom)
    }

    /**
     * Sets the text, then adds links. When the mask includes WEB_URLS, that bit is removed with
     * xor and the remaining kinds are linked first. A regex pass then links http, https and ftp
     * URLs with an empty scheme prefix, so the matched text becomes the link as is. Mask WEB_URLS
     * or EMAIL_ADDRESSES (1 or 2 = 3) gives the first pass 3 xor 1 = 2. The mask pass runs first
     * because it clears existing URL spans, which would drop the regex links if it ran later.
     */
    @JvmStatic
    fun setTextViewLinkify(
        view: TextView,
        mask: Int,
        text: String?
    ) {
        view.text = text
        if (mask and Linkify.WEB_URLS != 0) {
            Linkify.addLinks(view, mask xor Linkify.WEB_URLS)

            // Linkify simple URL string.
            val pattern = Pattern.compile("(https?|ftp)://[A-Za-z0-9-._~:/?#\\[\\]@!\\$&'()*+,;=]+")
            Linkify.addLinks(view, pattern, "")
        } else {
            Linkify.addLinks(view, mask)
        }
    }

    /**
     * The function's Boolean result becomes the listener's result, so true marks the editor action
     * as handled.
     */
    @JvmStatic
    fun setTextViewOnEditorAction(
        view: TextView,
        onEditorAction: ((TextView, Int, KeyEvent?) -> Boolean)?
    ) {
        onEditorAction?.let {
            view.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
        }
    }

    /**
     * Each call adds another TextWatcher; a callback that is null is simply skipped when its event
     * fires.
     */
    @Deprecated(message = "", replaceWith = ReplaceWith("setTextViewOnTextChanged"))
    @JvmStatic
    fun setTextViewOnTextChanged(
        view: TextView,
        afterTextChanged: ((s: Editable?) -> Unit)?,
        beforeTextChanged: ((s: CharSequence?, start: Int, count: Int, after: Int) -> Unit)?,
        onTextChanged: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)?
    ) {
        view.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    afterTextChanged?.invoke(s)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    beforeTextChanged?.invoke(s, start, count, after)
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    onTextChanged?.invoke(s, start, before, count)
                }
            }
        )
    }

    /**
     * Joins with joinToString using the defaults ", " as separator, no prefix or postfix, -1 as no
     * limit and "..." as truncation; ["a", "b", "c"] with limit 2 gives "a, b, ...". Null strings
     * set null text, which the TextView shows as empty.
     */
    @JvmStatic
    fun setTextViewStrings(
        view: TextView,
        strings: Iterable<String>?,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        limit: Int?,
        truncated: CharSequence?,
        transform: ((String) -> CharSequence)?
    ) {
        view.text = strings?.joinToString(
            separator ?: ", ",
            prefix ?: "",
            postfix ?: "",
            limit ?: -1,
            truncated ?: "...",
            transform
        )
    }

    /**
     * A null typeface falls back to Typeface.DEFAULT, and a null style to 0, the normal style. A
     * style such as Typeface.BOLD that the typeface lacks is faked by the platform through the
     * paint's fake bold and skew.
     */
    @JvmStatic
    fun setTextViewTypeface(
        view: TextView,
        typeface: Typeface?,
        textStyle: Int?
    ) {
        view.setTypeface(typeface ?: Typeface.DEFAULT, textStyle ?: 0)
    }

    /**
     * Starts a delayed fade transition on the view when gravityAnim is true, so layout changes
     * made to that group before the next frame are animated. The view must be a ViewGroup, or the
     * cast throws ClassCastException.
     */
    @JvmStatic
    fun setVieGravityAnim(view: View, gravityAnim: Boolean?, layoutGravity: Number?) {
        if (gravityAnim != null && gravityAnim) {
            val group = view as ViewGroup
            TransitionManager.beginDelayedTransition(
                group,
                TransitionInflater.from(group.context).inflateTransition(R.transition.fade)
            )
        }
    }

    /**
     * Same as setView except that onTouch takes a click listener. It is wrapped in a touch
     * listener that calls onClick on every ACTION_UP and returns false, so the view's own touch
     * handling still runs. Like setView's onTouch, it replaces touch listeners installed by
     * disallowIntercept or onSwipe.
     */
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun setView2(
        view: View,
        @ColorInt backgroundColor: Int?,
        disallowIntercept: Boolean?,
        elevation: Number?,
        layoutMargin: Number?,
        layoutMarginBottom: Number?,
        layoutMarginEnd: Number?,
        layoutMarginHorizontal: Number?,
        layoutMarginLeft: Number?,
        layoutMarginRight: Number?,
        layoutMarginStart: Number?,
        layoutMarginTop: Number?,
        layoutMarginVertical: Number?,
        layoutGravity: Number?,
        layoutHeight: Number?,
        layoutWidth: Number?,
        layoutWeight: Number?,
        onFocusChange: View.OnFocusChangeListener?,
        onLayoutChange: View.OnLayoutChangeListener?,
        onLongClick: View.OnLongClickListener?,
        onSwipe: SwipeGestureListener.OnSwipeListener?,
        onTouch: View.OnClickListener?,
        @StyleRes overrideStyle: Int?
    ) {
        setView(
            view, backgroundColor, disallowIntercept, elevation, layoutMargin, layoutMarginBottom,
            layoutMarginEnd, layoutMarginHorizontal, layoutMarginLeft, layoutMarginRight, layoutMarginStart,
            layoutMarginTop, layoutMarginVertical, layoutGravity, layoutHeight, layoutWidth, layoutWeight,
            onFocusChange, onLayoutChange, onLongClick, onSwipe,
            onTouch?.let { listener ->
                View.OnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        listener.onClick(v)
                    }
                    false
                }
            },
            overrideStyle
        )
    }

    /**
     * The view is enabled unless isTruthy reports the value as true; setViewEnabled below does the
     * same without negating.
     */
    @JvmStatic
    fun setViewDisabled(view: View, disabled: Any?) {
        view.isEnabled = !disabled.isTruthy()
    }

    @JvmStatic
    fun setViewEnabled(view: View, enabled: Any?) {
        view.isEnabled = enabled.isTruthy()
    }

    /**
     * Three independent options for a ViewGroup. dismissSoftInputMethod makes taps on the group
     * hide the keyboard and clear focus, and repeats this for nested groups.
     * horizontalTouchDelegate forwards touches in a target's hit rect to that target, and onSwipe
     * feeds a swipe detector. A group keeps one OnTouchListener, so onSwipe, set later, replaces
     * the tap listener when both are bound.
     */
    @JvmStatic
    fun setViewGroup(
        view: ViewGroup,
        dismissSoftInputMethod: Boolean?,
        horizontalTouchDelegate: View?,
        onSwipe: SwipeGestureListener.OnSwipeListener?,
        animateParentHierarchy: Boolean?
    ) {
        // Applied only when getTestLabSetting reports false and the group is not already
        // clickable; the clickable flag set below therefore also stops a second binding from
        // installing the listener again.
        if (dismissSoftInputMethod?.takeIfTruthy() != null &&
            !getTestLabSetting(view.context.contentResolver) &&
            !view.isClickable
        ) {
            view.isClickable = true
            view.isFocusable = false
            view.isFocusableInTouchMode = false
            view.setOnTouchListener(
                object : View.OnTouchListener {
                    // The gesture detector is created on the first touch, not at binding time. A
                    // single tap calls hideSoftInputFromWindow with the group's window token,
                    // clears focus from whichever child holds it, and returns false.
                    private val gestureLazy = lazy {
                        GestureDetectorCompat(
                            view.context,
                            object : GestureDetector.SimpleOnGestureListener() {
                                override fun onSingleTapUp(e: MotionEvent): Boolean {
                                    // Hide the soft keyboard and drop focus when tapping outside an input.
                                    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                                        ?.hideSoftInputFromWindow(view.windowToken, 0)
                                    view.findFocus()?.clearFocus()
                                    return false
                                }
                            }
                        )
                    }

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onTouch(
                        v: View?,
                        event: MotionEvent?
                    ): Boolean {
                        return if (event != null) {
                            gestureLazy.value.onTouchEvent(event)
                        } else {
                            false
                        }
                    }
                }
            )

            // Nested ViewGroups get the same treatment, except TextInputLayout and everything
            // inside it, so tapping an input does not dismiss the keyboard. The recursive call
            // passes false for animateParentHierarchy, which turns parent-hierarchy animation off
            // on any child layout transition. In a layout holding a card that holds a
            // TextInputLayout, the layout and card get listeners and the input layout does not.
            view.children.forEach {
                if (it is ViewGroup && it !is TextInputLayout) {
                    setViewGroup(it, true, null, null, false)
                }
            }
        }
        // The hit rect is read once, in a posted runnable after layout has given the target its
        // bounds. getHitRect gives those bounds in the target's parent's coordinates, which match
        // the group's own when the target is a direct child.
        horizontalTouchDelegate?.let { target ->
            val compoundDelegate = TouchDelegateComposite(view)
            target.post {
                val touchRect = Rect()
                target.getHitRect(touchRect)
                val touchDelegate = TouchDelegate(touchRect, target)
                compoundDelegate.addDelegate(touchDelegate)
            }
            view.touchDelegate = compoundDelegate
        }
        onSwipe?.let {
            view.setOnTouchListener(object : View.OnTouchListener {
                val detector = GestureDetector(null, SwipeGestureListener(it))

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // Events reach the detector only when the group's own onInterceptTouchEvent
                    // returns true for them; the listener always returns false, so normal dispatch
                    // continues.
                    if (event != null && view.onInterceptTouchEvent(event)) {
                        detector.onTouchEvent(event)
                    }
                    return false
                }
            })
        }
        // Nothing happens when the group has no LayoutTransition.
        animateParentHierarchy?.let {
            view.layoutTransition?.setAnimateParentHierarchy(it)
        }
    }

    /**
     * Decides once, at binding time, whether the keyboard is showing, and posts the matching
     * visibility. No listener is kept, so later keyboard changes take effect only when this runs
     * again. A null activity returns at once.
     */
    @JvmStatic
    fun setViewHideOnSoftInputShown(view: View, activity: AppCompatActivity?) {
        if (activity == null) {
            return
        }
        val activityRoot: View = activity.window.decorView.rootView
        val activityRootTopParent: View = activity.window.decorView.rootView.rootView
        val visibleFrame = Rect()
        activityRoot.getWindowVisibleDisplayFrame(visibleFrame)
        // The keyboard counts as shown when more than a quarter of the root height lies outside
        // the visible frame. A 2000 px root with a 1200 px visible frame hides 800 px, more than
        // 500, so the view goes GONE.
        val isSoftInputShown =
            activityRootTopParent.height - (visibleFrame.bottom - visibleFrame.top) >
                activityRootTopParent.height * 0.25

        if (isSoftInputShown) {
            view.post { view.visibility = View.GONE }
        } else {
            view.post { view.visibility = View.VISIBLE }
        }
    }

    /**
     * A value that is not truthy gives VISIBLE. A truthy value gives INVISIBLE only when gone is
     * explicitly false, and GONE when gone is true or null.
     */
    @JvmStatic
    fun setViewInvisible(
        view: View,
        gone: Boolean?,
        invisible: Any?
    ) {
        view.visibility = if (!invisible.isTruthy()) {
            View.VISIBLE
        } else if (gone == false) {
            View.INVISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Stores the tag under the given key. Keys must be resource ids, because View.setTag(int,
     * Object) rejects other values.
     */
    @JvmStatic
    fun setViewKeyedTag(
        view: View,
        key: Int,
        tag: Any?
    ) {
        view.setTag(key, tag)
    }

    /**
     * The adapter is set only when given, and each call with onPageChange adds another listener.
     */
    @JvmStatic
    fun setViewPager(
        view: ViewPager,
        adapter: PagerAdapter?,
        onPageChange: ViewPager.OnPageChangeListener?
    ) {
        adapter?.let { view.adapter = it }
        onPageChange?.let { view.addOnPageChangeListener(it) }
    }

    /**
     * Setting the adapter and resolving currentItem both run inside tryOrNull. currentItem is an
     * integer resource id, not a page index: its value is read with getInteger, and that page is
     * selected without smooth scrolling in a posted runnable, after the pager has taken the new
     * adapter. A resource holding 2 selects the third page.
     */
    @JvmStatic
    fun setViewPager2(
        view: ViewPager2,
        adapter: FragmentStateAdapter?,
        onPageChange: ViewPager2.OnPageChangeCallback?,
        overScrollMode: Boolean?,
        userInputEnabled: Boolean?,
        @IntegerRes currentItem: Int?
    ) {
        adapter?.let { a ->
            tryOrNull {
                view.adapter = a
                currentItem
                    ?.let {
                        tryOrNull<Int> { view.resources.getInteger(it) }
                    }
                    ?.let { view.post { view.setCurrentItem(it.toInt(), false) } }
            }
        }
        onPageChange?.let { view.registerOnPageChangeCallback(it) }
        overScrollMode?.let {
            // ViewPager2's first child is its internal RecyclerView, so the over-scroll mode is
            // set on that list; true gives OVER_SCROLL_ALWAYS and false gives OVER_SCROLL_NEVER.
            view.getChildAt(0).overScrollMode = if (it) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
        }
        userInputEnabled?.let { view.isUserInputEnabled = it }
    }

    @JvmStatic
    fun setViewTag(view: View, tag: Any?) {
        view.tag = tag
    }

    /**
     * With a positive visibleThreshold the change is delayed by that many milliseconds, and a
     * newer, different request replaces it. The view's slot in visibilityTimers and the pending
     * value are kept in two tags. With 300 ms, true at 0 ms then false at 100 ms cancels the first
     * timer and hides the view at 400 ms; true again at 100 ms changes nothing, and the view shows
     * at 300 ms. Without a threshold the change applies at once.
     */
    @JvmStatic
    fun setViewVisible(
        view: View,
        gone: Boolean?,
        visible: Any?,
        @LayoutDimension height: Int?,
        visibleThreshold: Long?
    ) {
        if (visibleThreshold != null && visibleThreshold > 0L) {
            // A view with no stored slot takes the end of the list as its position.
            val pos = view.getTag(R.id.visible_threshold_timer_pos)?.toString()?.toInt()
                ?: visibilityTimers.size
            visibilityTimers.getOrNull(pos)?.let { pending ->
                val pendingVisible = view.getTag(R.id.visible_threshold_timer_val)?.toString()?.toBoolean()
                // The stored value is read back as a Boolean, so the pending request matches only
                // when visible is that same Boolean; a value of any other type always replaces the
                // pending timer.
                if (pendingVisible == visible) {
                    return
                }
                pending.cancel()
                visibilityTimers.remove(pending)
            }
            var visibilityTimer: Timer? = null
            // kotlin.concurrent.timer runs its action on a background thread, first after
            // visibleThreshold milliseconds. The action switches to the main thread before
            // touching the view, cancels its own Timer and reapplies this function with no
            // threshold.
            val newTimer = timer(initialDelay = visibleThreshold, period = visibleThreshold) {
                GlobalScope.launch(Dispatchers.Main) {
                    visibilityTimer?.let {
                        // The finished timer keeps its slot so positions stored in other views'
                        // tags stay valid.
                        it.cancel()
                    }
                    setViewVisible(view, gone, visible, height, null)
                }
            }
            // Assigned only after timer() returns, because the action refers to its own Timer, and
            // that object exists only once the call has completed.
            visibilityTimer = newTimer
            // Inserting at pos throws when pos is past the end of the list, and the two setTag
            // calls after it in the same block then do not run.
            tryOrNull {
                visibilityTimers.add(pos, newTimer)
                view.setTag(R.id.visible_threshold_timer_pos, pos)
                view.setTag(R.id.visible_threshold_timer_val, visible)
            }
            return
        }
        // Showing restores the bound height when one is given. Hiding sets INVISIBLE only when
        // gone is explicitly false, otherwise GONE, and sets a given height to 0.
        if (visible.isTruthy()) {
            view.visibility = View.VISIBLE
            height?.let {
                view.updateLayoutParams { this.height = it }
            }
        } else {
            view.visibility = if (gone == false) View.INVISIBLE else View.GONE
            height?.let {
                view.updateLayoutParams { this.height = 0 }
            }
        }
    }

    /**
     * Shows or hides the view with a view animation from an anim resource. The animation is
     * skipped when getTestLabSetting reports true or no resource is given. clearAnimation first
     * stops any animation still running from an earlier call, and nothing happens when the view is
     * already in the requested state.
     */
    @JvmStatic
    fun setViewVisibleAnim(
        view: View,
        gone: Boolean?,
        visible: Any?,
        @AnimRes visibleEnterAnim: Int?,
        @AnimRes visibleExitAnim: Int?
    ) {
        view.clearAnimation()
        if (visible.isTruthy()) {
            if (view.visibility != View.VISIBLE) {
                if (visibleEnterAnim != null && !getTestLabSetting(view.context.contentResolver)) {
                    // fillAfter keeps the last frame once the animation ends, and onEnd marks the
                    // view VISIBLE.
                    view.startAnimation(visibleEnterAnim)
                        .fillAfter(true)
                        .onEnd {
                            view.visibility = View.VISIBLE
                        }
                    return
                }
                view.visibility = View.VISIBLE
                view.requestLayout()
            }
        } else if (view.visibility == View.VISIBLE) {
            if (visibleExitAnim != null && !getTestLabSetting(view.context.contentResolver)) {
                // The exit animation keeps its last frame until onEnd clears it and sets INVISIBLE
                // when gone is false, or GONE otherwise.
                view.startAnimation(visibleExitAnim)
                    .fillAfter(true)
                    .onEnd {
                        view.clearAnimation()
                        view.visibility = if (gone == false) View.INVISIBLE else View.GONE
                    }
                return
            }
            // Without an animation the state changes at once, and a layout pass is requested.
            view.visibility = if (gone == false) View.INVISIBLE else View.GONE
            view.requestLayout()
        }
    }
}
