/*
 * View binding for the dialog_seat_selection_detail_info_bottom_sheet layout. inflate() inflates
 * it and bind() finds the close icon, the header, the tab layout, the title view and the view
 * pager by ID under a LinearLayout root. The views are stored in final fields. bind() either
 * returns a binding with all five views present or throws, naming the first ID whose lookup
 * returned null.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTabLayout;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexViewPager;

public final class DialogSeatSelectionDetailInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexImageView detailInfoCloseImageView;

  @NonNull
  public final ConstraintLayout detailInfoHeaderConstraintLayout;

  @NonNull
  public final CytavexTabLayout detailInfoTabLayout;

  @NonNull
  public final CytavexImageView detailInfoTitleTextView;

  @NonNull
  public final CytavexViewPager detailInfoViewPager;

  private DialogSeatSelectionDetailInfoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexImageView detailInfoCloseImageView,
      @NonNull ConstraintLayout detailInfoHeaderConstraintLayout,
      @NonNull CytavexTabLayout detailInfoTabLayout,
      @NonNull CytavexImageView detailInfoTitleTextView,
      @NonNull CytavexViewPager detailInfoViewPager) {
    this.rootView = rootView;
    this.detailInfoCloseImageView = detailInfoCloseImageView;
    this.detailInfoHeaderConstraintLayout = detailInfoHeaderConstraintLayout;
    this.detailInfoTabLayout = detailInfoTabLayout;
    this.detailInfoTitleTextView = detailInfoTitleTextView;
    this.detailInfoViewPager = detailInfoViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeatSelectionDetailInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeatSelectionDetailInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the sheet's root rather than parent, while parent
    // still supplies layout params. The root is added by hand only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_seat_selection_detail_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeatSelectionDetailInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups. A null result breaks out at once, so the
    // later lookups are skipped and id names the view that failed.
    missingId: {
      id = R.id.detail_info_close_imageView;
      CytavexImageView detailInfoCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoCloseImageView == null) {
        break missingId;
      }

      id = R.id.detail_info_header_ConstraintLayout;
      ConstraintLayout detailInfoHeaderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.detail_info_tabLayout;
      CytavexTabLayout detailInfoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoTabLayout == null) {
        break missingId;
      }

      id = R.id.detail_info_title_textView;
      CytavexImageView detailInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.detail_info_viewPager;
      CytavexViewPager detailInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoViewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new DialogSeatSelectionDetailInfoBottomSheetBinding((LinearLayout) rootView,
          detailInfoCloseImageView, detailInfoHeaderConstraintLayout, detailInfoTabLayout,
          detailInfoTitleTextView, detailInfoViewPager);
    }
    // Example: if the close icon, header and tab layout are found but detail_info_title_textView
    // is not, id is R.id.detail_info_title_textView. getResourceName gives its package:type/entry
    // form, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
