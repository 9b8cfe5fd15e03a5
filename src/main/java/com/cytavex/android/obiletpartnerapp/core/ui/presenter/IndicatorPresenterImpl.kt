/*
 * Shows a non-cancelable loading dialog over an Activity on the main thread, and blocks touches on
 * the activity window from the moment present() is called until hide() or onDestroy(). Showing is
 * deferred by a coroutine held in job, so a hide() that comes before the delay ends cancels it and
 * the dialog never appears. Every coroutine is a child of parentJob, which onDestroy() cancels, so
 * later launches in this scope never run.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.presenter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.cytavex.android.obiletpartnerapp.BuildConfig
import com.cytavex.android.obiletpartnerapp.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IndicatorPresenterImpl(context: Context) : IndicatorPresenter,
    CoroutineScope {

    /**
     * Throws ClassCastException when the injected context is not an Activity.
     */
    private val activity = context as Activity
    private val parentJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob
    private var job: Job? = null
    private var indicatorDialog: Dialog? = null

    init {
        initDialog()
    }

    private fun initDialog() {
        // If the activity is already finishing here, indicatorDialog stays null; present() then
        // still blocks touches but shows nothing until hide() clears the flag.
        if (activity.isFinishing) return

        val customView =
            activity.layoutInflater.inflate(R.layout.dialog_indicator, null, false)

        indicatorDialog = AppCompatDialog(activity, R.style.IndicatorDialogTheme).apply {
            setCancelable(false)
            setContentView(customView)
            // Lets the dialog's content lay out behind the system bars.
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun present() {
        if (activity.isFinishing) return

        // Block touches on the activity while the indicator is pending or shown
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // Restarting the pending show means repeated calls wait one full delay counted from the
        // last call.
        job?.cancel()
        job = launch {
            delay(BuildConfig.INDICATOR_PRESENTER_DELAY.toLong())
            if (indicatorDialog?.isShowing == false && !activity.isFinishing) {
                indicatorDialog?.show()
            }
        }
    }

    override fun presentWithDelay(delay: Long) {
        job?.cancel()
        job = launch {
            delay(delay)
            present()
        }
    }

    override fun hide() {
        if (activity.isFinishing) return

        job?.cancel()
        indicatorDialog?.dismiss()

        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun hideWithDelay(delay: Long) {
        // This coroutine is not stored in job, so later present() or hide() calls do not cancel
        // it; it hides whatever is showing when its delay ends.
        launch {
            delay(delay)
            hide()
        }
    }

    fun onDestroy() {
        coroutineContext.cancel()
        indicatorDialog?.dismiss()
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
