/*
 * Binds a feature badge item layout, rooted in a LinearLayout, to its image view and title text,
 * and exposes the root a second time as itemBadgeLayout. inflate builds the tree and passes its
 * root to bind. bind finds the two children by id and throws with the first missing id's name if
 * one is absent. Otherwise it builds the binding through the private constructor.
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

public final class ItemBusFeatureBadgeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexImageView itemBadgeImageView;

  /**
   * The same object as rootView and getRoot; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout itemBadgeLayout;

  @NonNull
  public final CytavexTextView itemBadgeTitleTextView;

  private ItemBusFeatureBadgeListBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexImageView itemBadgeImageView, @NonNull LinearLayout itemBadgeLayout,
      @NonNull CytavexTextView itemBadgeTitleTextView) {
    this.rootView = rootView;
    this.itemBadgeImageView = itemBadgeImageView;
    this.itemBadgeLayout = itemBadgeLayout;
    this.itemBadgeTitleTextView = itemBadgeTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusFeatureBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusFeatureBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so bind receives the item's own root rather than the
    // parent; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_bus_feature_badge_list, parent, false);
    // Attaching is manual, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusFeatureBadgeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_badge_imageView;
      CytavexImageView itemBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemBadgeImageView == null) {
        break missingId;
      }

      // The badge layout is the root itself, and findChildViewById searches only below the root,
      // so it is taken by cast; a root that is not a LinearLayout throws ClassCastException here,
      // before the title lookup.
      LinearLayout itemBadgeLayout = (LinearLayout) rootView;

      id = R.id.item_badge_title_textView;
      CytavexTextView itemBadgeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemBadgeTitleTextView == null) {
        break missingId;
      }

      return new ItemBusFeatureBadgeListBinding((LinearLayout) rootView, itemBadgeImageView,
          itemBadgeLayout, itemBadgeTitleTextView);
    }
    // getResourceName converts the remembered id into its package:type/entry name for the message,
    // so the failure names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
