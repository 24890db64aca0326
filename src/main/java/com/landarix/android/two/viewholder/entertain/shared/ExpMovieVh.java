/*
 * Shared base for the expanded movie card view holders, each of which binds a FullMovieModel. The
 * constructor sets left, right and bottom margins from the two_margin_16 dimension and no top
 * margin. Subclasses can call setMargins again to override these. Subclass bind methods use
 * shouldAbort to return early when the model, its requested data or the movie is null.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.entertain.FullMovieModel;

//Base class for the movie view holders. Applies default margins and provides helper methods.

public abstract class ExpMovieVh<T extends ConvoResponseModel> extends ResponseVh<T, ListItemIdentity> {

    ExpMovieVh(ViewGroup parent, int resourceId) {
        super(parent, resourceId, true);
        final int two_margin_16 = parent.getResources().getDimensionPixelSize(R.dimen.two_margin_16);
        setMargins(two_margin_16, 0, two_margin_16, two_margin_16);
    }

    protected void setMargins(final int left,
                              final int top,
                              final int right,
                              final int bottom){
        // The cast assumes the item view already has RecyclerView layout parameters. Setting them
        // back on the view afterwards makes the new margins take effect.
        final RecyclerView.LayoutParams lp =
                (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        itemView.setLayoutParams(lp);
    }

    @Override
    public void bind(T viewModel, ListItemIdentity resId) {
        super.bind(viewModel, resId);
    }

    boolean shouldAbort(FullMovieModel viewModel) {
        return viewModel == null || viewModel.getRequestedMovieData() == null ||
                viewModel.getRequestedMovieData().getMovie() == null;
    }
}
