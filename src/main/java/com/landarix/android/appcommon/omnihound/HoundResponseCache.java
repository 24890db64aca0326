/*
 * Keeps one search response as a raw JSON string in a Paper book and rebuilds it into a successful
 * HoundSearchTaskResult on demand. save and read use one fixed book and key, so each save replaces
 * the previous entry. Both methods place PerfMonitor markers around their work and log failures
 * instead of throwing them.
 */
package com.landarix.android.appcommon.omnihound;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.logging.PerfMonitor;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.HoundResponse;

import io.paperdb.Paper;

public enum HoundResponseCache {

  /**
   * The single enum constant gives one shared instance per process, and get returns it.
   */
  SINGLETON;

  public static final String HOUND_RESPONSE_BOOK = "HOUND_RESPONSE_BOOK";
  public static final String HOUND_RESPONSE_KEY = "HOUND_RESPONSE_KEY";
  private static final String LOG_TAG = HoundResponseCache.class.getSimpleName();

  private HoundResponseCache() {
    Log.d(HoundResponseCache.class.getSimpleName(), "HoundResponseCache instantiated");
  }

  public static HoundResponseCache get() {
    return SINGLETON;
  }

  /**
   * The context is only checked for null; the Paper book is chosen by name alone. A failed write
   * is logged and not rethrown, so the caller cannot tell whether the entry was stored.
   */
  public void save(Context context, String houndResponseJson) {

    if (context == null) {
      Log.e(LOG_TAG, "Cannot save to file if the context is null. Abort!");
      return;
    }

    PerfMonitor.getInstance().logMarker("HoundResponseCache save() <<");
    try {
      Paper.book(HOUND_RESPONSE_BOOK).write(HOUND_RESPONSE_KEY, houndResponseJson);
      Log.d(LOG_TAG, "Cached search response for key: " + HOUND_RESPONSE_KEY);
      PerfMonitor.getInstance().logMarker("HoundResponseCache save() >>");
    } catch (Exception e) {
      Log.e(LOG_TAG, "Exception writing search response to cache for key: " + HOUND_RESPONSE_KEY, e);
      PerfMonitor.getInstance().logMarker("HoundResponseCache save() exc >>");
    }
  }

  /**
   * Returns null when the context is null or when reading, parsing or mapping throws; otherwise
   * the result is always a success result.
   */
  public HoundSearchTaskResult read(Context context) {

    if (context == null) {
      Log.e(LOG_TAG, "Cannot save to file if the context is null. Abort!");
      return null;
    }

    PerfMonitor.getInstance().logMarker("HoundResponseCache read() <<");
    try {
      String houndResponseJson = Paper.book(HOUND_RESPONSE_BOOK).read(HOUND_RESPONSE_KEY);

      // The stored string is parsed into a tree first, then mapped to HoundResponse through the
      // same HoundMapper.
      JsonNode houndResponseJsonNode = HoundMapper.get().getObjectMapper().readTree(houndResponseJson);
      HoundResponse houndResponse = HoundMapper.get().read(houndResponseJsonNode, HoundResponse.class);
      HoundSearchTaskResult result = HoundSearchTaskResult.createSuccess(houndResponse);

      Log.d(LOG_TAG, "Loaded Cached SearchTaskResult for key: " + HOUND_RESPONSE_KEY);
      PerfMonitor.getInstance().logMarker("HoundResponseCache read() >>");
      return result;
    } catch (Exception e) {
      Log.e(LOG_TAG, "Exception reading cached response for key: " + HOUND_RESPONSE_KEY, e);
      PerfMonitor.getInstance().logMarker("HoundResponseCache read() exc >>");
      return null;
    }
  }
}
