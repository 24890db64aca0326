/*
 * Base for view holders that bind a single FullMovieModel under any ResultIdentity type, not only
 * list item identities. shouldAbortBind applies the same null test as ExpMovieVh.shouldAbort: it
 * returns true when the model, its requested data or the movie is null, so bind can return early.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.entertain.FullMovieModel;

abstract public class SingleMovieCondVh<T extends ResultIdentity> extends ResponseVh<FullMovieModel, T> {

    public SingleMovieCondVh(ViewGroup parent, int resourceId) {
        super(parent, resourceId, true);
    }

    @Override
    public void bind(FullMovieModel viewModel, T resId) {
        super.bind(viewModel, resId);
    }


    protected boolean shouldAbortBind(FullMovieModel viewModel) {
        return viewModel == null || viewModel.getRequestedMovieData() == null ||
                viewModel.getRequestedMovieData().getMovie() == null;
    }
}
