/*
 * Assembles a ConvoDirector from four collaborators, a Timeline, LtsResults, LtsQueries and
 * LtsModes, each pulled from its own provider and passed to HoundModule.getConvoDirector. The
 * three Lts inputs are the output types of the results, queries and modes factories in this
 * package, which in turn come from the per-kind conversation caches, so when those providers are
 * chained this factory sits at the end of each chain.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.db.LtsModes;
import com.landarix.android.two.db.LtsQueries;
import com.landarix.android.two.db.LtsResults;
import com.landarix.android.two.db.Timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetConvoDirectorFactory implements Factory<ConvoDirector> {
  private final HoundModule module;

  private final Provider<Timeline> timelineProvider;

  private final Provider<LtsResults> ltsResultsProvider;

  private final Provider<LtsQueries> ltsQueriesProvider;

  private final Provider<LtsModes> ltsModesProvider;

  /**
   * Only stores the providers; none is called or null-checked here, so a null provider fails only
   * once get() runs.
   */
  public HoundModule_GetConvoDirectorFactory(HoundModule module,
      Provider<Timeline> timelineProvider, Provider<LtsResults> ltsResultsProvider,
      Provider<LtsQueries> ltsQueriesProvider, Provider<LtsModes> ltsModesProvider) {
    this.module = module;
    this.timelineProvider = timelineProvider;
    this.ltsResultsProvider = ltsResultsProvider;
    this.ltsQueriesProvider = ltsQueriesProvider;
    this.ltsModesProvider = ltsModesProvider;
  }

  @Override
  public ConvoDirector get() {
    // Java evaluates arguments left to right, so the providers are asked in the order timeline,
    // results, queries, modes; if one throws, the later ones are not called and the module method
    // is never reached.
    return getConvoDirector(module, timelineProvider.get(), ltsResultsProvider.get(), ltsQueriesProvider.get(), ltsModesProvider.get());
  }

  public static HoundModule_GetConvoDirectorFactory create(HoundModule module,
      Provider<Timeline> timelineProvider, Provider<LtsResults> ltsResultsProvider,
      Provider<LtsQueries> ltsQueriesProvider, Provider<LtsModes> ltsModesProvider) {
    return new HoundModule_GetConvoDirectorFactory(module, timelineProvider, ltsResultsProvider, ltsQueriesProvider, ltsModesProvider);
  }

  /**
   * Lets callers that already hold all four inputs build a ConvoDirector without a factory object,
   * with the same null check on the result.
   */
  public static ConvoDirector getConvoDirector(HoundModule instance, Timeline timeline,
      LtsResults ltsResults, LtsQueries ltsQueries, LtsModes ltsModes) {
    // A null director from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getConvoDirector(timeline, ltsResults, ltsQueries, ltsModes));
  }
}
