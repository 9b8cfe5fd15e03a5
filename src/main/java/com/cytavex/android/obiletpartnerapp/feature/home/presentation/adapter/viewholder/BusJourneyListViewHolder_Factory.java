/*
 * Creates BusJourneyListViewHolder objects for Dagger from three providers: the item's view
 * binding, the CytavexSession and a click callback that receives SeatSelectionDetailInfoArgs. The
 * providers are stored at construction and read only in get(), which passes their three values
 * through newInstance to the view holder's constructor in that order.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.databinding.ItemBusJourneyListBinding;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SeatSelectionDetailInfoArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BusJourneyListViewHolder_Factory implements Factory<BusJourneyListViewHolder> {
  private final Provider<ItemBusJourneyListBinding> itemBusJourneyListBindingProvider;

  private final Provider<CytavexSession> sessionProvider;

  /**
   * The ? super bound accepts a callback written for SeatSelectionDetailInfoArgs or any supertype
   * of it, and the Unit result means the callback returns nothing the caller uses.
   */
  private final Provider<Function1<? super SeatSelectionDetailInfoArgs, Unit>> onClickBusJourneyProvider;

  public BusJourneyListViewHolder_Factory(
      Provider<ItemBusJourneyListBinding> itemBusJourneyListBindingProvider,
      Provider<CytavexSession> sessionProvider,
      Provider<Function1<? super SeatSelectionDetailInfoArgs, Unit>> onClickBusJourneyProvider) {
    this.itemBusJourneyListBindingProvider = itemBusJourneyListBindingProvider;
    this.sessionProvider = sessionProvider;
    this.onClickBusJourneyProvider = onClickBusJourneyProvider;
  }

  @Override
  public BusJourneyListViewHolder get() {
    // Every call builds a new view holder and asks each of the three providers again for a
    // binding, session and callback.
    return newInstance(itemBusJourneyListBindingProvider.get(), sessionProvider.get(), onClickBusJourneyProvider.get());
  }

  public static BusJourneyListViewHolder_Factory create(
      Provider<ItemBusJourneyListBinding> itemBusJourneyListBindingProvider,
      Provider<CytavexSession> sessionProvider,
      Provider<Function1<? super SeatSelectionDetailInfoArgs, Unit>> onClickBusJourneyProvider) {
    return new BusJourneyListViewHolder_Factory(itemBusJourneyListBindingProvider, sessionProvider, onClickBusJourneyProvider);
  }

  public static BusJourneyListViewHolder newInstance(
      ItemBusJourneyListBinding itemBusJourneyListBinding, CytavexSession session,
      Function1<? super SeatSelectionDetailInfoArgs, Unit> onClickBusJourney) {
    return new BusJourneyListViewHolder(itemBusJourneyListBinding, session, onClickBusJourney);
  }
}
