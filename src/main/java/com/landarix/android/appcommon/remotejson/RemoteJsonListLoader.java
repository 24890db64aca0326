/*
 * Background loader that fetches the full remote JSON listing from the configured endpoint and
 * parses it into a RemoteJsonList. loadInBackground builds the request URL, reads the whole
 * response body into one string and hands the parsed object to RemoteJsonList.parseJson. Any URL,
 * I/O or JSON failure is logged and returned as null, so callers must treat a null result as a
 * failed load.
 */
package com.landarix.android.appcommon.remotejson;

import android.content.Context;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.util.Util;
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

    private static final String LOG_TAG = "ListLoader";

    public static final String API_TOKEN = "YOUR_API_TOKEN";

    public RemoteJsonListLoader(Context context) {
        super(context);
    }

    @Override
    public RemoteJsonList loadInBackground() {
        try {
            // The endpoint is used verbatim as a prefix, so it must already end with the path
            // separator for "getAll" to form the request path; only the token is URL-encoded.
            String urlStr = Config.get().getRemoteJsonEndpoint()+"getAll?token="+URLEncoder.encode(API_TOKEN, "UTF-8");
            Log.d(LOG_TAG, "Requesting from "+Config.get().getRemoteJsonEndpoint());
            URL url = new URL(urlStr);
            HttpURLConnection httpUrlConnection = Util.openUnsecureHttpURLConection(url);
            String jsonStr = Strings.convertStreamToString(httpUrlConnection.getInputStream());
            httpUrlConnection.getInputStream().close();
            JSONObject jsonObject = new JSONObject(jsonStr);
            return RemoteJsonList.parseJson(jsonObject);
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
