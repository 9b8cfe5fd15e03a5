/*
 * View binding for the activity_home layout: inflate() inflates the layout and hands its root to
 * bind(), which finds the fragment container and bottom navigation view by ID. bind() either
 * returns a binding with every field set or throws, so the public fields are never null. The root
 * must be a ConstraintLayout, because bind() casts it.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexBottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewHome;

  @NonNull
  public final CytavexBottomNavigationView homeNavigationView;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerViewHome,
      @NonNull CytavexBottomNavigationView homeNavigationView) {
    this.rootView = rootView;
    this.fragmentContainerViewHome = fragmentContainerViewHome;
    this.homeNavigationView = homeNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply but still returns the
    // inflated root, not the parent. Adding the view by hand afterwards keeps that root as
    // bind()'s input. attachToParent may only be true when parent is non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the ID that was
    // searched, so the error names the first missing view.
    missingId: {
      id = R.id.fragmentContainerView_home;
      FragmentContainerView fragmentContainerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewHome == null) {
        break missingId;
      }

      id = R.id.home_navigationView;
      CytavexBottomNavigationView homeNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, fragmentContainerViewHome,
          homeNavigationView);
    }
    // Example: if fragmentContainerView_home is found but home_navigationView is not, id is
    // R.id.home_navigationView, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
