/*
 * Binds the contact form layout, whose RelativeLayout root holds four CytavexInputLayout fields, a
 * RelativeLayout container, a material TextInputLayout and a plain EditText. inflate inflates the
 * layout without attaching, optionally adds it to the parent, and hands it to bind. bind finds the
 * seven views in declaration order and constructs the binding only after all of them are found.
 * Otherwise it throws with the name of the first missing id.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CytavexInputLayout itemEmail;

  @NonNull
  public final CytavexInputLayout itemName;

  @NonNull
  public final CytavexInputLayout itemPhone;

  @NonNull
  public final CytavexInputLayout itemTitle;

  @NonNull
  public final RelativeLayout layoutContactContainer;

  /**
   * Bound by its own id, apart from messageText; bind checks only that both exist under the root,
   * not how they are nested.
   */
  @NonNull
  public final TextInputLayout message;

  @NonNull
  public final EditText messageText;

  /**
   * Private; bind is the only caller, and it runs only after every argument has been verified
   * non-null.
   */
  private FragmentContactBinding(@NonNull RelativeLayout rootView,
      @NonNull CytavexInputLayout itemEmail, @NonNull CytavexInputLayout itemName,
      @NonNull CytavexInputLayout itemPhone, @NonNull CytavexInputLayout itemTitle,
      @NonNull RelativeLayout layoutContactContainer, @NonNull TextInputLayout message,
      @NonNull EditText messageText) {
    this.rootView = rootView;
    this.itemEmail = itemEmail;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemTitle = itemTitle;
    this.layoutContactContainer = layoutContactContainer;
    this.message = message;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; the parent only supplies layout params, and the
    // optional attach happens on the next line.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks here, leaving id at the view that was not found.
    missingId: {
      id = R.id.item_email;
      CytavexInputLayout itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_name;
      CytavexInputLayout itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      CytavexInputLayout itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_title;
      CytavexInputLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layout_contact_container;
      RelativeLayout layoutContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextInputLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The id must match the layout's declaration exactly, including case, or the lookup returns
      // null and bind throws.
      id = R.id.messageText;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup succeeded, so a wrong
      // root type surfaces as ClassCastException.
      return new FragmentContactBinding((RelativeLayout) rootView, itemEmail, itemName, itemPhone,
          itemTitle, layoutContactContainer, message, messageText);
    }
    // Example: with item_email present but item_name absent, id is R.id.item_name, and that
    // resource's full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
