/*
 * Chooses the delegate class that will drive a map nugget in the information list, based on the
 * nugget's runtime type. Directions nuggets get a DirectionsMapNuggetDelegate; every other nugget
 * is cast to LocationListMapNugget and given a LocationListMapNuggetDelegate.
 */
package com.landarix.android.vertical.information.delegate;

import androidx.fragment.app.FragmentActivity;

import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.information.delegate.map.DirectionsMapNuggetDelegate;
import com.landarix.android.vertical.information.delegate.map.LocationListMapNuggetDelegate;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.nugget.map.DirectionsMapNugget;
import com.landarix.core.model.nugget.map.LocationListMapNugget;

public class MapDelegateProvider {

    public static NuggetDelegate getDelegate(
            int nuggetIndex,
            InformationNugget nugget,
            FragmentActivity activity,
            VerticalCallbacks verticalCallbacks,
            NuggetDelegateProvider.PermissionRequester permissionRequester
    ) {

        if (nugget instanceof DirectionsMapNugget) {
            return new DirectionsMapNuggetDelegate(nuggetIndex, (DirectionsMapNugget) nugget, activity, verticalCallbacks, permissionRequester);
        } else {
            // Callers must pass only these two map nugget types; any other type fails this cast
            // with a ClassCastException.
            return new LocationListMapNuggetDelegate(nuggetIndex, (LocationListMapNugget) nugget, activity, verticalCallbacks, permissionRequester);
        }
    }
}
