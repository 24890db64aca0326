/*
 * A plain holder for upgrade information, nested three levels deep. The response holds a
 * FreemiumStatus, which holds an UpgradeInfo with a header title, subtitle, price, button image
 * URL and an ExternalLink. Unlike the XStream-bound responses it has no mapping annotations, and
 * every field has a setter that simply replaces it. All fields start null.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.ExternalLink;

import java.net.URL;

/**
 * Data object for Get_Upgrade_Info response from MideRio API.
 */

public class GetUpgradeInfoResponse {

    public static class FreemiumStatus {
        public static class UpgradeInfo {
            private String headerTitle;
            private String subtitle;
            private String upgradePrice;
            private URL upgradeButtonImage;
            private ExternalLink externalLink;

            public String getHeaderTitle() {
                return headerTitle;
            }
            public void setHeaderTitle(String title) {
                headerTitle = title;
            }
            public String getSubtitle() {
                return subtitle;
            }
            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }
            public String getUpgradePrice() {
                return upgradePrice;
            }
            public void setUpgradePrice(String price) {
                upgradePrice = price;
            }
            public URL getUpgradeButtonImage() {
                return upgradeButtonImage;
            }
            public void setUpgradeButtonImage(URL image) {
                upgradeButtonImage = image;
            }
            public ExternalLink getExternalLink() {
                return externalLink;
            }
            public void setExternalLink(ExternalLink link) {
                externalLink = link;
            }
            @Override
            public String toString() {
                // Leaves out the button image and link, and prints "null" for any unset text
                // field, so a fresh instance gives "Title: null, subtitle: null, price: null".
                return "Title: "+headerTitle+", subtitle: "+subtitle+", price: "+upgradePrice;
            }
        }

        private UpgradeInfo upgInfo;
        public UpgradeInfo getUpgInfo() {
            return upgInfo;
        }
        public void setUpgInfo(UpgradeInfo info) {
            upgInfo = info;
        }
    }

    private FreemiumStatus freemiumStatus;

    public FreemiumStatus getFreemiumStatus() {
        return freemiumStatus;
    }

    public void setFreemiumStatus(FreemiumStatus freemiumStatus) {
        this.freemiumStatus = freemiumStatus;
    }

    @Override
    public String toString() {
        // Prints a fixed name and nothing of the freemium status or its upgrade info.
        return "GetUpgradeInfoResponse";
    }
}
