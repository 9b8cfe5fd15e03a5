/*
 * Wraps item_type_front_seat_selection_list and exposes only its LinearLayout root, since no child
 * view is bound. The inflate overloads create the view and pass it to bind, which does no id
 * lookups and so cannot fail over a missing child.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytavex.android.obiletpartnerapp.R;

/**
 * Typed handle to R.layout.item_type_front_seat_selection_list, the driver row; it has no child views
 * with ids.
 */
public final class ItemTypeFrontSeatSelectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTypeFrontSeatSelectionListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeFrontSeatSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeFrontSeatSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added by hand
    // after inflating.
    View root = inflater.inflate(R.layout.item_type_front_seat_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeFrontSeatSelectionListBinding bind(@NonNull View rootView) {
    // Needed because casting null to LinearLayout succeeds and would otherwise yield a binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    return new ItemTypeFrontSeatSelectionListBinding((LinearLayout) rootView);
  }
}
