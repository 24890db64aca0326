/*
 * Loads the walkthrough script on a background thread from one of three sources chosen by Config.
 * When a test adventure is enabled, it fetches JSON over HTTP and maps the string under its
 * response key; any failure on that path leaves the result null. Otherwise it reads the bundled
 * raw resource or calls Bloodhound, and falls back to the raw resource if either of those throws.
 */
package com.landarix.android.appcommon.help;

import android.content.Context;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.bapi.model.Walkthrough;
import com.landarix.android.vertical.common.util.JsonUtils;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class WalkthroughLoader extends AsyncTaskLoaderHelper<Walkthrough> {

    public WalkthroughLoader(Context context) {
        super(context);
    }

    @Override
    public Walkthrough loadInBackground() {
        Walkthrough walkthrough = null;
        if (Config.getInstance().isTestAdventureEnabled()) {
            try {
                final String base = Config.getInstance().getRemoteJsonEndpoint();
                final String adventureId = Config.getInstance().getTestAdventureId();
                final String b2b = "&token=YOUR_TOKEN_HERE";
                // The endpoint is joined directly with "get?id=", so it must end where that path
                // can follow; an id of 42 yields the base followed by get?id=42 and the token
                // parameter.
                URL adventureUrl = new URL(base + "get?id=" + adventureId + b2b);
                final HttpURLConnection conn = (HttpURLConnection) adventureUrl.openConnection();

                final String result = Strings.convertStreamToString(conn.getInputStream());
                conn.getInputStream().close();
                // The body is parsed twice: first as a JSON object, then its response string is
                // mapped to Walkthrough.
                final JSONObject jsonObject = new JSONObject(result);

                walkthrough = JsonUtils.getObjectMapper().readValue(
                        jsonObject.getString("response"), Walkthrough.class);
            } catch (Exception ex) {
            }
        } else {
            try {
                // getLoadInternalWalkthroughScript selects the bundled resource over the remote
                // call.
                walkthrough = Config.getInstance().getLoadInternalWalkthroughScript()
                        ? JsonUtils.getObjectMapper().readValue(
                        getContext().getResources().openRawResource(R.raw.walkthrough),
                        Walkthrough.class)
                        : Bloodhound.get().getWalkthrough();
            } catch (Exception e) {
                // revert to the local version of the walkthrough if loading from the BAPI fails
                try {
                    walkthrough = JsonUtils.getObjectMapper().readValue(
                            getContext().getResources().openRawResource(R.raw.walkthrough),
                            Walkthrough.class);
                } catch (IOException io) {
                    // Reached only if the bundled resource fails to read or map, so the loader
                    // fails with an unchecked exception instead of returning null.
                    throw new RuntimeException("This should never happen!", io);
                }
            }
        }
        return walkthrough;
    }
}
