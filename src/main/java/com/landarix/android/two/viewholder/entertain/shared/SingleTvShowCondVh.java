/*
 * Abstract base view holder for results that carry a TvShow. It passes true as the third argument
 * to ResponseVh, and its bind only delegates to that class.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.ent.TvShow;

public abstract class SingleTvShowCondVh<T extends ResultIdentity> extends ResponseVh<TvShow, T> {
    public SingleTvShowCondVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId, true);
    }

    @Override
    public void bind(TvShow tvShow, T identity) {
        super.bind(tvShow, identity);
    }

    /**
     * Only a null show counts as a reason to abort.
     */
    protected boolean shouldAbortBind(TvShow data) {
        return (data == null);
    }
}
