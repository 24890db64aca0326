/*
 * Maps an information nugget to its delegate by checking its type. Entertainment nuggets are
 * handed on to EntDelegateProvider. Date-and-time, unit-conversion and web-search nuggets each get
 * their own delegate. Any other nugget yields null, and EntDelegateProvider can also return null,
 * so callers must handle a missing delegate.
 */
package com.landarix.android.vertical.information.delegate;

import androidx.fragment.app.FragmentActivity;

import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.nugget.UnitConversionNugget;
import com.landarix.core.model.nugget.WebSearchNugget;
import com.landarix.core.model.nugget.dateandtime.DateAndTimeNugget;
import com.landarix.core.model.nugget.ent.EntertainmentNugget;

public class NuggetDelegateProvider {

    public static NuggetDelegate getDelegate(int nuggetIndex, InformationNugget nugget, FragmentActivity hostActivity,
                                             VerticalCallbacks verticalCallbacks, PermissionRequester requester) {
        if (nugget instanceof EntertainmentNugget) {
            // The index, callbacks and requester are passed through unchanged; EntDelegateProvider
            // decides which of them each entertainment delegate keeps.
            return EntDelegateProvider.getDelegate(nuggetIndex, nugget, hostActivity, verticalCallbacks, requester);
        } else if (nugget instanceof DateAndTimeNugget) {
            // A FragmentActivity can be passed where an Activity parameter is expected, because it
            // is an Activity subclass.
            return new DateAndTimeNuggetDelegate(nuggetIndex, (DateAndTimeNugget) nugget, hostActivity, verticalCallbacks);
        } else if (nugget instanceof UnitConversionNugget) {
            return new UnitConversionNuggetDelegate();
        } else if (nugget instanceof WebSearchNugget) {
            return new WebSearchNuggetDelegate();
        }

        return null;
    }

    /**
     * Handed to delegates that must ask the host for a permission; the movie delegate forwards it
     * to its view holder.
     */
    public interface PermissionRequester {

        void request(Permission permission);

    }
}
