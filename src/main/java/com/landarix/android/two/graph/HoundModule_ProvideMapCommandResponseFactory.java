/*
 * Produces MapCommandConvoResponse from three collaborators: an ActionTimerManager, a
 * ConvoDirector and a GeocodeRequestSet. Each is held as a provider and resolved only inside
 * get(). The resolved values go, in that order, through the static method to
 * HoundModule.provideMapCommandResponse, and a null result becomes a NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.map.command.convoresponse.MapCommandConvoResponse;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.geocode.GeocodeRequestSet;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMapCommandResponseFactory implements Factory<MapCommandConvoResponse> {
  private final HoundModule module;
  /**
   * These are held as providers rather than instances, so constructing the factory touches none of
   * these dependencies.
   */
  private final Provider<ActionTimerManager> actionTimerManagerProvider;
  private final Provider<ConvoDirector> convoDirectorProvider;
  private final Provider<GeocodeRequestSet> geocodeRequestSetProvider;

  public HoundModule_ProvideMapCommandResponseFactory(HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<ConvoDirector> convoDirectorProvider, Provider<GeocodeRequestSet> geocodeRequestSetProvider) {
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
    this.convoDirectorProvider = convoDirectorProvider;
    this.geocodeRequestSetProvider = geocodeRequestSetProvider;
  }

  @Override
  public MapCommandConvoResponse get() {
    // Each call resolves all three providers again. Whether that yields the same instances depends
    // on those providers, not on this factory.
    return provideMapCommandResponse(module, actionTimerManagerProvider.get(), convoDirectorProvider.get(), geocodeRequestSetProvider.get());
  }

  public static HoundModule_ProvideMapCommandResponseFactory create(HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<ConvoDirector> convoDirectorProvider, Provider<GeocodeRequestSet> geocodeRequestSetProvider) {
    return new HoundModule_ProvideMapCommandResponseFactory(module, actionTimerManagerProvider, convoDirectorProvider, geocodeRequestSetProvider);
  }

  /**
   * Can be called directly when the caller already holds the three values; it applies the same
   * null check as get().
   */
  public static MapCommandConvoResponse provideMapCommandResponse(HoundModule module, ActionTimerManager manager, ConvoDirector director, GeocodeRequestSet set) {
    return Preconditions.checkNotNullFromProvides(module.provideMapCommandResponse(manager, director, set));
  }
}
