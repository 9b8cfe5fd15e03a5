/*
 * Binds the negative and positive text views of layout_logout_confirmation_dialog under its
 * LinearLayout root. The inflate overloads inflate the layout and call bind, which looks up the
 * negative then the positive id and throws a NullPointerException naming whichever is absent
 * first. No listeners or text are set here; callers use the two public fields.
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
 * Typed handles to the two buttons of R.layout.layout_logout_confirmation_dialog.
 */
public final class LayoutLogoutConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView dialogNegativeButton;

  @NonNull
  public final CytavexTextView dialogPositiveButton;

  private LayoutLogoutConfirmationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView dialogNegativeButton,
      @NonNull CytavexTextView dialogPositiveButton) {
    this.rootView = rootView;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this step. The view joins parent afterwards, and
    // only if attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_logout_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoutConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only dialog_positive_button is absent, the negative lookup succeeds, the
    // positive returns null, and id carries R.id.dialog_positive_button out of the block.
    missingId: {
      id = R.id.dialog_negative_button;
      CytavexTextView dialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      CytavexTextView dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      // Both buttons exist at this point. The root must be a LinearLayout or this cast throws a
      // ClassCastException.
      return new LayoutLogoutConfirmationDialogBinding((LinearLayout) rootView,
          dialogNegativeButton, dialogPositiveButton);
    }
    // The id left by the break is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
