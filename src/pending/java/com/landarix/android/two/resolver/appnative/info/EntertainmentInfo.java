/*
 * Turns the entertainment information nugget of a cached search result into conversation rows and
 * binds them. A nugget is decoded into a MoviesModel from the InformationNuggets extra field at
 * the nugget's position. The number of requested movies then picks the rows: a single-movie or
 * multi-movie card when condensed, and detail rows or one row per movie when expanded. Rows carry
 * a NuggetIdentity or, for a movie inside an expanded list, a ListIdentity that points back at its
 * parent nugget. Binding fetches the cached result through a callback and routes to the nugget or
 * list binder by identity type.
 */
package com.landarix.android.two.resolver.appnative.info;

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
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.ListIdentity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundSearchTaskResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.nugget.MoviesCondVh;
import com.landarix.android.two.viewholder.entertain.nugget.MoviesListItemVh;
import com.landarix.android.two.viewholder.entertain.nugget.OneMovieCondVh;
import com.landarix.android.two.viewholder.entertain.nugget.OneMovieExpVh;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.two.entertain.MoviesModel;
import com.landarix.core.two.entertain.SlimMovies;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EntertainmentInfo implements ConvoResponseSource<NuggetResolver.Spec>,
        ViewBinder {

    private static final String LOG_TAG = "EntertainmentInfo";

    /**
     * Shared by all instances and filled once when the class loads; getSupportedViewTypes hands
     * back this same list.
     */
    private static List<Integer> supportedViewTypes = new ArrayList<>();

    /**
     * Holds the cached search results that every page response and binding reads by result UUID.
     */
    ConversationCache conversationCache;

    private enum EntertainmentNuggetKind {
        EntertainmentMovieCommand,
        EntertainmentTVShowCommand,
        EntertainmentPersonCommand,
        EntertainmentTheaterCommand,
        EntertainmentMovieInformationNugget,
        EntertainmentTVShowInformationNugget,
        EntertainmentTVScheduleSearchInformationNugget,
        EntertainmentPersonInformationNugget,
        EntertainmentTheaterInformationNugget,
        ShowBroadcastProvidersInformationNugget,
        SelectBroadcastProviderInformationNugget,
        DeleteBroadcastProviderInformationNugget,
        BroadcastProviderCancelInformationNugget,
    }

    static {
        supportedViewTypes.add(207);
        supportedViewTypes.add(208);
        supportedViewTypes.add(209);
        supportedViewTypes.add(210);
        supportedViewTypes.add(212);
        supportedViewTypes.add(213);
    }

    /**
     * Returns the instance held by the application graph's component.
     */
    public static EntertainmentInfo get() {
        return HoundApplication.getGraph().getHoundComponent().getMovieInfo();
    }

    public EntertainmentInfo(ConversationCache conversationCache) {
        this.conversationCache = conversationCache;
    }


    /**
     * Compares the nugget kind to "Entertainment" ignoring case, so "entertainment" also
     * qualifies.
     */
    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec nuggetSpec) {
        return nuggetSpec.getNuggetKind().equalsIgnoreCase("Entertainment");
    }

    /**
     * Decodes the nugget at the spec's position from the first entry of the cached result. No
     * model or no requested movies gives null. One movie gives a 207 row, and two or more give a
     * single 209 row; both are keyed by a NuggetIdentity of the result UUID and nugget position.
     */
    @Override
    public ConvoResponse getCondensedPageResponse(NuggetResolver.Spec nuggetSpec) {
        CommandResultInterface commandResult =
                ((CommandResultBundle) conversationCache.getResultSync(nuggetSpec.getHoundResultUuid()).getResult().get(0)).getCommandResult();
        MoviesModel model = getModel(commandResult, nuggetSpec.getInfoNuggetPos());
        if (model == null || model.getRequestedMovies().isEmpty()) {
            return null;
        } else {
            ConvoResponse.Builder builder = new ConvoResponse.Builder(1);
            if (model.getRequestedMovies().size() == 1) {
                builder.add(207, NuggetIdentity.make(nuggetSpec.getHoundResultUuid(), nuggetSpec.getInfoNuggetPos()));
            } else {
                builder.add(209, NuggetIdentity.make(nuggetSpec.getHoundResultUuid(), nuggetSpec.getInfoNuggetPos()));
            }
            return builder.build();
        }
    }

    /**
     * Handles two kinds of spec: one with a NuggetIdentity for a whole nugget, and one with a
     * ListIdentity for a movie opened from an expanded list. A spec with neither, or a model that
     * fails to decode, gives null.
     */
    @Override
    public ConvoResponse getExpandedPageResponse(NuggetResolver.Spec nuggetSpec) {
        CommandResultInterface commandResult =
                ((CommandResultBundle) conversationCache.getResultSync(nuggetSpec.getHoundResultUuid()).getResult().get(0)).getCommandResult();

        if (nuggetSpec.hasNuggetIdentity()) {
            NuggetIdentity nuggetIdentity = nuggetSpec.getNuggetIdentity();
            MoviesModel model = getModel(commandResult, nuggetSpec.getInfoNuggetPos());

            if (model == null) {
                return null;
            } else {
                ConvoResponse.Builder builder = new ConvoResponse.Builder(1);

                // Adds one 213 row per requested movie, each with a ListIdentity holding its index
                // and the parent nugget. For three movies, the rows carry positions 0, 1 and 2.
                if (nuggetIdentity.isExpandedList()) {
                    UUID resultUid = nuggetIdentity.getUuid();
                    for (int i = 0; i < model.getRequestedMovies().size(); i++) {
                        ListIdentity listIdentity = ListIdentity.make(resultUid, i, nuggetIdentity);
                        builder.add(213, listIdentity);
                    }
                } else {
                    // A single movie gets the detail row 208 followed by 212; several movies get
                    // the 210 row instead.
                    if (model.getRequestedMovies().size() == 1) {
                        builder.add(208, nuggetIdentity)
                                .add(212, nuggetIdentity)
                                .build();
                    } else {
                        builder.add(210, nuggetIdentity)
                                .build();
                    }
                }
                return builder.build();
            }
        } else if (nuggetSpec.hasListIdentity()) {
            ListIdentity listIdentity = nuggetSpec.getListIdentity();
            MoviesModel model = getModel(commandResult, nuggetSpec.getInfoNuggetPos());

            if (model == null) {
                return null;
            }

            ConvoResponse.Builder builder = new ConvoResponse.Builder(1);

            // Positions past the last movie give null; with three movies, position 2 passes and
            // position 3 is rejected.
            if (listIdentity.getListPosition() > model.getRequestedMovies().size() - 1) {
                return null;
            } else {
                // A list entry expands to the same 208 and 212 pair as a single-movie nugget,
                // keyed by the ListIdentity so that bindListVh handles it.
                builder.add(208, listIdentity)
                        .add(212, listIdentity)
                        .build();
                return builder.build();
            }
        }
        return null;
    }

    @Override
    public List<Integer> getSupportedViewTypes() {
        return supportedViewTypes;
    }

    /**
     * Inflates the layout unattached, then picks the holder class by view type. 212, and any type
     * without a case such as 210, returns null.
     */
    @Nullable
    @Override
    public ResponseVh createViewHolder(ConvoView viewDef, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(viewDef.getLayoutRes(), parent, false);
        ResponseVh vh = null;
        switch (viewDef.getViewType()) {
            case 207:
                vh = new OneMovieCondVh(itemView);
                break;
            case 208:
                vh = new OneMovieExpVh(itemView);
                break;
            case 209:
                vh = new MoviesCondVh(itemView);
                break;
            case 213:
                vh = new MoviesListItemVh(itemView);
                break;
            case 212:
                break;
        }
        return vh;
    }

    /**
     * Binds only inside the cache callback, using the first entry of the fetched result. Items
     * with neither a NuggetIdentity nor a ListIdentity are left unbound.
     */
    @Override
    public void bindViewHolder(final ConvoResponse.Item responseItem, final ResponseVh holder) {
        if (responseItem.hasNuggetIdentity()) {
            final NuggetIdentity nuggetIdentity = responseItem.getNuggetIdentity();
            conversationCache.getResultAsync(nuggetIdentity.getUuid(), new ConversationCache.Callback<HoundSearchTaskResult>() {
                @Override
                public void onFetched(UUID uuid, HoundSearchTaskResult item) {

                    CommandResultInterface commandResult = ((CommandResultBundle) item.getResult().get(0)).getCommandResult();
                    bindNuggetVh(responseItem, holder, nuggetIdentity, commandResult);
                }
            });
        } else if (responseItem.hasListIdentity()) {
            final ListIdentity listIdentity = responseItem.getListIdentity();

            conversationCache.getResultAsync(listIdentity.getUuid(), new ConversationCache.Callback<HoundSearchTaskResult>() {
                @Override
                public void onFetched(UUID uuid, HoundSearchTaskResult item) {

                    CommandResultInterface commandResult = ((CommandResultBundle) item.getResult().get(0)).getCommandResult();
                    bindListVh(responseItem, holder, listIdentity, commandResult);
                }
            });
        }

    }

    /**
     * Decodes the model for the identity's nugget position and binds it to the holder class that
     * matches the view type. 207, 208 and 209 are bound here; other types such as 210 get no
     * binding.
     */
    private void bindNuggetVh(ConvoResponse.Item responseItem,
                              final ResponseVh holder,
                              NuggetIdentity nuggetIdentity,
                              CommandResultInterface commandResult) {

        int nuggetIndex = nuggetIdentity.getNuggetPosition();

        switch (responseItem.getViewType()) {
            case 207:
                ((OneMovieCondVh) holder).bind(getModel(commandResult, nuggetIndex), nuggetIdentity);
                break;
            case 208:
                ((OneMovieExpVh) holder).bind(getModel(commandResult, nuggetIndex), nuggetIdentity);
                break;
            case 209:
                ((MoviesCondVh) holder).bind(getModel(commandResult, nuggetIndex), nuggetIdentity);
                break;
        }
    }

    /**
     * List rows take the nugget index from the parent nugget, because a ListIdentity's own
     * position indexes movies, not nuggets.
     */
    private void bindListVh(ConvoResponse.Item responseItem,
                            final ResponseVh holder,
                            ListIdentity listIdentity,
                            CommandResultInterface commandResult) {
        int nuggetIndex = listIdentity.getParentNugget().getNuggetPosition();

        switch (responseItem.getViewType()) {
            case 213:
                ((MoviesListItemVh) holder).bind(getModel(commandResult, nuggetIndex), listIdentity);
                break;
            case 208:
                // The detail holder binds a NuggetIdentity, so the parent nugget is given this
                // row's list position before binding. A ListIdentity that is not a parent nugget
                // is only logged.
                if (listIdentity.isParentNugget()) {
                    NuggetIdentity nuggetListItem = listIdentity.getParentNugget();
                    nuggetListItem.setChildListPosition(listIdentity.getListPosition());
                    ((OneMovieExpVh) holder).bind(getModel(commandResult, nuggetIndex), nuggetListItem);
                } else {
                    Log.w(LOG_TAG, "Can only bind parent NuggetIdentity");
                }
                break;
        }
    }

    /**
     * Either we have a movie card, tv show card or a tv schedule card
     * This information is encoded in the extra map, we will grab the InformationNuggets key
     * which is an array, and take the nth item in this array
     * that element is then a map which contains the mapping from that element to fields
     *
     * @param commandResult       given result
     * @param informationNuggetId information id of the given nugget
     * @return a MoviesModel suitable for movie card display
     */
    private MoviesModel getModel(CommandResultInterface commandResult, int informationNuggetId) {
        MoviesModel model = null;

        // A null result, or one without InformationNuggets, returns null; otherwise the list
        // element at the given index is decoded.
        if (commandResult != null && commandResult.getExtraFields().containsKey("InformationNuggets")) {
            ArrayList InformationNuggetList = (ArrayList) commandResult.getExtraFields().get("InformationNuggets");
            // Each decoding is timed in wall-clock milliseconds and logged at debug level under
            // the perftrace tag; only the MoviesModel read is returned.
            long start = System.currentTimeMillis();
            SlimMovies slimMovies = HoundMapper.get().read(
                    InformationNuggetList.get(informationNuggetId), SlimMovies.class);
            long end = System.currentTimeMillis();
            Log.d("perftrace", "SLIM reading took: " + (end - start) + "ms");

            start = System.currentTimeMillis();
            model = HoundMapper.get().read(InformationNuggetList.get(informationNuggetId), MoviesModel.class);
            end = System.currentTimeMillis();
            Log.d("perftrace", "FAT reading took: " + (end - start) + "ms");

        }

        return model;
    }

    /**
     * Checks membership in the static list, so only the six ids added at class load count.
     */
    @Override
    public boolean isTypeSupported(int vhType) {
        return supportedViewTypes.contains(vhType);
    }

}
