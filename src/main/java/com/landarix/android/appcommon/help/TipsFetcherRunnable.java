/*
 * Fetches tips and hands them to the shared TipsStore, then posts a NewTipsToShow event on the
 * EventBus if the store reports new tips. A Config flag picks the source. One source is a fixed
 * HTTP endpoint whose JSON body's "response" string is parsed into a TipsResponse. The other is
 * the Bloodhound home-feed call. JSON and Retrofit failures are wrapped as IOException, so run()
 * handles one failure type and only logs it.
 */
package com.landarix.android.appcommon.help;

import android.content.Context;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.bapi.model.TipsResponse;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.miderio.java.utils.Strings;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;

public class TipsFetcherRunnable implements Runnable {
  private static final boolean LOG_DEBUG = false;
  private static final String LOG_TAG = Logging.makeLogTag(TipsFetcherRunnable.class);

  private final Context context;

  public TipsFetcherRunnable(Context ctx) {
    // Keeps the application context, not the caller's, so a runnable queued on a worker thread
    // does not hold a shorter-lived context.
    this.context = ctx.getApplicationContext();
  }

  private TipsResponse getTipsResponse() throws IOException {
    TipsResponse resp;
    if (Config.getInstance().useTipsCustomEndpoint()) {
      try {
        URL url = new URL("https://tips.example:9999/api/get?" +
          "id=354&" +
          "token=YOUR_API_TOKEN");
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        String json = Strings.convertStreamToString(conn.getInputStream());
        conn.getInputStream().close();
        JSONObject jsonObject = new JSONObject(json);
        resp = JsonParserUtil.getObjectMapper().readValue(jsonObject.getString("response"), TipsResponse.class);
      } catch (JSONException ex) {
        throw new IOException(ex);
      }
    } else {
      try {
        resp = Bloodhound.get().getHomeFeed().execute().body();
      } catch (RetrofitError error) {
        throw new IOException(error);
      }
    }
    return resp;
  }

  @Override
  public void run() {

    try {
      TipsStore store = TipsStore.get(context);
      // A last-updated value of zero means the store has not ingested anything yet, so whatever
      // response it already holds is ingested before the fresh one.
      if (0 == store.getLastUpdated()) {
        TipsResponse oldResponse = store.getTipsResponse();
        store.ingest(oldResponse);
      }

      // Any IOException here skips both the ingest and the event, so the store keeps its earlier
      // contents.
      TipsResponse newResponse = getTipsResponse();
      store.ingest(newResponse);

      if (store.newTipsAvailable()) {
        EventBus.post(new NewTipsToShow());
      }

    } catch (IOException ex) {
      Log.w(LOG_TAG, "Error fetching tips", ex);
    }
  }


  /**
   * Empty event type posted when new tips are available; it carries no data.
   */
  public static class NewTipsToShow {}
}
