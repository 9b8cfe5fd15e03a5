/*
 * Gives typed access to one row of item_bus_journey_list_with_message, under a LinearLayout root.
 * The row has twenty CytavexImageView children named img_* plus the same eight text views, with
 * the same ids, that ItemBusJourneyListBinding holds. inflate inflates the layout and passes the
 * root to bind. bind looks up all twenty-eight children and throws on the first one absent, so a
 * returned binding has no null field. Because every icon is required, the layout has to keep all
 * twenty views; leaving one out makes every bind of this row throw, naming that icon's id.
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
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

/**
 * Binding for item_bus_journey_list_with_message, a journey row that also holds the bus feature icons.
 */
public final class ItemBusJourneyListWithMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the twenty icon fields. They run alphabetically from imgBreakfast to imgWifi, the
   * same order bind checks them in.
   */
  @NonNull
  public final CytavexImageView imgBreakfast;

  @NonNull
  public final CytavexImageView imgComfortseats;

  @NonNull
  public final CytavexImageView imgCommonmusic;

  @NonNull
  public final CytavexImageView imgCommontv;

  @NonNull
  public final CytavexImageView imgHeadphones;

  @NonNull
  public final CytavexImageView imgIslamicstops;

  @NonNull
  public final CytavexImageView imgNonstop;

  @NonNull
  public final CytavexImageView imgPhonecalls;

  @NonNull
  public final CytavexImageView imgPowerplugs;

  @NonNull
  public final CytavexImageView imgPowerusb;

  @NonNull
  public final CytavexImageView imgReadinglamps;

  @NonNull
  public final CytavexImageView imgSattv;

  @NonNull
  public final CytavexImageView imgSeatmedia;

  @NonNull
  public final CytavexImageView imgSeatmonitor;

  @NonNull
  public final CytavexImageView imgSeatmusic;

  @NonNull
  public final CytavexImageView imgSeatradio;

  @NonNull
  public final CytavexImageView imgSeattv;

  @NonNull
  public final CytavexImageView imgSoccer;

  @NonNull
  public final CytavexImageView imgWc;

  @NonNull
  public final CytavexImageView imgWifi;

  /**
   * The text fields follow the icons in bind, so a missing icon is always reported before a
   * missing text view.
   */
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

  /**
   * Last field and last lookup in bind. The eight text fields keep the same alphabetical order as
   * in ItemBusJourneyListBinding.
   */
  @NonNull
  public final CytavexTextView itemSeatTypeTextView;

  /**
   * Private, and called only from bind once each lookup has passed. It takes twenty-nine
   * arguments: the root, then the fields in declaration order. Adding a view means changing the
   * field list, this signature, the assignments and the call in bind together, all in the same
   * order.
   */
  private ItemBusJourneyListWithMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexImageView imgBreakfast,
      @NonNull CytavexImageView imgComfortseats,
      @NonNull CytavexImageView imgCommonmusic,
      @NonNull CytavexImageView imgCommontv,
      @NonNull CytavexImageView imgHeadphones,
      @NonNull CytavexImageView imgIslamicstops,
      @NonNull CytavexImageView imgNonstop,
      @NonNull CytavexImageView imgPhonecalls,
      @NonNull CytavexImageView imgPowerplugs,
      @NonNull CytavexImageView imgPowerusb,
      @NonNull CytavexImageView imgReadinglamps,
      @NonNull CytavexImageView imgSattv,
      @NonNull CytavexImageView imgSeatmedia,
      @NonNull CytavexImageView imgSeatmonitor,
      @NonNull CytavexImageView imgSeatmusic,
      @NonNull CytavexImageView imgSeatradio,
      @NonNull CytavexImageView imgSeattv,
      @NonNull CytavexImageView imgSoccer,
      @NonNull CytavexImageView imgWc,
      @NonNull CytavexImageView imgWifi,
      @NonNull CytavexTextView itemArrivalTimeInfoTextView,
      @NonNull CytavexTextView itemDepTimeInfoTextView,
      @NonNull CytavexTextView itemDestinationTextView,
      @NonNull CytavexTextView itemDetailInfoTextView,
      @NonNull CytavexTextView itemNextDayTextView,
      @NonNull CytavexTextView itemOriginTextView,
      @NonNull CytavexTextView itemPriceTextView,
      @NonNull CytavexTextView itemSeatTypeTextView) {
    // Plain assignments in declared order. The binding keeps references to the views and holds no
    // other state.
    this.rootView = rootView;
    this.imgBreakfast = imgBreakfast;
    this.imgComfortseats = imgComfortseats;
    this.imgCommonmusic = imgCommonmusic;
    this.imgCommontv = imgCommontv;
    this.imgHeadphones = imgHeadphones;
    this.imgIslamicstops = imgIslamicstops;
    this.imgNonstop = imgNonstop;
    this.imgPhonecalls = imgPhonecalls;
    this.imgPowerplugs = imgPowerplugs;
    this.imgPowerusb = imgPowerusb;
    this.imgReadinglamps = imgReadinglamps;
    this.imgSattv = imgSattv;
    this.imgSeatmedia = imgSeatmedia;
    this.imgSeatmonitor = imgSeatmonitor;
    this.imgSeatmusic = imgSeatmusic;
    this.imgSeatradio = imgSeatradio;
    this.imgSeattv = imgSeattv;
    this.imgSoccer = imgSoccer;
    this.imgWc = imgWc;
    this.imgWifi = imgWifi;
    this.itemArrivalTimeInfoTextView = itemArrivalTimeInfoTextView;
    this.itemDepTimeInfoTextView = itemDepTimeInfoTextView;
    this.itemDestinationTextView = itemDestinationTextView;
    this.itemDetailInfoTextView = itemDetailInfoTextView;
    this.itemNextDayTextView = itemNextDayTextView;
    this.itemOriginTextView = itemOriginTextView;
    this.itemPriceTextView = itemPriceTextView;
    this.itemSeatTypeTextView = itemSeatTypeTextView;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the LinearLayout
   * without casting. It returns the same object bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusJourneyListWithMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusJourneyListWithMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated row root comes back instead of the parent,
    // which lets bind cast it.
    View root = inflater.inflate(R.layout.item_bus_journey_list_with_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusJourneyListWithMessageBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-eight lookups follow, each setting id before searching, so a break leaves id on the
    // first absent view. For example, with img_wc and item_price_textView both gone, the error
    // names img_wc because the icons are checked first.
    missingId: {
      id = R.id.img_breakfast;
      // A match deep inside a nested group still counts, since each child is searched with
      // findViewById over its whole subtree. If an id repeats, the first match in child order
      // wins.
      CytavexImageView imgBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (imgBreakfast == null) {
        break missingId;
      }

      id = R.id.img_comfortseats;
      CytavexImageView imgComfortseats = ViewBindings.findChildViewById(rootView, id);
      if (imgComfortseats == null) {
        break missingId;
      }

      id = R.id.img_commonmusic;
      CytavexImageView imgCommonmusic = ViewBindings.findChildViewById(rootView, id);
      if (imgCommonmusic == null) {
        break missingId;
      }

      id = R.id.img_commontv;
      CytavexImageView imgCommontv = ViewBindings.findChildViewById(rootView, id);
      if (imgCommontv == null) {
        break missingId;
      }

      id = R.id.img_headphones;
      CytavexImageView imgHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadphones == null) {
        break missingId;
      }

      id = R.id.img_islamicstops;
      CytavexImageView imgIslamicstops = ViewBindings.findChildViewById(rootView, id);
      if (imgIslamicstops == null) {
        break missingId;
      }

      id = R.id.img_nonstop;
      CytavexImageView imgNonstop = ViewBindings.findChildViewById(rootView, id);
      if (imgNonstop == null) {
        break missingId;
      }

      id = R.id.img_phonecalls;
      CytavexImageView imgPhonecalls = ViewBindings.findChildViewById(rootView, id);
      if (imgPhonecalls == null) {
        break missingId;
      }

      id = R.id.img_powerplugs;
      CytavexImageView imgPowerplugs = ViewBindings.findChildViewById(rootView, id);
      if (imgPowerplugs == null) {
        break missingId;
      }

      id = R.id.img_powerusb;
      CytavexImageView imgPowerusb = ViewBindings.findChildViewById(rootView, id);
      if (imgPowerusb == null) {
        break missingId;
      }

      id = R.id.img_readinglamps;
      CytavexImageView imgReadinglamps = ViewBindings.findChildViewById(rootView, id);
      if (imgReadinglamps == null) {
        break missingId;
      }

      id = R.id.img_sattv;
      CytavexImageView imgSattv = ViewBindings.findChildViewById(rootView, id);
      if (imgSattv == null) {
        break missingId;
      }

      id = R.id.img_seatmedia;
      CytavexImageView imgSeatmedia = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatmedia == null) {
        break missingId;
      }

      id = R.id.img_seatmonitor;
      CytavexImageView imgSeatmonitor = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatmonitor == null) {
        break missingId;
      }

      id = R.id.img_seatmusic;
      CytavexImageView imgSeatmusic = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatmusic == null) {
        break missingId;
      }

      id = R.id.img_seatradio;
      CytavexImageView imgSeatradio = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatradio == null) {
        break missingId;
      }

      id = R.id.img_seattv;
      CytavexImageView imgSeattv = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattv == null) {
        break missingId;
      }

      id = R.id.img_soccer;
      CytavexImageView imgSoccer = ViewBindings.findChildViewById(rootView, id);
      if (imgSoccer == null) {
        break missingId;
      }

      id = R.id.img_wc;
      CytavexImageView imgWc = ViewBindings.findChildViewById(rootView, id);
      if (imgWc == null) {
        break missingId;
      }

      // Last icon lookup. Reaching the next step means all twenty icons exist.
      id = R.id.img_wifi;
      CytavexImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      // The remaining eight lookups match ItemBusJourneyListBinding.bind in ids, types and order.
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

      // The cast to LinearLayout happens only after all twenty-eight views are found, so a root of
      // another type fails here with a ClassCastException, not with the missing-view message.
      return new ItemBusJourneyListWithMessageBinding((LinearLayout) rootView, imgBreakfast, imgComfortseats, imgCommonmusic, imgCommontv, imgHeadphones, imgIslamicstops, imgNonstop, imgPhonecalls, imgPowerplugs, imgPowerusb, imgReadinglamps, imgSattv, imgSeatmedia, imgSeatmonitor, imgSeatmusic, imgSeatradio, imgSeattv, imgSoccer, imgWc, imgWifi, itemArrivalTimeInfoTextView, itemDepTimeInfoTextView, itemDestinationTextView, itemDetailInfoTextView, itemNextDayTextView, itemOriginTextView, itemPriceTextView, itemSeatTypeTextView);
    }
    // getResourceName turns the int back into its package:type/entry name, so the message is the
    // fixed prefix followed by a name ending in, for example, id/img_wc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
