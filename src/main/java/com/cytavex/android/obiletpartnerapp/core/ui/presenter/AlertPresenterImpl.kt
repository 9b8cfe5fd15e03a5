/*
 * Shows a full-screen, non-cancelable alert dialog in the injected Activity and suspends the
 * calling coroutine until the user taps a button or the close image. The alert type picks the
 * layout. The texts fill or hide their views, and the message type sets the colors and the type
 * icon. Each tap maps to a constant code that resumes the coroutine once and dismisses the dialog.
 * The dialog held in currentDialog is shared state: a new call dismisses it first, and a result or
 * a coroutine cancellation clears it.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.presenter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.constant.AlertPresenterConstants
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

class AlertPresenterImpl @Inject constructor(
    @ActivityContext private val context: Context
) : AlertPresenter {

    /**
     * Dialog this presenter currently shows, or null; it lets the next call dismiss the old dialog
     * before building a new one.
     */
    private var currentDialog: Dialog? = null
    /**
     * The cast runs on each access and throws ClassCastException if the injected context is not an
     * Activity.
     */
    private val activity: Activity
        get() = context as Activity

    override suspend fun presentWithMessage(
        message: String?,
        messageType: MessageType?,
        alertType: AlertType?,
        title: String?,
        basicButtonTitle: String?,
        actionButtonTitle: String?
    ): Int {
        // Bridges the callback-based dialog to a suspend call: the continuation stays open until
        // emitResult resumes it or the coroutine is cancelled.
        return suspendCancellableCoroutine { cont ->

            // 1) Varsa önceki dialog'u kapat
            currentDialog?.dismiss()
            currentDialog = null

            // 2) Layout seçimi
            val layoutRes = when (alertType) {
                // Only SERVICE gets its own layout; CLIENT and a null alertType both fall through
                // to the general one.
                AlertType.SERVICE -> R.layout.layout_service_alert_dialog
                else -> R.layout.layout_alert_dialog
            }

            val layout = LayoutInflater.from(activity).inflate(layoutRes, null, false)

            // A lookup yields null when the chosen layout has no view with that id, so every later
            // use goes through a safe call.
            val basicBtn = layout.findViewById<Button>(R.id.alert_dialog_alert_basic_button)
            val actionBtn = layout.findViewById<Button>(R.id.alert_dialog_alert_action_button)
            val closeImage = layout.findViewById<ImageView>(R.id.alert_dialog_close_imageView)
            val titleText = layout.findViewById<TextView>(R.id.alert_dialog_alert_title_textView)
            val bodyText = layout.findViewById<TextView>(R.id.alert_dialog_alert_message_textView)

            // Null or empty texts hide their view; for example, a null actionButtonTitle hides the
            // action button, so only the basic button or the close image can answer.
            configureText(title, titleText)
            configureText(message, bodyText)
            configureText(basicButtonTitle, basicBtn)
            configureText(actionButtonTitle, actionBtn)
            configureColorsAndIcon(layout, messageType)

            // 4) Dialogu oluştur
            val dialog = Dialog(activity, R.style.IndicatorDialogTheme).apply {
                // Back presses and outside touches do not dismiss the dialog, so the user must
                // answer through one of the listeners below.
                setCancelable(false)
                setContentView(layout)
                window?.run {
                    // The window gets a color background and is stretched to match its parent in
                    // both directions, so the layout can cover the whole screen.
                    setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }

            currentDialog = dialog

            // Single exit path for every listener: the isActive check resumes the continuation at
            // most once, so a second tap after the first result is ignored.
            fun emitResult(value: Int) {
                if (cont.isActive) cont.resume(value) {}
                dialog.dismiss()
                currentDialog = null
            }

            // 6) Listener’lar
            basicBtn?.setOnClickListener { emitResult(AlertPresenterConstants.BASIC) }
            // Each view maps to its own constant; a view missing from the layout simply gets no
            // listener.
            actionBtn?.setOnClickListener { emitResult(AlertPresenterConstants.ACTION) }
            closeImage?.setOnClickListener { emitResult(AlertPresenterConstants.CLOSE) }

            // Dialog iptali close olarak sayılır
            dialog.setOnCancelListener { emitResult(AlertPresenterConstants.CLOSE) }

            // 7) Göster
            dialog.show()

            // 8) Coroutine iptal edilirse dialog’u da kapat
            cont.invokeOnCancellation {
                // The dialog is dismissed without resuming, because a cancelled coroutine already
                // ends with a CancellationException.
                dialog.dismiss()
                currentDialog = null
            }
        }
    }

    private fun configureText(text: String?, view: TextView?) {
        // An empty string is treated like null, so it hides the view instead of showing a blank
        // line.
        if (!text.isNullOrEmpty()) {
            view?.visibility = View.VISIBLE
            view?.text = text
        } else {
            view?.visibility = View.GONE
        }
    }

    private fun configureColorsAndIcon(indicatorLayout: View, messageType: MessageType?) {
        val typeBackground = indicatorLayout.findViewById<View>(R.id.alert_dialog_alert_type_background)
        val titleTextView = indicatorLayout.findViewById<TextView>(R.id.alert_dialog_alert_title_textView)
        val typeImageView = indicatorLayout.findViewById<ImageView>(R.id.alert_dialog_alert_type_imageView)

        // A null messageType skips recoloring and keeps the layout's own colors; SUCCESS uses
        // colorSecondary, and every other type, PLAIN included, uses colorPrimary for both the
        // band and the title.
        messageType?.let {
            val colorRes = if (it == MessageType.SUCCESS) R.color.colorSecondary else R.color.colorPrimary
            typeBackground?.setBackgroundColor(ContextCompat.getColor(context, colorRes))
            titleTextView?.setTextColor(ContextCompat.getColor(context, colorRes))
        }

        when (messageType) {
            // INFO, PLAIN and null hide the icon; ERROR, WARNING and SUCCESS set a drawable and
            // leave visibility as the layout defines it.
            MessageType.INFO -> typeImageView?.visibility = View.GONE
            MessageType.ERROR -> typeImageView?.setImageResource(R.drawable.ic_error_alert)
            MessageType.WARNING -> typeImageView?.setImageResource(R.drawable.ic_warning_alert)
            MessageType.SUCCESS -> typeImageView?.setImageResource(R.drawable.ic_approve_alert)
            else -> typeImageView?.visibility = View.GONE
        }
    }
}
