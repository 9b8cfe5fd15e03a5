/*
 * A Dialog that inflates a view binding in onCreate, sets its root as the content view, then runs
 * the prepareView hook and setOnClickListeners. The binding is cleared on dismiss, so reading
 * binding afterwards throws.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.cytavex.android.obiletpartnerapp.core.util.UiComponents

open class CytavexDialog<VB : ViewBinding>(
    context: Context,
    private val inflate: (LayoutInflater) -> VB,
    themeResId: Int = 0,
) : Dialog(context, themeResId), UiComponents {

    private var _binding: VB? = null
    val binding: VB get() = _binding!!
    private var isFullScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        prepareView(binding.root)
        setOnClickListeners()
    }

    /**
     * Called once per onCreate, after the content view is set, so subclasses can set up views
     * here.
     */
    open fun prepareView(view: View) {

    }

    fun setFullScreen(isFullScreen: Boolean) {
        this.isFullScreen = isFullScreen
    }

    override fun dismiss() {
        super.dismiss()
        _binding = null
    }
}
