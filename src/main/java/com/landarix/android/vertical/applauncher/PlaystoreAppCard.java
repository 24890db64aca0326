/*
 * Page shown when the requested app is not installed. `newInstance` stores the `AppLauncher` in
 * the arguments, `onCreate` unwraps it into `model`, and `getContentRvAdapter` wraps it in a new
 * `PlayStoreContentAdapter`. It shares the factory's content type and reports the `PlayStore`
 * subtype.
 */
package com.landarix.android.vertical.applauncher;

import android.os.Bundle;

import com.landarix.android.vertical.common.ResponseVerticalRvPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.core.model.applauncher.AppLauncher;

public class PlaystoreAppCard extends ResponseVerticalRvPage {
    private AppLauncher model;

    public static PlaystoreAppCard newInstance(AppLauncher model) {
        PlaystoreAppCard instance = new PlaystoreAppCard();
        instance.setArguments(new Bundle());
        // The key must match the one read in `onCreate`.
        instance.getArguments().putParcelable("com.landarix.android.data", HoundParcels.wrap(model));
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = HoundParcels.unwrap(getArguments().getParcelable("com.landarix.android.data"));
    }

    @Override
    protected ContentRvAdapter getContentRvAdapter(Bundle savedInstanceState) {
        // Builds a new adapter on each call, passing `model`, which may be null, in which case the
        // adapter shows no items.
        return new PlayStoreContentAdapter(getRvContentFurnishings(savedInstanceState), model);
    }

    @Override
    public String getContentType() {
        return AppLauncherVerticalFactory.COMMAND_KIND;
    }

    @Override
    public String getSubContentType() {
        return "PlayStore";
    }

}
