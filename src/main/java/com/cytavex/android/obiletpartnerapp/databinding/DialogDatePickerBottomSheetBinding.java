/*
 * View binding for the dialog_date_picker_bottom_sheet layout. inflate() inflates it, and bind()
 * looks up the departure date text, the calendar icon, the calendar view, the close icon, the
 * header and the week-day row by ID. The calendar root field is filled from the root view itself.
 * bind() returns a binding only when every lookup succeeds; otherwise it throws with the first
 * missing ID. The layout root must be a LinearLayout, because it is cast twice: once as
 * datePickerCalendarRoot and once as the binding's root.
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

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexCalendarWeekDayView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

public final class DialogDatePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView datePickerCalendarDepartureDateTextView;

  @NonNull
  public final CytavexImageView datePickerCalendarImageView;

  /**
   * Refers to the same object as rootView, because the layout's root is the calendar root; it is
   * never found by child lookup.
   */
  @NonNull
  public final LinearLayout datePickerCalendarRoot;

  @NonNull
  public final CalendarView datePickerCalendarView;

  @NonNull
  public final CytavexImageView datePickerCloseImageView;

  @NonNull
  public final ConstraintLayout datePickerHeaderConstraintLayout;

  @NonNull
  public final CytavexCalendarWeekDayView datePickerWeekDayConstraintLayout;

  private DialogDatePickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView datePickerCalendarDepartureDateTextView,
      @NonNull CytavexImageView datePickerCalendarImageView,
      @NonNull LinearLayout datePickerCalendarRoot, @NonNull CalendarView datePickerCalendarView,
      @NonNull CytavexImageView datePickerCloseImageView,
      @NonNull ConstraintLayout datePickerHeaderConstraintLayout,
      @NonNull CytavexCalendarWeekDayView datePickerWeekDayConstraintLayout) {
    this.rootView = rootView;
    this.datePickerCalendarDepartureDateTextView = datePickerCalendarDepartureDateTextView;
    this.datePickerCalendarImageView = datePickerCalendarImageView;
    this.datePickerCalendarRoot = datePickerCalendarRoot;
    this.datePickerCalendarView = datePickerCalendarView;
    this.datePickerCloseImageView = datePickerCloseImageView;
    this.datePickerHeaderConstraintLayout = datePickerHeaderConstraintLayout;
    this.datePickerWeekDayConstraintLayout = datePickerWeekDayConstraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog's own root while still using parent for
    // layout params; addView then attaches it only on request. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, and id is set before each one. A null result breaks out with
    // id still naming the view that was not found.
    missingId: {
      id = R.id.date_picker_calendar_departure_date_textView;
      CytavexTextView datePickerCalendarDepartureDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerCalendarDepartureDateTextView == null) {
        break missingId;
      }

      id = R.id.date_picker_calendar_imageView;
      CytavexImageView datePickerCalendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerCalendarImageView == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root cannot be found by its own
      // ID and is cast directly instead. This step has no null check and does not change id, so
      // the root never appears in the missing-view error. A non-LinearLayout root throws
      // ClassCastException here, before the remaining lookups.
      LinearLayout datePickerCalendarRoot = (LinearLayout) rootView;

      id = R.id.date_picker_calendarView;
      CalendarView datePickerCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerCalendarView == null) {
        break missingId;
      }

      id = R.id.date_picker_close_imageView;
      CytavexImageView datePickerCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerCloseImageView == null) {
        break missingId;
      }

      id = R.id.date_picker_header_ConstraintLayout;
      ConstraintLayout datePickerHeaderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.date_picker_week_day_constraintLayout;
      CytavexCalendarWeekDayView datePickerWeekDayConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerWeekDayConstraintLayout == null) {
        break missingId;
      }

      // Reached only when all six looked-up views exist; rootView appears twice, as the binding
      // root and as datePickerCalendarRoot.
      return new DialogDatePickerBottomSheetBinding((LinearLayout) rootView,
          datePickerCalendarDepartureDateTextView, datePickerCalendarImageView,
          datePickerCalendarRoot, datePickerCalendarView, datePickerCloseImageView,
          datePickerHeaderConstraintLayout, datePickerWeekDayConstraintLayout);
    }
    // Example: if the first two lookups succeed but date_picker_calendarView is absent, id is
    // R.id.date_picker_calendarView, and the message ends with its full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
