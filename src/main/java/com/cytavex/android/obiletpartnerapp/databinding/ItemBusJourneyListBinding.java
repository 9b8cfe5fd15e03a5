/*
 * Gives typed access to one row of item_bus_journey_list: eight CytavexTextView children under a
 * LinearLayout root. A row is made either with inflate, which inflates and then calls bind, or by
 * calling bind on a root inflated elsewhere. bind requires all eight children and throws on the
 * first one missing, so every field of a returned binding points at a view. The same eight ids and
 * types appear in ItemBusJourneyListWithMessageBinding, but the two classes share no type beyond
 * ViewBinding, so code that fills these fields must handle each class separately.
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
 * Binding for item_bus_journey_list, one journey row.
 */
public final class ItemBusJourneyListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView itemArrivalTimeInfoTextView;

  @NonNull
  public final CytavexTextView itemDepTimeInfoTextView;

  @NonNull
  public final CytavexTextView itemDestinationTextView;

  @NonNull
  public final CytavexTextView itemDetailInfoTextView;

  @NonNull
  public final CytavexTextView itemNextDayTextView;

  @NonNull
  public final CytavexTextView itemOriginTextView;

  @NonNull
  public final CytavexTextView itemPriceTextView;

  @NonNull
  public final CytavexTextView itemSeatTypeTextView;

  /**
   * Private, so only bind builds instances, after checking each view.
   */
  private ItemBusJourneyListBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView itemArrivalTimeInfoTextView,
      @NonNull CytavexTextView itemDepTimeInfoTextView,
      @NonNull CytavexTextView itemDestinationTextView,
      @NonNull CytavexTextView itemDetailInfoTextView,
      @NonNull CytavexTextView itemNextDayTextView,
      @NonNull CytavexTextView itemOriginTextView,
      @NonNull CytavexTextView itemPriceTextView,
      @NonNull CytavexTextView itemSeatTypeTextView) {
    this.rootView = rootView;
    this.itemArrivalTimeInfoTextView = itemArrivalTimeInfoTextView;
    this.itemDepTimeInfoTextView = itemDepTimeInfoTextView;
    this.itemDestinationTextView = itemDestinationTextView;
    this.itemDetailInfoTextView = itemDetailInfoTextView;
    this.itemNextDayTextView = itemNextDayTextView;
    this.itemOriginTextView = itemOriginTextView;
    this.itemPriceTextView = itemPriceTextView;
    this.itemSeatTypeTextView = itemSeatTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusJourneyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusJourneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the row's own root. Attaching, if asked for,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bus_journey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusJourneyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.item_destination_textView;
      CytavexTextView itemDestinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDestinationTextView == null) {
        break missingId;
      }

      id = R.id.item_detail_info_textView;
      CytavexTextView itemDetailInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailInfoTextView == null) {
        break missingId;
      }

      id = R.id.item_next_day_textView;
      CytavexTextView itemNextDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNextDayTextView == null) {
        break missingId;
      }

      id = R.id.item_origin_textView;
      CytavexTextView itemOriginTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOriginTextView == null) {
        break missingId;
      }

      id = R.id.item_price_textView;
      CytavexTextView itemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTextView == null) {
        break missingId;
      }

      id = R.id.item_seat_type_textView;
      CytavexTextView itemSeatTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSeatTypeTextView == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type only fails after all eight
      // lookups succeed.
      return new ItemBusJourneyListBinding((LinearLayout) rootView, itemArrivalTimeInfoTextView, itemDepTimeInfoTextView, itemDestinationTextView, itemDetailInfoTextView, itemNextDayTextView, itemOriginTextView, itemPriceTextView, itemSeatTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
