/*
 * Gives typed access to the views of the fragment_search_bus layout. A caller either inflates the
 * layout through an inflate overload, which ends in bind, or passes a root inflated elsewhere
 * straight to bind. bind looks up six required children by id and throws on the first one it
 * cannot find, so a binding object only exists once every field holds a view. The root must be a
 * LinearLayout, because bind casts it after the lookups succeed.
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
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexButton;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexPickerView;

/**
 * Binding for fragment_search_bus: the station and date pickers, the swap and call icons and the search button.
 */
public final class FragmentSearchBusBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose return type narrows View to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexPickerView arrivalPickerView;

  @NonNull
  public final CytavexImageView callCenterImageView;

  @NonNull
  public final CytavexPickerView datePickerView;

  @NonNull
  public final CytavexPickerView departurePickerView;

  @NonNull
  public final CytavexButton searchBusButton;

  @NonNull
  public final CytavexImageView swapImageView;

  private FragmentSearchBusBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexPickerView arrivalPickerView,
      @NonNull CytavexImageView callCenterImageView,
      @NonNull CytavexPickerView datePickerView,
      @NonNull CytavexPickerView departurePickerView,
      @NonNull CytavexButton searchBusButton,
      @NonNull CytavexImageView swapImageView) {
    this.rootView = rootView;
    this.arrivalPickerView = arrivalPickerView;
    this.callCenterImageView = callCenterImageView;
    this.datePickerView = datePickerView;
    this.departurePickerView = departurePickerView;
    this.searchBusButton = searchBusButton;
    this.swapImageView = swapImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so LayoutInflater returns
    // the layout's own root instead of the parent. The parent still supplies layout params.
    // Attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrival_picker_view;
      CytavexPickerView arrivalPickerView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalPickerView == null) {
        break missingId;
      }

      id = R.id.call_center_imageView;
      CytavexImageView callCenterImageView = ViewBindings.findChildViewById(rootView, id);
      if (callCenterImageView == null) {
        break missingId;
      }

      id = R.id.date_picker_view;
      CytavexPickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.departure_picker_view;
      CytavexPickerView departurePickerView = ViewBindings.findChildViewById(rootView, id);
      if (departurePickerView == null) {
        break missingId;
      }

      id = R.id.search_bus_button;
      CytavexButton searchBusButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBusButton == null) {
        break missingId;
      }

      id = R.id.swap_imageView;
      CytavexImageView swapImageView = ViewBindings.findChildViewById(rootView, id);
      if (swapImageView == null) {
        break missingId;
      }

      return new FragmentSearchBusBinding((LinearLayout) rootView, arrivalPickerView, callCenterImageView, datePickerView, departurePickerView, searchBusButton, swapImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
