/*
 * Binds the views of the R.layout.layout_toolbar layout to typed final fields so callers can reach
 * them without repeated findViewById calls. Both inflate overloads end in bind. bind finds each
 * required child by ID and builds the instance through the private constructor, so an instance
 * exists only when all four children were found and the root is a ConstraintLayout. getRoot
 * returns the inflated root for a caller to place in a window or container.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy, exposed only through getRoot so that callers attach the
   * whole layout rather than one child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout toolbarCustomViewContainer;

  @NonNull
  public final CytavexImageView toolbarImageHeader;

  @NonNull
  public final CytavexImageView toolbarImageNavigation;

  @NonNull
  public final CytavexTextView toolbarTitle;

  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout toolbarCustomViewContainer,
      @NonNull CytavexImageView toolbarImageHeader, @NonNull CytavexImageView toolbarImageNavigation,
      @NonNull CytavexTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarCustomViewContainer = toolbarCustomViewContainer;
    this.toolbarImageHeader = toolbarImageHeader;
    this.toolbarImageNavigation = toolbarImageNavigation;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout params during
    // inflation while this method controls attachment. Passing attachToParent as true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches. When a break leaves the block, id still holds the
    // first ID that was not found, and the message below names that view. IDs after the missing
    // one are never searched.
    missingId: {
      id = R.id.toolbar_custom_view_container;
      // findChildViewById searches the root's child views, not the root itself. Assigning the
      // result to FrameLayout casts it, so a view of another type under this ID throws
      // ClassCastException.
      FrameLayout toolbarCustomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_image_header;
      CytavexImageView toolbarImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_image_navigation;
      CytavexImageView toolbarImageNavigation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageNavigation == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CytavexTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when all four children were found.
      return new LayoutToolbarBinding((ConstraintLayout) rootView, toolbarCustomViewContainer,
          toolbarImageHeader, toolbarImageNavigation, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
