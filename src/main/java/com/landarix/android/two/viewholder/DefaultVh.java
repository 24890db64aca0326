/*
 * View holder pairing a default model with a result identity. Its bind leaves the item view
 * untouched, so the row shows its inflated layout as it is.
 */
package com.landarix.android.two.viewholder;

import android.view.View;

import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.core.two.DefaultModel;

public class DefaultVh extends ResponseVh<DefaultModel, ResultIdentity> {
    private static final String LOG_TAG = "DefaultVh";


    public DefaultVh(View itemView) {
        super(itemView);
    }


    @Override
    public void bind(DefaultModel viewModel, ResultIdentity identity) {

    }
}
