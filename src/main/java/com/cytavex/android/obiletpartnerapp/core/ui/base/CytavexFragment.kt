/*
 * Generic base fragment that builds its view by calling a constructor-supplied inflate function
 * for a ViewBinding, and runs subclass hooks in a fixed order. onFragmentCreated runs in onCreate.
 * setUpUi, setOnClickListeners, observeFlows and then prepareView run while the view is built, and
 * onFragmentLoad runs once it exists. The binding is held from onCreateView until onDestroyView.
 * Suspend helpers switch to the main dispatcher before delegating to the injected alert and
 * indicator presenters, and a dialog helper sizes a window against the screen width.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.base

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter
import com.cytavex.android.obiletpartnerapp.core.util.UiComponents
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class CytavexFragment<VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
) : Fragment(), UiComponents {

    private var _binding: VB? = null
    /**
     * Force-unwraps _binding, so reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    private lateinit var progressBar: ProgressBar

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    @Inject
    lateinit var indicatorPresenter: IndicatorPresenter

    @Inject
    lateinit var alertPresenter: AlertPresenter

    private var alertDialog: AlertDialog.Builder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onFragmentCreated()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        _binding = inflate(inflater, container, false)
        // These hooks run before onCreateView returns, so the root is not yet attached to the
        // container when they touch binding.
        setUpUi()
        setOnClickListeners()
        observeFlows()

        binding.root.run {
            prepareView(this)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentLoad()
    }

    open fun onFragmentCreated() {

    }

    open fun prepareView(view: View) {

    }

    open fun onFragmentLoad() {

    }

    override fun showProgressBar() {
        // Does nothing when progressBar has not been assigned, instead of throwing for an
        // uninitialized lateinit.
        if (::progressBar.isInitialized) progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        if (::progressBar.isInitialized) progressBar.visibility = View.GONE
    }

    fun <VB : ViewBinding> showCustomDialog(
        context: Context,
        binding: VB,
        isCancellable: Boolean = false,
        themeResId: Int = R.style.IndicatorDialogTheme,
        widthPercent: Float = 0.85f,
        dimAmount: Float = 0.6f,
        onDialogCreated: ((Dialog, VB) -> Unit)? = null
    ) {
        val dialog = Dialog(context, themeResId)
        dialog.setCancelable(isCancellable)
        dialog.setContentView(binding.root)

        dialog.window?.apply {
            val layoutParams = attributes

            // Width is a fraction of the screen width in pixels; for example, 1080 px at the
            // default 0.85 gives 918 px.
            layoutParams.width = (context.resources.displayMetrics.widthPixels * widthPercent).toInt()
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

            attributes = layoutParams
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(dimAmount)
        }

        // Runs before show, so the caller can wire views or listeners on the dialog and binding
        // first.
        onDialogCreated?.invoke(dialog, binding)

        // The dialog is shown only when the context is an Activity that is not finishing; any
        // other context builds the dialog but never shows it.
        if (context is Activity && !context.isFinishing) {
            dialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed, while the
        // fragment instance itself may live on.
        _binding = null
    }

    /**
     * Returns the Int produced by the alert presenter, obtained on the main dispatcher so callers
     * may invoke it from any coroutine context.
     */
    suspend fun showMessage(
        message: String?,
        messageType: MessageType? = MessageType.PLAIN,
        alertType: AlertType? = AlertType.CLIENT,
        title: String? = null,
        basicButtonTitle: String? = null,
        actionButtonTitle: String? = null,
    ): Int = withContext(Dispatchers.Main) {
        alertPresenter.presentWithMessage(
            message = message,
            messageType = messageType,
            alertType = alertType,
            title = title,
            basicButtonTitle = basicButtonTitle,
            actionButtonTitle = actionButtonTitle
        )
    }

    suspend fun showIndicator(): Unit = withContext(Dispatchers.Main) {
        indicatorPresenter.present()
    }

    suspend fun hideIndicator(): Unit = withContext(Dispatchers.Main) {
        indicatorPresenter.hide()
    }

    /**
     * The delay value is passed through unchanged; its unit and timing are decided by the
     * indicator presenter.
     */
    suspend fun showIndicatorWithDelay(delay: Long): Unit = withContext(Dispatchers.Main) {
        indicatorPresenter.presentWithDelay(delay)
    }

    suspend fun hideIndicatorWithDelay(delay: Long): Unit = withContext(Dispatchers.Main) {
        indicatorPresenter.hideWithDelay(delay)
    }
}
