/*
 * Static lookups for entertainment models (full and slim movies, theaters, TV shows, people and TV
 * providers) cached on a HoundCommandResult. Command identities read the "NativeData" extra from
 * the result, or go through HoundifyMapper for providers. Nugget identities go through NuggetUtil.
 * Any other identity type is logged and gives null. Overloads that take a CommandResolver.Spec or
 * a HoundifyResult only unwrap it to a HoundCommandResult. getSlimModel also starts a low-priority
 * background thread that reads the full MoviesModel and inserts it into the shared BindingCache.
 */
package com.landarix.android.two.viewholder.entertain;

import android.util.Log;

import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.core.model.ent.TvShow;
import com.landarix.core.two.entertain.MoviesModel;
import com.landarix.core.two.entertain.ProvidersModel;
import com.landarix.core.two.entertain.ShowPeople;
import com.landarix.core.two.entertain.ShowTheaters;
import com.landarix.core.two.entertain.SlimMovies;
import com.landarix.core.two.entertain.TvShowsModel;

public class EntModelProvider {
    private static final String LOG_TAG = EntModelProvider.class.getSimpleName();
    private static final boolean LOG_DEBUG = false;

    /**
     * The lookup is chosen by the identity's runtime type. The identity must be non-null: a null
     * fails both instanceof checks and reaches the else branch, where identity.getClass() throws
     * NullPointerException.
     */
    public static <T extends ResultIdentity> MoviesModel getFullModel(HoundCommandResult result,
            final T identity) {
        final long time1 = System.currentTimeMillis();

        MoviesModel model = null;

        if (identity instanceof CommandIdentity) {
            model = result.getCachedExtra("NativeData", identity, MoviesModel.class);
        } else if (identity instanceof NuggetIdentity) {
            model = NuggetUtil.INSTANCE.<MoviesModel>getCachedModel(
                result,
                (NuggetIdentity) identity,
                MoviesModel.class
            );
        } else {
            Log.e(LOG_TAG, "Unexpected Identity type: " + identity.getClass().toString());
        }

        return model;
    }

    public static <T extends ResultIdentity> SlimMovies getSlimModel(HoundCommandResult result,
            final T identity) {
        final long time1 = System.currentTimeMillis();

        final BindingCache bindingCache = BindingCache.get();
        // Checked before the lookup, against a SlimMovies entry for this identity. Only when no
        // such entry exists is the background caching of the full model started below.
        final boolean isBound = bindingCache.contains(identity, SlimMovies.class);

        SlimMovies model = null;

        if (identity instanceof CommandIdentity) {
            model = result.getCachedExtra("NativeData", identity, SlimMovies.class);
        } else if (identity instanceof NuggetIdentity) {
            model = NuggetUtil.INSTANCE.<SlimMovies>getCachedModel(
                result,
                (NuggetIdentity) identity,
                SlimMovies.class
            );
        } else {
            Log.e(LOG_TAG, "Unexpected Identity type: " + identity.getClass().toString());
        }

        if (!isBound) {
            //tryPreemptiveCaching tries to put a full movies model in the binding cache.
            tryPreemptiveCaching(result, identity, model);
        }

        return model;
    }

    /**
     * Unwraps the spec's terrier result. If that result is null, the overload below returns null.
     */
    public static ShowTheaters getTheatersModel(CommandResolver.Spec spec, CommandIdentity identity) {
        return getTheatersModel(spec.getTerrierResult(), identity);
    }

    public static ShowTheaters getTheatersModel(HoundCommandResult result, CommandIdentity identity) {
        if (result == null) {
            return null;
        }

        return result.getCachedExtra("NativeData", identity, ShowTheaters.class);
    }

    /**
     * result.getResult(identity) picks the command result for this identity. A null from it
     * reaches the null check in getTvShowsModel, but a null result argument itself would throw
     * here.
     */
    public static TvShow getTvShowModel(HoundifyResult result, CommandIdentity identity) {
        return getTvShowModel(result.getResult(identity), identity);
    }

    /**
     * Defaults to the first requested show, index 0.
     */
    public static TvShow getTvShowModel(HoundCommandResult result, CommandIdentity identity) {
        return getTvShowModel(result, identity, 0);
    }

    public static TvShow getTvShowModel(HoundifyResult result, CommandIdentity identity,
            int index) {
        return getTvShowModel(result.getResult(identity), identity, index);
    }

    /**
     * Returns null when no TvShowsModel is cached or its requested-shows list is null or empty.
     * Otherwise index must be below the list size, because List.get throws
     * IndexOutOfBoundsException past it. Example: with two requested shows, index 1 gives the
     * second show's TvShow and index 2 throws.
     */
    public static TvShow getTvShowModel(HoundCommandResult result, CommandIdentity identity,
            int index) {
        final TvShowsModel model = getTvShowsModel(result, identity);
        if (model == null) {
            return null;
        }

        if (model.getRequestedTvShows() == null
                || model.getRequestedTvShows().isEmpty()) {
            return null;
        }

        return model.getRequestedTvShows().get(index).getTvShow();
    }

    public static TvShowsModel getTvShowsModel(HoundifyResult result, CommandIdentity identity) {
        return getTvShowsModel(result.getResult(identity), identity);
    }

    public static TvShowsModel getTvShowsModel(HoundCommandResult result, CommandIdentity identity) {
        if (result == null) {
            return null;
        }

        return result.getCachedExtra("NativeData", identity, TvShowsModel.class);
    }

    public static ShowPeople getPeopleModel(CommandResolver.Spec spec, CommandIdentity identity) {
        return getPeopleModel(spec.getTerrierResult(), identity);
    }

    public static ShowPeople getPeopleModel(HoundCommandResult result, CommandIdentity identity) {
        if (result == null) {
            return null;
        }

        return result.getCachedExtra("NativeData", identity, ShowPeople.class);
    }

    /**
     * Unlike the other command lookups, this one reads through HoundifyMapper.readCached rather
     * than getCachedExtra, and it has no null check on commandResult.
     */
    public static <T extends ResultIdentity> ProvidersModel getTvProviders(
            final HoundCommandResult commandResult,
            final T identity
    ) {
        ProvidersModel model = null;

        if (identity instanceof CommandIdentity) {
            model = HoundifyMapper.get().readCached(commandResult, identity, ProvidersModel.class);
        } else if (identity instanceof NuggetIdentity) {
            model = NuggetUtil.INSTANCE.<ProvidersModel>getCachedModel(commandResult,
                                                                       (NuggetIdentity) identity,
                                                                       ProvidersModel.class
            );
        } else {
            Log.e(LOG_TAG, "Unexpected Identity type: " + identity.getClass());
        }

        return model;
    }

    public static <T extends ResultIdentity> ProvidersModel getTvProviders(
            final CommandResolver.Spec spec, final T identity
    ) {
        return getTvProviders(spec.getTerrierResult(), identity);
    }


    /**
     * Runs only when a slim model was found, so a failed slim lookup never starts a thread. It
     * then dispatches to the cacheMoviesModel overload that matches the identity's runtime type.
     */
    private static <T extends ResultIdentity> void tryPreemptiveCaching(
            HoundCommandResult result, final T identity,
            SlimMovies model
    ) {

        if (model == null) {
            return;
        }

        if (identity instanceof CommandIdentity) {
            cacheMoviesModel(result, (CommandIdentity) identity);
        } else if (identity instanceof NuggetIdentity) {
            cacheMoviesModel(result, (NuggetIdentity) identity);
        } else {
            Log.e(LOG_TAG, "Unexpected Identity type: " + identity.getClass().toString());
        }
    }

    private static void cacheMoviesModel(final HoundCommandResult result,
            final CommandIdentity identity) {

        // The exact class must match, so instances of CommandIdentity subclasses return here and
        // get no background caching.
        if (identity.getClass() != CommandIdentity.class) {
            return;
        }

        final BindingCache bindingCache = BindingCache.get();

        // The full model is read on a separate minimum-priority thread, so getSlimModel returns
        // the slim model without waiting. The thread uses the BindingCache instance fetched on the
        // calling thread and passes whatever getCachedExtra returns, null included, to insert.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final long time1 = System.currentTimeMillis();
                final MoviesModel model = result.getCachedExtra("NativeData", identity,  MoviesModel.class);
                bindingCache.insert(identity, model, MoviesModel.class);
            }
        });

        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    private static void cacheMoviesModel(final HoundCommandResult result,
            final NuggetIdentity identity) {

        // The exact class must match, so instances of NuggetIdentity subclasses return here and
        // get no background caching.
        if (identity.getClass() != NuggetIdentity.class) {
            return;
        }

        final BindingCache bindingCache = BindingCache.get();

        // Same background pattern as the command overload, except the full model comes from
        // NuggetUtil's cache.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                MoviesModel model = null;
                final long time1 = System.currentTimeMillis();
                model = NuggetUtil.INSTANCE.<MoviesModel>getCachedModel(result, identity, MoviesModel.class);
                bindingCache.insert(identity, model, MoviesModel.class);
            }
        });

        thread.setPriority(Thread.MIN_PRIORITY);

        thread.start();
    }
}
