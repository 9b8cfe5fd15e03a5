/*
 * Gives typed access to fragment_seat_selection_detail_info, whose only required child is
 * detail_info_recyclerView under a LinearLayout root. inflate forwards to bind, which throws if
 * that child is absent.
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
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView;

/**
 * Binding for fragment_seat_selection_detail_info, the list page of the journey detail sheet.
 */
public final class FragmentSeatSelectionDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexRecyclerView detailInfoRecyclerView;

  private FragmentSeatSelectionDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexRecyclerView detailInfoRecyclerView) {
    this.rootView = rootView;
    this.detailInfoRecyclerView = detailInfoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatSelectionDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatSelectionDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_seat_selection_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatSelectionDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_info_recyclerView;
      // findChildViewById searches below the root, not the root itself, so the RecyclerView cannot
      // serve as the layout's root.
      CytavexRecyclerView detailInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoRecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup succeeds, so a root of another type fails with
      // a ClassCastException.
      return new FragmentSeatSelectionDetailInfoBinding((LinearLayout) rootView, detailInfoRecyclerView);
    }
    // id can only hold detail_info_recyclerView here, the single id checked, so the message always
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
