/*
 * Holds typed references to the four text views of layout_bus_journey_list_day_selection, named
 * for date change, next day, previous day and time change. inflate produces the tree, and bind
 * finds each view by id in that order; the first one absent aborts with a NullPointerException
 * naming it. The binding sets no text or listeners, so callers do all of that through the public
 * fields.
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
 * Binding for layout_bus_journey_list_day_selection, the day bar included by the journey list and seat selection screens.
 */
public final class LayoutBusJourneyListDaySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView dateChangeButton;

  @NonNull
  public final CytavexTextView nextDayButton;

  @NonNull
  public final CytavexTextView previousDayButton;

  @NonNull
  public final CytavexTextView timeChangeButton;

  private LayoutBusJourneyListDaySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView dateChangeButton,
      @NonNull CytavexTextView nextDayButton,
      @NonNull CytavexTextView previousDayButton,
      @NonNull CytavexTextView timeChangeButton) {
    this.rootView = rootView;
    this.dateChangeButton = dateChangeButton;
    this.nextDayButton = nextDayButton;
    this.previousDayButton = previousDayButton;
    this.timeChangeButton = timeChangeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusJourneyListDaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusJourneyListDaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView call made when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bus_journey_list_day_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusJourneyListDaySelectionBinding bind(@NonNull View rootView) {
    int id;
    // Example: if next_day_button is absent, dateChangeButton is found and the second lookup
    // returns null. id equals R.id.next_day_button when the break runs, and previous_day_button
    // and time_change_button are never searched.
    missingId: {
      id = R.id.date_change_button;
      CytavexTextView dateChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (dateChangeButton == null) {
        break missingId;
      }

      id = R.id.next_day_button;
      CytavexTextView nextDayButton = ViewBindings.findChildViewById(rootView, id);
      if (nextDayButton == null) {
        break missingId;
      }

      id = R.id.previous_day_button;
      CytavexTextView previousDayButton = ViewBindings.findChildViewById(rootView, id);
      if (previousDayButton == null) {
        break missingId;
      }

      id = R.id.time_change_button;
      CytavexTextView timeChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeChangeButton == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The root must be a LinearLayout or this cast
      // throws a ClassCastException.
      return new LayoutBusJourneyListDaySelectionBinding((LinearLayout) rootView, dateChangeButton, nextDayButton, previousDayButton, timeChangeButton);
    }
    // Turns the failing id into its full resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
