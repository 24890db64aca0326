package com.landarix.android.two.suggestions.session.async

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.suggestions.session.model.HintsModel
import java.lang.ref.WeakReference

/**
 *
 * This class coordinates fetching new session hints from bloodhound.
 */
class FetchNewSessionHintsFromBh(listener: Listener) {
    /**
     * Held weakly so a pending network call does not keep the listener, such as a screen, alive
     * after it is gone.
     */
    private val listenerWeakRef: WeakReference<Listener>

    interface Listener {
        /**
         * Called after the new session hints are loaded from Bloodhound.
         * Note: it is only called after new hints have been fetched from
         * bloodhound.
         *
         * @param bhCallUrl the url used to load the hints
         * @param hintsModel the hints that have been loaded
         */

        fun onLoadedFromWeb(bhCallUrl: String, hintsModel: HintsModel)
    }

    /**
     * Constructor taking a required listener argument.
     * This listener will be used in attempt to notify the receiver when
     * then new Session Hints have been fetched.
     * Note it only does that when we fetch new hints from Bloodhound.
     * <p>
     * Note: for simplicity, only one listener is supported.
     * The listener is held through a weak reference.
     *
     * @param listener the listener to use
     */
    init {
        listenerWeakRef = WeakReference(listener)
    }

    /**
     * Make the network call on a background thread to retrieve new version of hints.
     *
     * The call returns immediately and listeners will be notified by the background thread.
     * Note that success for this operation isn't simply based on whether this method returns
     * or not. Instead it's when one of the listeners is called back.
     *
     *
     * In the important case that we receive content, the listener receives
     * a `#onLoadedFromWeb(String,HintsModel...)` on the main thread.
     */
    fun execute() {
        // Sends the last update time so the server can return nothing when hints have not changed
        // since then.
        val hintsLastUpdated = HoundApplication.getGraph().config.newSessionHintsLastUpdated
        val newSessionHintsFetcher = NewSessionHintsFetcher(hintsLastUpdated)
        // Every fetch goes to the network rather than reusing an earlier result.
        newSessionHintsFetcher.fetch(listener = { hintsModel, _ ->
            handleFetchedNewSessionHints(newSessionHintsFetcher.bhCallUrl, hintsModel)
        })
    }

    /**
     * @param hintsModel - the fetched hints from BH
     */
    private fun handleFetchedNewSessionHints(bhCallUrl: String?, hintsModel: HintsModel?) {
        // The URL may be null when no call was built; an empty string keeps logging and the
        // callback non-null.
        val bhCallUrlSafe = bhCallUrl ?: ""
        if (hintsModel == null) {
            Log.i(
                LOG_TAG, "Null response, did not retrieve any new session hints from: "
                        + bhCallUrlSafe
                        + ". This may be because there are no updated hints since last time they were fetched."
            )
            // A null model means no callback at all, so listeners only hear about actual new
            // content.
            return
        }
        val hPost = Handler(Looper.getMainLooper())
        // The fetch callback may run off the main thread; posting to the main looper lets the
        // listener touch views.
        hPost.post {
            // Read inside the posted block, so a listener collected after the fetch is skipped
            // silently.
            val listener = listenerWeakRef.get()
            listener?.onLoadedFromWeb(bhCallUrlSafe, hintsModel)
        }
    }

    companion object {
        private val LOG_TAG = FetchNewSessionHintsFromBh::class.java.simpleName
    }
}
