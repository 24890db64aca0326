/*
 * Fetches the slim movie model for a result identity and, as a side effect, warms the binding
 * cache with the full movies model. getSlimModel picks the lookup by identity type: it reads the
 * result's "NativeData" extra for command identities and goes through NuggetUtil for nugget
 * identities. A background load starts only when a slim model is found, the result is non-null and
 * the cache held no SlimMovies entry at entry. In that case tryPreemptiveCaching starts a
 * low-priority thread that loads the full MoviesModel the same way and inserts it into
 * BindingCache, so the insert may finish after getSlimModel returns.
 */
package com.landarix.android.domain.entertainment.movies

import android.util.Log
import com.landarix.android.two.resolver.BindingCache
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.ConvoResponseModel
import com.landarix.core.two.entertain.MoviesModel
import com.landarix.core.two.entertain.SlimMovies

class MovieModelProvider {
    companion object {
        private val LOG_TAG = MovieModelProvider::class.java.simpleName

        fun <T : ResultIdentity> getSlimModel(
            result: HoundCommandResult?, identity: T
        ): SlimMovies? {
            // This is read before the lookup, so the caching decision below reflects the cache
            // state on entry.
            val isCached = BindingCache.get().contains(identity, SlimMovies::class.java)
            var model: ConvoResponseModel? = null
            if (identity is CommandIdentity) {
                // With a null result a command identity yields null, while a nugget identity is
                // still passed to NuggetUtil with the null result.
                if (result != null) {
                    model = result.getCachedExtra(
                        "NativeData",
                        identity,
                        SlimMovies::class.java
                    ) as SlimMovies?
                }
            } else if (identity is NuggetIdentity) {
                model = NuggetUtil.getCachedModel(result, identity, SlimMovies::class.java)
            } else {
                // Other identity types are only logged and yield a null model.
                Log.e(
                    LOG_TAG,
                    "Unexpected Identity type: " + identity.javaClass
                )
            }
            if (result != null && !isCached) {
                tryPreemptiveCaching(result, identity, model as SlimMovies?)
            }
            return model as SlimMovies?
        }

        // Once the slim model is available, loads the full movies model into the binding cache
        private fun <T : ResultIdentity?> tryPreemptiveCaching(
            result: HoundCommandResult,
            identity: T,
            model: SlimMovies?
        ) {
            // When no slim model was found, no full model is loaded and no thread starts.
            if (model == null) {
                return
            }
            if (identity is CommandIdentity) {
                cacheMoviesModel(result, identity as CommandIdentity)
            } else if (identity is NuggetIdentity) {
                cacheMoviesModel(result, identity as NuggetIdentity)
            } else {
                Log.e(
                    LOG_TAG,
                    "Unexpected Identity type: " + identity!!.javaClass
                )
            }
        }

        private fun cacheMoviesModel(
            result: HoundCommandResult, identity: CommandIdentity
        ) {
            val cache = BindingCache.get()
            // Each call starts a new thread. The cache reference is taken on the calling thread,
            // and the insert runs on the new thread with whatever getCachedExtra returned, null
            // included.
            val thread = Thread {
                val movies = result.getCachedExtra(
                    "NativeData",
                    identity,
                    MoviesModel::class.java
                )
                cache.insert(
                    identity,
                    movies as MoviesModel?,
                    MoviesModel::class.java
                )
            }
            thread.priority = Thread.MIN_PRIORITY
            thread.start()
        }

        private fun cacheMoviesModel(
            result: HoundCommandResult,
            identity: NuggetIdentity
        ) {
            val cache = BindingCache.get()
            val thread = Thread {
                val movies =
                    NuggetUtil.getCachedModel(result, identity, MoviesModel::class.java)
                cache.insert(identity, movies, MoviesModel::class.java)
            }
            thread.priority = Thread.MIN_PRIORITY
            thread.start()
        }
    }
}
