/*
 * Binds the eleven required child views of R.layout.list_member_ticket_item, whose root is a
 * LinearLayout, to typed final fields. inflate builds the view tree and delegates to bind. bind
 * looks each child up by ID in a fixed order and creates the instance only if every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing ID. The binding
 * keeps no state beyond these references, and getRoot returns the root for the caller to attach.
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

public final class ListMemberTicketItemBinding implements ViewBinding {
  /**
   * The inflated root, and the only view bind requires to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any widget with this ID satisfies the lookup without a type cast
   * failing.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout infoBottomContainer;

  @NonNull
  public final CytavexTextView itemAmountDate;

  @NonNull
  public final CytavexTextView itemAmountTime;

  @NonNull
  public final CytavexTextView itemJourneyBeginOrNot;

  @NonNull
  public final CytavexTextView itemJourneyTicketDestination;

  @NonNull
  public final CytavexTextView itemJourneyTicketOrigin;

  @NonNull
  public final CytavexTextView layoutCancelAllTickets;

  /**
   * A nested CytavexRecyclerView inside each item. Callers reach it here instead of searching the
   * item's tree again.
   */
  @NonNull
  public final CytavexRecyclerView passengerInfoRecyclerview;

  @NonNull
  public final LinearLayout recyclerContainer;

  @NonNull
  public final LinearLayout ticketDetailContainer;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null.
   */
  private ListMemberTicketItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout infoBottomContainer, @NonNull CytavexTextView itemAmountDate,
      @NonNull CytavexTextView itemAmountTime, @NonNull CytavexTextView itemJourneyBeginOrNot,
      @NonNull CytavexTextView itemJourneyTicketDestination,
      @NonNull CytavexTextView itemJourneyTicketOrigin,
      @NonNull CytavexTextView layoutCancelAllTickets,
      @NonNull CytavexRecyclerView passengerInfoRecyclerview,
      @NonNull LinearLayout recyclerContainer,
      @NonNull LinearLayout ticketDetailContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.infoBottomContainer = infoBottomContainer;
    this.itemAmountDate = itemAmountDate;
    this.itemAmountTime = itemAmountTime;
    this.itemJourneyBeginOrNot = itemJourneyBeginOrNot;
    this.itemJourneyTicketDestination = itemJourneyTicketDestination;
    this.itemJourneyTicketOrigin = itemJourneyTicketOrigin;
    this.layoutCancelAllTickets = layoutCancelAllTickets;
    this.passengerInfoRecyclerview = passengerInfoRecyclerview;
    this.recyclerContainer = recyclerContainer;
    this.ticketDetailContainer = ticketDetailContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMemberTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout params. A caller adding the root later may
    // need to set layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMemberTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view so that attachment happens explicitly
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_member_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMemberTicketItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block runs the eleven lookups in declaration order and leaves early on the first null.
    // For example, if item_amount_time is absent, divider, infoBottomContainer and
    // item_amount_date are found, id is set to R.id.item_amount_time, the break skips the
    // remaining seven lookups, and the exception names item_amount_time.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the root's children, so a view carrying this ID on the root
      // itself would not be found here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.infoBottomContainer;
      // The typed assignment casts the found view. A view of a different class under this ID
      // causes a ClassCastException instead of the missing-ID exception.
      RelativeLayout infoBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomContainer == null) {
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

      id = R.id.passenger_info_recyclerview;
      // Typed as CytavexRecyclerView, so a plain RecyclerView with this ID fails the cast.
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

      // Reached only after all eleven lookups returned views. The cast requires the root to be a
      // LinearLayout.
      return new ListMemberTicketItemBinding((LinearLayout) rootView, divider, infoBottomContainer,
          itemAmountDate, itemAmountTime, itemJourneyBeginOrNot, itemJourneyTicketDestination,
          itemJourneyTicketOrigin, layoutCancelAllTickets, passengerInfoRecyclerview,
          recyclerContainer, ticketDetailContainer);
    }
    // id is the value set just before the failing lookup, so the name points to the exact view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
