/*
 * Wraps the inflated item_header_find_station_list layout and holds a typed reference to its
 * single header text view. Both inflate overloads end in bind, which looks the text view up by id
 * under the root and either builds the binding or throws an exception naming the missing id.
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
 * Binding for item_header_find_station_list, the header row of the station list.
 */
public final class ItemHeaderFindStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView findStationHeaderTextView;

  private ItemHeaderFindStationListBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView findStationHeaderTextView) {
    this.rootView = rootView;
    this.findStationHeaderTextView = findStationHeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderFindStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderFindStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent without adding the view. Adding happens just after, and only when attachToParent is
    // true, which then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_header_find_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderFindStationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.find_station_header_textView;
      CytavexTextView findStationHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (findStationHeaderTextView == null) {
        break missingId;
      }

      return new ItemHeaderFindStationListBinding((LinearLayout) rootView, findStationHeaderTextView);
    }
    // Reached only when the lookup returned null. At that point id still holds the id that was
    // searched, and getResourceName turns it into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
