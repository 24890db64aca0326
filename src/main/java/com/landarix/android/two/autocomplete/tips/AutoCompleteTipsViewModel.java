/*
 * Turns each autocomplete query into a list of tips and a state, publishing both through LiveData.
 * updateSearchQuery answers from a small cache when it can. Otherwise it schedules a delayed fetch
 * on a background thread, cancelling any fetch still waiting. The fetch calls AutoCompleteApi
 * synchronously, caches the result and posts it unless the state has become Closed.
 */
package com.landarix.android.two.autocomplete.tips;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.landarix.android.appcommon.search.autocomplete.api.AutoCompleteApi;
import com.landarix.android.two.autocomplete.AutoCompleteViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AutoCompleteTipsViewModel extends AutoCompleteViewModel {

    private final static String LOG_TAG = AutoCompleteTipsViewModel.class.getSimpleName();

    // This delay is used to postpone fetching the AutoComplete tips. This is done to avoid fetching
    // tips for every keystroke that the user enters.
    private static final int FETCH_TIPS_DELAY_MS = 250;

    /**
     * sizeOf is not overridden, so LruCache counts entries and keeps at most 25 queries. Empty
     * results are cached too, including those from failed fetches.
     */
    private LruCache<String, List<String>> autoCompleteTipsLruCache = new LruCache<>(25);
    private Runnable autoCompleteTipsFetchRunnable;

    private MutableLiveData autoCompleteLd = new MutableLiveData();

    private Handler mHandler;
    // The HandlerThread provides the Looper that mHandler uses, so the tips are fetched
    // off the UI thread.
    private HandlerThread mHandlerThread;

    public AutoCompleteTipsViewModel() {
        // LiveData.setValue must run on the main thread, so this view model has to be created
        // there.
        autoCompleteLd.setValue(new ArrayList<>());
        mHandlerThread = new HandlerThread("HandlerThread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mHandler.removeCallbacksAndMessages(null);
        mHandlerThread.quit();
    }

    public void updateSearchQuery(String query) {
        if (getAutoCompleteStateLd().getValue() == AutoCompleteState.Closed) {
            // Don't fetch new tips once auto-complete has been closed.
            return;
        }
        // An empty query clears the list at once but does not return. It falls through and still
        // schedules a fetch, which yields an empty list without calling the API and sets
        // ActiveEmpty again.
        if (TextUtils.isEmpty(query)) {
            setCurrentState(AutoCompleteState.ActiveEmpty);
            autoCompleteLd.setValue(new ArrayList<>());
        } else {
            List<String> tips = autoCompleteTipsLruCache.get(query);
            if (tips != null) {
                if (tips.size() > 0) {
                    setCurrentState(AutoCompleteState.Active);
                } else {
                    setCurrentState(AutoCompleteState.ActiveEmpty);
                }
                autoCompleteLd.postValue(tips);
                // A cache hit also cancels the waiting fetch, so a fetch scheduled for an earlier
                // query cannot later replace these tips.
                mHandler.removeCallbacks(autoCompleteTipsFetchRunnable);
                return;
            }
        }

        // Removing before posting keeps at most one fetch pending. Typing p, pi and piz less than
        // 250 ms apart runs a single request, for piz.
        mHandler.removeCallbacks(autoCompleteTipsFetchRunnable);

        autoCompleteTipsFetchRunnable = new AutoCompleteRunnable(query);

        mHandler.postDelayed(autoCompleteTipsFetchRunnable, FETCH_TIPS_DELAY_MS);
    }

    public LiveData getAutoCompleteLd() {
        return autoCompleteLd;
    }

    private class AutoCompleteRunnable implements Runnable {
        private final String query;

        AutoCompleteRunnable(String query) {
            this.query = query;
        }

        @Override
        public void run() {
            List<String> tips = getSuggestions(query);

            if (!TextUtils.isEmpty(query)) {
                autoCompleteTipsLruCache.put(query, tips);
            }

            // The result is already cached at this point, so a later updateSearchQuery for the
            // same text, made while the state is not Closed, is served from the cache.
            if (getCurrentState() == AutoCompleteState.Closed) {
                // User has already closed. Don't post updates.
                return;
            }
            autoCompleteLd.postValue(tips);
            setCurrentState(tips.isEmpty() ? AutoCompleteState.ActiveEmpty : AutoCompleteState.Active);
        }

        private List<String> getSuggestions(String query) {
            List<String> tips = new ArrayList<>();
            if (TextUtils.isEmpty(query)) {
                return tips;
            }
            try {
                // execute() blocks this background thread until the response arrives. A null body,
                // as Retrofit returns for an unsuccessful response, leaves the list empty.
                List<String> autoCompleteTips = AutoCompleteApi.get().getSuggestions(query).execute().body();
                if (autoCompleteTips != null && !autoCompleteTips.isEmpty()) {
                    tips.addAll(autoCompleteTips);
                }
            } catch (IOException ex) {
                Log.w(LOG_TAG, "getSuggestions: failed to fetch query suggestions.", ex);
                ex.printStackTrace();
            }
            return tips;
        }
    }
}
