/*
 * Sets the session field of a ListTicketViewHolder from a CytavexSession provider. injectMembers
 * fetches one session per call and hands it to the static injectSession, which assigns the field
 * directly.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.adapter.viewholder;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListTicketViewHolder_MembersInjector implements MembersInjector<ListTicketViewHolder> {
  private final Provider<CytavexSession> sessionProvider;

  public ListTicketViewHolder_MembersInjector(Provider<CytavexSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ListTicketViewHolder> create(
      Provider<CytavexSession> sessionProvider) {
    return new ListTicketViewHolder_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(ListTicketViewHolder instance) {
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes the field directly, so session must be visible from this package. Callers can use this
   * method to assign a session they already hold, without a provider.
   */
  public static void injectSession(ListTicketViewHolder instance, CytavexSession session) {
    instance.session = session;
  }
}
