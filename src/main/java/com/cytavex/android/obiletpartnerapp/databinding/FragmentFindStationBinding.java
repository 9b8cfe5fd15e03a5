/*
 * Binds the find-station screen, resolving a close icon, a label, a header ConstraintLayout, a pin
 * icon, a recycler list and a search field under a ConstraintLayout root. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up the six ids in order and either
 * constructs a binding with every field non-null or throws, naming the first id not found. The
 * fields are final, so the same view references hold for the binding's whole life.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexSearchEditText;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

public final class FragmentFindStationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexImageView findStationCloseImageView;

  @NonNull
  public final CytavexTextView findStationFromWhereLabel;

  /**
   * A second ConstraintLayout, distinct from rootView, found among the root's descendants by its
   * own id.
   */
  @NonNull
  public final ConstraintLayout findStationHeaderConstraintLayout;

  @NonNull
  public final CytavexImageView findStationPinImageView;

  @NonNull
  public final CytavexRecyclerView findStationRecyclerView;

  @NonNull
  public final CytavexSearchEditText findStationSearchEditText;

  /**
   * Private, so a binding cannot be built with null views; every path goes through bind's checks.
   */
  private FragmentFindStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexImageView findStationCloseImageView,
      @NonNull CytavexTextView findStationFromWhereLabel,
      @NonNull ConstraintLayout findStationHeaderConstraintLayout,
      @NonNull CytavexImageView findStationPinImageView,
      @NonNull CytavexRecyclerView findStationRecyclerView,
      @NonNull CytavexSearchEditText findStationSearchEditText) {
    this.rootView = rootView;
    this.findStationCloseImageView = findStationCloseImageView;
    this.findStationFromWhereLabel = findStationFromWhereLabel;
    this.findStationHeaderConstraintLayout = findStationHeaderConstraintLayout;
    this.findStationPinImageView = findStationPinImageView;
    this.findStationRecyclerView = findStationRecyclerView;
    this.findStationSearchEditText = findStationSearchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindStationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater give the root layout params matching
    // the parent's type.
    View root = inflater.inflate(R.layout.fragment_find_station, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindStationBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.find_station_close_imageView;
      CytavexImageView findStationCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (findStationCloseImageView == null) {
        break missingId;
      }

      id = R.id.find_station_from_where_label;
      CytavexTextView findStationFromWhereLabel = ViewBindings.findChildViewById(rootView, id);
      if (findStationFromWhereLabel == null) {
        break missingId;
      }

      id = R.id.find_station_header_constraintLayout;
      ConstraintLayout findStationHeaderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (findStationHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.find_station_pin_imageView;
      CytavexImageView findStationPinImageView = ViewBindings.findChildViewById(rootView, id);
      if (findStationPinImageView == null) {
        break missingId;
      }

      id = R.id.find_station_recyclerView;
      CytavexRecyclerView findStationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (findStationRecyclerView == null) {
        break missingId;
      }

      id = R.id.find_station_search_editText;
      CytavexSearchEditText findStationSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (findStationSearchEditText == null) {
        break missingId;
      }

      // The root is only cast here: a root of another type passes all lookups and then throws
      // ClassCastException at this point.
      return new FragmentFindStationBinding((ConstraintLayout) rootView, findStationCloseImageView,
          findStationFromWhereLabel, findStationHeaderConstraintLayout, findStationPinImageView,
          findStationRecyclerView, findStationSearchEditText);
    }
    // Example: if every view up to find_station_recyclerView exists but
    // find_station_search_editText is missing, the message reports only that last id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
