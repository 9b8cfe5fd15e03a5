/*
 * Draws a row of equal-width tabs over a sliding indicator and recolors the tabs as a paired pager
 * scrolls. setItems inflates one tab view per item into a horizontal row, then inserts the
 * indicator beneath that row. The first layout pass after that sizes the indicator to one tab's
 * width. Scrolling the pager, or calling moveTab, shifts the indicator and blends the colors of
 * the first two tabs. Tab clicks go to the listener by index, and the stored selected index is
 * used only by getSelectedItem.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexTabHolder

class SlidingTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created by setItems, and it has to exist before the first layout pass because onLayout reads
     * it.
     */
    private lateinit var indicator: View
    private var viewPager: CytavexViewPager? = null
    /**
     * Replaced whole by setItems, and its size divides both the indicator width and the indicator
     * offset.
     */
    private var items: MutableList<CytavexTabHolder> = mutableListOf()
    /**
     * Holds the title and icon of each tab, in item order; moveTab reaches only entries 0 and 1.
     */
    private val tabViewList: MutableList<Pair<CytavexTextView, CytavexImageView>> = mutableListOf()
    private var selectedTextColor = 0
    private var unselectedTextColor = 0
    private val inflater = LayoutInflater.from(context)
    /**
     * Changed only through setSelectedTab; clicks and scrolls in this class do not update it.
     */
    private var selectedTabIndex = 0
    private var selectedTabListener: OnSelectedTabListener? = null

    init {
        init(attrs)
    }

    /**
     * Reads the two tab colors from the SlidingTabLayout attributes, falling back to the white and
     * dark gray color resources when an attribute is missing; the TypedArray is recycled in
     * finally even if a lookup throws.
     */
    @SuppressLint("Recycle")
    private fun init(attrs: AttributeSet?) {
        var ta: TypedArray?
        ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SlidingTabLayout,
            0, 0
        )
        try {
            selectedTextColor =
                ta.getColor(
                    R.styleable.SlidingTabLayout_selectedTextColor,
                    ContextCompat.getColor(context, R.color.text_color_white)
                )
            unselectedTextColor =
                ta.getColor(
                    R.styleable.SlidingTabLayout_unselectedTextColor,
                    ContextCompat.getColor(context, R.color.text_color_dark_gray)
                )
        } finally {
            ta.recycle()
        }

        setSelectedTab(selectedTabIndex)

    }

    /**
     * Only stores the index: no tab is recolored and the indicator does not move.
     */
    fun setSelectedTab(index: Int) {
        selectedTabIndex = index
    }

    private fun createIndicator() {
        indicator = View(context).apply {
            setBackgroundResource(R.drawable.background_tab_indicator)
            layoutParams = LayoutParams(0, 0)
        }
        // Inserted at index 0 so it is drawn first, beneath the tab row that generateTabs already
        // added.
        addView(indicator, 0)
    }

    @SuppressLint("DrawAllocation")
    private fun updateIndicatorSizeIfNecessary() {
        // The indicator starts with 0 by 0 params, so its measured width stays 0 until the pass
        // after its size is set; from then on it is not resized again, even if this view's size
        // changes.
        if (indicator.measuredWidth > 0) return // No need to re-measure

        val width = width - paddingLeft - paddingRight
        val height = height - paddingTop - paddingBottom

        indicator.apply {
            // Uses integer division, so 601 px across 2 items gives a 300 px indicator.
            layoutParams = LayoutParams(width / items.size, height)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateIndicatorSizeIfNecessary()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun generateTabs() {
        val tabGroup = LinearLayout(context)
        tabGroup.orientation = LinearLayout.HORIZONTAL
        tabGroup.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        // i counts from 1, so tab i - 1 maps to items[i - 1] and only the first tab starts in the
        // selected color.
        for (i in 1..items.size) {
            val item = items[i - 1]
            val tabView = inflater.inflate(R.layout.item_tab_layout, null).apply {
                val tabTitle: CytavexTextView = this.findViewById(R.id.tab_title_textView)
                val tabIcon: CytavexImageView = this.findViewById(R.id.tab_icon_imageView)
                val activeTextColor = if (i == 1) selectedTextColor else unselectedTextColor
                tabTitle.setTextColor(activeTextColor)
                tabTitle.text = item.title
                if (item.iconResId != 0) {
                    tabIcon.setImageResource(item.iconResId)
                }
                tabIcon.setColorFilter(activeTextColor)
                // Reports the click with its zero-based index; this class leaves selection and
                // indicator movement to the listener.
                setOnClickListener { selectedTabListener?.onSelectedTabItem(i - 1, item) }

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Weight 1 on every tab splits the row's width equally among all tabs.
                layoutParams.weight = 1f
                layoutParams.gravity = Gravity.CENTER_VERTICAL

                setLayoutParams(layoutParams)
                tabGroup.addView(this)

                addTab(tabTitle, tabIcon)
            }
        }
        addView(tabGroup)
    }

    fun moveTab(position: Int) {
        moveTab(position.toFloat())
    }

    private fun moveTab(positionOffset: Float) {
        val availableWidth: Int = width - paddingLeft - paddingRight
        // With 600 px available and 2 items, offset 0.5 gives 150 px, and the int position 1 gives
        // 300 px, the left edge of the second tab.
        val indicatorNewPosition = availableWidth * positionOffset / items.size
        indicator.translationX = indicatorNewPosition
        // Only the first two tabs are recolored. At offset 0, tab 0 has the selected color and tab
        // 1 the unselected one; at 1 they swap. A single tab has no second one.
        tabViewList[0].apply {
            this.first.setTextColor(blendColors(unselectedTextColor, selectedTextColor, positionOffset))
            this.second.setColorFilter(blendColors(unselectedTextColor, selectedTextColor, positionOffset))
        }
        tabViewList.getOrNull(1)?.apply {
            this.first.setTextColor(blendColors(selectedTextColor, unselectedTextColor, positionOffset))
            this.second.setColorFilter(blendColors(selectedTextColor, unselectedTextColor, positionOffset))

        }
    }

    fun setupWithViewPager(viewPager: CytavexViewPager) {
        this.viewPager = viewPager
        viewPager.viewPager2.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Only the scroll from page 0 to page 1 moves the indicator; on page 1 it is
                    // pinned at offset 1, and later pages leave it where it is.
                    when (position) {
                        0 -> moveTab(positionOffset)
                        1 -> moveTab(1f)
                    }
                }
            })
    }

    fun setItems(items: List<CytavexTabHolder>) {
        this.items = items.toMutableList()
        generateTabs()
        createIndicator()
    }

    private fun addTab(
        tabTitleTextView: CytavexTextView,
        tabIconImageView: CytavexImageView
    ) {
        tabViewList.add(Pair(tabTitleTextView, tabIconImageView))
    }

    private fun getTabViewList(): MutableList<Pair<CytavexTextView, CytavexImageView>> {
        return tabViewList
    }

    fun setOnSelectedTabListener(listener: OnSelectedTabListener) {
        selectedTabListener = listener
    }

    fun getItems(): List<CytavexTabHolder> {
        return items
    }

    private fun getSelectedTabPosition(): Int {
        return selectedTabIndex
    }

    /**
     * selectedTabIndex has to fall within items, so this needs setItems to have run first.
     */
    fun getSelectedItem(): CytavexTabHolder {
        return items[getSelectedTabPosition()]
    }

    /**
     * ratio weights color1: red values 255 and 0 at ratio 0.25 give 63.75, truncated to 63. Alpha
     * is dropped because Color.rgb builds an opaque color.
     */
    private fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
        val inverseRatio = 1f - ratio
        val r: Float = Color.red(color1) * ratio + Color.red(color2) * inverseRatio
        val g: Float = Color.green(color1) * ratio + Color.green(color2) * inverseRatio
        val b: Float = Color.blue(color1) * ratio + Color.blue(color2) * inverseRatio
        return Color.rgb(r.toInt(), g.toInt(), b.toInt())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reapplies the stored index once the children are inflated; setSelectedTab only stores
        // it.
        setSelectedTab(getSelectedTabPosition())
    }

    /**
     * Callback for tab clicks, given the zero-based index and the item at that index.
     */
    interface OnSelectedTabListener {
        fun onSelectedTabItem(selectedIndex: Int, item: CytavexTabHolder)
    }
}
