/*
 * Wraps one BingWebPage as a conversation response model. The constructor sets the page, and the
 * setter or the public field can replace it later.
 */
package com.landarix.core.two.web;

import com.landarix.core.model.web.BingWebPage;
import com.landarix.core.two.ConvoResponseModel;

public class WebResultModel implements ConvoResponseModel {
    public BingWebPage bingWebPage;

    public WebResultModel(BingWebPage bingWebPage) {
        this.bingWebPage = bingWebPage;
    }

    public BingWebPage getBingWebPage() {
        return bingWebPage;
    }

    public void setBingWebPage(BingWebPage bingWebPage) {
        this.bingWebPage = bingWebPage;
    }
}
