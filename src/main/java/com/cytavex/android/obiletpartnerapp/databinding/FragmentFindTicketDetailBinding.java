/*
 * Binds the views of the fragment_find_ticket_detail layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate methods end in bind, which can also take an
 * already inflated view. bind looks up sixteen child IDs in a fixed order and hands them to the
 * private constructor. A binding exists only when every lookup found a view, so each public field
 * holds a non-null view; if any ID is absent, bind throws instead of returning a partial binding.
 * The layout root must be a RelativeLayout, because bind casts it.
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
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

public final class FragmentFindTicketDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot; every public field
   * below is a descendant of this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancelAllTicketContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final CytavexTextView itemAmountDate;

  @NonNull
  public final CytavexTextView itemAmountTime;

  @NonNull
  public final CytavexInputLayout itemFindTicketPhone;

  @NonNull
  public final CytavexInputLayout itemFindTicketPnr;

  @NonNull
  public final CytavexTextView itemJourneyBeginOrNot;

  @NonNull
  public final CytavexTextView itemJourneyTicketDestination;

  @NonNull
  public final CytavexTextView itemJourneyTicketOrigin;

  @NonNull
  public final CytavexTextView layoutCancelAllTickets;

  @NonNull
  public final CytavexTextView layoutFindTicket;

  @NonNull
  public final CytavexRecyclerView passengerInfoRecyclerview;

  @NonNull
  public final LinearLayout pnrLayerContainer;

  @NonNull
  public final LinearLayout recyclerContainer;

  @NonNull
  public final LinearLayout ticketDetailContainer;

  /**
   * Private, so instances come only from bind, and bind reaches this call only after all sixteen
   * lookups returned non-null; the arguments are stored as given, in field order.
   */
  private FragmentFindTicketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancelAllTicketContainer, @NonNull View divider,
      @NonNull RelativeLayout infoContainer, @NonNull CytavexTextView itemAmountDate,
      @NonNull CytavexTextView itemAmountTime, @NonNull CytavexInputLayout itemFindTicketPhone,
      @NonNull CytavexInputLayout itemFindTicketPnr, @NonNull CytavexTextView itemJourneyBeginOrNot,
      @NonNull CytavexTextView itemJourneyTicketDestination,
      @NonNull CytavexTextView itemJourneyTicketOrigin,
      @NonNull CytavexTextView layoutCancelAllTickets, @NonNull CytavexTextView layoutFindTicket,
      @NonNull CytavexRecyclerView passengerInfoRecyclerview,
      @NonNull LinearLayout pnrLayerContainer, @NonNull LinearLayout recyclerContainer,
      @NonNull LinearLayout ticketDetailContainer) {
    this.rootView = rootView;
    this.cancelAllTicketContainer = cancelAllTicketContainer;
    this.divider = divider;
    this.infoContainer = infoContainer;
    this.itemAmountDate = itemAmountDate;
    this.itemAmountTime = itemAmountTime;
    this.itemFindTicketPhone = itemFindTicketPhone;
    this.itemFindTicketPnr = itemFindTicketPnr;
    this.itemJourneyBeginOrNot = itemJourneyBeginOrNot;
    this.itemJourneyTicketDestination = itemJourneyTicketDestination;
    this.itemJourneyTicketOrigin = itemJourneyTicketOrigin;
    this.layoutCancelAllTickets = layoutCancelAllTickets;
    this.layoutFindTicket = layoutFindTicket;
    this.passengerInfoRecyclerview = passengerInfoRecyclerview;
    this.pnrLayerContainer = pnrLayerContainer;
    this.recyclerContainer = recyclerContainer;
    this.ticketDetailContainer = ticketDetailContainer;
  }

  /**
   * Returns the same RelativeLayout that bind received, so adding or removing it moves every bound
   * child with it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's layout attributes from XML are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentFindTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it, and attach is
    // always false here: inflating with attach true would return the parent instead of the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_find_ticket_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindTicketDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each lookup so that after a break out of this block it still holds the
    // ID that was not found; for example, if divider is missing the block exits with id equal to
    // R.id.divider, and infoContainer and the later views are never looked up.
    missingId: {
      id = R.id.cancel_all_ticket_container;
      // The generic lookup result takes its type from this assignment, so a view with this ID but
      // of another class fails with ClassCastException rather than producing null.
      RelativeLayout cancelAllTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelAllTicketContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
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

      id = R.id.item_find_ticket_phone;
      CytavexInputLayout itemFindTicketPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemFindTicketPhone == null) {
        break missingId;
      }

      id = R.id.item_find_ticket_pnr;
      CytavexInputLayout itemFindTicketPnr = ViewBindings.findChildViewById(rootView, id);
      if (itemFindTicketPnr == null) {
        break missingId;
      }

      id = R.id.item_journey_begin_or_not;
      CytavexTextView itemJourneyBeginOrNot = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyBeginOrNot == null) {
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

      id = R.id.layout_cancel_all_tickets;
      CytavexTextView layoutCancelAllTickets = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelAllTickets == null) {
        break missingId;
      }

      id = R.id.layout_find_ticket;
      CytavexTextView layoutFindTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutFindTicket == null) {
        break missingId;
      }

      id = R.id.passenger_info_recyclerview;
      CytavexRecyclerView passengerInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (passengerInfoRecyclerview == null) {
        break missingId;
      }

      id = R.id.pnr_layer_container;
      LinearLayout pnrLayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pnrLayerContainer == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown here.
      return new FragmentFindTicketDetailBinding((RelativeLayout) rootView,
          cancelAllTicketContainer, divider, infoContainer, itemAmountDate, itemAmountTime,
          itemFindTicketPhone, itemFindTicketPnr, itemJourneyBeginOrNot, itemJourneyTicketDestination,
          itemJourneyTicketOrigin, layoutCancelAllTickets, layoutFindTicket,
          passengerInfoRecyclerview, pnrLayerContainer, recyclerContainer, ticketDetailContainer);
    }
    // getResourceName returns the full name in package:type/entry form, for example
    // <package>:id/divider, so the message points at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind and of both inflate methods, because a
    // caller never receives null or a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
