/*
 * Exposes the five seat text views of the item_type_back_seat_selection_list row through public
 * final fields, with the LinearLayout root available through getRoot. Creation always goes through
 * bind, either directly on an existing view or after one of the inflate overloads. bind requires
 * every one of the five ids to resolve under the root; one absent id stops the binding with an
 * exception that names it.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

/**
 * Typed handles to R.layout.item_type_back_seat_selection_list: the five seat views of one row, left to right.
 */
public final class ItemTypeBackSeatSelectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView itemSeatFifthColumnTextView;

  @NonNull
  public final CytavexTextView itemSeatFirstColumnTextView;

  @NonNull
  public final CytavexTextView itemSeatFourthColumnTextView;

  @NonNull
  public final CytavexTextView itemSeatSecondColumnTextView;

  @NonNull
  public final CytavexTextView itemSeatThirdColumnTextView;

  private ItemTypeBackSeatSelectionListBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView itemSeatFifthColumnTextView,
      @NonNull CytavexTextView itemSeatFirstColumnTextView,
      @NonNull CytavexTextView itemSeatFourthColumnTextView,
      @NonNull CytavexTextView itemSeatSecondColumnTextView,
      @NonNull CytavexTextView itemSeatThirdColumnTextView) {
    this.rootView = rootView;
    this.itemSeatFifthColumnTextView = itemSeatFifthColumnTextView;
    this.itemSeatFirstColumnTextView = itemSeatFirstColumnTextView;
    this.itemSeatFourthColumnTextView = itemSeatFourthColumnTextView;
    this.itemSeatSecondColumnTextView = itemSeatSecondColumnTextView;
    this.itemSeatThirdColumnTextView = itemSeatThirdColumnTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeBackSeatSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBackSeatSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params, because attachToRoot is false.
    // Attaching is done separately when attachToParent is true, and then a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_type_back_seat_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeBackSeatSelectionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The search order is fifth, first, fourth, second, third. This is the order of the field
      // names, not of the columns, and it decides which id is reported when several are absent.
      id = R.id.item_seat_fifth_column_textView;
      CytavexTextView itemSeatFifthColumnTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSeatFifthColumnTextView == null) {
        break missingId;
      }

      // Example: with only the fourth column view absent, the fifth and first lookups succeed, the
      // fourth returns null, and the message names item_seat_fourth_column_textView. The second
      // and third column views are never searched.
      id = R.id.item_seat_first_column_textView;
      CytavexTextView itemSeatFirstColumnTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSeatFirstColumnTextView == null) {
        break missingId;
      }

      id = R.id.item_seat_fourth_column_textView;
      CytavexTextView itemSeatFourthColumnTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSeatFourthColumnTextView == null) {
        break missingId;
      }

      id = R.id.item_seat_second_column_textView;
      CytavexTextView itemSeatSecondColumnTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSeatSecondColumnTextView == null) {
        break missingId;
      }

      id = R.id.item_seat_third_column_textView;
      CytavexTextView itemSeatThirdColumnTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSeatThirdColumnTextView == null) {
        break missingId;
      }

      // All five views are non-null by now. The cast to LinearLayout throws a ClassCastException
      // for any other root type. The arguments must stay in lookup order, because the five views
      // share one type and a swap would still compile.
      return new ItemTypeBackSeatSelectionListBinding((LinearLayout) rootView,
          itemSeatFifthColumnTextView, itemSeatFirstColumnTextView, itemSeatFourthColumnTextView,
          itemSeatSecondColumnTextView, itemSeatThirdColumnTextView);
    }
    // Only the break path reaches this point. The full resource name of the absent id, in
    // package:type/entry form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
