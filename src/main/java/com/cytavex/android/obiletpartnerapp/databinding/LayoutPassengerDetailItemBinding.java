/*
 * Binds one passenger row, layout_passenger_detail_item, exposing text views for amount, name, PNR
 * and seat number beneath a LinearLayout root. inflate builds the row and bind resolves the four
 * ids in that order, returning the binding only when all exist; otherwise it throws a
 * NullPointerException that names the first missing id. Callers fill the row through the public
 * fields.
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
 * Typed handles to R.layout.layout_passenger_detail_item, one passenger row of the result screen.
 */
public final class LayoutPassengerDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView passengerAmountTextview;

  @NonNull
  public final CytavexTextView passengerNameTextview;

  @NonNull
  public final CytavexTextView passengerPnrTextview;

  @NonNull
  public final CytavexTextView passengerSeatNumber;

  private LayoutPassengerDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView passengerAmountTextview,
      @NonNull CytavexTextView passengerNameTextview,
      @NonNull CytavexTextView passengerPnrTextview,
      @NonNull CytavexTextView passengerSeatNumber) {
    this.rootView = rootView;
    this.passengerAmountTextview = passengerAmountTextview;
    this.passengerNameTextview = passengerNameTextview;
    this.passengerPnrTextview = passengerPnrTextview;
    this.passengerSeatNumber = passengerSeatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassengerDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassengerDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false gives the row layout params suited to that parent. A
    // separate addView runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_passenger_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassengerDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is amount, name, PNR, seat number. When several views are missing, the message
    // names whichever comes first in this sequence.
    missingId: {
      id = R.id.passenger_amount_textview;
      CytavexTextView passengerAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (passengerAmountTextview == null) {
        break missingId;
      }

      id = R.id.passenger_name_textview;
      CytavexTextView passengerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameTextview == null) {
        break missingId;
      }

      id = R.id.passenger_pnr_textview;
      CytavexTextView passengerPnrTextview = ViewBindings.findChildViewById(rootView, id);
      if (passengerPnrTextview == null) {
        break missingId;
      }

      // Example: if only the seat number view is absent, the first three lookups succeed and this
      // one returns null. The exception then names passenger_seat_number.
      id = R.id.passenger_seat_number;
      CytavexTextView passengerSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (passengerSeatNumber == null) {
        break missingId;
      }

      // All four views are present here. The arguments must keep the lookup order, because the
      // views share one type and a swap would still compile. A non-LinearLayout root throws at the
      // cast.
      return new LayoutPassengerDetailItemBinding((LinearLayout) rootView, passengerAmountTextview,
          passengerNameTextview, passengerPnrTextview, passengerSeatNumber);
    }
    // getResourceName expands the id left by the break into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
