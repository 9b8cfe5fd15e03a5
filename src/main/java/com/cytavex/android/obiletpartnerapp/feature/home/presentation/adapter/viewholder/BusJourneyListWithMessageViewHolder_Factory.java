/*
 * Creates BusJourneyListWithMessageViewHolder objects for Dagger from the same three kinds of
 * input as the plain journey-list view holder factory, except that the view binding is
 * ItemBusJourneyListWithMessageBinding. The constructor and create only store the providers; get()
 * reads them and forwards binding, session and callback, in that order, through newInstance to the
 * view holder's constructor.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.databinding.ItemBusJourneyListWithMessageBinding;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SeatSelectionDetailInfoArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BusJourneyListWithMessageViewHolder_Factory implements Factory<BusJourneyListWithMessageViewHolder> {
  private final Provider<ItemBusJourneyListWithMessageBinding> itemBusJourneyListWithMessageBindingProvider;

  private final Provider<CytavexSession> sessionProvider;

  /**
   * Supplies the tap handler; the ? super bound lets a function taking SeatSelectionDetailInfoArgs
   * or a supertype be injected, and its Unit result gives nothing back.
   */
  private final Provider<Function1<? super SeatSelectionDetailInfoArgs, Unit>> onClickBusJourneyProvider;

  public BusJourneyListWithMessageViewHolder_Factory(
      Provider<ItemBusJourneyListWithMessageBinding> itemBusJourneyListWithMessageBindingProvider,
      Provider<CytavexSession> sessionProvider,
      Provider<Function1<? super SeatSelectionDetailInfoArgs, Unit>> onClickBusJourneyProvider) {
    this.itemBusJourneyListWithMessageBindingProvider = itemBusJourneyListWithMessageBindingProvider;
    this.sessionProvider = sessionProvider;
    this.onClickBusJourneyProvider = onClickBusJourneyProvider;
  }

  @Override
  public BusJourneyListWithMessageViewHolder get() {
    // Each call produces a separate view holder, so two calls ask every provider twice and may
    // receive two different bindings.
    return newInstance(itemBusJourneyListWithMessageBindingProvider.get(), sessionProvider.get(), onClickBusJourneyProvider.get());
  }

  public static BusJourneyListWithMessageViewHolder_Factory create(
      Provider<ItemBusJourneyListWithMessageBinding> itemBusJourneyListWithMessageBindingProvider,
      Provider<CytavexSession> sessionProvider,
      Provider<Function1<? super SeatSelectionDetailInfoArgs, Unit>> onClickBusJourneyProvider) {
    return new BusJourneyListWithMessageViewHolder_Factory(itemBusJourneyListWithMessageBindingProvider, sessionProvider, onClickBusJourneyProvider);
  }

  /**
   * Lets a caller that already holds the binding, session and callback build a view holder without
   * going through any provider.
   */
  public static BusJourneyListWithMessageViewHolder newInstance(
      ItemBusJourneyListWithMessageBinding itemBusJourneyListWithMessageBinding,
      CytavexSession session,
      Function1<? super SeatSelectionDetailInfoArgs, Unit> onClickBusJourney) {
    return new BusJourneyListWithMessageViewHolder(itemBusJourneyListWithMessageBinding, session, onClickBusJourney);
  }
}
