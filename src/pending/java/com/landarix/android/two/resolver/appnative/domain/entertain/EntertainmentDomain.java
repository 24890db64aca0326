/*
 * Decides whether a command spec is a movie entertainment command, and turns its cached command
 * result into view-type entries for a condensed or an expanded conversation page. It also creates
 * and binds the view holders for those entries. Both page methods read the first entry of the
 * cached search result synchronously and parse its "NativeData" extra field into a MoviesModel.
 * Binding fetches the same result asynchronously, parses it again in the callback, and then picks
 * a bind path from whether the item carries a command identity or a list identity. The list of
 * supported view types is static, so every instance shares it.
 */
package com.landarix.android.two.resolver.appnative.domain.entertain;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ListIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundSearchTaskResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.command.MoviesCondVh;
import com.landarix.android.two.viewholder.entertain.command.OneMovieCondVh;
import com.landarix.android.two.viewholder.entertain.command.OneMovieExpVh;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.two.entertain.MoviesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EntertainmentDomain  implements ConvoResponseSource<CommandResolver.Spec>, ViewBinder {
    private static final String LOG_TAG = "EntertainmentInfo";
    /**
     * getSupportedViewTypes hands out this same static list rather than a copy, and
     * isTypeSupported checks membership against it.
     */
    private static List<Integer> supportedViewTypes = new ArrayList<>();
    static {
        supportedViewTypes.add(214);
        supportedViewTypes.add(215);
        supportedViewTypes.add(216);
        supportedViewTypes.add(217);
        supportedViewTypes.add(218);
    }

    /**
     * Holds search results keyed by UUID. The page methods read it synchronously and
     * bindViewHolder reads it through callbacks.
     */
    private ConversationCache conversationCache;

    public EntertainmentDomain(ConversationCache conversationCache) {
        this.conversationCache = conversationCache;
    }

    /**
     * Returns the instance held by the application's dependency graph instead of constructing a
     * new one.
     */
    public static EntertainmentDomain get() {
        return HoundApplication.getGraph().getHoundComponent().getEntertainmentDomain();
    }

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec spec) {
        // Both the command kind and the sub-command kind must match, compared without regard to
        // case. A matching command kind with any other sub-command gives false.
        return spec.getCommandKind().equalsIgnoreCase("EntertainmentCommand")
                && spec.getSubCommandKind().equalsIgnoreCase("EntertainmentMovieCommand") ?
                true : false;
    }

    @Override
    public ConvoResponse getCondensedPageResponse(CommandResolver.Spec spec) {
        ConvoResponse response;
        // Expects the cache to hold a result for this UUID with at least one entry, and that first
        // entry must be a CommandResultBundle.
        CommandResultInterface commandResult = ((CommandResultBundle) conversationCache.getResultSync(spec.getHoundResultUuid())
                .getResult().get(0)).getCommandResult();

        MoviesModel moviesModel = getModel(commandResult);
        // A missing model and an empty movie list both give a null response. For example, one
        // requested movie picks view type 214, while two or more pick 216.
        if (moviesModel == null || moviesModel.getRequestedMovies().isEmpty()) {
            Log.e(LOG_TAG, "Unable to find any usable data; aborting");
            response = null;
        } else {
            ConvoResponse.Builder responseBuilder = new ConvoResponse.Builder(1);

            if (moviesModel.getRequestedMovies().size() == 1) {
                responseBuilder.add(214,
                        CommandIdentity.make(spec.getHoundResultUuid()));

            } else {
                responseBuilder.add(216,
                        CommandIdentity.make(spec.getHoundResultUuid()));
            }

            response = responseBuilder.build();
        }

        return response;
    }

    @Override
    public ConvoResponse getExpandedPageResponse(CommandResolver.Spec spec) {
        ConvoResponse response;
        CommandResultInterface commandResult = ((CommandResultBundle) conversationCache.getResultSync(spec.getHoundResultUuid())
                .getResult().get(0)).getCommandResult();

        // A command identity selects the whole-command layouts, a list identity selects one movie
        // of a list, and a spec with neither yields null.
        if (spec.hasCommandIdentity()) {
            CommandIdentity commandIdentity = spec.getCommandIdentity();

            MoviesModel moviesModel = getModel(commandResult);
            if (moviesModel == null) {
                response = null;
            } else {
                ConvoResponse.Builder responseBuilder = new ConvoResponse.Builder(1);

                // An expanded list gets one 219 entry per movie. Each entry carries the result
                // UUID, its index and the parent command identity, so three movies give positions
                // 0, 1 and 2.
                if (commandIdentity.isExpandedList()) {
                    UUID resultUuid = commandIdentity.getUuid();
                    for (int i = 0; i < moviesModel.getRequestedMovies().size(); i++) {
                        ListIdentity listIdentity = ListIdentity.make(resultUuid, i, commandIdentity);
                        responseBuilder.add(219, listIdentity);
                    }

                } else if (moviesModel.getRequestedMovies().size() == 1) {
                    // A single movie gets two entries, 215 and 218, that share the same identity.
                    // The response itself comes from the build call after this branch.
                    responseBuilder
                            .add(215, commandIdentity)
                            .add(218, commandIdentity).build();
                } else {
                    responseBuilder
                            .add(217, commandIdentity).build();
                }

                response = responseBuilder.build();
            }

        } else if (spec.hasListIdentity()) {
            ListIdentity listIdentity = spec.getListIdentity();

            MoviesModel moviesModel = getModel(commandResult);
            if (moviesModel == null) {
                return null;
            } else {
                ConvoResponse.Builder responseBuilder = new ConvoResponse.Builder(1);
                // The position has to fall inside the movie list. With 3 movies, position 2 passes
                // (2 <= 2), but position 3 fails and the response is null.
                if (listIdentity.getListPosition() <= (moviesModel.getRequestedMovies().size() - 1)) {
                    responseBuilder.add(215, listIdentity)
                    .add(218, listIdentity).build();
                    return responseBuilder.build();
                }
                response = null;
            }

        } else {
            response = null;
        }

        return response;
    }

    @Override
    public List<Integer> getSupportedViewTypes() {
        return supportedViewTypes;
    }

    @Nullable
    @Override
    public ResponseVh createViewHolder(ConvoView viewDef, ViewGroup container) {
        // View types other than 214, 215 and 216 fall through the switch and return null. The
        // layout is inflated before the switch, so this happens even when no holder is made.
        ResponseVh<MoviesModel, CommandIdentity> responseVh = null;
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = inflater.inflate(viewDef.getLayoutRes(), container, false);

        switch (viewDef.getViewType()) {
            case 214:
                responseVh = new OneMovieCondVh(view);
                break;
            case 215:
                responseVh = new OneMovieExpVh(view);
                break;
            case 216:
                responseVh = new MoviesCondVh(view);
                break;
        }
        return responseVh;
    }

    @Override
    public void bindViewHolder(final ConvoResponse.Item responseItem, final ResponseVh holder) {
        // Both branches bind inside the cache callback, so the holder is filled only after the
        // fetch completes. An item that has neither identity is left unbound.
        if (responseItem.hasCommandIdentity()) {
            final CommandIdentity commandIdentity = responseItem.getCommandIdentity();
            conversationCache.getResultAsync(commandIdentity.getUuid(), new ConversationCache.Callback<HoundSearchTaskResult>() {
                @Override
                public void onFetched(UUID key, HoundSearchTaskResult fetchedItem) {
                    // The model is parsed anew from the fetched result on every bind, with no
                    // caching between calls.
                    CommandResultInterface commandResult = ((CommandResultBundle) fetchedItem.getResult().get(0)).getCommandResult();
                    bindCommandVh(responseItem, holder, commandIdentity, commandResult);
                }
            });

        } else if (responseItem.hasListIdentity()) {
            final ListIdentity listIdentity = responseItem.getListIdentity();
            conversationCache.getResultAsync(listIdentity.getUuid(),
                    new ConversationCache.Callback<HoundSearchTaskResult>() {
                @Override
                public void onFetched(UUID key, HoundSearchTaskResult fetchedItem) {
                    CommandResultInterface commandResult = ((CommandResultBundle) fetchedItem.getResult().get(0)).getCommandResult();
                    bindListVh(responseItem, holder, listIdentity, commandResult);
                }
            });
        }
    }

    private void bindCommandVh(ConvoResponse.Item responseItem, ResponseVh holder,
            CommandIdentity commandIdentity, CommandResultInterface commandResult) {
        // Each cast relies on createViewHolder having built the matching holder class for the same
        // view type. Types 217 and 218 bind nothing here.
        switch (responseItem.getViewType()) {
            case 214:
                ((OneMovieCondVh) holder).bind(getModel(commandResult), commandIdentity);
                break;
            case 215:
                ((OneMovieExpVh) holder).bind(getModel(commandResult), commandIdentity);
                break;
            case 216:
                ((MoviesCondVh) holder).bind(getModel(commandResult), commandIdentity);
                break;
            case 217:
                break;
            case 218:
                break;
        }
    }

    private void bindListVh(ConvoResponse.Item responseItem, ResponseVh holder,
            ListIdentity listIdentity, CommandResultInterface commandResult) {
        switch (responseItem.getViewType()) {
            case 214:
                break;
            case 215:
                // Only a list identity with a parent command is bound. The list position is first
                // copied onto the parent command identity, which tells the expanded holder which
                // movie it shows.
                if (listIdentity.isParentCommand()) {
                    CommandIdentity commandId = listIdentity.getParentCommand();
                    commandId.setChildListPosition(listIdentity.getListPosition());
                    ((OneMovieExpVh) holder).bind(getModel(commandResult), commandId);
                } else {
                    Log.w(LOG_TAG, "Can only bind parent CommandIdentity");
                }
                break;
            case 216:
                break;
            case 217:
                break;
            case 218:
                break;
        }
    }

    @Override
    public boolean isTypeSupported(int viewType) {
        return supportedViewTypes.contains(viewType);
    }

    /**
     * Returns null when the result is null or has no "NativeData" extra field. Otherwise
     * HoundMapper reads that field into a MoviesModel.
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
