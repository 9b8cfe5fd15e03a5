/*
 * View binding for the web view screen: inflate builds the layout, and bind looks up the back
 * button, web view and title by id and wraps them with the LinearLayout root. If any of these
 * child views is missing, bind throws instead of returning a partial binding.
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
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final WebView webView;

  @NonNull
  public final CytavexTextView webviewtitle;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull WebView webView,
      @NonNull CytavexTextView webviewtitle) {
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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so layout params can come from parent while attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block, and id still holds the id that was not
    // found.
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

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityWebviewBinding((LinearLayout) rootView, backButton, webView,
          webviewtitle);
    }
    // Turns the id that was not found, for example the webView id, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
