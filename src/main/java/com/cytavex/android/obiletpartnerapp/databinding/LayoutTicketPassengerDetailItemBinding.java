/*
 * Binds the ticket passenger detail item layout: a LinearLayout root with seven required text
 * views. inflate delegates to bind, which finds the children by id in a fixed order and either
 * returns a binding with every field set or throws an exception naming the first id it could not
 * find. Code that holds the binding reads the views through its public final fields and mounts the
 * row through getRoot.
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
 * Fixed set of view references for one inflated detail item; every field is assigned once at
 * construction and declared non-null.
 */
public final class LayoutTicketPassengerDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView layoutCancelOneTicket;

  @NonNull
  public final CytavexTextView layoutOpenOneTicket;

  @NonNull
  public final CytavexTextView passengerAmountTextview;

  @NonNull
  public final CytavexTextView passengerCancelTextview;

  @NonNull
  public final CytavexTextView passengerNameTextview;

  @NonNull
  public final CytavexTextView passengerPnrTextview;

  @NonNull
  public final CytavexTextView passengerSeatNumber;

  /**
   * Only bind calls this, and only after each of the seven lookups has returned a view, so no
   * field can end up null.
   */
  private LayoutTicketPassengerDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView layoutCancelOneTicket, @NonNull CytavexTextView layoutOpenOneTicket,
      @NonNull CytavexTextView passengerAmountTextview,
      @NonNull CytavexTextView passengerCancelTextview,
      @NonNull CytavexTextView passengerNameTextview,
      @NonNull CytavexTextView passengerPnrTextview,
      @NonNull CytavexTextView passengerSeatNumber) {
    this.rootView = rootView;
    this.layoutCancelOneTicket = layoutCancelOneTicket;
    this.layoutOpenOneTicket = layoutOpenOneTicket;
    this.passengerAmountTextview = passengerAmountTextview;
    this.passengerCancelTextview = passengerCancelTextview;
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
  public static LayoutTicketPassengerDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone item with no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketPassengerDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the item's own view; with true,
    // LayoutInflater would return the parent instead. The parent is still passed so the root gets
    // layout params suited to it. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_ticket_passenger_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketPassengerDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names the lookup that failed.
    // Lookups run top to bottom: if layout_open_one_ticket is missing, layout_cancel_one_ticket
    // was already found, but the method stops there and searches for nothing after it.
    missingId: {
      id = R.id.layout_cancel_one_ticket;
      CytavexTextView layoutCancelOneTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelOneTicket == null) {
        break missingId;
      }

      id = R.id.layout_open_one_ticket;
      CytavexTextView layoutOpenOneTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenOneTicket == null) {
        break missingId;
      }

      id = R.id.passenger_amount_textview;
      CytavexTextView passengerAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (passengerAmountTextview == null) {
        break missingId;
      }

      id = R.id.passenger_cancel_textview;
      CytavexTextView passengerCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (passengerCancelTextview == null) {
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

      id = R.id.passenger_seat_number;
      CytavexTextView passengerSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (passengerSeatNumber == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type makes this cast throw
      // a ClassCastException.
      return new LayoutTicketPassengerDetailItemBinding((LinearLayout) rootView,
          layoutCancelOneTicket, layoutOpenOneTicket, passengerAmountTextview,
          passengerCancelTextview, passengerNameTextview, passengerPnrTextview,
          passengerSeatNumber);
    }
    // getResourceName turns the numeric id into a package:type/entry name, for example
    // "<package>:id/passenger_seat_number", so the exception message names the layout entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
