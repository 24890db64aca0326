/*
 * Takes a GeneralInfo model under a nugget identity but never shows it: after the superclass bind,
 * each bind sets the whole item view to GONE.
 */
package com.landarix.android.two.viewholder.chinesezodiac;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.chinesezodiac.GeneralInfo;

public class GeneralInfoVh extends ResponseVh<GeneralInfo, NuggetIdentity> {

    public GeneralInfoVh(ViewGroup parent, int viewId) {
        super(parent, viewId);
    }

    @Override
    public void bind(GeneralInfo modelObject, NuggetIdentity identity) {
        super.bind(modelObject, identity);

        itemView.setVisibility(View.GONE);
    }
}
