/*
 * Gives typed access to the three child views of R.layout.layout_whereismypassenger_item, whose
 * root is a ConstraintLayout. inflate creates the hierarchy and hands it to bind, and bind can
 * also be called directly on an already inflated view, for example one reused by a list. bind
 * either returns an instance with every field non-null or throws, naming the first view it could
 * not find.
 */
package com.cytavex.android.obiletpartnerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

public final class LayoutWhereismypassengerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CytavexTextView, so the lookup in bind casts to that class. If the layout declares
   * this ID on a plain TextView, bind throws ClassCastException.
   */
  @NonNull
  public final CytavexTextView buttonWhereIsMyPassengerFindVehicle;

  @NonNull
  public final TextView textViewWhereIsMyPassengerDate;

  @NonNull
  public final TextView textViewWhereIsMyPassengerOriginDestination;

  private LayoutWhereismypassengerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView buttonWhereIsMyPassengerFindVehicle,
      @NonNull TextView textViewWhereIsMyPassengerDate,
      @NonNull TextView textViewWhereIsMyPassengerOriginDestination) {
    this.rootView = rootView;
    this.buttonWhereIsMyPassengerFindVehicle = buttonWhereIsMyPassengerFindVehicle;
    this.textViewWhereIsMyPassengerDate = textViewWhereIsMyPassengerDate;
    this.textViewWhereIsMyPassengerOriginDestination = textViewWhereIsMyPassengerOriginDestination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhereismypassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The root is built without container layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhereismypassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater, so the binding is
    // created the same way whether or not the view is attached. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_whereismypassenger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhereismypassengerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: the button, then the date, then the origin/destination text.
    // For example, if only the date view is missing, the button is found, id becomes
    // R.id.textView_whereIsMyPassenger_date, the block is exited, and the exception names that ID
    // without trying the third lookup.
    missingId: {
      id = R.id.button_whereIsMyPassenger_findVehicle;
      CytavexTextView buttonWhereIsMyPassengerFindVehicle = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhereIsMyPassengerFindVehicle == null) {
        break missingId;
      }

      id = R.id.textView_whereIsMyPassenger_date;
      TextView textViewWhereIsMyPassengerDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhereIsMyPassengerDate == null) {
        break missingId;
      }

      id = R.id.textView_whereIsMyPassenger_originDestination;
      TextView textViewWhereIsMyPassengerOriginDestination = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhereIsMyPassengerOriginDestination == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast to ConstraintLayout fails with
      // ClassCastException for any other root type.
      return new LayoutWhereismypassengerItemBinding((ConstraintLayout) rootView,
          buttonWhereIsMyPassengerFindVehicle, textViewWhereIsMyPassengerDate,
          textViewWhereIsMyPassengerOriginDestination);
    }
    // id still holds the ID whose lookup returned null, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
