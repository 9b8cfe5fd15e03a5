/*
 * Declares one method that takes a WebViewFragment so its fields can be injected.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
