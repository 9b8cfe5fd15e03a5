/*
 * Base activity for view-binding screens, run in this order: the constructor lambda inflates the
 * binding, onCreate installs it, adopts an optional toolbar, lays out edge to edge and pads the
 * root by the system bar insets, then calls setOnClickListeners. The suspend helpers switch to the
 * main dispatcher before forwarding to the injected presenters, so coroutines on any dispatcher
 * can call them. The injected fields must be set before those helpers run.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding

import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter
import com.cytavex.android.obiletpartnerapp.core.util.UiComponents
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexToolbar

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Subclasses pass their generated binding's inflate function, so onCreate can build the binding
 * without knowing its type.
 */
abstract class CytavexActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity(), UiComponents {

    /**
     * As a lateinit field, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var alertPresenter: AlertPresenter

    @Inject
    lateinit var indicatorPresenter: IndicatorPresenter

    @Inject
    lateinit var session: CytavexSession

    /**
     * Stays null when the layout has no view with R.id.toolbar, and then no support action bar is
     * set.
     */
    protected var toolbar: CytavexToolbar? = null

    /**
     * Assigned in onCreate, so subclasses must not read it before super.onCreate returns.
     */
    protected lateinit var viewBinding: VB
    /**
     * Cancelled in onDestroy, so work launched in this scope ends with the activity.
     */
    private val activityScope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The binding has to exist before setContentView and the toolbar lookup below.
        viewBinding = inflate.invoke(layoutInflater)
        setContentView(viewBinding.root)
        toolbar = viewBinding.root.findViewById(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
        }
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Replaces any padding set on the root in XML. For example, a 24 px status bar gives a
            // top padding of 24.
            view.setPadding(
                systemBarInsets.left,
                systemBarInsets.top,
                systemBarInsets.right,
                systemBarInsets.bottom
            )
            // Consuming the insets stops child views from padding for the same bars a second time.
            WindowInsetsCompat.CONSUMED
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        // False keeps the status bar icons light against the colorPrimary background.
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = false
        // Called last, so the binding and toolbar are ready when listeners are attached.
        setOnClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        activityScope.cancel()
    }

    suspend fun showMessage(
        message: String,
        messageType: MessageType = MessageType.PLAIN,
        alertType: AlertType = AlertType.CLIENT,
        title: String? = null,
        basicButtonTitle: String? = null,
        actionButtonTitle: String? = null
    ) {
        // A finishing or destroyed activity returns here, and the message is dropped.
        if (isFinishing || isDestroyed) {
            return
        }

        // Presenting touches views, so it runs on the main thread even when the caller is on
        // another dispatcher.
        withContext(Dispatchers.Main) {
            alertPresenter.presentWithMessage(
                message,
                messageType,
                alertType,
                title,
                basicButtonTitle,
                actionButtonTitle
            )
        }
    }

    suspend fun showIndicator() {
        withContext(Dispatchers.Main) {
            indicatorPresenter.present()
        }
    }

    suspend fun hideIndicator() {
        withContext(Dispatchers.Main) {
            indicatorPresenter.hide()
        }
    }

    suspend fun showIndicatorWithDelay(delay: Long) {
        withContext(Dispatchers.Main) {
            indicatorPresenter.presentWithDelay(delay)
        }
    }

    suspend fun hideIndicatorWithDelay(delay: Long) {
        withContext(Dispatchers.Main) {
            indicatorPresenter.hideWithDelay(delay)
        }
    }
}
