/*
 * Binds the web view layout, rooted in a LinearLayout, to typed references for its back button,
 * WebView and title text. The inflate overloads create the tree and pass its root to bind. bind
 * checks the three children in order and throws if any is absent, naming the first missing id.
 * Otherwise the private constructor stores them for use through the public fields and getRoot.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final WebView webView;

  @NonNull
  public final CytavexTextView webviewtitle;

  private FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull WebView webView, @NonNull CytavexTextView webviewtitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.webView = webView;
    this.webviewtitle = webviewtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root that bind
    // needs; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // addView is called by hand, so a true flag requires a non-null parent or a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order backButton, webView, webviewtitle, so when several are missing the
    // message names the earliest one.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webviewtitle;
      CytavexTextView webviewtitle = ViewBindings.findChildViewById(rootView, id);
      if (webviewtitle == null) {
        break missingId;
      }

      // Reached only when all three were found; the cast requires the tree's root to be a
      // LinearLayout.
      return new FragmentWebviewBinding((LinearLayout) rootView, backButton, webView, webviewtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
