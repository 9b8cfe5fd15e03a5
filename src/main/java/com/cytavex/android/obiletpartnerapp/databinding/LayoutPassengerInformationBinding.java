/*
 * Wraps one inflated passenger-information layout in a binding that holds its root LinearLayout
 * plus one required text view and three required input layouts. Both inflate overloads end in
 * bind, which looks up every child by id and throws on the first one it cannot find, so a binding
 * is never built with a field left unset. Callers place the row through getRoot and read or fill
 * it through the public fields.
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
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

/**
 * Typed handles to R.layout.layout_passenger_information, one passenger's entry row.
 */
public final class LayoutPassengerInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView itemPassengerNumber;

  @NonNull
  public final CytavexInputLayout itemTicketContactHes;

  @NonNull
  public final CytavexInputLayout itemTicketContactName;

  @NonNull
  public final CytavexInputLayout itemTicketContactTckn;

  /**
   * Private, so the only way to get an instance is through bind, after all four lookups have
   * succeeded.
   */
  private LayoutPassengerInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView itemPassengerNumber,
      @NonNull CytavexInputLayout itemTicketContactHes,
      @NonNull CytavexInputLayout itemTicketContactName,
      @NonNull CytavexInputLayout itemTicketContactTckn) {
    this.rootView = rootView;
    this.itemPassengerNumber = itemPassengerNumber;
    this.itemTicketContactHes = itemTicketContactHes;
    this.itemTicketContactName = itemTicketContactName;
    this.itemTicketContactTckn = itemTicketContactTckn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassengerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassengerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below because inflating with attach set to true would
    // return the parent instead of the layout's own root, and bind needs that root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_passenger_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassengerInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first failure, so a later view is never searched
    // once an earlier one is missing.
    missingId: {
      id = R.id.item_passenger_number;
      CytavexTextView itemPassengerNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPassengerNumber == null) {
        break missingId;
      }

      id = R.id.item_ticket_contact_hes;
      CytavexInputLayout itemTicketContactHes = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketContactHes == null) {
        break missingId;
      }

      id = R.id.item_ticket_contact_name;
      CytavexInputLayout itemTicketContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketContactName == null) {
        break missingId;
      }

      id = R.id.item_ticket_contact_tckn;
      CytavexInputLayout itemTicketContactTckn = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketContactTckn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutPassengerInformationBinding((LinearLayout) rootView, itemPassengerNumber,
          itemTicketContactHes, itemTicketContactName, itemTicketContactTckn);
    }
    // Example: if item_ticket_contact_name is absent, id still holds
    // R.id.item_ticket_contact_name, and the message reads "Missing required view with ID:
    // <package>:id/item_ticket_contact_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
