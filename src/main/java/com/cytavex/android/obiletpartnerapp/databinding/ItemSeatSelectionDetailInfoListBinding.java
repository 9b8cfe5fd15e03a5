/*
 * Gives typed access to the icon and the two text views of the
 * item_seat_selection_detail_info_list layout. Inflation always funnels into bind, which resolves
 * the three child views by id in a fixed order (icon, stop time, then text) and stops at the first
 * one it cannot find. The resulting object only stores the references it was given and keeps no
 * other state.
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
 * Binding for item_seat_selection_detail_info_list, one stop (or feature) row of the journey detail sheet.
 */
public final class ItemSeatSelectionDetailInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexImageView detailInfoFeatureIconImageView;

  @NonNull
  public final CytavexTextView detailInfoStopTimeTextView;

  @NonNull
  public final CytavexTextView detailInfoTextView;

  private ItemSeatSelectionDetailInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexImageView detailInfoFeatureIconImageView,
      @NonNull CytavexTextView detailInfoStopTimeTextView,
      @NonNull CytavexTextView detailInfoTextView) {
    this.rootView = rootView;
    this.detailInfoFeatureIconImageView = detailInfoFeatureIconImageView;
    this.detailInfoStopTimeTextView = detailInfoStopTimeTextView;
    this.detailInfoTextView = detailInfoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatSelectionDetailInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatSelectionDetailInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seat_selection_detail_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatSelectionDetailInfoListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just
    // searched. Control cannot fall off the end of the block, because its last statement returns.
    missingId: {
      id = R.id.detail_info_feature_icon_imageView;
      CytavexImageView detailInfoFeatureIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoFeatureIconImageView == null) {
        break missingId;
      }

      id = R.id.detail_info_stop_time_textView;
      CytavexTextView detailInfoStopTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoStopTimeTextView == null) {
        break missingId;
      }

      id = R.id.detail_info_textView;
      CytavexTextView detailInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other view type fails here with a
      // ClassCastException even when all three children exist.
      return new ItemSeatSelectionDetailInfoListBinding((LinearLayout) rootView, detailInfoFeatureIconImageView, detailInfoStopTimeTextView, detailInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
