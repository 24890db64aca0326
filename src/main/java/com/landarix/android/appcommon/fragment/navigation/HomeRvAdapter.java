/*
 * Renders the home feed as a list of TipDescriptor entries whose type string picks one of five
 * card kinds, followed by one trailing spacer row. The constructor copies the tips and records the
 * variant. It also prebuilds YouTube track details for video banners, so banner holders can look
 * them up by action URL at bind time. The private getItemViewType overload maps type strings to
 * view types. onCreateViewHolder picks a TipsViewHolder subclass per view type, and
 * onBindViewHolder converts the tip's JSON data into the matching model for that holder.
 */
package com.landarix.android.appcommon.fragment.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.bapi.model.TipCarousel;
import com.landarix.android.appcommon.bapi.model.TipDeck;
import com.landarix.android.appcommon.bapi.model.TipDescriptor;
import com.landarix.android.appcommon.bapi.model.TipExpandable;
import com.landarix.android.appcommon.bapi.model.TipImageBanner;
import com.landarix.android.appcommon.bapi.model.TipLink;
import com.landarix.android.appcommon.bapi.model.TipsResponse;
import com.landarix.android.appcommon.help.TipsViewHolder;
import com.landarix.android.appcommon.link.YoutubeDeepLinkUtil;
import com.landarix.android.appcommon.onboarding.adventure.AdventureCallbacks;
import com.landarix.android.appcommon.player.TrackDetails;
import com.landarix.android.appcommon.player.TrackDetailsList;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.appcommon.view.TipExpandableView;
import com.landarix.android.appcommon.view.TipSlidesView;
import com.landarix.android.vertical.music.util.TrackUtil;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeRvAdapter extends RecyclerView.Adapter<TipsViewHolder.HomeVh> {

    private static final String LOG_TAG = "HomeScreen";

    /**
     * These values only need to differ from one another, since they serve as switch cases both
     * when creating and when binding holders.
     */
    private static final int BANNER_VIEW_TYPE = 447;
    private static final int EXPANDABLE_VIEW_TYPE = 896;
    private static final int DECK_VIEW_TYPE = 787;
    private static final int TUTORIAL_CAROUSEL_VIEW_TYPE = 829;
    private static final int LINK_VIEW_TYPE = 947;
    private static final int EMPTY_VIEW_TYPE = 885;

    /**
     * Passed unchanged to every holder bind, along with the tip's anchor key and position.
     */
    private String tipsResponseVariant;
    private List<TipDescriptor> dataSet;
    /**
     * Keyed by banner action URL and filled only in the constructor, so it reflects the tips
     * present at construction.
     */
    private Map<String, TrackDetails> trackMap;
    private TrackDetailsList trackDetailsList;
    private AdventureCallbacks adventureCallbacks;

    HomeRvAdapter(TipsResponse tipsResponse, AdventureCallbacks adventureCallbacks) {
        // A null response is replaced by an empty one, so the adapter still has its footer row.
        if (tipsResponse == null) {
            tipsResponse = new TipsResponse();
        }
        tipsResponseVariant = tipsResponse.getVariant();
        dataSet = new ArrayList<>();
        // Copied into a new list, so later changes to the response's own list do not reach the
        // adapter.
        dataSet.addAll(tipsResponse.getTips());

        initVideoPlayerCache(this.dataSet);
        this.adventureCallbacks = adventureCallbacks;

        LogUtil.setProfileAttribute("VariantHomefeed", tipsResponse.getVariant(), LOG_TAG);
    }

    private void initVideoPlayerCache(List<TipDescriptor> dataSet) {
        trackMap = new HashMap<>();
        trackDetailsList = new TrackDetailsList();

        TipImageBanner tipImageBanner;

        // Only ImageBanner tips whose action URL passes YoutubeDeepLinkUtil.isValid produce a
        // track. Two banners with the same action URL both enter the list, and the later one wins
        // in the map.
        for(TipDescriptor descriptor: dataSet) {
            tipImageBanner = getBannerData(descriptor);

            if(tipImageBanner == null) {
                continue;
            }

            TrackDetails track = getYoutubeTrack(tipImageBanner);
            if(track != null) {
                trackDetailsList.add(track);
                trackMap.put(tipImageBanner.getActionURL(), track);
            }
        }
    }

    private TipImageBanner getBannerData(TipDescriptor descriptor) {
        // Reuses the type-string mapping, so banner detection agrees with the view type chosen for
        // display.
        int tipViewType = getItemViewType(descriptor.getType());
        if(tipViewType != BANNER_VIEW_TYPE)
            return null;

        JsonNode data = descriptor.getData();
        ObjectMapper mapper = JsonUtils.getObjectMapper();
        // Jackson's convertValue maps the JSON tree onto the model, using whatever settings
        // JsonUtils gives its mapper.
        return mapper.convertValue(data, TipImageBanner.class);
    }

    private TrackDetails getYoutubeTrack(TipImageBanner tipImageBanner) {
        String actionURL = tipImageBanner.getActionURL();
        if(!YoutubeDeepLinkUtil.isValid(actionURL))
            return null;

        String youtubeId = YoutubeDeepLinkUtil.getYoutubeLink(actionURL);
        String title = YoutubeDeepLinkUtil.getYoutubeTitle(actionURL);
        boolean pauseSpotting = YoutubeDeepLinkUtil.pauseSpottingDuringPlayback(actionURL);
        // The title, video id and pause flag all come from the action URL; only the artwork comes
        // from the banner's image URL.
        return TrackUtil.createYoutubeTrackDetails(title, youtubeId,
                tipImageBanner.getImageURL(), pauseSpotting);
    }

    /**
     * Retrieve the number of items in the HomeRvAdapter, including the trailing footer item.
     *
     * @return the number of items in the dataSet plus one for the footer.
     */
    @Override
    public int getItemCount() {
        return dataSet.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The footer sits at index dataSet.size(); for example, 3 tips give an item count of 4 and
        // a footer at position 3, whose id is always 37.
        if(position == getItemCount() -1) {
            return 37;
        }

        TipDescriptor descriptor = dataSet.get(position);
        // The id depends only on type and anchor key, so two tips sharing both get the same id.
        // The sum is int arithmetic and can wrap before it is widened to long.
        return 37 + descriptor.getType().hashCode() + descriptor.getAnchorKey().hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        if(position == getItemCount() -1) {
            return EMPTY_VIEW_TYPE;
        }

        TipDescriptor tip = dataSet.get(position);
        // A tip whose type is not one of the five known strings maps to EMPTY_VIEW_TYPE and shows
        // as a spacer row.
        return getItemViewType(tip.getType());
    }

    private int getItemViewType(String type) {
        int viewType;

        // A switch on a String throws NullPointerException when the type is null.
        switch (type) {
            case "ExpandableCard":
                viewType = EXPANDABLE_VIEW_TYPE;
                break;
            case "Deck":
                viewType = DECK_VIEW_TYPE;
                break;
            case "ImageBanner":
                viewType = BANNER_VIEW_TYPE;
                break;
            case "TutorialCarousel":
                viewType = TUTORIAL_CAROUSEL_VIEW_TYPE;
                break;
            case "Link":
                viewType = LINK_VIEW_TYPE;
                break;
            default:
                viewType = EMPTY_VIEW_TYPE;
                break;
        }

        return viewType;
    }


    @Override
    public TipsViewHolder.HomeVh onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;
        TipsViewHolder.HomeVh vh;

        switch (viewType) {
            case EXPANDABLE_VIEW_TYPE:
                TipExpandableView expView = new TipExpandableView(context);
                // Expandable, deck, carousel and link cards are wrapped in the shared card frame;
                // banners and the footer are used bare.
                vh = new TipsViewHolder.ExpandableVh(inflateIntoCardFrame(expView, parent));
                break;
            case DECK_VIEW_TYPE:
                TipSlidesView swipeView = new TipSlidesView(context);
                vh = new TipsViewHolder.DeckVh(inflateIntoCardFrame(swipeView, parent));
                break;
            case TUTORIAL_CAROUSEL_VIEW_TYPE:
                view = inflater.inflate(R.layout.tip_carousel, parent, false);
                vh = new TipsViewHolder.CarouselVh(inflateIntoCardFrame(view, parent));
                break;
            case LINK_VIEW_TYPE:
                view = inflater.inflate(R.layout.tip_link, parent, false);
                vh = new TipsViewHolder.LinkVh(inflateIntoCardFrame(view, parent));
                break;
            case BANNER_VIEW_TYPE:
                view = inflater.inflate(R.layout.tip_image_banner, parent, false);
                vh = new TipsViewHolder.BannerVh(view);
                break;
            case EMPTY_VIEW_TYPE:
            // Falling through to the spacer layout ensures a holder is returned even for an
            // unexpected view type.
            default:
                view = RvViewInflater.inflateView(R.layout.footer_space_rv_item, parent);
                vh = new TipsViewHolder.HomeVh(view);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(TipsViewHolder.HomeVh holder, int position) {
        // This check must come before dataSet.get, because the footer position equals
        // dataSet.size() and would be out of range. Tips of unknown type also stop here and stay
        // blank.
        if (holder.getItemViewType() == EMPTY_VIEW_TYPE) {
            return;
        }

        TipDescriptor tip = dataSet.get(position);
        String tipName = tip.getType();
        String anchorKey = tip.getAnchorKey();
        JsonNode jsonNode = tip.getData();
        // The JSON is converted anew on each bind; no model object is kept between binds.
        ObjectMapper mapper = JsonUtils.getObjectMapper();

        switch (holder.getItemViewType()){
            case EXPANDABLE_VIEW_TYPE: {
                TipExpandable tipExpandable = mapper.convertValue(jsonNode, TipExpandable.class);

                TipsViewHolder.ExpandableVh expandableVh = (TipsViewHolder.ExpandableVh) holder;
                expandableVh.bind(tipExpandable, tipsResponseVariant, anchorKey, position);
                break;
            }
            case DECK_VIEW_TYPE: {
                TipDeck tipDeck = mapper.convertValue(jsonNode, TipDeck.class);
                TipsViewHolder.DeckVh deckVh = (TipsViewHolder.DeckVh) holder;
                deckVh.bind(tipDeck, tipsResponseVariant, tipName, anchorKey, position);
                break;
            }
            case BANNER_VIEW_TYPE: {

                TipImageBanner tipImageBanner = mapper.convertValue(jsonNode, TipImageBanner.class);
                // Null for banners whose action URL is not a valid YouTube link, and BannerVh
                // receives that null as is.
                TrackDetails trackDetails = trackMap.get(tipImageBanner.getActionURL());

                TipsViewHolder.BannerVh bannerVh = (TipsViewHolder.BannerVh) holder;
                bannerVh.bind(trackDetails, tipImageBanner, tipsResponseVariant, tipName, anchorKey, position);
                break;
            }
            case LINK_VIEW_TYPE: {
                TipLink tipLink = mapper.convertValue(jsonNode, TipLink.class);
                TipsViewHolder.LinkVh linkVh = (TipsViewHolder.LinkVh) holder;
                linkVh.bind(tipLink, tipsResponseVariant, anchorKey, position);
                break;
            }
            case TUTORIAL_CAROUSEL_VIEW_TYPE: {
                TipCarousel tipCarousel = mapper.convertValue(jsonNode, TipCarousel.class);

                TipsViewHolder.CarouselVh carouselVh = (TipsViewHolder.CarouselVh) holder;
                carouselVh.bind(tipCarousel, adventureCallbacks, tipsResponseVariant, anchorKey, position);
                break;
            }
        }
    }

    private View inflateIntoCardFrame(View card, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false, so the frame gets the parent's layout params without
        // being added to it; RecyclerView attaches it later.
        ViewGroup cardFrame = (ViewGroup) inflater.inflate(R.layout.home_rv_item_card_frame, parent, false);
        cardFrame.addView(card);
        return cardFrame;
    }
}
