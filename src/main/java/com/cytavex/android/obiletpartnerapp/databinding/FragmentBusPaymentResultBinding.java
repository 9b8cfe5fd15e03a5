/*
 * Wraps the inflated payment-result layout, whose root is a RelativeLayout, and holds typed
 * references to ten of its descendant views so callers need no lookups of their own. Both inflate
 * overloads funnel into bind, and bind can also be called directly on a view inflated elsewhere.
 * bind resolves every required view before it builds the object, so a constructed binding always
 * has all fields set and never changes afterward. A layout lacking any of the ids fails with an
 * exception instead of yielding a half-filled binding.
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
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexToolbar;

public final class FragmentBusPaymentResultBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the root to RelativeLayout, so a layout
   * whose top view is another class throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CytavexTextView itemAmountDate;

  @NonNull
  public final CytavexTextView itemAmountTime;

  @NonNull
  public final CytavexTextView itemJourneyTicketDestination;

  @NonNull
  public final CytavexTextView itemJourneyTicketOrigin;

  @NonNull
  public final CytavexTextView layoutPassengerReturnTicket;

  @NonNull
  public final CytavexRecyclerView passengerInfoRecyclerview;

  @NonNull
  public final LinearLayout recyclerContainer;

  @NonNull
  public final LinearLayout ticketDetailContainer;

  @NonNull
  public final CytavexToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private FragmentBusPaymentResultBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull CytavexTextView itemAmountDate, @NonNull CytavexTextView itemAmountTime,
      @NonNull CytavexTextView itemJourneyTicketDestination,
      @NonNull CytavexTextView itemJourneyTicketOrigin,
      @NonNull CytavexTextView layoutPassengerReturnTicket,
      @NonNull CytavexRecyclerView passengerInfoRecyclerview, @NonNull LinearLayout recyclerContainer,
      @NonNull LinearLayout ticketDetailContainer, @NonNull CytavexToolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemAmountDate = itemAmountDate;
    this.itemAmountTime = itemAmountTime;
    this.itemJourneyTicketDestination = itemJourneyTicketDestination;
    this.itemJourneyTicketOrigin = itemJourneyTicketOrigin;
    this.layoutPassengerReturnTicket = layoutPassengerReturnTicket;
    this.passengerInfoRecyclerview = passengerInfoRecyclerview;
    this.recyclerContainer = recyclerContainer;
    this.ticketDetailContainer = ticketDetailContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout params and the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is false so the inflater can build layout params of the
    // parent's type for the root; any attaching is done on the next line.
    View root = inflater.inflate(R.layout.fragment_bus_payment_result, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusPaymentResultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, the break leaves it pointing at that id,
    // which is how the throw below names the missing view.
    int id;
    // Single exit for every failed lookup: a null result breaks out and falls through to the
    // throw, while full success returns from inside the block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_amount_date;
      CytavexTextView itemAmountDate = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountDate == null) {
        break missingId;
      }

      id = R.id.item_amount_time;
      CytavexTextView itemAmountTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountTime == null) {
        break missingId;
      }

      id = R.id.item_journey_ticket_destination;
      CytavexTextView itemJourneyTicketDestination = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyTicketDestination == null) {
        break missingId;
      }

      id = R.id.item_journey_ticket_origin;
      CytavexTextView itemJourneyTicketOrigin = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyTicketOrigin == null) {
        break missingId;
      }

      id = R.id.layout_passenger_return_ticket;
      CytavexTextView layoutPassengerReturnTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengerReturnTicket == null) {
        break missingId;
      }

      id = R.id.passenger_info_recyclerview;
      CytavexRecyclerView passengerInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (passengerInfoRecyclerview == null) {
        break missingId;
      }

      id = R.id.recycler_container;
      LinearLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.ticket_detail_container;
      LinearLayout ticketDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CytavexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBusPaymentResultBinding((RelativeLayout) rootView, divider, itemAmountDate,
          itemAmountTime, itemJourneyTicketDestination, itemJourneyTicketOrigin,
          layoutPassengerReturnTicket, passengerInfoRecyclerview, recyclerContainer,
          ticketDetailContainer, toolbar);
    }
    // Example: if divider is found but item_amount_date is not, id still equals
    // R.id.item_amount_date and getResourceName yields a name of the form
    // package:id/item_amount_date. Only the first missing id is reported, even if later ones are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
