/*
 * View binding for the base_pop_up_dialog layout: inflate() inflates it and bind() looks up the
 * close button, the content container and the image by ID under a RelativeLayout root. bind()
 * either returns a binding with all three views set or throws, naming the first ID it could not
 * find.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexButton;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexImageView;

public final class BasePopUpDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CytavexButton popupClose;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final CytavexImageView popupImg;

  private BasePopUpDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CytavexButton popupClose, @NonNull LinearLayout popupContainer,
      @NonNull CytavexImageView popupImg) {
    this.rootView = rootView;
    this.popupClose = popupClose;
    this.popupContainer = popupContainer;
    this.popupImg = popupImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the returned view is the popup root itself; the optional
    // manual addView then attaches it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.base_pop_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePopUpDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out on a null result leaves it pointing at
    // the view that is missing.
    missingId: {
      id = R.id.popup_close;
      CytavexButton popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.popup_container;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.popup_img;
      CytavexImageView popupImg = ViewBindings.findChildViewById(rootView, id);
      if (popupImg == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a RelativeLayout or the cast
      // throws.
      return new BasePopUpDialogBinding((RelativeLayout) rootView, popupClose, popupContainer,
          popupImg);
    }
    // Example: a layout lacking popup_img breaks out on the last check, so the message carries the
    // full resource name of R.id.popup_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
