/*
 * Builds the request info attached to each voice search. It combines platform defaults, a user id,
 * the last known position and, when one is available, its address, plus a fresh request id and a
 * session id fixed for the life of the factory. isLocationEnabled gates getLocation, and create
 * calls getLocation for both the raw coordinates and the address lookup.
 */
package com.landarix.android.fd;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.landarix.android.sdk.util.Exposed;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.android.sdk.util.RequestDeviceInfo;
import com.landarix.android.sdk.util.UserIdFactory;
import com.landarix.core.model.sdk.HoundRequestInfo;

import java.util.UUID;

@Exposed
public class DefaultRequestInfoFactory implements Houndify.RequestInfoFactory {

    /**
     * Generated once per instance, so every request built by one factory shares it, while
     * requestId changes with each call.
     */
    public final String sessionId = UUID.randomUUID().toString();
    public final Context context;

    @Exposed
    public DefaultRequestInfoFactory(final Context appContext) {
        context = appContext;
    }

    @Override
    public HoundRequestInfo create() {
        return create(null);
    }

    /**
     * Returns true here. A subclass can override it to keep position data out of requests, because
     * getLocation checks it first.
     */
    @Exposed
    public boolean isLocationEnabled() {
        return true;
    }
    
    /**
     * Returns null when location is disabled, when the device lacks location hardware, or when
     * fine location permission is not granted. Otherwise it returns the passive provider's last
     * known fix, which may itself be null.
     */
    @Exposed
    public Location getLocation() {
        if (!isLocationEnabled()) return null;
        final PackageManager pm = context.getPackageManager();
        final boolean locationCapability = 
                pm.hasSystemFeature(PackageManager.FEATURE_LOCATION);
        final boolean locationPermission = 
            pm.checkPermission(android.Manifest.permission.ACCESS_FINE_LOCATION, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (locationCapability && locationPermission) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        }
        return null;
    }

    @Override
    @Exposed
    public HoundRequestInfo create(final RequestDeviceInfo additionalDeviceInfo) {
        final HoundRequestInfo requestInfo =
            HoundRequestInfoFactory.getDefault(context, additionalDeviceInfo);
        requestInfo.setUserId(UserIdFactory.get(context));

        // basic (raw) position info
        final Location location = getLocation();
        // Coordinates and accuracy are set only when a fix exists; Location reports accuracy in
        // meters.
        if (location != null) {
            requestInfo.setLatitude(location.getLatitude());
            requestInfo.setLongitude(location.getLongitude());
            requestInfo.setPositionHorizontalAccuracy((double) location.getAccuracy());
        }
        
        // if available, also provide the address of the current position
        Address address = null;
        final Location addressLocation = getLocation();
        if (addressLocation != null) {
            GeocoderService.getInstance(context)
                .requestAddress(addressLocation.getLatitude(), addressLocation.getLongitude());
            address = GeocoderService.getInstance(context).getLastAddress(addressLocation);
        }
        // When no address is returned, the request carries coordinates without street, state, city
        // or country.
        if (address != null) {
            requestInfo.setStreet(address.getThoroughfare());
            requestInfo.setState(address.getAdminArea());
            requestInfo.setCity(address.getLocality());
            requestInfo.setCountry(address.getCountryCode());
        }

        // A new random UUID is made on each call to identify this request, unlike the shared
        // session id.
        final String requestId = UUID.randomUUID().toString();
        requestInfo.setRequestId(requestId);
        requestInfo.setSessionId(sessionId);

        return requestInfo;
    }

}
