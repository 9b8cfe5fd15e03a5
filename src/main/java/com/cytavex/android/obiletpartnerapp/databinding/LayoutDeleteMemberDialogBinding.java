/*
 * Binds layout_delete_member_dialog: a cancel text view, a delete text view and a
 * CytavexInputLayout for the email code. Both inflate paths end in bind, which resolves the three
 * ids in that order and throws a NullPointerException naming the first absent one. The binding
 * holds only these references and the LinearLayout root, which the dialog code reaches through
 * getRoot.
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
 * Typed handles to the code input and the two buttons of R.layout.layout_delete_member_dialog.
 */
public final class LayoutDeleteMemberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView dialogCancelButton;

  @NonNull
  public final CytavexTextView dialogDeleteButton;

  @NonNull
  public final CytavexInputLayout dialogEmailCodeInput;

  private LayoutDeleteMemberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView dialogCancelButton, @NonNull CytavexTextView dialogDeleteButton,
      @NonNull CytavexInputLayout dialogEmailCodeInput) {
    this.rootView = rootView;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogDeleteButton = dialogDeleteButton;
    this.dialogEmailCodeInput = dialogEmailCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding to parent is controlled by attachToParent below.
    // With attachToParent true, a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_delete_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteMemberDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cancel, delete, then the code input. A missing cancel view is therefore
    // reported even if the other two are missing as well.
    missingId: {
      id = R.id.dialog_cancel_button;
      CytavexTextView dialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_delete_button;
      CytavexTextView dialogDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteButton == null) {
        break missingId;
      }

      id = R.id.dialog_email_code_input;
      // The input is resolved as a CytavexInputLayout. Because findChildViewById is generic, a
      // view of another type under this id fails with a ClassCastException at this assignment
      // instead of returning null.
      CytavexInputLayout dialogEmailCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmailCodeInput == null) {
        break missingId;
      }

      // All three views were found. A root that is not a LinearLayout throws a ClassCastException
      // at this cast.
      return new LayoutDeleteMemberDialogBinding((LinearLayout) rootView, dialogCancelButton,
          dialogDeleteButton, dialogEmailCodeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
