/*
 * View holder that adds nothing to ContentRvAdapter.ViewHolder; its package-private constructor
 * limits creation to this package.
 */
package com.landarix.android.vertical.information;

import android.view.View;

import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;

public class DefaultNuggetVh extends ContentRvAdapter.ViewHolder {

    DefaultNuggetVh(View itemView, RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);
    }
}
