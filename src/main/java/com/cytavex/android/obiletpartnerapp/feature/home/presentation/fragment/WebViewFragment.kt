/*
 * Shows a titled page in a WebView, taking the title and URL from navigation arguments.
 * onViewCreated sets the title and configures the WebView before loading, so the JavaScript
 * setting and the in-app client apply to the first page. It then wires back handling that steps
 * through page history before leaving the screen.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.databinding.FragmentWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<FragmentWebviewBinding>(FragmentWebviewBinding::inflate) {

    @Inject
    lateinit var session: CytavexSession

    private val args by navArgs<WebViewFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupWebView()
        loadWebViewUrl()
        setupListeners()
    }

    private fun setupUi() {
        binding.webviewtitle.text = args.webViewTitle
    }

    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        binding.webView.webViewClient = WebViewClient()
    }

    private fun loadWebViewUrl() {
        // A null or empty URL loads nothing and leaves the WebView blank, while the title is still
        // shown.
        val url = args.webViewUrl.takeIf { !it.isNullOrEmpty() }
        url?.let { binding.webView.loadUrl(it) }
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                findNavController().navigateUp()
            }
        }
        // System Back walks the page history the same way; the callback goes with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        // Releases the WebView's resources once its view is gone, and does so before the
        // superclass teardown runs.
        binding.webView.destroy()
        super.onDestroyView()
    }
}
