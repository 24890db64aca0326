/*
 * Adapter that shows one row per requested movie from a cached command result. loadFromIdentity
 * has to run first: it reads the result synchronously, parses "NativeData" into the model, and
 * builds one view-type 219 entry per movie. Those entries then drive the item count, the view
 * types and the binding. Every row uses a MoviesListItemVh that is bound with the shared model and
 * the row's own list identity. The render methods of ConvoScreenControls do nothing here.
 */
package com.landarix.android.two.resolver.appnative.domain.entertain.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.two.convo.controls.ConvoScreenControls;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.convo.view.ConvoViewImpl;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.ListIdentity;
import com.landarix.android.two.resolver.identity.LoadingIdentity;
import com.landarix.android.two.resolver.identity.QueryIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.screen.ConvoAdapter;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.command.MoviesListItemVh;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.two.entertain.MoviesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ExpMovieListAdapter extends ConvoAdapter implements ConvoScreenControls<CommandIdentity> {
    private static final String LOG_TAG = ExpMovieListAdapter.class.getSimpleName();
    /**
     * Starts out empty, so the count is 0 until a load succeeds. A load that yields no model
     * leaves the earlier rows in place.
     */
    private List<ConvoResponse.Item> items = new ArrayList<>();
    /**
     * One parsed model is shared by every row, and it stays null until loadFromIdentity finds
     * usable data.
     */
    private MoviesModel model;

    @Override
    public void loadFromIdentity(CommandIdentity identity) {
        // This check is true for any non-null argument, so only a null identity skips loading.
        if (identity instanceof CommandIdentity) {
            UUID resultUuid = identity.getUuid();

            ConversationCache conversationCache = HoundApplication.getGraph2().getConversationCache();
            // Expects a cached result for this UUID whose first entry is a CommandResultBundle.
            CommandResultInterface commandResult = ((CommandResultBundle) conversationCache.getResultSync(
                    resultUuid).getResult().get(0)).getCommandResult();

            model = getModel(commandResult);
            if (model != null) {
                // Builder capacity is the movie count. The built items become this adapter's rows,
                // one per movie.
                ConvoResponse.Builder responseBuilder = new ConvoResponse.Builder(model.getRequestedMovies().size());
                for (int i = 0; i < model.getRequestedMovies().size(); i++) {
                    ListIdentity listIdentity = ListIdentity.make(resultUuid, i,
                            identity);
                    responseBuilder.add(219, listIdentity);
                }
                // Replaces the row list as a whole. For example, a model with 4 movies gives 4
                // rows at positions 0 to 3.
                items = responseBuilder.build().getItems();
            }
        }
    }

    @Override
    public boolean renderSearchResult(ResultIdentity resultIdentity) {
        // Always returns false; the adapter fills its rows only through loadFromIdentity.
        return false;
    }

    @Override
    public boolean renderNext() {
        return false;
    }

    @Override
    public boolean renderConvoResponse(Identity conversationResponse) {
        return false;
    }

    @Override
    public void renderQuery(QueryIdentity queryIdentity) {

    }

    @Override
    public void renderLoading(LoadingIdentity loadingIdentity) {

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public ResponseVh onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view definition is used only to find the layout. The holder class is
        // MoviesListItemVh whatever the view type.
        ConvoView viewDef = ConvoViewImpl.createUnsafeView(viewType);
        View view = inflater.inflate(viewDef.getLayoutRes(), parent, false);
        return new MoviesListItemVh(view);
    }

    @Override
    public void onBindViewHolder(ResponseVh holder, int position) {
        ((MoviesListItemVh) holder).bind(model, items.get(position).getListIdentity());
    }

    /**
     * Parses in the same way as EntertainmentDomain: a null result, or one without "NativeData",
     * gives null.
     */
    private MoviesModel getModel(CommandResultInterface commandResult) {
        MoviesModel model = null;
        if (commandResult != null && commandResult.getExtraFields().containsKey("NativeData")) {
            model = HoundMapper.get().read(commandResult.getExtraFields().get("NativeData"),
                    MoviesModel.class);
        }
        return model;
    }
}
