/*
 * View binding for fragment_bus_journey_payment. inflate loads the layout and passes its root to
 * bind, which looks up twenty-one child views by id and stores them in public final fields of
 * their declared widget types. The lookups run in a fixed order, and the first one that finds
 * nothing stops the whole bind with a NullPointerException naming that id. A binding therefore
 * either holds every view or is never built. Callers reach the text views, input layouts, check
 * box, recycler view, inner linear container and nested scroll view through these fields instead
 * of searching by id.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexCheckBox;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

/**
 * Typed handles to R.layout.fragment_bus_journey_payment: journey summary, passengers, contact,
 * opened-ticket search and card fields.
 */
public final class FragmentBusJourneyPaymentBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is private, so callers reach it only as the
   * ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a view that bind has already
   * found, so none is null once a binding exists.
   */
  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final CytavexTextView itemArrivalTimeInfoTextView;

  @NonNull
  public final CytavexTextView itemDepTimeInfoTextView;

  @NonNull
  public final CytavexTextView itemDestinationSeatNumber;

  @NonNull
  public final CytavexTextView itemJourneyDate;

  @NonNull
  public final CytavexTextView itemJourneyTime;

  @NonNull
  public final CytavexTextView itemOpenedTicketInfo;

  @NonNull
  public final CytavexInputLayout itemOpenedTicketSearchBox;

  @NonNull
  public final CytavexRecyclerView itemPassengerRecyclerview;

  @NonNull
  public final CytavexCheckBox itemPurchaseWithOpenedTicket;

  @NonNull
  public final CytavexInputLayout itemTicketContactEmail;

  @NonNull
  public final CytavexInputLayout itemTicketContactPhone;

  @NonNull
  public final CytavexInputLayout itemTicketPaymentCardCvc;

  @NonNull
  public final CytavexInputLayout itemTicketPaymentCardExpDate;

  @NonNull
  public final CytavexInputLayout itemTicketPaymentCardHolder;

  @NonNull
  public final CytavexInputLayout itemTicketPaymentCardNumber;

  @NonNull
  public final CytavexTextView itemTotalAmount;

  @NonNull
  public final LinearLayout layoutOpenedTicketInfoContainer;

  @NonNull
  public final CytavexTextView layoutPassengerPurchase;

  @NonNull
  public final CytavexTextView layoutPassengerTicketFind;

  @NonNull
  public final NestedScrollView paymentRootScrollview;

  /**
   * Private: instances come only from bind after every lookup has succeeded, so no field is null
   * in any instance.
   */
  private FragmentBusJourneyPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView infoImg, @NonNull CytavexTextView itemArrivalTimeInfoTextView,
      @NonNull CytavexTextView itemDepTimeInfoTextView,
      @NonNull CytavexTextView itemDestinationSeatNumber, @NonNull CytavexTextView itemJourneyDate,
      @NonNull CytavexTextView itemJourneyTime, @NonNull CytavexTextView itemOpenedTicketInfo,
      @NonNull CytavexInputLayout itemOpenedTicketSearchBox,
      @NonNull CytavexRecyclerView itemPassengerRecyclerview,
      @NonNull CytavexCheckBox itemPurchaseWithOpenedTicket,
      @NonNull CytavexInputLayout itemTicketContactEmail,
      @NonNull CytavexInputLayout itemTicketContactPhone,
      @NonNull CytavexInputLayout itemTicketPaymentCardCvc,
      @NonNull CytavexInputLayout itemTicketPaymentCardExpDate,
      @NonNull CytavexInputLayout itemTicketPaymentCardHolder,
      @NonNull CytavexInputLayout itemTicketPaymentCardNumber,
      @NonNull CytavexTextView itemTotalAmount,
      @NonNull LinearLayout layoutOpenedTicketInfoContainer,
      @NonNull CytavexTextView layoutPassengerPurchase,
      @NonNull CytavexTextView layoutPassengerTicketFind,
      @NonNull NestedScrollView paymentRootScrollview) {
    this.rootView = rootView;
    this.infoImg = infoImg;
    this.itemArrivalTimeInfoTextView = itemArrivalTimeInfoTextView;
    this.itemDepTimeInfoTextView = itemDepTimeInfoTextView;
    this.itemDestinationSeatNumber = itemDestinationSeatNumber;
    this.itemJourneyDate = itemJourneyDate;
    this.itemJourneyTime = itemJourneyTime;
    this.itemOpenedTicketInfo = itemOpenedTicketInfo;
    this.itemOpenedTicketSearchBox = itemOpenedTicketSearchBox;
    this.itemPassengerRecyclerview = itemPassengerRecyclerview;
    this.itemPurchaseWithOpenedTicket = itemPurchaseWithOpenedTicket;
    this.itemTicketContactEmail = itemTicketContactEmail;
    this.itemTicketContactPhone = itemTicketContactPhone;
    this.itemTicketPaymentCardCvc = itemTicketPaymentCardCvc;
    this.itemTicketPaymentCardExpDate = itemTicketPaymentCardExpDate;
    this.itemTicketPaymentCardHolder = itemTicketPaymentCardHolder;
    this.itemTicketPaymentCardNumber = itemTicketPaymentCardNumber;
    this.itemTotalAmount = itemTotalAmount;
    this.layoutOpenedTicketInfoContainer = layoutOpenedTicketInfoContainer;
    this.layoutPassengerPurchase = layoutPassengerPurchase;
    this.layoutPassengerTicketFind = layoutPassengerTicketFind;
    this.paymentRootScrollview = paymentRootScrollview;
  }

  /**
   * Typed as LinearLayout, narrowing the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes have no parent to build params from, so
   * the caller sets params when adding the root.
   */
  @NonNull
  public static FragmentBusJourneyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly.
   */
  @NonNull
  public static FragmentBusJourneyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root itself, which bind
    // needs. Layout params are still generated from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_bus_journey_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Can also be called on a view that was inflated elsewhere, as long as it contains all
   * twenty-one ids.
   */
  @NonNull
  public static FragmentBusJourneyPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search the root's descendants by id. Each result is assigned to its declared type,
      // so a view of another class fails here with ClassCastException.
      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      // Each lookup follows the same pattern: assign id first, then look it up, so that id always
      // names the view being checked when the block is left.
      id = R.id.item_arrival_time_info_textView;
      CytavexTextView itemArrivalTimeInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemArrivalTimeInfoTextView == null) {
        break missingId;
      }

      id = R.id.item_dep_time_info_textView;
      CytavexTextView itemDepTimeInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDepTimeInfoTextView == null) {
        break missingId;
      }

      id = R.id.item_destination_seat_number;
      CytavexTextView itemDestinationSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemDestinationSeatNumber == null) {
        break missingId;
      }

      id = R.id.item_journey_date;
      CytavexTextView itemJourneyDate = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyDate == null) {
        break missingId;
      }

      id = R.id.item_journey_time;
      CytavexTextView itemJourneyTime = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyTime == null) {
        break missingId;
      }

      id = R.id.item_opened_ticket_info;
      CytavexTextView itemOpenedTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemOpenedTicketInfo == null) {
        break missingId;
      }

      // For example, if both the search box and the email field were absent, the error names
      // item_opened_ticket_search_box, because it is checked first.
      id = R.id.item_opened_ticket_search_box;
      CytavexInputLayout itemOpenedTicketSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (itemOpenedTicketSearchBox == null) {
        break missingId;
      }

      // Only found here; bind sets nothing on it, such as an adapter.
      id = R.id.item_passenger_recyclerview;
      CytavexRecyclerView itemPassengerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerRecyclerview == null) {
        break missingId;
      }

      // The check box keeps whatever checked state the layout inflated it with; bind reads and
      // changes no view state.
      id = R.id.item_purchase_with_opened_ticket;
      CytavexCheckBox itemPurchaseWithOpenedTicket = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseWithOpenedTicket == null) {
        break missingId;
      }

      // The six input layouts from here to item_ticket_payment_card_number are checked in this
      // order, with both contact fields before the card fields.
      id = R.id.item_ticket_contact_email;
      CytavexInputLayout itemTicketContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketContactEmail == null) {
        break missingId;
      }

      id = R.id.item_ticket_contact_phone;
      CytavexInputLayout itemTicketContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketContactPhone == null) {
        break missingId;
      }

      id = R.id.item_ticket_payment_card_cvc;
      CytavexInputLayout itemTicketPaymentCardCvc = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketPaymentCardCvc == null) {
        break missingId;
      }

      id = R.id.item_ticket_payment_card_exp_date;
      CytavexInputLayout itemTicketPaymentCardExpDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketPaymentCardExpDate == null) {
        break missingId;
      }

      id = R.id.item_ticket_payment_card_holder;
      CytavexInputLayout itemTicketPaymentCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketPaymentCardHolder == null) {
        break missingId;
      }

      id = R.id.item_ticket_payment_card_number;
      CytavexInputLayout itemTicketPaymentCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketPaymentCardNumber == null) {
        break missingId;
      }

      id = R.id.item_total_amount;
      CytavexTextView itemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalAmount == null) {
        break missingId;
      }

      // A plain LinearLayout child, separate from the LinearLayout root; both types must match for
      // binding to succeed.
      id = R.id.layout_opened_ticket_info_container;
      LinearLayout layoutOpenedTicketInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenedTicketInfoContainer == null) {
        break missingId;
      }

      id = R.id.layout_passenger_purchase;
      CytavexTextView layoutPassengerPurchase = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengerPurchase == null) {
        break missingId;
      }

      id = R.id.layout_passenger_ticket_find;
      CytavexTextView layoutPassengerTicketFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengerTicketFind == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-one views were found.
      id = R.id.payment_root_scrollview;
      NestedScrollView paymentRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (paymentRootScrollview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a differently typed root
      // throws ClassCastException even when every child exists.
      return new FragmentBusJourneyPaymentBinding((LinearLayout) rootView, infoImg,
          itemArrivalTimeInfoTextView, itemDepTimeInfoTextView, itemDestinationSeatNumber,
          itemJourneyDate, itemJourneyTime, itemOpenedTicketInfo, itemOpenedTicketSearchBox,
          itemPassengerRecyclerview, itemPurchaseWithOpenedTicket, itemTicketContactEmail,
          itemTicketContactPhone, itemTicketPaymentCardCvc, itemTicketPaymentCardExpDate,
          itemTicketPaymentCardHolder, itemTicketPaymentCardNumber, itemTotalAmount,
          layoutOpenedTicketInfoContainer, layoutPassengerPurchase, layoutPassengerTicketFind,
          paymentRootScrollview);
    }
    // getResourceName turns the held int id into a package:type/entry string for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
