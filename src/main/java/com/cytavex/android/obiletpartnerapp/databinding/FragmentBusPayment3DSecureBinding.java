/*
 * View binding for fragment_bus_payment_3_d_secure. bind finds a text view and a web view under
 * the root by id, in that order, and keeps them together with the LinearLayout root. inflate loads
 * the layout unattached and then binds it. A missing child stops bind with a NullPointerException
 * naming its id.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

/**
 * Typed handles to R.layout.fragment_bus_payment_3_d_secure: the bank page and its cancel text.
 */
public final class FragmentBusPayment3DSecureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView payment3dSecureCancelTextView;

  /**
   * Only located by bind; no web settings, client or URL are applied here.
   */
  @NonNull
  public final WebView payment3dSecureWebView;

  private FragmentBusPayment3DSecureBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView payment3dSecureCancelTextView,
      @NonNull WebView payment3dSecureWebView) {
    this.rootView = rootView;
    this.payment3dSecureCancelTextView = payment3dSecureCancelTextView;
    this.payment3dSecureWebView = payment3dSecureWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusPayment3DSecureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusPayment3DSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind always receives the layout root, never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_bus_payment_3_d_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusPayment3DSecureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cancel text view is checked first, so if both views are missing the message names
      // payment_3d_secure_cancel_textView.
      id = R.id.payment_3d_secure_cancel_textView;
      CytavexTextView payment3dSecureCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (payment3dSecureCancelTextView == null) {
        break missingId;
      }

      id = R.id.payment_3d_secure_webView;
      WebView payment3dSecureWebView = ViewBindings.findChildViewById(rootView, id);
      if (payment3dSecureWebView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups, so a wrong root type throws
      // ClassCastException, not the missing-id error.
      return new FragmentBusPayment3DSecureBinding((LinearLayout) rootView,
          payment3dSecureCancelTextView, payment3dSecureWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
