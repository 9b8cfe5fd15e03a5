/*
 * Base dialog fragment that inflates its view binding through a supplied function and calls
 * subclass hooks in lifecycle order. onCreate runs onDialogCreated and then applies the
 * full-screen style. onCreateView inflates and calls setUpUi, setOnClickListeners and
 * observeFlows; onViewCreated calls prepareView, and onActivityCreated calls onDialogLoad. onStart
 * sizes the window. Values gathered with addResultData go to the listener on dismiss, and setting
 * a listener discards any values gathered before it. Alert and indicator calls run on the main
 * dispatcher.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter
import com.cytavex.android.obiletpartnerapp.core.util.DialogFragmentResultDataListener
import com.cytavex.android.obiletpartnerapp.core.util.UiComponents
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Subclasses pass their binding's inflate function and must implement onDialogLoad plus the
 * UiComponents members called from onCreateView.
 */
abstract class CytavexDialogFragment<VB : ViewBinding>(
    private val inflate: Inflate<VB>
) : DialogFragment(), UiComponents {

    /**
     * Set in onCreateView and cleared again in onDestroyView and in dismiss.
     */
    private var _binding: VB? = null

    @Inject
    lateinit var alertPresenter: AlertPresenter

    @Inject
    lateinit var indicatorPresenter: IndicatorPresenter

    /**
     * Reading this before onCreateView or after the view is cleared throws a NullPointerException.
     */
    val binding get() = _binding!!

    /**
     * Read in onCreate to pick the style and again in every onStart to size the window.
     */
    private var isFullScreen: Boolean = false

    /**
     * Created on first use by addResultData, so null means there is nothing to deliver on dismiss.
     */
    private var resultData: MutableMap<String, Any>? = null
    private var resultDataListener: DialogFragmentResultDataListener? = null

    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onDialogCreated()

        // The style has to be set before the dialog is built, so setFullScreen only changes the
        // style when called from onDialogCreated or earlier.
        if (isFullScreen) {
            setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        _binding = inflate.invoke(inflater, container, false)

        // These hooks run only after _binding is assigned, so they can use binding.
        setUpUi()
        setOnClickListeners()
        observeFlows()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareView(binding.root)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        onDialogLoad()
    }

    override fun onStart() {
        super.onStart()
        configureDialogWindow()
    }

    abstract fun onDialogLoad()

    open fun onDialogCreated() {}

    open fun prepareView(view: View) {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hands a copy of the collected result data to the listener, if both are set
        if (resultDataListener != null && resultData != null) {
            resultDataListener!!.onResult(resultData!!.toMutableMap())
        }
    }

    /**
     * A repeated key overwrites the earlier value, so adding "a" as 1 and then as 2 delivers
     * {a=2}.
     */
    fun addResultData(key: String, data: Any) {
        if (resultData == null) {
            resultData = mutableMapOf()
        }
        resultData?.set(key, data)
    }

    /**
     * Clears earlier data so only values added after this call reach the new listener, and passing
     * null stops delivery.
     */
    fun setResultDataListener(listener: DialogFragmentResultDataListener?) {
        resultDataListener = listener
        resultData?.clear()
        resultData = null
    }

    /**
     * A call made after onCreate but before onStart still changes the window layout, though it no
     * longer changes the style.
     */
    fun setFullScreen(isFullScreen: Boolean) {
        this.isFullScreen = isFullScreen
    }

    override fun dismiss() {
        super.dismiss()
        _binding = null
    }

    /**
     * Full screen fills the screen both ways. Otherwise the window spans the full width and wraps
     * its content's height. This runs on every onStart.
     */
    private fun configureDialogWindow() {
        Log.i("ODF", "-1")
        dialog?.window?.let { window ->
            if (isFullScreen) {
                Log.i("ODF", "0")
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                );
            } else {
                Log.i("ODF", "1")
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                );
            }
        }
    }

    fun hideKeyboard(view: View) {
        // requireActivity throws if the fragment is not attached to an activity.
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Returns the Int produced by presentWithMessage, and switching to Main lets callers invoke it
     * from any dispatcher.
     */
    suspend fun showMessage(
        message: String,
        messageType: MessageType = MessageType.PLAIN,
        alertType: AlertType = AlertType.CLIENT,
        title: String? = null,
        basicButtonTitle: String? = null,
        actionButtonTitle: String? = null,
    ): Int {
        return withContext(Dispatchers.Main) {
            alertPresenter.presentWithMessage(
                message = message,
                messageType = messageType,
                alertType = alertType,
                title = title,
                basicButtonTitle = basicButtonTitle,
                actionButtonTitle = actionButtonTitle
            )
        }
    }

    suspend fun showIndicator() {
        withContext(Dispatchers.Main) {
            indicatorPresenter.present()
        }
    }

    /**
     * The delay is passed unchanged to the presenter.
     */
    suspend fun showIndicatorWithDelay(delay: Long) {
        withContext(Dispatchers.Main) {
            indicatorPresenter.presentWithDelay(delay)
        }
    }

    suspend fun hideIndicator() {
        withContext(Dispatchers.Main) {
            indicatorPresenter.hide()
        }
    }

    suspend fun hideIndicatorWithDelay(delay: Long) {
        withContext(Dispatchers.Main) {
            indicatorPresenter.hideWithDelay(delay)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cancelling ties any coroutine launched in this scope to the view's lifetime.
        coroutineScope.cancel()
    }
}
