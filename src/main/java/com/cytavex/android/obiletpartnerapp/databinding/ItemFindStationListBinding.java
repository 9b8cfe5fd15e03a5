/*
 * Gives typed access to item_find_station_list, one LinearLayout row with a single required text
 * view, find_station_name_textView. inflate builds the row and passes it to bind, which throws
 * naming that id if the view is absent.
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
 * Binding for item_find_station_list, one station row.
 */
public final class ItemFindStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView findStationNameTextView;

  private ItemFindStationListBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView findStationNameTextView) {
    this.rootView = rootView;
    this.findStationNameTextView = findStationNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root is returned. With attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_find_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindStationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.find_station_name_textView;
      // Searched among the root's descendants, not the root itself, so the text view cannot be the
      // layout's root. The LinearLayout cast below runs only after this view is found.
      CytavexTextView findStationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (findStationNameTextView == null) {
        break missingId;
      }

      return new ItemFindStationListBinding((LinearLayout) rootView, findStationNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
