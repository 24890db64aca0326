// Stand-in for the Localytics androidx SDK's InAppConfiguration, which no registry serves. Only the
// setters the project calls are here; they hold the dismiss-button settings for the message.
package com.localytics.androidx;

import android.content.res.Resources;
import android.view.View;

public class InAppConfiguration {

    private int dismissButtonVisibility = View.VISIBLE;
    private Resources dismissButtonImageResources;
    private int dismissButtonImageId;
    private Localytics.InAppMessageDismissButtonLocation dismissButtonLocation;

    InAppConfiguration() {
    }

    public void setDismissButtonVisibility(int visibility) {
        dismissButtonVisibility = visibility;
    }

    public void setDismissButtonImage(Resources resources, int id) {
        dismissButtonImageResources = resources;
        dismissButtonImageId = id;
    }

    public void setDismissButtonLocation(Localytics.InAppMessageDismissButtonLocation location) {
        dismissButtonLocation = location;
    }
}
