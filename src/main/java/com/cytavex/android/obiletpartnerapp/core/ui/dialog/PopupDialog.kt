/*
 * Shows a popup dialog that loads its image when created and makes its content container visible
 * one second later, using a coroutine tied to the caller's lifecycle owner; the close button
 * dismisses the dialog.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.loadImage
import com.cytavex.android.obiletpartnerapp.databinding.BasePopUpDialogBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupDialog(context: Context, private val lifecycleOwner: LifecycleOwner) : CytavexDialog<BasePopUpDialogBinding>(context, BasePopUpDialogBinding::inflate, R.style.CytavexDialogTheme) {
    override fun prepareView(view: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The image is requested as soon as the dialog is created, before the container is
        // revealed.
        binding.popupImg.loadImage("https://cdn.example/api/Upload/popup.jpg")

        // The delay is 1000 ms. The coroutine runs in the owner's lifecycle scope, so it is
        // cancelled if that owner is destroyed before the delay ends.
        startCountdown(1000,lifecycleOwner)
    }

    // Reveals the popup content once the given delay has passed.
    private fun startCountdown(
        durationMillis: Long,
        lifecycleOwner: LifecycleOwner
    ) {

        lifecycleOwner.lifecycleScope.launch {

            delay(durationMillis)
            binding.popupContainer.visibility = View.VISIBLE
        }
    }

    override fun setOnClickListeners() {
        binding.popupClose.setOnClickListener {

            dismiss()
        }
    }
}
