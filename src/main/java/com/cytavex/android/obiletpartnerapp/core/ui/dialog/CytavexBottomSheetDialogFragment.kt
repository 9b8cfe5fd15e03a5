/*
 * Base class for bottom sheet dialogs that inflates a view binding, gives its root to the subclass
 * through onDialogLoad and then calls setOnClickListeners. When the dialog is shown, the sheet is
 * sized to defaultHeight, fully expanded, locked and padded by the system bar insets. Back presses
 * and outside touches do not cancel it. On dismiss, the dismiss listener runs first, then any
 * result data gathered through addResultData goes to the result listener.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.DialogDismissListener
import com.cytavex.android.obiletpartnerapp.core.util.DialogFragmentResultDataListener
import com.cytavex.android.obiletpartnerapp.core.util.UiComponents
import com.cytavex.android.obiletpartnerapp.core.util.widget.LockableBottomSheetBehavior

abstract class CytavexBottomSheetDialogFragment<VB : ViewBinding>(
    private val inflate: Inflate<VB>,
) : BottomSheetDialogFragment(), UiComponents {

    private var _binding: VB? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDismiss or
     * onDestroyView has cleared _binding.
     */
    val binding: VB get() = _binding!!

    private var dismissListener: DialogDismissListener? = null
    private var resultDataListener: DialogFragmentResultDataListener? = null
    private var resultData: MutableMap<String, Any>? = null
    abstract val defaultHeight: Int
    private var lockableBottomSheetBehavior: LockableBottomSheetBehavior<FrameLayout>? = null

    abstract fun onDialogLoad(contentView: View)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Removes the window background and turns off system-window fitting, so the inset listener
        // below sets the sheet's padding.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }

        // Runs only once the dialog is shown, because the sheet view (design_bottom_sheet) is
        // looked up at that point.
        dialog?.setOnShowListener { dialog ->
            val bottomSheet: FrameLayout? =
                (dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val coordinatorLayout = sheet.parent as? CoordinatorLayout
                // The sheet's layout params must be CoordinatorLayout params; if they are not,
                // this cast throws ClassCastException.
                val bSheetLayoutParams = sheet.layoutParams as CoordinatorLayout.LayoutParams
                bSheetLayoutParams.height = defaultHeight
                sheet.layoutParams = bSheetLayoutParams
                // The new behavior replaces the sheet's existing one, so the sheet opens expanded
                // with locked set to true.
                lockableBottomSheetBehavior = LockableBottomSheetBehavior<FrameLayout>().apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    locked = true
                }
                bSheetLayoutParams.behavior = lockableBottomSheetBehavior
                ViewCompat.setOnApplyWindowInsetsListener(sheet) { v: View, insets: WindowInsetsCompat ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    v.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        systemBars.bottom
                    )
                    // Consuming the insets stops child views from adding the same system bar
                    // padding a second time.
                    WindowInsetsCompat.CONSUMED
                }
                // A new layout pass applies the changed height and behavior to the sheet that is
                // already showing.
                coordinatorLayout?.requestLayout()
            }
        }
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        _binding = inflate.invoke(inflater, container, false)
        onDialogLoad(binding.root)
        setOnClickListeners()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
        // The listener gets a copy of the map, so a later clear in setResultDataListener does not
        // empty what it holds.
        resultDataListener?.let { listener ->
            resultData?.let { listener.onResult(it.toMutableMap()) }
        }
        _binding = null
    }

    /**
     * Replacing the listener discards all result data added so far.
     */
    fun setResultDataListener(listener: DialogFragmentResultDataListener?) {
        resultDataListener = listener
        resultData?.clear()
        resultData = null
    }

    /**
     * Creates the map on first use; putting an existing key again overwrites its value.
     */
    fun addResultData(key: String, data: Any) {
        if (resultData == null) {
            resultData = mutableMapOf()
        }
        resultData?.apply {
            put(key, data)
        }
    }

    fun setDismissListener(listener: DialogDismissListener?) {
        dismissListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
