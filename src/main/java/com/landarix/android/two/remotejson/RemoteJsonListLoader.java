/*
 * Fetches the remote JSON lists on a background loader thread: builds a getAll request URL from
 * the configured endpoint and an encoded token, reads the whole response into a string, parses it
 * as a JSONObject and converts it with RemoteJsonList.parseJson. Any URL, network or JSON error is
 * logged and yields null instead of a result.
 */
package com.landarix.android.two.remotejson;

import android.content.Context;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;

import com.landarix.android.two.remotejson.RemoteJsonList;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteJsonListLoader extends AsyncTaskLoaderHelper<RemoteJsonList> {

	public static final String API_TOKEN = "YOUR_API_TOKEN";
	private static final String LOG_TAG = "ListLoader";

	public RemoteJsonListLoader(Context context) {
		super(context);
	}

	@Override
	public RemoteJsonList loadInBackground() {

		try {
			// The token is URL-encoded as UTF-8 before it enters the query string, and
			// URLEncoder's UnsupportedEncodingException is an IOException, so the IOException
			// branch covers it; the endpoint is concatenated as is, so it must already end where
			// getAll can follow, such as with a slash.
			String listsFetchUrlString = Config.get().getRemoteJsonEndpoint() + "getAll?token=" + URLEncoder.encode(API_TOKEN, "UTF-8");

			Log.d(LOG_TAG, "Requesting from " + listsFetchUrlString);
			URL listsFetchUrl = new URL(listsFetchUrlString);
			HttpURLConnection connection = (HttpURLConnection) listsFetchUrl.openConnection();
			String responseString = Strings.convertStreamToString(connection.getInputStream());
			connection.getInputStream().close();

			JSONObject obj = new JSONObject(responseString);


			return RemoteJsonList.parseJson(obj);
		} catch (MalformedURLException e) {
			Log.e(LOG_TAG, "MalformedURLException", e);
			return null;
		} catch (IOException e) {
			Log.e(LOG_TAG, "IO Exception", e);
			return null;
		} catch (JSONException e) {
			Log.e(LOG_TAG, "Error in the JSON", e);
			return null;
		}
	}
}
