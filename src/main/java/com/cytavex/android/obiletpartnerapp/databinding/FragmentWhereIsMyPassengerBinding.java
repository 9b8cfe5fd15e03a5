/*
 * Binds the passenger lookup layout, rooted in a LinearLayout, to ten typed child views: five text
 * views, an input layout, a FrameLayout, two picker views and a RecyclerView. The inflate
 * overloads build the tree and hand its root to bind. bind looks up the ten ids in a fixed order.
 * It either creates the binding through the private constructor or throws with the name of the
 * first id it could not find. The returned object only holds references, and callers reach the
 * views through its public fields and getRoot.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexPickerView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

public final class FragmentWhereIsMyPassengerBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor; because bind constructs only after every lookup succeeded,
   * this and the other public fields are never null on a returned binding.
   */
  @NonNull
  public final CytavexTextView buttonWhereIsMyPassengerListJourneys;

  @NonNull
  public final CytavexTextView buttonWhereIsMyPassengerSendPlateNumber;

  @NonNull
  public final CytavexTextView departureLabelTextView;

  @NonNull
  public final CytavexTextView destinationLabelTextView;

  @NonNull
  public final CytavexInputLayout editTextWhereIsMyPassengerPlateNumber;

  @NonNull
  public final CytavexTextView labelWhereIsMyPassengerOr;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final CytavexPickerView pickerViewWhereIsMyPassengerDestination;

  @NonNull
  public final CytavexPickerView pickerViewWhereIsMyPassengerOrigin;

  /**
   * The binding only holds the RecyclerView and sets no adapter on it, so that is left to the
   * holder of the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewWhereIsMyPassengerJourneyList;

  /**
   * Private, so bind is the only path to an instance; it stores the views bind has already checked
   * and adds no checks.
   */
  private FragmentWhereIsMyPassengerBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView buttonWhereIsMyPassengerListJourneys,
      @NonNull CytavexTextView buttonWhereIsMyPassengerSendPlateNumber,
      @NonNull CytavexTextView departureLabelTextView,
      @NonNull CytavexTextView destinationLabelTextView,
      @NonNull CytavexInputLayout editTextWhereIsMyPassengerPlateNumber,
      @NonNull CytavexTextView labelWhereIsMyPassengerOr, @NonNull FrameLayout mapContainer,
      @NonNull CytavexPickerView pickerViewWhereIsMyPassengerDestination,
      @NonNull CytavexPickerView pickerViewWhereIsMyPassengerOrigin,
      @NonNull RecyclerView recyclerViewWhereIsMyPassengerJourneyList) {
    this.rootView = rootView;
    this.buttonWhereIsMyPassengerListJourneys = buttonWhereIsMyPassengerListJourneys;
    this.buttonWhereIsMyPassengerSendPlateNumber = buttonWhereIsMyPassengerSendPlateNumber;
    this.departureLabelTextView = departureLabelTextView;
    this.destinationLabelTextView = destinationLabelTextView;
    this.editTextWhereIsMyPassengerPlateNumber = editTextWhereIsMyPassengerPlateNumber;
    this.labelWhereIsMyPassengerOr = labelWhereIsMyPassengerOr;
    this.mapContainer = mapContainer;
    this.pickerViewWhereIsMyPassengerDestination = pickerViewWhereIsMyPassengerDestination;
    this.pickerViewWhereIsMyPassengerOrigin = pickerViewWhereIsMyPassengerOrigin;
    this.recyclerViewWhereIsMyPassengerJourneyList = recyclerViewWhereIsMyPassengerJourneyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhereIsMyPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhereIsMyPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, since inflating with attach true returns the parent
    // instead of the layout root that bind needs; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_where_is_my_passenger, parent, false);
    // The view is attached by hand, so attachToParent true with a null parent ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhereIsMyPassengerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id; if both
    // pickers are absent, pickerView_whereIsMyPassenger_destination is reported because it is
    // checked before the origin picker.
    missingId: {
      id = R.id.button_whereIsMyPassenger_listJourneys;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here instead of returning null.
      CytavexTextView buttonWhereIsMyPassengerListJourneys = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhereIsMyPassengerListJourneys == null) {
        break missingId;
      }

      id = R.id.button_whereIsMyPassenger_sendPlateNumber;
      CytavexTextView buttonWhereIsMyPassengerSendPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhereIsMyPassengerSendPlateNumber == null) {
        break missingId;
      }

      id = R.id.departure_label_textView;
      CytavexTextView departureLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureLabelTextView == null) {
        break missingId;
      }

      id = R.id.destination_label_textView;
      CytavexTextView destinationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationLabelTextView == null) {
        break missingId;
      }

      id = R.id.editText_whereIsMyPassenger_plateNumber;
      CytavexInputLayout editTextWhereIsMyPassengerPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextWhereIsMyPassengerPlateNumber == null) {
        break missingId;
      }

      id = R.id.label_whereIsMyPassenger_or;
      CytavexTextView labelWhereIsMyPassengerOr = ViewBindings.findChildViewById(rootView, id);
      if (labelWhereIsMyPassengerOr == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.pickerView_whereIsMyPassenger_destination;
      CytavexPickerView pickerViewWhereIsMyPassengerDestination = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewWhereIsMyPassengerDestination == null) {
        break missingId;
      }

      id = R.id.pickerView_whereIsMyPassenger_origin;
      CytavexPickerView pickerViewWhereIsMyPassengerOrigin = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewWhereIsMyPassengerOrigin == null) {
        break missingId;
      }

      id = R.id.recyclerView_whereIsMyPassenger_journeyList;
      RecyclerView recyclerViewWhereIsMyPassengerJourneyList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWhereIsMyPassengerJourneyList == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentWhereIsMyPassengerBinding((LinearLayout) rootView,
          buttonWhereIsMyPassengerListJourneys, buttonWhereIsMyPassengerSendPlateNumber,
          departureLabelTextView, destinationLabelTextView, editTextWhereIsMyPassengerPlateNumber,
          labelWhereIsMyPassengerOr, mapContainer, pickerViewWhereIsMyPassengerDestination,
          pickerViewWhereIsMyPassengerOrigin, recyclerViewWhereIsMyPassengerJourneyList);
    }
    // getResourceName converts the numeric id into its package:type/entry name, giving a readable
    // message such as the mapContainer id by name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that no longer matches this binding fail at once rather
    // than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
