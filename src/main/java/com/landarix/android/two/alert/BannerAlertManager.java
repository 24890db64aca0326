package com.landarix.android.two.alert;

import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.alert.banner.BannerAlert;

/**
 * Tracks at most one shown banner and the container it was shown in; a new show replaces the
 * previous pair.
 */
public class BannerAlertManager {

    private static final String LOG_TAG = BannerAlertManager.class.getSimpleName();

    /**
     * Fetches graph singleton instance.
     *
     * @return A BannerAlertManager instance
     */
    public static BannerAlertManager get() {
        return HoundApplication.getGraph2().getBannerAlertProvider();
    }

    private Pair<ViewGroup, BannerAlert> bannerContainerAlertPair;

    /**
     * Informs the BannerAlertManager that a BannerAlert has been displayed on given container
     *
     * @param container The ViewGroup containing the BannerAlert
     * @param bannerAlert The BannerAlert displayed
     */
    public void informShown(ViewGroup container, BannerAlert bannerAlert) {
        this.bannerContainerAlertPair = Pair.create(container, bannerAlert);
    }

    /**
     * Informs the BannerAlertManager that a BannerAlert has been dismissed
     */
    public void informDismissed() {
        // Clears regardless of which banner reports dismissal.
        this.bannerContainerAlertPair = null;
    }

    public BannerAlert getAlert(ViewGroup container) {
        // Matches by container identity, not equality, so a different container always gets null.
        return bannerContainerAlertPair != null
                && bannerContainerAlertPair.first == container
                ? bannerContainerAlertPair.second
                : null;
    }
}
