/*
 * Binds the fragment_forget_password layout, whose root is a RelativeLayout, to five typed child
 * fields. inflate creates the view tree and passes its root to bind, which can also take an
 * existing view. bind checks the five IDs in a fixed order and throws at the first one missing, so
 * a returned binding never holds a null field.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CytavexTextView itemJourneyTotal;

  @NonNull
  public final CytavexInputLayout itemTicketContactEmail;

  @NonNull
  public final CytavexTextView layoutRequestNewPassword;

  @NonNull
  public final CytavexTextView layoutSignupForgetPassword;

  @NonNull
  public final LinearLayout layoutTicketInfoContainer;

  /**
   * Only bind calls this, and only after each of the five lookups returned a view.
   */
  private FragmentForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull CytavexTextView itemJourneyTotal,
      @NonNull CytavexInputLayout itemTicketContactEmail,
      @NonNull CytavexTextView layoutRequestNewPassword,
      @NonNull CytavexTextView layoutSignupForgetPassword,
      @NonNull LinearLayout layoutTicketInfoContainer) {
    this.rootView = rootView;
    this.itemJourneyTotal = itemJourneyTotal;
    this.itemTicketContactEmail = itemTicketContactEmail;
    this.layoutRequestNewPassword = layoutRequestNewPassword;
    this.layoutSignupForgetPassword = layoutSignupForgetPassword;
    this.layoutTicketInfoContainer = layoutTicketInfoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root, not the parent;
    // attaching is done below with addView when requested.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before every lookup, so a break leaves it equal to the first missing ID; for
    // example, a missing item_ticket_contact_email stops the search before
    // layout_request_new_password is tried.
    missingId: {
      id = R.id.item_journey_total;
      CytavexTextView itemJourneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemJourneyTotal == null) {
        break missingId;
      }

      id = R.id.item_ticket_contact_email;
      CytavexInputLayout itemTicketContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketContactEmail == null) {
        break missingId;
      }

      id = R.id.layout_request_new_password;
      CytavexTextView layoutRequestNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestNewPassword == null) {
        break missingId;
      }

      id = R.id.layout_signup_forget_password;
      CytavexTextView layoutSignupForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignupForgetPassword == null) {
        break missingId;
      }

      id = R.id.layout_ticket_info_container;
      LinearLayout layoutTicketInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketInfoContainer == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the layout root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown here.
      return new FragmentForgetPasswordBinding((RelativeLayout) rootView, itemJourneyTotal,
          itemTicketContactEmail, layoutRequestNewPassword, layoutSignupForgetPassword,
          layoutTicketInfoContainer);
    }
    // The full resource name, in package:type/entry form, makes the exception identify which
    // layout ID was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
