/*
 * Exposes the corporate info layout's views as typed fields so callers can read or set contact,
 * email, phone and the mission, vision and quality title and detail texts. Every instance is built
 * by bind, either called directly on an existing view or reached through an inflate overload that
 * inflates the layout first. The lookups run in a fixed order, and the first one that fails stops
 * the bind with an exception naming that id.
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
 * Binds the corporate info layout. The root is a LinearLayout and every bound child is an
 * CytavexTextView; bind refuses to return unless all nine are present.
 */
public final class FragmentCorporateBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor receives it already cast from the View passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView contact;

  @NonNull
  public final CytavexTextView email;

  @NonNull
  public final CytavexTextView missionDetailTextView;

  @NonNull
  public final CytavexTextView missionTitleTextView;

  @NonNull
  public final CytavexTextView phoneInputTextview;

  @NonNull
  public final CytavexTextView qualityDetailTextView;

  @NonNull
  public final CytavexTextView qualityTitleTextView;

  @NonNull
  public final CytavexTextView visionDetailTextView;

  @NonNull
  public final CytavexTextView visionTitleTextView;

  /**
   * Private; only bind calls it, after each of the nine lookups has returned non-null.
   */
  private FragmentCorporateBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView contact, @NonNull CytavexTextView email,
      @NonNull CytavexTextView missionDetailTextView, @NonNull CytavexTextView missionTitleTextView,
      @NonNull CytavexTextView phoneInputTextview, @NonNull CytavexTextView qualityDetailTextView,
      @NonNull CytavexTextView qualityTitleTextView, @NonNull CytavexTextView visionDetailTextView,
      @NonNull CytavexTextView visionTitleTextView) {
    this.rootView = rootView;
    this.contact = contact;
    this.email = email;
    this.missionDetailTextView = missionDetailTextView;
    this.missionTitleTextView = missionTitleTextView;
    this.phoneInputTextview = phoneInputTextview;
    this.qualityDetailTextView = qualityDetailTextView;
    this.qualityTitleTextView = qualityTitleTextView;
    this.visionDetailTextView = visionDetailTextView;
    this.visionTitleTextView = visionTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the result has no parent-derived layout params
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_corporate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a break it identifies the view that was absent.
    int id;
    missingId: {
      id = R.id.contact;
      // findChildViewById is generic, so assigning its result to CytavexTextView casts it; a view
      // of another class under this id throws ClassCastException rather than breaking out.
      CytavexTextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.email;
      CytavexTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mission_detail_textView;
      CytavexTextView missionDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionDetailTextView == null) {
        break missingId;
      }

      id = R.id.mission_title_textView;
      CytavexTextView missionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionTitleTextView == null) {
        break missingId;
      }

      id = R.id.phone_input_textview;
      CytavexTextView phoneInputTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputTextview == null) {
        break missingId;
      }

      id = R.id.quality_detail_textView;
      CytavexTextView qualityDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (qualityDetailTextView == null) {
        break missingId;
      }

      id = R.id.quality_title_textView;
      CytavexTextView qualityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (qualityTitleTextView == null) {
        break missingId;
      }

      id = R.id.vision_detail_textView;
      CytavexTextView visionDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (visionDetailTextView == null) {
        break missingId;
      }

      id = R.id.vision_title_textView;
      CytavexTextView visionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (visionTitleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast to LinearLayout can still fail
      // if the layout's top view is another class.
      return new FragmentCorporateBinding((LinearLayout) rootView, contact, email,
          missionDetailTextView, missionTitleTextView, phoneInputTextview, qualityDetailTextView,
          qualityTitleTextView, visionDetailTextView, visionTitleTextView);
    }
    // Example: with contact and email present but mission_detail_textView absent, the break leaves
    // id at R.id.mission_detail_textView, and the thrown message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
