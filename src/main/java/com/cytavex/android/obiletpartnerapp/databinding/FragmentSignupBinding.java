/*
 * Binds the signup layout, whose root is a RelativeLayout, to typed references for thirteen child
 * views: two radio buttons, a radio group, six input layouts, two text views, a RelativeLayout
 * container and a scroll view. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every child in a fixed order. It then either creates the binding through the
 * private constructor or throws, naming the first id it could not find. Callers keep the returned
 * object and reach the views through its public fields, with getRoot giving the top of the tree.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor, and bind constructs only after every
   * lookup has succeeded, so no field of a returned binding is null.
   */
  @NonNull
  public final RadioButton genderFemaleRadio;

  @NonNull
  public final RadioButton genderMaleRadio;

  @NonNull
  public final CytavexInputLayout itemSignupEmail;

  @NonNull
  public final CytavexInputLayout itemSignupName;

  @NonNull
  public final CytavexInputLayout itemSignupPassword;

  @NonNull
  public final CytavexInputLayout itemSignupPasswordRepeat;

  @NonNull
  public final CytavexInputLayout itemSignupPhone;

  @NonNull
  public final CytavexInputLayout itemSignupTckn;

  @NonNull
  public final CytavexTextView layoutCompleteRegistration;

  @NonNull
  public final RelativeLayout layoutContactContainer;

  @NonNull
  public final CytavexTextView layoutSignupForgetPassword;

  @NonNull
  public final ScrollView signupRootScrollview;

  @NonNull
  public final RadioGroup toggle;

  /**
   * Private, so bind is the only way to create a binding; it stores views that bind has already
   * checked and does no checks of its own.
   */
  private FragmentSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton genderFemaleRadio, @NonNull RadioButton genderMaleRadio,
      @NonNull CytavexInputLayout itemSignupEmail, @NonNull CytavexInputLayout itemSignupName,
      @NonNull CytavexInputLayout itemSignupPassword,
      @NonNull CytavexInputLayout itemSignupPasswordRepeat,
      @NonNull CytavexInputLayout itemSignupPhone, @NonNull CytavexInputLayout itemSignupTckn,
      @NonNull CytavexTextView layoutCompleteRegistration,
      @NonNull RelativeLayout layoutContactContainer,
      @NonNull CytavexTextView layoutSignupForgetPassword, @NonNull ScrollView signupRootScrollview,
      @NonNull RadioGroup toggle) {
    this.rootView = rootView;
    this.genderFemaleRadio = genderFemaleRadio;
    this.genderMaleRadio = genderMaleRadio;
    this.itemSignupEmail = itemSignupEmail;
    this.itemSignupName = itemSignupName;
    this.itemSignupPassword = itemSignupPassword;
    this.itemSignupPasswordRepeat = itemSignupPasswordRepeat;
    this.itemSignupPhone = itemSignupPhone;
    this.itemSignupTckn = itemSignupTckn;
    this.layoutCompleteRegistration = layoutCompleteRegistration;
    this.layoutContactContainer = layoutContactContainer;
    this.layoutSignupForgetPassword = layoutSignupForgetPassword;
    this.signupRootScrollview = signupRootScrollview;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied until something adds the view to a parent.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attach set to true returns the
    // parent rather than the new layout root, and bind needs the layout root; the parent still
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // Attaching is done by hand here, so attachToParent set to true with a null parent fails with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout, or the cast at construction throws
   * ClassCastException, and every listed id must be found among its descendants.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null it still holds that
    // view's id; with both radio buttons absent, only gender_female_radio is reported because it
    // is checked first.
    missingId: {
      id = R.id.gender_female_radio;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails here with ClassCastException instead of yielding null.
      RadioButton genderFemaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (genderFemaleRadio == null) {
        break missingId;
      }

      id = R.id.gender_male_radio;
      RadioButton genderMaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (genderMaleRadio == null) {
        break missingId;
      }

      id = R.id.item_signup_email;
      CytavexInputLayout itemSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemSignupEmail == null) {
        break missingId;
      }

      id = R.id.item_signup_name;
      CytavexInputLayout itemSignupName = ViewBindings.findChildViewById(rootView, id);
      if (itemSignupName == null) {
        break missingId;
      }

      id = R.id.item_signup_password;
      CytavexInputLayout itemSignupPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemSignupPassword == null) {
        break missingId;
      }

      id = R.id.item_signup_password_repeat;
      CytavexInputLayout itemSignupPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (itemSignupPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.item_signup_phone;
      CytavexInputLayout itemSignupPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemSignupPhone == null) {
        break missingId;
      }

      id = R.id.item_signup_tckn;
      CytavexInputLayout itemSignupTckn = ViewBindings.findChildViewById(rootView, id);
      if (itemSignupTckn == null) {
        break missingId;
      }

      id = R.id.layout_complete_registration;
      CytavexTextView layoutCompleteRegistration = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleteRegistration == null) {
        break missingId;
      }

      id = R.id.layout_contact_container;
      RelativeLayout layoutContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactContainer == null) {
        break missingId;
      }

      id = R.id.layout_signup_forget_password;
      CytavexTextView layoutSignupForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignupForgetPassword == null) {
        break missingId;
      }

      id = R.id.signup_root_scrollview;
      ScrollView signupRootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (signupRootScrollview == null) {
        break missingId;
      }

      id = R.id.toggle;
      RadioGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new FragmentSignupBinding((RelativeLayout) rootView, genderFemaleRadio,
          genderMaleRadio, itemSignupEmail, itemSignupName, itemSignupPassword,
          itemSignupPasswordRepeat, itemSignupPhone, itemSignupTckn, layoutCompleteRegistration,
          layoutContactContainer, layoutSignupForgetPassword, signupRootScrollview, toggle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names, for example, the toggle id by its resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that no longer matches this binding fail at bind time, not at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
