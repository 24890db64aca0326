/*
 * View holder for a loading entry, built without the card frame. reset and bind only defer to
 * ResponseVh, and getFixtures is not overridden, so no fixture views are added or bound.
 */
package com.landarix.android.two.viewholder;

import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.LoadingIdentity;
import com.landarix.core.two.InteractionModel;

public class LoadingVh extends ResponseVh<InteractionModel, LoadingIdentity> {
    public LoadingVh(ViewGroup parent, int contentLayoutRes) {
        super(parent, contentLayoutRes, false);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void bind(InteractionModel model, LoadingIdentity identity) {
        super.bind(model, identity);
    }
}
