/*
 * View binding for fragment_member_detail, whose root is a ScrollView. inflate loads the layout
 * without attaching, adds it to the parent only on request, and then bind looks up ten child views
 * by id in a fixed order. The found views become public final fields typed as radio buttons, a
 * radio group, input layouts and text views. The first lookup that returns null ends binding with
 * a NullPointerException carrying that id's resource name, so a binding object exists only when
 * every view was found.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

/**
 * Typed handles to the views of R.layout.fragment_member_detail; bind throws unless every child
 * view is found.
 */
public final class FragmentMemberDetailBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns the scroll container itself rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The two radio buttons and the toggle group are separate fields. bind checks only that each id
   * exists under the root, not that the buttons sit inside the group.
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
  public final CytavexInputLayout itemSignupPhone;

  @NonNull
  public final CytavexInputLayout itemSignupTckn;

  @NonNull
  public final CytavexTextView layoutPassengerDeleteMember;

  @NonNull
  public final CytavexTextView layoutPassengerLogout;

  @NonNull
  public final CytavexTextView layoutPassengerUpdate;

  @NonNull
  public final RadioGroup toggle;

  /**
   * Private, so callers get instances only through bind or inflate.
   */
  private FragmentMemberDetailBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton genderFemaleRadio, @NonNull RadioButton genderMaleRadio,
      @NonNull CytavexInputLayout itemSignupEmail, @NonNull CytavexInputLayout itemSignupName,
      @NonNull CytavexInputLayout itemSignupPhone, @NonNull CytavexInputLayout itemSignupTckn,
      @NonNull CytavexTextView layoutPassengerDeleteMember,
      @NonNull CytavexTextView layoutPassengerLogout,
      @NonNull CytavexTextView layoutPassengerUpdate, @NonNull RadioGroup toggle) {
    this.rootView = rootView;
    this.genderFemaleRadio = genderFemaleRadio;
    this.genderMaleRadio = genderMaleRadio;
    this.itemSignupEmail = itemSignupEmail;
    this.itemSignupName = itemSignupName;
    this.itemSignupPhone = itemSignupPhone;
    this.itemSignupTckn = itemSignupTckn;
    this.layoutPassengerDeleteMember = layoutPassengerDeleteMember;
    this.layoutPassengerLogout = layoutPassengerLogout;
    this.layoutPassengerUpdate = layoutPassengerUpdate;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberDetailBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the first missing view.
    int id;
    missingId: {
      // For example, if the layout lacked gender_male_radio, the female radio passes and id
      // becomes R.id.gender_male_radio. That lookup returns null, the message names that id, and
      // later views are never looked up.
      id = R.id.gender_female_radio;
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

      id = R.id.layout_passenger_delete_member;
      CytavexTextView layoutPassengerDeleteMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengerDeleteMember == null) {
        break missingId;
      }

      id = R.id.layout_passenger_logout;
      CytavexTextView layoutPassengerLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengerLogout == null) {
        break missingId;
      }

      id = R.id.layout_passenger_update;
      CytavexTextView layoutPassengerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengerUpdate == null) {
        break missingId;
      }

      // toggle is checked last of the ten; reaching the constructor means every lookup returned a
      // view.
      id = R.id.toggle;
      RadioGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-id error.
      return new FragmentMemberDetailBinding((ScrollView) rootView, genderFemaleRadio,
          genderMaleRadio, itemSignupEmail, itemSignupName, itemSignupPhone, itemSignupTckn,
          layoutPassengerDeleteMember, layoutPassengerLogout, layoutPassengerUpdate, toggle);
    }
    // getResourceName yields a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
