/*
 * Binds the fragment_login layout, whose root is a LinearLayout, to five typed child fields. The
 * inflate methods build the view tree and delegate to bind, which verifies each required child ID
 * in turn. bind either returns a binding whose fields are all non-null or throws naming the first
 * ID it could not find.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexInputLayout itemLoginEmailOrTc;

  @NonNull
  public final CytavexInputLayout itemLoginPassword;

  @NonNull
  public final CytavexTextView itemLoginSignupTextview;

  @NonNull
  public final CytavexTextView layoutLoginForgetPassword;

  @NonNull
  public final CytavexTextView layoutLoginTextview;

  /**
   * Private so that a binding is built only by bind, after all five lookups have returned non-null
   * views.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexInputLayout itemLoginEmailOrTc, @NonNull CytavexInputLayout itemLoginPassword,
      @NonNull CytavexTextView itemLoginSignupTextview,
      @NonNull CytavexTextView layoutLoginForgetPassword,
      @NonNull CytavexTextView layoutLoginTextview) {
    this.rootView = rootView;
    this.itemLoginEmailOrTc = itemLoginEmailOrTc;
    this.itemLoginPassword = itemLoginPassword;
    this.itemLoginSignupTextview = itemLoginSignupTextview;
    this.layoutLoginForgetPassword = layoutLoginForgetPassword;
    this.layoutLoginTextview = layoutLoginTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters but is not attached here, so the inflater
    // returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves the missing ID there; if
    // item_login_password is absent, the email lookup succeeds, the password lookup breaks, and
    // the remaining three are skipped.
    missingId: {
      id = R.id.item_login_email_or_tc;
      CytavexInputLayout itemLoginEmailOrTc = ViewBindings.findChildViewById(rootView, id);
      if (itemLoginEmailOrTc == null) {
        break missingId;
      }

      id = R.id.item_login_password;
      CytavexInputLayout itemLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemLoginPassword == null) {
        break missingId;
      }

      id = R.id.item_login_signup_textview;
      CytavexTextView itemLoginSignupTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemLoginSignupTextview == null) {
        break missingId;
      }

      id = R.id.layout_login_forget_password;
      CytavexTextView layoutLoginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginForgetPassword == null) {
        break missingId;
      }

      id = R.id.layout_login_textview;
      CytavexTextView layoutLoginTextview = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginTextview == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires the layout root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView, itemLoginEmailOrTc,
          itemLoginPassword, itemLoginSignupTextview, layoutLoginForgetPassword,
          layoutLoginTextview);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
