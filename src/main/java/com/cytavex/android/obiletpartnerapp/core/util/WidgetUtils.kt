/*
 * Helpers for custom views. Styled attributes are read into a TypedArray, which is passed to a
 * callback and recycled afterwards, or returned raw for the caller to recycle. The hosting
 * Activity is found by unwrapping context wrappers. Rounded, bordered backgrounds are built with a
 * ripple and a lighter disabled state: applyRippleDrawable calls getAdaptiveRippleDrawable, which
 * calls getRippleDrawable, and getDrawable builds every GradientDrawable.
 */
package com.cytavex.android.obiletpartnerapp.core.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.cytavex.android.obiletpartnerapp.R

object WidgetUtils {
    @JvmStatic
    fun readStyledAttributes(
        context: Context,
        attrs: IntArray?,
        styledAttributesCallback: StyledAttributesCallback
    ) {
        // A null attrs fails here with a NullPointerException; this overload reads from the
        // context theme, not from an AttributeSet.
        val styledAttributes = context.obtainStyledAttributes(attrs!!)
        try {
            // The finally block recycles the array even if the callback throws, so the callback
            // must not keep the array after it returns.
            styledAttributesCallback.styledAttributes(styledAttributes)
        } finally {
            styledAttributes.recycle()
        }
    }

    @JvmStatic
    fun readStyledAttributes(
        view: View,
        attributeSet: AttributeSet?,
        styleableResource: IntArray?,
        styledAttributesCallback: StyledAttributesCallback
    ) {
        // Passing -1 for both values selects the two-argument obtainStyledAttributes call below.
        readStyledAttributes(view, attributeSet, styleableResource, -1, -1, styledAttributesCallback)
    }

    @JvmStatic
    fun readStyledAttributes(
        view: View,
        attributeSet: AttributeSet?,
        styleableResource: IntArray?,
        defaultStyleAttributeId: Int,
        defaultStyleResource: Int,
        styledAttributesCallback: StyledAttributesCallback
    ) {
        // With no attribute set the callback is never called, so the caller's defaults stay in
        // place.
        attributeSet ?: return
        val context = view.context
        // Only when both values are -1 is the short form used; if just one is -1, that -1 is
        // passed on unchanged.
        val styledAttributes =
            if (defaultStyleAttributeId == -1 && defaultStyleResource == -1) context.obtainStyledAttributes(
                attributeSet,
                styleableResource!!
            ) else context.obtainStyledAttributes(
                attributeSet,
                styleableResource!!,
                defaultStyleAttributeId,
                defaultStyleResource
            )

        try {
            styledAttributesCallback.styledAttributes(styledAttributes)
        } finally {
            styledAttributes.recycle()
        }
    }

    @JvmStatic
    fun getStyledAttributes(
        view: View,
        attributes: AttributeSet?,
        styles: IntArray?
    ): TypedArray {
        // Zeros mean no default style attribute or resource; the caller owns the returned array
        // and must recycle it.
        return view.context.theme.obtainStyledAttributes(
            attributes,
            styles!!,
            0,
            0
        )
    }

    @JvmStatic
    fun getStyledAttributes(
        view: View,
        attributes: AttributeSet?,
        styles: IntArray?,
        defStyleAttr: Int,
        defStyleRes: Int
    ): TypedArray {
        return view.context.theme.obtainStyledAttributes(
            attributes,
            styles!!,
            defStyleAttr,
            defStyleRes
        )
    }

    @JvmStatic
    fun getActivityFromView(view: View): Activity {
        var context = view.context
        // Unwraps baseContext layers, such as a ContextThemeWrapper around an Activity, until it
        // reaches an Activity. It throws when the chain ends at a context that is not a wrapper.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        throw RuntimeException("Could not found activity from context!")
    }

    /**
     * @param view            on tap view
     * @param radius          radius
     * @param borderSize      border size
     * @param borderColor     border color
     * @param backgroundColor base color you set to button
     * @param rippleColor     ripple effect color
     */
    @JvmStatic
    fun applyRippleDrawable(
        view: View,
        radius: Float,
        borderSize: Float,
        borderColor: Int,
        backgroundColor: Int,
        rippleColor: Int
    ) {
        // The disabled fill is the background color blended halfway toward R.color.colorWhite.
        val disabledColor = ColorUtils.blendARGB(
            backgroundColor,
            ContextCompat.getColor(view.context, R.color.colorWhite),
            0.5f
        )
        val drawable: StateListDrawable = StateListDrawable()
        // StateListDrawable uses the first state that matches, so the disabled entry must come
        // before the empty catch-all set, which matches every state.
        drawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            getDrawable(radius, borderSize, borderColor, disabledColor)
        )
        drawable.addState(
            intArrayOf(),
            getAdaptiveRippleDrawable(radius, borderSize, borderColor, backgroundColor, rippleColor)
        )
        view.background = drawable
    }


    @JvmStatic
    private fun getAdaptiveRippleDrawable(
        radius: Float,
        borderSize: Float,
        borderColor: Int,
        baseColor: Int,
        rippleColor: Int
    ): Drawable {
        // Passes every argument straight to getRippleDrawable.
        return getRippleDrawable(radius, borderSize, borderColor, baseColor, rippleColor)
    }

    @JvmStatic
    private fun getRippleDrawable(
        radius: Float,
        borderSize: Float,
        borderColor: Int,
        baseColor: Int,
        rippleColor: Int
    ): Drawable {
        val base = getDrawable(radius, borderSize, borderColor, baseColor)
        // The ripple is clipped to the mask's opaque area, so giving it the same corner radius
        // keeps the ripple inside the rounded shape.
        val mask = getDrawable(radius, borderSize, borderColor, rippleColor)
        return RippleDrawable(ColorStateList.valueOf(rippleColor), base, mask)
    }

    @JvmStatic
    private fun getNormalDrawable(
        radius: Float,
        borderSize: Float,
        borderColor: Int,
        baseColor: Int,
        rippleColor: Int
    ): StateListDrawable {
        // Pressed, focused and activated states share one fill, halfway between the base and
        // ripple colors. The empty set added last is the fallback for all other states.
        val unPressed: GradientDrawable = getDrawable(radius, borderSize, borderColor, baseColor)
        val pressed: GradientDrawable =
            getDrawable(
                radius,
                borderSize,
                borderColor,
                ColorUtils.blendARGB(baseColor, rippleColor, 0.5f)
            )
        val sld = StateListDrawable()
        sld.addState(intArrayOf(android.R.attr.state_pressed), pressed)
        sld.addState(intArrayOf(android.R.attr.state_focused), pressed)
        sld.addState(intArrayOf(android.R.attr.state_activated), pressed)
        sld.addState(intArrayOf(), unPressed)
        return sld
    }

    @JvmStatic
    private fun getDrawable(
        radius: Float,
        borderSize: Float,
        borderColor: Int,
        fillColor: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = radius
        drawable.setColor(fillColor)
        // The stroke width is truncated, so 1.9f becomes 1 px, and 0 gives no visible border.
        drawable.setStroke(borderSize.toInt(), borderColor)
        drawable.shape = GradientDrawable.RECTANGLE
        return drawable
    }

    /**
     * Receives the TypedArray only for the length of the call, because the readStyledAttributes
     * methods recycle it right after.
     */
    interface StyledAttributesCallback {
        fun styledAttributes(styledAttributes: TypedArray)
    }

}
