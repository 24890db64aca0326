/*
 * Creates and binds the two condensed movie view holders for nugget items, both fed from the slim
 * movies model of a HoundCommandResult. createViewHolder builds a holder from the ConvoView's
 * layout resource. bindViewHolder later looks up the model using the item's own NuggetIdentity,
 * not a parent identity, and passes the model and that identity to the holder.
 */
package com.landarix.android.two.resolver.appnative.entertainment.binder;

import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.EntModelProvider;
import com.landarix.android.two.viewholder.entertain.nugget.MoviesCondVh;
import com.landarix.android.two.viewholder.entertain.nugget.SingleMovieHeaderCondVh;
import com.landarix.core.two.entertain.SlimMovies;

import java.util.Arrays;
import java.util.List;

public class EntNuggetBinder implements ViewBinder<NuggetIdentity, HoundCommandResult> {

    /**
     * Both types have a case in each switch below, so a new type must be added in all three
     * places.
     */
    private static List<ConvoView.Type> supportedViewTypes = Arrays.asList(
            ConvoView.Type.ENT_MOVIES_COND_VH,
            ConvoView.Type.ENT_SINGLE_MOVIE_COND_VH);



    @Override
    public ResponseVh createViewHolder(ConvoView view, ViewGroup container) {
        // There is no default case, so any other type falls through to the null return.
        switch (view.getViewType()) {
            case ENT_MOVIES_COND_VH:
                return new MoviesCondVh(container, view.getLayoutRes());
            case ENT_SINGLE_MOVIE_COND_VH:
                return new SingleMovieHeaderCondVh(container, view.getLayoutRes());
        }

        return null;
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<NuggetIdentity> convoItem, ResponseVh viewHolder, HoundCommandResult response) {
        // The model is fetched once, before the switch, so the lookup runs even for a type that
        // matches no case. Both holders receive this same model.
        final SlimMovies moviesModel = EntModelProvider.getSlimModel(response, convoItem.getIdentity());
        switch (convoItem.getViewType()) {
            case ENT_MOVIES_COND_VH:
                ((MoviesCondVh) viewHolder).bind(moviesModel, convoItem.getIdentity());
                break;
            case ENT_SINGLE_MOVIE_COND_VH:
                ((SingleMovieHeaderCondVh) viewHolder).bind(moviesModel, convoItem.getIdentity());
                break;
        }
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type viewType) {
        return supportedViewTypes.contains(viewType);
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return supportedViewTypes;
    }
}
