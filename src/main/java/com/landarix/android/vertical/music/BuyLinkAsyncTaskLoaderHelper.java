/*
 * Loader that turns a buy-links URL into a BuyLinkIntent off the main thread through
 * BuyLinks.getBuyIntent; BuyLinkOverseer creates it with the URL taken from the loader arguments.
 */
package com.landarix.android.vertical.music;

import android.content.Context;

import com.landarix.android.vertical.music.model.BuyLinkIntent;
import com.landarix.android.vertical.music.util.BuyLinks;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

public class BuyLinkAsyncTaskLoaderHelper extends AsyncTaskLoaderHelper<BuyLinkIntent> {

    private final String buyLinksUrl;

    public BuyLinkAsyncTaskLoaderHelper(Context context, String buyLinksUrl) {
        super(context);
        this.buyLinksUrl = buyLinksUrl;
    }

    @Override
    public BuyLinkIntent loadInBackground() {
        return BuyLinks.getBuyIntent(getContext(), buyLinksUrl);
    }

}
