/*
 * Abstract base view holder for results that carry ShowTheaters data. It passes true as the third
 * argument to ResponseVh, and its bind only delegates to that class.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.entertain.ShowTheaters;

public abstract class SingleTheaterCondVh<T extends ResultIdentity> extends ResponseVh<ShowTheaters, T> {
    public SingleTheaterCondVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId, true);
    }

    @Override
    public void bind(ShowTheaters showTheaters, T identity) {
        super.bind(showTheaters, identity);
    }

    /**
     * Returns true when there is no data, or when the data has no requested-theater list.
     */
    protected boolean shouldAbortBind(ShowTheaters data) {
        return (data == null || data.getRequestedTheaters() == null);
    }
}
