package com.cytavex.android.obiletpartnerapp.core.util

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DisplayUtils {

    /**
     * This method converts dip unit to equivalent pixel value
     *
     * @param context      Context to get resources and device specific display metrics
     * @param dipValue dip value to be converted into pixels
     * @return  An int value to represent px equivalent to dp depending on device density
     */
    @JvmStatic
    fun dipToPx(context: Context, dipValue: Float): Int {
        val metrics = context.resources.displayMetrics
        // Adding 0.5 before toInt rounds to nearest for positive values, e.g. 10dp at density
        // 2.625 gives 26.25 + 0.5 = 26.75, so 26px. toInt truncates toward zero, so negative
        // inputs round up instead.
        return (dipValue * metrics.density + 0.5f).toInt()
    }

    /**
     * This method converts device specific pixels to density independent pixels.
     *
     * @param context      Context to get resources and device specific display metrics
     * @param pxValue px value to be converted into dip
     * @return  An int value to represent dp equivalent to px depending on device density
     */
    @JvmStatic
    fun pxToDip(context: Context, pxValue: Float): Int {
        val metrics = context.resources.displayMetrics
        return (pxValue / metrics.density + 0.5f).toInt()
    }

    /**
     * This method converts device specific pixels to scale-independent pixels.
     *
     * @param context      Context to get resources and device specific display metrics
     * @param pxValue px value to be converted into sp
     * @return An int value to represent sp equivalent to px value
     */
    fun pxToSp(context: Context, pxValue: Float): Int {
        val metrics = context.resources.displayMetrics
        // scaledDensity includes the user's font scale, so the result changes with the system
        // font-size setting.
        return (pxValue / metrics.scaledDensity + 0.5f).toInt()
    }

    /**
     * This method converts scale-independent pixels to device specific pixels.
     *
     * @param context      Context to get resources and device specific display metrics
     * @param spValue sp value to be converted into pixels
     * @return An int value to represent px equivalent to sp value
     */
    @JvmStatic
    fun spToPx(context: Context, spValue: Float): Int {
        val metrics = context.resources.displayMetrics
        return (spValue * metrics.scaledDensity + 0.5f).toInt()
    }

    @JvmStatic
    fun getDialogWidth(activity: Activity): Int {
        // Subtracts 100 raw pixels, not dp, so the margin takes up less physical space on denser
        // screens.
        return activity.resources.displayMetrics.widthPixels - 100
    }

    @JvmStatic
    fun getScreenWidth(activity: Activity): Int {
        return activity.resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenHeight(activity: Activity): Int {
        return activity.resources.displayMetrics.heightPixels
    }

    @JvmStatic
    fun toggleKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        // The choice follows isAcceptingText, which tracks whether an input connection is active,
        // not whether the keyboard is actually on screen.
        if (inputMethodManager.isAcceptingText) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    @JvmStatic
    fun getScreenResolution(context: Context): DisplayMetrics {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        return dm
    }

    /**
     * Disables the view and re-enables it after [durationMillis], if the view has a lifecycle owner.
     */
    @JvmStatic
    fun freezeClickability(view: View, durationMillis: Long = 1000) {
        view.isEnabled = false
        view.isClickable = false
        // With no lifecycle owner nothing is launched and the view stays disabled. If the
        // lifecycle is destroyed before the delay ends, the coroutine is cancelled and the view is
        // never re-enabled. Each call starts its own timer, so an earlier timer can re-enable the
        // view before a later one ends.
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delay(durationMillis)
            view.isEnabled = true
            view.isClickable = true
        }
    }
}
