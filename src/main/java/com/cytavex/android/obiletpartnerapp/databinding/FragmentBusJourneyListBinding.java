/*
 * View binding for fragment_bus_journey_list. inflate loads the layout and hands its root to bind,
 * which finds the day selection, recycler view and toolbar by id in that order and keeps them as
 * final fields. The day selection view is bound through its own binding class, so its children are
 * reached through that nested binding. Any missing view stops binding with a NullPointerException
 * naming the first missing id.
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
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexToolbar;

/**
 * Binding for fragment_bus_journey_list; the day bar is an included layout with its own binding.
 */
public final class FragmentBusJourneyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBusJourneyListDaySelectionBinding busJourneyListDaySelectionLayout;

  @NonNull
  public final CytavexRecyclerView busJourneyListRecyclerView;

  @NonNull
  public final CytavexToolbar toolbar;

  private FragmentBusJourneyListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBusJourneyListDaySelectionBinding busJourneyListDaySelectionLayout,
      @NonNull CytavexRecyclerView busJourneyListRecyclerView,
      @NonNull CytavexToolbar toolbar) {
    this.rootView = rootView;
    this.busJourneyListDaySelectionLayout = busJourneyListDaySelectionLayout;
    this.busJourneyListRecyclerView = busJourneyListRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusJourneyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusJourneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bus_journey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusJourneyListBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still holding its resource id, which the code after the
    // block turns into a name.
    missingId: {
      id = R.id.bus_journey_list_day_selection_layout;
      View busJourneyListDaySelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (busJourneyListDaySelectionLayout == null) {
        break missingId;
      }
      // Binds the found day selection view with its own binding class before the remaining lookups
      // run.
      LayoutBusJourneyListDaySelectionBinding binding_busJourneyListDaySelectionLayout = LayoutBusJourneyListDaySelectionBinding.bind(busJourneyListDaySelectionLayout);

      id = R.id.bus_journey_list_recyclerView;
      CytavexRecyclerView busJourneyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (busJourneyListRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CytavexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentBusJourneyListBinding((LinearLayout) rootView, binding_busJourneyListDaySelectionLayout, busJourneyListRecyclerView, toolbar);
    }
    // For example, a missing toolbar gives a message ending in the resource name for R.id.toolbar,
    // in the package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
