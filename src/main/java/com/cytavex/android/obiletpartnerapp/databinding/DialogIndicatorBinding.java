/*
 * View binding for the dialog_indicator layout. inflate() inflates it and bind() looks up the
 * single loading image view by ID under a ConstraintLayout root. bind() returns a binding only
 * when that view exists and throws otherwise, so animationViewLoading is never null.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexImageView;

public final class DialogIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexImageView animationViewLoading;

  private DialogIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexImageView animationViewLoading) {
    this.rootView = rootView;
    this.animationViewLoading = animationViewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root itself, not the parent, reaches bind(); it is added to
    // parent only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always leaves id at R.id.animation_view_loading.
    missingId: {
      id = R.id.animation_view_loading;
      CytavexImageView animationViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (animationViewLoading == null) {
        break missingId;
      }

      return new DialogIndicatorBinding((ConstraintLayout) rootView, animationViewLoading);
    }
    // When the loading view is missing, the message is the fixed prefix plus the full resource
    // name of animation_view_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
