/*
 * Conversation response that carries a single HtmlData, set through make or setHtmlData and read
 * back by getHtmlData.
 */
package com.landarix.core.two;

import com.landarix.core.model.sdk.html.HtmlData;

public class HtmlDataModel implements ConvoResponseModel {
    public HtmlData htmlData;

    /**
     * Static factory that stores the given data as is, null included.
     */
    public static HtmlDataModel make(HtmlData htmlData) {
        HtmlDataModel model = new HtmlDataModel();
        model.htmlData = htmlData;
        return model;
    }

    public HtmlData getHtmlData() {
        return htmlData;
    }

    public void setHtmlData(HtmlData htmlData) {
        this.htmlData = htmlData;
    }

}
