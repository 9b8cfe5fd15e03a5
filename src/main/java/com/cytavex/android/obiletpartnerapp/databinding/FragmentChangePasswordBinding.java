/*
 * Binds the change-password layout: three CytavexInputLayout fields, a RelativeLayout container
 * and a CytavexTextView, all found beneath a RelativeLayout root. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up the five ids in a fixed order and either returns
 * a fully populated binding or throws, naming the first id it could not find.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to RelativeLayout only after the lookups succeed,
   * so a root of another type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CytavexInputLayout itemNewPassword;

  @NonNull
  public final CytavexInputLayout itemNewPasswordRepeat;

  @NonNull
  public final CytavexInputLayout itemOldPassword;

  /**
   * A separate object from rootView even though both are RelativeLayout; it is found by its own id
   * among the root's descendants.
   */
  @NonNull
  public final RelativeLayout layoutContactContainer;

  @NonNull
  public final CytavexTextView layoutUpdatePassword;

  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull CytavexInputLayout itemNewPassword,
      @NonNull CytavexInputLayout itemNewPasswordRepeat,
      @NonNull CytavexInputLayout itemOldPassword,
      @NonNull RelativeLayout layoutContactContainer,
      @NonNull CytavexTextView layoutUpdatePassword) {
    this.rootView = rootView;
    this.itemNewPassword = itemNewPassword;
    this.itemNewPasswordRepeat = itemNewPasswordRepeat;
    this.itemOldPassword = itemOldPassword;
    this.layoutContactContainer = layoutContactContainer;
    this.layoutUpdatePassword = layoutUpdatePassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller is responsible for placing getRoot() into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought,
    // skipping the constructor.
    missingId: {
      id = R.id.item_new_password;
      CytavexInputLayout itemNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemNewPassword == null) {
        break missingId;
      }

      id = R.id.item_new_password_repeat;
      CytavexInputLayout itemNewPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (itemNewPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.item_old_password;
      CytavexInputLayout itemOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemOldPassword == null) {
        break missingId;
      }

      id = R.id.layout_contact_container;
      RelativeLayout layoutContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactContainer == null) {
        break missingId;
      }

      id = R.id.layout_update_password;
      CytavexTextView layoutUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdatePassword == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((RelativeLayout) rootView, itemNewPassword,
          itemNewPasswordRepeat, itemOldPassword, layoutContactContainer, layoutUpdatePassword);
    }
    // Example: if item_new_password and item_new_password_repeat exist but item_old_password does
    // not, the message ends with the resource name for item_old_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
