/*
 * View binding for the activity_membership layout. inflate() inflates the layout and bind() finds
 * six child views by ID: the frame container, the fragment container, the logout text, the sliding
 * tab layout, the bottom navigation and the top relative layout. It keeps them with the root in
 * final fields. bind() returns only once every lookup succeeds, so a constructed binding never
 * holds a null view. Otherwise it throws for the first ID it cannot find. The root view must be a
 * ConstraintLayout, or the cast in bind() fails.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexBottomNavigationView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.SlidingTabLayout;

public final class ActivityMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerViewMembership;

  @NonNull
  public final CytavexTextView itemLogout;

  @NonNull
  public final SlidingTabLayout journeyTypeTabLayout;

  @NonNull
  public final CytavexBottomNavigationView membershipNavigationView;

  @NonNull
  public final RelativeLayout relativeLayoutTop;

  private ActivityMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLayout,
      @NonNull FragmentContainerView fragmentContainerViewMembership,
      @NonNull CytavexTextView itemLogout, @NonNull SlidingTabLayout journeyTypeTabLayout,
      @NonNull CytavexBottomNavigationView membershipNavigationView,
      @NonNull RelativeLayout relativeLayoutTop) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.fragmentContainerViewMembership = fragmentContainerViewMembership;
    this.itemLogout = itemLogout;
    this.journeyTypeTabLayout = journeyTypeTabLayout;
    this.membershipNavigationView = membershipNavigationView;
    this.relativeLayoutTop = relativeLayoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so inflate() returns the layout's own root
    // rather than parent. The parent still supplies layout params, and the root is added by hand
    // only when asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, container_layout first and relativeLayout_top last. id is
    // reassigned before each one, so when a lookup returns null and breaks out, id holds exactly
    // the ID that failed.
    missingId: {
      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView_membership;
      FragmentContainerView fragmentContainerViewMembership = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewMembership == null) {
        break missingId;
      }

      id = R.id.item_logout;
      CytavexTextView itemLogout = ViewBindings.findChildViewById(rootView, id);
      if (itemLogout == null) {
        break missingId;
      }

      id = R.id.journey_type_tabLayout;
      SlidingTabLayout journeyTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (journeyTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.membership_navigationView;
      CytavexBottomNavigationView membershipNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (membershipNavigationView == null) {
        break missingId;
      }

      id = R.id.relativeLayout_top;
      RelativeLayout relativeLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTop == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root of another type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityMembershipBinding((ConstraintLayout) rootView, containerLayout,
          fragmentContainerViewMembership, itemLogout, journeyTypeTabLayout,
          membershipNavigationView, relativeLayoutTop);
    }
    // Example: if container_layout, fragmentContainerView_membership and item_logout are found but
    // journey_type_tabLayout is absent, id equals R.id.journey_type_tabLayout. getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
