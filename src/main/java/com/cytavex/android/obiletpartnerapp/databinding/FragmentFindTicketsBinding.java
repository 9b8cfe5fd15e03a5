/*
 * Binds the fragment_find_tickets layout, whose root is a LinearLayout, to seven typed child
 * fields. Both inflate methods funnel into bind, which looks up each child ID in a fixed order and
 * stops with an exception at the first one missing. Because of this, every field of a returned
 * binding is a non-null view from the same tree that getRoot returns.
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
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView;

public final class FragmentFindTicketsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemFutureTicketsLayout;

  @NonNull
  public final CytavexImageView itemFutureTicketsOpened;

  @NonNull
  public final LinearLayout itemPassedTicketsLayout;

  @NonNull
  public final CytavexImageView itemPassedTicketsOpened;

  @NonNull
  public final CytavexTextView layoutFindTicketsWithPnr;

  @NonNull
  public final CytavexRecyclerView ticketFutureRecyclerview;

  @NonNull
  public final CytavexRecyclerView ticketPassedRecyclerview;

  /**
   * Called only from bind after all seven lookups found a view, so none of the stored fields can
   * be null.
   */
  private FragmentFindTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFutureTicketsLayout,
      @NonNull CytavexImageView itemFutureTicketsOpened,
      @NonNull LinearLayout itemPassedTicketsLayout,
      @NonNull CytavexImageView itemPassedTicketsOpened,
      @NonNull CytavexTextView layoutFindTicketsWithPnr,
      @NonNull CytavexRecyclerView ticketFutureRecyclerview,
      @NonNull CytavexRecyclerView ticketPassedRecyclerview) {
    this.rootView = rootView;
    this.itemFutureTicketsLayout = itemFutureTicketsLayout;
    this.itemFutureTicketsOpened = itemFutureTicketsOpened;
    this.itemPassedTicketsLayout = itemPassedTicketsLayout;
    this.itemPassedTicketsOpened = itemPassedTicketsOpened;
    this.layoutFindTicketsWithPnr = layoutFindTicketsWithPnr;
    this.ticketFutureRecyclerview = ticketFutureRecyclerview;
    this.ticketPassedRecyclerview = ticketPassedRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns the layout root itself; the parent only
    // provides layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_find_tickets, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindTicketsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The shared id variable is overwritten before each lookup; after a break it names the missing
    // view. If, say, item_passed_tickets_layout is absent, the first two lookups succeed, the
    // third breaks, and the exception reports that ID.
    missingId: {
      id = R.id.item_future_tickets_layout;
      LinearLayout itemFutureTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFutureTicketsLayout == null) {
        break missingId;
      }

      id = R.id.item_future_tickets_opened;
      CytavexImageView itemFutureTicketsOpened = ViewBindings.findChildViewById(rootView, id);
      if (itemFutureTicketsOpened == null) {
        break missingId;
      }

      id = R.id.item_passed_tickets_layout;
      LinearLayout itemPassedTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPassedTicketsLayout == null) {
        break missingId;
      }

      id = R.id.item_passed_tickets_opened;
      CytavexImageView itemPassedTicketsOpened = ViewBindings.findChildViewById(rootView, id);
      if (itemPassedTicketsOpened == null) {
        break missingId;
      }

      id = R.id.layout_find_tickets_with_pnr;
      CytavexTextView layoutFindTicketsWithPnr = ViewBindings.findChildViewById(rootView, id);
      if (layoutFindTicketsWithPnr == null) {
        break missingId;
      }

      id = R.id.ticket_future_recyclerview;
      // A view found under this ID but of a class other than CytavexRecyclerView causes a
      // ClassCastException at this assignment instead of a null.
      CytavexRecyclerView ticketFutureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ticketFutureRecyclerview == null) {
        break missingId;
      }

      id = R.id.ticket_passed_recyclerview;
      CytavexRecyclerView ticketPassedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ticketPassedRecyclerview == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentFindTicketsBinding((LinearLayout) rootView, itemFutureTicketsLayout,
          itemFutureTicketsOpened, itemPassedTicketsLayout, itemPassedTicketsOpened,
          layoutFindTicketsWithPnr, ticketFutureRecyclerview, ticketPassedRecyclerview);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
