package com.cytavex.android.obiletpartnerapp.core.ui.util

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytavex.android.obiletpartnerapp.core.network.util.UiText
import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexActivity
import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexFragment
import com.cytavex.android.obiletpartnerapp.core.ui.dialog.CytavexDialogFragment
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object UiHelpers {

    /**
     * Collects a request's states for the owner's (a fragment's: its view's) lifetime. Loading
     * shows the indicator; Success hides it and hands the data on; Error hides it, shows the error
     * text in an alert, then calls onError. Idle does nothing.
     */
    fun <T> collectResponseState(
        owner: LifecycleOwner,
        flow: Flow<ResponseState<T>>,
        onError: (suspend (UiText) -> Unit)? = null,
        onSuccess: suspend (T?) -> Unit = {}
    ) {
        val scopeOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner
        scopeOwner.lifecycleScope.launch {
            flow.collect { state ->
                when (state) {
                    is ResponseState.Loading -> showIndicator(owner)
                    is ResponseState.Success -> {
                        hideIndicator(owner)
                        onSuccess(state.data)
                    }
                    is ResponseState.Error -> {
                        hideIndicator(owner)
                        val error = state.error ?: return@collect
                        showError(owner, error)
                        onError?.invoke(error)
                    }
                    is ResponseState.Idle -> Unit
                }
            }
        }
    }

    /**
     * The same, called from inside a fragment: the fragment is the owner.
     */
    fun <T> Fragment.collectResponseState(
        flow: Flow<ResponseState<T>>,
        onSuccess: suspend (T?) -> Unit = {}
    ) = collectResponseState(this, flow, onSuccess = onSuccess)

    /**
     * Collects the flow while the fragment's view is at least started.
     */
    fun <T> collectFlowWithFragmentLifecycle(
        flow: Flow<T>,
        fragment: Fragment,
        collector: suspend (T) -> Unit
    ) {
        val viewOwner = fragment.viewLifecycleOwner
        viewOwner.lifecycleScope.launch {
            viewOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { collector(it) }
            }
        }
    }

    @JvmName("collectFlowWithFragmentLifecycleOf")
    fun <T> Flow<T>.collectFlowWithFragmentLifecycle(fragment: Fragment, collector: suspend (T) -> Unit) =
        collectFlowWithFragmentLifecycle(this, fragment, collector)

    /**
     * Keeps every label of the bottom menu shown, not only the selected one's.
     */
    fun fixBottomNavigationText(bottomNavigationView: BottomNavigationView) {
        bottomNavigationView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
    }

    /**
     * The x at which the view sits just left of its parent's edge, out of sight.
     */
    fun getInvisibleX(view: View): Float = -view.width.toFloat()

    fun setAndShowTextViewIfTextExists(textView: TextView, text: String?) {
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Pads the bottom of the view by the keyboard's height while the keyboard is open, so its
     * last fields can be scrolled above it.
     */
    fun setupKeyboardInsets(fragment: Fragment, view: View) {
        val bottomPadding = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding + imeBottom)
            insets
        }
        fragment.view?.let { ViewCompat.requestApplyInsets(it) }
    }

    private suspend fun showIndicator(owner: LifecycleOwner) {
        when (owner) {
            is CytavexFragment<*> -> owner.showIndicator()
            is CytavexDialogFragment<*> -> owner.showIndicator()
            is CytavexActivity<*> -> owner.showIndicator()
        }
    }

    private suspend fun hideIndicator(owner: LifecycleOwner) {
        when (owner) {
            is CytavexFragment<*> -> owner.hideIndicator()
            is CytavexDialogFragment<*> -> owner.hideIndicator()
            is CytavexActivity<*> -> owner.hideIndicator()
        }
    }

    private suspend fun showError(owner: LifecycleOwner, error: UiText) {
        when (owner) {
            is CytavexFragment<*> -> owner.showMessage(error.asString(owner.requireContext()), MessageType.ERROR)
            is CytavexDialogFragment<*> -> owner.showMessage(error.asString(owner.requireContext()) ?: "", MessageType.ERROR)
            is CytavexActivity<*> -> owner.showMessage(error.asString(owner) ?: "", MessageType.ERROR)
        }
    }
}
