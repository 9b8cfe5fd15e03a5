/*
 * Wraps item_selection_layout_selected_seat_list, whose root is itself the single seat text view,
 * so no child lookup by id is needed. Both inflate overloads end in bind, which only checks for
 * null and casts the root.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

/**
 * Typed handle to R.layout.item_selection_layout_selected_seat_list. itemSelectedSeatTextView and the
 * private root refer to the same view.
 */
public final class ItemSelectionLayoutSelectedSeatListBinding implements ViewBinding {
  @NonNull
  private final CytavexTextView rootView;

  @NonNull
  public final CytavexTextView itemSelectedSeatTextView;

  private ItemSelectionLayoutSelectedSeatListBinding(@NonNull CytavexTextView rootView,
      @NonNull CytavexTextView itemSelectedSeatTextView) {
    this.rootView = rootView;
    this.itemSelectedSeatTextView = itemSelectedSeatTextView;
  }

  @Override
  @NonNull
  public CytavexTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionLayoutSelectedSeatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionLayoutSelectedSeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selection_layout_selected_seat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionLayoutSelectedSeatListBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and would
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CytavexTextView fails here with a ClassCastException. The same object
    // is cast again below for the root field.
    CytavexTextView itemSelectedSeatTextView = (CytavexTextView) rootView;

    return new ItemSelectionLayoutSelectedSeatListBinding((CytavexTextView) rootView,
        itemSelectedSeatTextView);
  }
}
