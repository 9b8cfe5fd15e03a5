/*
 * Gives typed access to the fragment_seat_selection layout, whose root bind casts to FrameLayout.
 * bind checks eight required children in field-name order, stops at the first absent one and
 * throws with its resource name. inflate only inflates the layout and forwards to bind. One child,
 * bus_journey_list_day_selection_layout, is an included layout: bind finds it as a plain View,
 * wraps it in its own LayoutBusJourneyListDaySelectionBinding, and exposes that binding as a field
 * in place of the raw view.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexToolbar;

/**
 * Typed handles to R.layout.fragment_seat_selection. The root is a FrameLayout, so views such as the
 * seat tooltip can be added over the seat list.
 */
public final class FragmentSeatSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomSeatLayout;

  /**
   * A nested binding rather than a View, so its root and children are reached through that
   * binding's own getRoot and fields.
   */
  @NonNull
  public final LayoutBusJourneyListDaySelectionBinding busJourneyListDaySelectionLayout;

  @NonNull
  public final CytavexRecyclerView busJourneyListRecyclerView;

  @NonNull
  public final LinearLayout layoutTicketPassInfoContainer;

  /**
   * Shares the search_bus_button id with fragment_search_bus, where it is a CytavexButton. Here
   * the view is a CytavexTextView. R ids are app-wide, so the same int refers to whichever layout
   * is being bound.
   */
  @NonNull
  public final CytavexTextView searchBusButton;

  @NonNull
  public final CytavexRecyclerView selectSeatSelectionInfoRecyclerView;

  @NonNull
  public final CytavexTextView selectSeatSelectionInfoTotalPriceTextView;

  @NonNull
  public final CytavexToolbar toolbar;

  /**
   * Private, so every instance comes from bind, after each looked-up view has been checked for
   * null.
   */
  private FragmentSeatSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomSeatLayout,
      @NonNull LayoutBusJourneyListDaySelectionBinding busJourneyListDaySelectionLayout,
      @NonNull CytavexRecyclerView busJourneyListRecyclerView,
      @NonNull LinearLayout layoutTicketPassInfoContainer,
      @NonNull CytavexTextView searchBusButton,
      @NonNull CytavexRecyclerView selectSeatSelectionInfoRecyclerView,
      @NonNull CytavexTextView selectSeatSelectionInfoTotalPriceTextView,
      @NonNull CytavexToolbar toolbar) {
    this.rootView = rootView;
    this.bottomSeatLayout = bottomSeatLayout;
    this.busJourneyListDaySelectionLayout = busJourneyListDaySelectionLayout;
    this.busJourneyListRecyclerView = busJourneyListRecyclerView;
    this.layoutTicketPassInfoContainer = layoutTicketPassInfoContainer;
    this.searchBusButton = searchBusButton;
    this.selectSeatSelectionInfoRecyclerView = selectSeatSelectionInfoRecyclerView;
    this.selectSeatSelectionInfoTotalPriceTextView = selectSeatSelectionInfoTotalPriceTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it. With
   * false, the parent only lends layout params to the inflated root.
   */
  @NonNull
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns this layout's root rather than the
    // parent, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.fragment_seat_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_seat_layout;
      LinearLayout bottomSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeatLayout == null) {
        break missingId;
      }

      id = R.id.bus_journey_list_day_selection_layout;
      View busJourneyListDaySelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (busJourneyListDaySelectionLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the remaining six lookups.
      // Whatever checks its bind makes therefore run ahead of the checks for
      // bus_journey_list_recyclerView onward.
      LayoutBusJourneyListDaySelectionBinding binding_busJourneyListDaySelectionLayout = LayoutBusJourneyListDaySelectionBinding.bind(busJourneyListDaySelectionLayout);

      id = R.id.bus_journey_list_recyclerView;
      CytavexRecyclerView busJourneyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (busJourneyListRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_ticket_pass_info_container;
      LinearLayout layoutTicketPassInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketPassInfoContainer == null) {
        break missingId;
      }

      id = R.id.search_bus_button;
      CytavexTextView searchBusButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBusButton == null) {
        break missingId;
      }

      id = R.id.select_seat_selection_info_recyclerView;
      CytavexRecyclerView selectSeatSelectionInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatSelectionInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_seat_selection_info_total_price_textView;
      CytavexTextView selectSeatSelectionInfoTotalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatSelectionInfoTotalPriceTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CytavexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all eight lookups pass, so a root of another type
      // surfaces as a ClassCastException rather than as the missing-view error.
      return new FragmentSeatSelectionBinding((FrameLayout) rootView, bottomSeatLayout,
          binding_busJourneyListDaySelectionLayout, busJourneyListRecyclerView,
          layoutTicketPassInfoContainer, searchBusButton, selectSeatSelectionInfoRecyclerView,
          selectSeatSelectionInfoTotalPriceTextView, toolbar);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing toolbar yields
    // a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
