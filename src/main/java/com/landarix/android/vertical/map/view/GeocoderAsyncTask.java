/*
 * Reverse-geocodes one latitude/longitude pair off the main thread into a single-line street
 * address and passes it to an optional listener on the main thread. The result is null when no
 * Geocoder is present, when no address matches, or when the lookup throws; a thrown error is only
 * logged.
 */
package com.landarix.android.vertical.map.view;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Pair;

import com.landarix.android.appcommon.location.PlaceUtil;
import com.landarix.android.vertical.map.Logging;

import java.util.List;

class GeocoderAsyncTask extends AsyncTask<Pair<Double, Double>, Void, String> {
    private static final String LOG_TAG = Logging.makeLogTag(GeocoderAsyncTask.class);
    private static final boolean LOG_DEBUG = false;
    private final Context context;
    private OnCompleteListener listener;

    public GeocoderAsyncTask(final Context context) {
        // Keeping the application context means a running task holds no reference to the caller's
        // activity.
        this.context = context.getApplicationContext();
    }
    
    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.listener = onCompleteListener;
    }

    @Override
    protected String doInBackground(Pair<Double, Double>... params) {
        String streetAddress = null;
        final boolean geocoderPresent = Geocoder.isPresent();
        if (geocoderPresent) {
            try {
                final Geocoder geo = new Geocoder(context);
                // Only the first pair is read: first is latitude, second is longitude.
                final Pair<Double, Double> coord = params[0];
                // At most one result is requested, and only the first address is formatted.
                final List<Address> addresses = geo.getFromLocation(coord.first, coord.second, 1);
                if (addresses != null && addresses.size() > 0) {
                    final Address address = addresses.get(0);
                    streetAddress = PlaceUtil.getSingleLineAddress(address);
                }
            } catch (final Exception e) {
                Log.w(LOG_TAG, "Error Geocoding", e);
            }
        }
        return streetAddress;
    }

    @Override
    protected void onPostExecute(String result) {
        // The listener is optional; with none set, the result is dropped.
        if (listener != null)
            listener.onComplete(result);
    }
    
    public interface OnCompleteListener {
        void onComplete(String result);
    }
}
