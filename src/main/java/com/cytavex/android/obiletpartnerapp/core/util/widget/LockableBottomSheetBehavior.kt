/*
 * Bottom sheet behavior with a locked switch. While locked, each touch and nested-scroll hook
 * declines or skips the base behavior. While unlocked, every hook defers to the base behavior
 * unchanged.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behavior that, while locked, ignores drags and flings, so the sheet stays in its
 * state; content inside it still scrolls.
 */
class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V>() {

    /**
     * Can be flipped at any time; each hook reads it on every event.
     */
    var locked = false

    /**
     * Returning false while locked lets the event pass to the sheet's children instead of being
     * taken for a drag.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !locked && super.onTouchEvent(parent, child, event)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // When locked, consumed stays untouched, so the scrolling child keeps the full dy and
        // scrolls itself.
        if (!locked) super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean = !locked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
}
