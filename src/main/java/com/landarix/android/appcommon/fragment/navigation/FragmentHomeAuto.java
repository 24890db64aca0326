/*
 * Runs a home screen that shows tips on an arc-shaped carousel and a search button surrounded by
 * pulsing rings. On the first layout pass that puts the search panel below the button, it measures
 * that gap and builds the animations. Touches, spotted phrases and text searches then slide the
 * button down onto the panel and fade it, after which a manual voice search may start;
 * deactivation, or keeping the page, slides it back up and restarts the pulse. Tips arrive through
 * the loader callback into onTipsUpdated, which refills the two lists read by the adapter and the
 * more-tips sheet. The panel and voice steps act only after the host supplies them through
 * setSearchPanelItems and setSearchController.
 */
package com.landarix.android.appcommon.fragment.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.bapi.model.TipDescriptor;
import com.landarix.android.appcommon.bapi.model.TipExpandable;
import com.landarix.android.appcommon.bapi.model.TipsResponse;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.appcommon.help.TipsStore;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.appcommon.util.ArcBackground;
import com.landarix.android.comp.SearchController;
import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.util.JsonUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentHomeAuto extends FragmentHomeBase {
    private static final String EXTRA_DATA = "tips";
    private static final String MORE_TIPS_TITLE = "More Tips";

    private View searchButton;
    private View innerPulseRing;
    private View outerPulseRing;
    private View centerSolidPulseCircle;
    private View tooltip;
    private View tooltipArrow;

    /**
     * Button fade halves: fadeOut joins the move-down set and fadeIn the move-up set, and
     * setupAnimations sets their timing.
     */
    private AlphaAnimation fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
    private AlphaAnimation fadeInAnim = new AlphaAnimation(0.0f, 1.0f);
    /**
     * Built in setupAnimations from the measured distance, so they stay null until a layout pass
     * gives a positive gap.
     */
    private TranslateAnimation moveButtonDownAnim;
    private TranslateAnimation moveButtonUpAnim;

    private AnimationSet moveButtonDownAnimSet = new AnimationSet(true);
    private AnimationSet moveButtonUpAnimSet = new AnimationSet(true);

    /**
     * Vertical pixels from the search button's top to the search panel's top. It stays at 0 or
     * below until a layout pass measures a positive gap, and that positive value is what stops the
     * layout listener from building the animations again.
     */
    private int moveButtonDistance = 0;
    /**
     * Read when the move-down set ends. startSearchAnimation sets it to true, and
     * onTextSearchStarted clears it afterwards so a typed search does not also launch voice
     * search.
     */
    private boolean voiceSearchAfterMoveDown = true;

    /**
     * Button timing in milliseconds; setupAnimations combines these offsets so the fade and the
     * slide run in sequence rather than together.
     */
    private static int MOVE_BUTTON_ANIM_DURATION = 200;
    private static int MOVE_BUTTON_ANIM_START_OFFSET = 10;
    private static int BUTTON_FADE_ANIM_DURATION = 50;

    /**
     * Both lists keep the same instances for the fragment's life. The adapter is built over the
     * home-page list, so onTipsUpdated refills them in place instead of replacing them.
     */
    private List<TipExpandable> houndAutoHomePageTips = new ArrayList<>();
    private List<TipExpandable> houndAutoMoreTips = new ArrayList<>();

    /**
     * Each ring scales about its own center to 2.8 times its size while fading out over 2000 ms,
     * then restarts.
     */
    private static float GROW_SCALE_FACTOR = 2.8f;
    private static int GROW_TIME_DURATION = 2000;

    private ScaleAnimation growAnim1 = new ScaleAnimation(1.0f, GROW_SCALE_FACTOR, 1.0f,
            GROW_SCALE_FACTOR, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    private ScaleAnimation growAnim2 = new ScaleAnimation(1.0f, GROW_SCALE_FACTOR, 1.0f,
            GROW_SCALE_FACTOR, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    private ScaleAnimation growAnim3 = new ScaleAnimation(1.0f, GROW_SCALE_FACTOR, 1.0f,
            GROW_SCALE_FACTOR, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    private AlphaAnimation fadeOutRingAnim1 = new AlphaAnimation(1.0f, 0.0f);
    private AlphaAnimation fadeOutRingAnim2 = new AlphaAnimation(1.0f, 0.0f);
    private AlphaAnimation fadeOutRingAnim3 = new AlphaAnimation(1.0f, 0.0f);

    /**
     * One set per ring view, each pairing a grow with a fade so the ring expands as it disappears.
     */
    private AnimationSet ringAnimSet1 = new AnimationSet(true);
    private AnimationSet ringAnimSet2 = new AnimationSet(true);
    private AnimationSet ringAnimSet3 = new AnimationSet(true);

    private ArcRecyclerView recyclerView;
    private ArcLayoutManager arcLayoutManager;
    private TextView autoCenterText;
    private HomeAutoRvAdapter adapter;

    private BottomSheetDialogFragment bottomSheetDialog;

    private SearchController searchController;
    private TipsResponse tipsResponse;


    public static FragmentHomeAuto newInstance() {
        return new FragmentHomeAuto();
    }

    @Override
    public Logger.HoundEventGroup.PageName getPageName() {
        return Logger.HoundEventGroup.PageName.other;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tips come back only when the saved bundle carries the tips key. Otherwise the field
        // stays null, and onCreateView requests a fresh load.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_DATA)) {
            tipsResponse = (TipsResponse) HoundParcels.unwrap(savedInstanceState.getParcelable(EXTRA_DATA));
        }

        // Runs on every creation, including re-creation from saved state.
        TipsStore.get(getActivity()).markAsShown();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_auto, container, false);
        searchButton = view.findViewById(R.id.search_button);

        innerPulseRing = view.findViewById(R.id.inner_ring);
        outerPulseRing = view.findViewById(R.id.outer_ring);

        centerSolidPulseCircle = view.findViewById(R.id.solid_circle);

        tooltip = view.findViewById(R.id.tooltip);
        tooltipArrow = view.findViewById(R.id.tooltip_arrow);

        // While this fragment is visible, its own button stands in for the search panel, so the
        // panel is hidden; onHiddenChanged swaps them back.
        if (!isHidden() && searchPanelView != null) {
            searchPanelView.setVisibility(View.INVISIBLE);
        }

        // The listener stays attached and fires on every layout pass. It returns at once after the
        // first positive measurement, so setupAnimations runs at most once per instance.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (moveButtonDistance > 0) {
                    return;
                }

                // If the search panel has not been supplied, listenLocation stays at zero and the
                // result is minus the button's screen y, so nothing is built and a later pass
                // tries again. For example, a button at y 300 and a panel at y 1500 give a
                // distance of 1200 pixels.
                int location[] = new int[2];
                int listenLocation[] = new int[2];
                searchButton.getLocationOnScreen(location);
                
                if (FragmentHomeAuto.this.searchPanelView != null) {
                    FragmentHomeAuto.this.searchPanelView.getLocationOnScreen(listenLocation);
                }

                moveButtonDistance = listenLocation[1] - location[1];
                if (moveButtonDistance > 0) {
                    setupAnimations();
                }
            }
        });

        searchButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Only the initial press starts the slide. Returning false leaves the event
                // unconsumed, so the button's own touch and click handling still run.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    startSearchAnimation();
                }

                return false;
            }
        });

        float arcHeight = getResources().getDimension(R.dimen.home_auto_arc_height);
        // The ratio of the large to the small icon size, for example 48 over 32 giving 1.5. The
        // layout manager receives it together with the arc height that also shapes the white
        // background.
        float activeScale = getResources().getDimension(R.dimen.home_auto_large_icon_size)
                / getResources().getDimension(R.dimen.home_auto_small_icon_size);

        view.findViewById(R.id.auto_rv_bg)
                .setBackground(new ArcBackground(arcHeight,
                        ContextCompat.getColor(getContext(), R.color.white), 1));

        autoCenterText = (TextView) view.findViewById(R.id.auto_center_text);

        recyclerView = (ArcRecyclerView) view.findViewById(R.id.home_auto_rv);
        arcLayoutManager = new ArcLayoutManager(arcHeight, activeScale);
        recyclerView.setLayoutManager(arcLayoutManager);
        // Maps a centered position to the caption under the arc by indexing the same home-page
        // list the adapter shows.
        recyclerView.setSelectListener(new ArcRecyclerView.SelectListener() {
            @Override
            public void onCentered(int position) {
                String title = getHomePageTipsDataSet().get(position).getTitle();
                autoCenterText.setText(title);
            }
        });

        adapter = new HomeAutoRvAdapter(getHomePageTipsDataSet(),
                new HomeAutoRvAdapter.Listener() {
                    @Override
                    public void onItemClicked(View v, TipExpandable tip) {
                        // Any card whose title matches More Tips, ignoring case, opens the sheet
                        // listing the non-home tips; this includes the card appended in
                        // onTipsUpdated. Other cards open a sheet for that tip alone. The returned
                        // sheet is kept so onPhraseSpotted can dismiss it.
                        if (FragmentHomeAuto.MORE_TIPS_TITLE.equalsIgnoreCase(tip.getTitle())) {
                            bottomSheetDialog = MoreTipsBottomSheetDialog.show(getFragmentManager(),
                                    tip, getMoreTipsDataSet());
                        } else {
                            bottomSheetDialog = TipsBottomSheetDialog.show(getFragmentManager(), tip);
                        }
                    }
                });

        recyclerView.setAdapter(adapter);

        // The load is asynchronous, and its result reaches onTipsUpdated through the base class's
        // HomeTipsCallbackImpl.
        if (tipsResponse == null) {
            HomeTips.get().loadTips(getContext(), getLoaderManager(),
                    new HomeTipsCallbackImpl(this));
        }

        // Paired with the unregister in onDestroyView, so audio-done events reach this fragment
        // only while its view exists.
        EventBus.get().register(this);

        return view;
    }

    /**
     * Configures every animation from moveButtonDistance and then starts the idle pulse. Each call
     * appends children to the sets again, which is why the layout listener limits it to a single
     * run.
     */
    private void setupAnimations() {
        //Setup ripple animation
        growAnim1.setRepeatCount(-1);
        growAnim1.setStartOffset(100);
        growAnim1.setRepeatMode(Animation.RESTART);
        growAnim1.setDuration(GROW_TIME_DURATION);

        fadeOutRingAnim1.setRepeatCount(-1);
        fadeOutRingAnim1.setStartOffset(100);
        fadeOutRingAnim1.setRepeatMode(Animation.RESTART);
        fadeOutRingAnim1.setDuration(GROW_TIME_DURATION);

        growAnim2.setRepeatCount(-1);
        growAnim2.setStartOffset(100);
        growAnim2.setRepeatMode(Animation.RESTART);
        growAnim2.setDuration(GROW_TIME_DURATION);

        fadeOutRingAnim2.setRepeatCount(-1);
        fadeOutRingAnim2.setStartOffset(100);
        fadeOutRingAnim2.setRepeatMode(Animation.RESTART);
        fadeOutRingAnim2.setDuration(GROW_TIME_DURATION);

        growAnim3.setRepeatCount(-1);
        growAnim3.setStartOffset(100);
        growAnim3.setRepeatMode(Animation.RESTART);
        growAnim3.setDuration(GROW_TIME_DURATION);

        fadeOutRingAnim3.setRepeatCount(-1);
        fadeOutRingAnim3.setStartOffset(100);
        fadeOutRingAnim3.setRepeatMode(Animation.RESTART);
        fadeOutRingAnim3.setDuration(GROW_TIME_DURATION);

        // The down slide goes from the laid-out position to the panel, and the up slide comes back
        // from there. Fill-after holds the button at the end point until its animation is cleared.
        moveButtonDownAnim = new TranslateAnimation(0, 0, 0, moveButtonDistance);
        moveButtonUpAnim = new TranslateAnimation(0, 0, moveButtonDistance, 0);

        moveButtonDownAnim.setDuration(MOVE_BUTTON_ANIM_DURATION);
        moveButtonDownAnim.setStartOffset(MOVE_BUTTON_ANIM_START_OFFSET);
        moveButtonDownAnim.setFillAfter(true);
        moveButtonDownAnim.setFillEnabled(true);

        // In the down set, the slide runs from 10 to 210 ms and the fade-out from 200 to 250 ms,
        // so the button fades just as it reaches the panel. The up set reverses this: fade-in from
        // 10 to 60 ms, then the slide from 60 to 260 ms.
        fadeOutAnim.setDuration(BUTTON_FADE_ANIM_DURATION);
        fadeOutAnim.setStartOffset(MOVE_BUTTON_ANIM_DURATION);
        fadeOutAnim.setFillAfter(true);
        fadeOutAnim.setFillEnabled(true);

        moveButtonUpAnim.setDuration(MOVE_BUTTON_ANIM_DURATION);
        moveButtonUpAnim.setStartOffset(MOVE_BUTTON_ANIM_START_OFFSET
                + BUTTON_FADE_ANIM_DURATION);
        moveButtonUpAnim.setFillAfter(true);
        moveButtonUpAnim.setFillEnabled(true);

        fadeInAnim.setDuration(BUTTON_FADE_ANIM_DURATION);
        fadeInAnim.setStartOffset(MOVE_BUTTON_ANIM_START_OFFSET);
        fadeInAnim.setFillAfter(true);
        fadeInAnim.setFillEnabled(true);

        //Set up button move animations
        moveButtonDownAnimSet.addAnimation(moveButtonDownAnim);
        moveButtonDownAnimSet.addAnimation(fadeOutAnim);
        moveButtonDownAnimSet.setFillEnabled(true);
        moveButtonDownAnimSet.setFillAfter(true);

        moveButtonUpAnimSet.addAnimation(fadeInAnim);
        moveButtonUpAnimSet.addAnimation(moveButtonUpAnim);

        // When the slide down finishes, voice search starts only if the fragment is still
        // attached, a controller was set and no text search cleared the flag.
        moveButtonDownAnimSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (null == getContext()) {
                    return; //fragment is no longer attached
                }

                if (searchController != null && voiceSearchAfterMoveDown) {
                    searchController.startVoiceSearch(new VoiceSearchPlan.Builder(VoiceSearchPlan.MANUAL));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Once the button is back up, the idle pulse and the tooltip return.
        moveButtonUpAnimSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                endSearchAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        //Set up grow and fade out animations
        ringAnimSet1.addAnimation(growAnim1);
        ringAnimSet1.addAnimation(fadeOutRingAnim1);
        ringAnimSet1.setDuration(GROW_TIME_DURATION);
        ringAnimSet1.setFillEnabled(true);
        ringAnimSet1.setRepeatMode(Animation.RESTART);
        ringAnimSet1.setRepeatCount(Animation.INFINITE);

        ringAnimSet2.addAnimation(growAnim2);
        ringAnimSet2.addAnimation(fadeOutRingAnim2);
        ringAnimSet2.setDuration(GROW_TIME_DURATION);
        ringAnimSet2.setFillEnabled(true);
        ringAnimSet2.setRepeatMode(Animation.RESTART);
        ringAnimSet2.setRepeatCount(Animation.INFINITE);

        ringAnimSet3.addAnimation(growAnim3);
        ringAnimSet3.addAnimation(fadeOutRingAnim3);
        ringAnimSet3.setDuration(GROW_TIME_DURATION);
        ringAnimSet3.setFillEnabled(true);
        ringAnimSet3.setRepeatMode(Animation.RESTART);
        ringAnimSet3.setRepeatCount(Animation.INFINITE);

        startIdlePulseAnims();
    }

    /**
     * Swaps the search panel and this fragment's button. Hiding shows the panel and stops the
     * rings; showing passes false to forceMaximizeHoundButton, restarts the rings and hides the
     * panel. Nothing happens until the panel has been supplied.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (searchPanelView == null) {
            return;
        }

        if (hidden) {
            stopIdlePulseAnims();
            searchPanelView.setVisibility(View.VISIBLE);
        } else {
            panelController.forceMaximizeHoundButton(false);
            startIdlePulseAnims();
            searchPanelView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The sheet reference is cleared whether or not a sheet was open, and then the button slides
     * down toward voice search.
     */
    @Override
    public void onPhraseSpotted() {
        //Dismiss any open bottom sheet dialog before starting the search
        if(null != bottomSheetDialog) {
            bottomSheetDialog.dismiss();
        }

        bottomSheetDialog = null;

        startSearchAnimation();
    }

    @Override
    public void onTextSearchStarted() {
        startSearchAnimation();
        // Order matters here: startSearchAnimation resets the flag to true, so clearing it
        // afterwards is what keeps the end of the move-down from launching voice search.
        voiceSearchAfterMoveDown = false;
    }

    /**
     * Slides the button back up, and the end of that animation restarts the idle pulse;
     * onHoundSearchDeactivate takes the same path.
     */
    @Override
    public void onKeepExistingPage() {
        moveSearchButtonUp();
    }

    /**
     * Shows the panel only while this fragment is visible, and expects setSearchPanelItems to have
     * been called.
     */
    @Override
    public void onHoundSearchActivate() {
        if(isHidden()) {
            return;
        }
        searchPanelView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHoundSearchDeactivate() {
        moveSearchButtonUp();
    }

    /**
     * Only ExpandableCard descriptors are kept. Jackson converts each one's data into a
     * TipExpandable, which goes to the home or more list by its show-on-home-screen flag; all
     * other types are dropped.
     */
    @Override
    public void onTipsUpdated(TipsResponse tipsResponse) {
        houndAutoHomePageTips.clear();
        houndAutoMoreTips.clear();

        ObjectMapper mapper = JsonUtils.getObjectMapper();

        for (TipDescriptor tip : tipsResponse.getTips()) {
            if (tip.getType().equals("ExpandableCard")) {
                if (tip.getShowOnHomeScreen()) {
                    houndAutoHomePageTips.add(mapper.convertValue(tip.getData(), TipExpandable.class));
                } else {
                    houndAutoMoreTips.add(mapper.convertValue(tip.getData(), TipExpandable.class));
                }
            }
        }

        // This card always ends the home-page list, so the list has at least one entry after any
        // update. Its image field carries the drawable resource id as a decimal string.
        TipExpandable moreTipsCard = new TipExpandable();
        moreTipsCard.setTitle(MORE_TIPS_TITLE);
        moreTipsCard.setImageURL(Integer.toString(R.drawable.ic_moretips_white_tips));

        houndAutoHomePageTips.add(moreTipsCard);

        // The caption is set only when there are three or more home-page cards, and it comes from
        // the middle slot of the arc. With getMaxChildItems of 5, that is index 2, the third card.
        adapter.notifyDataSetChanged();
        if(!getHomePageTipsDataSet().isEmpty() && arcLayoutManager != null
                && houndAutoHomePageTips.size() >= 3) {
            autoCenterText.setText(houndAutoHomePageTips.get(
                    arcLayoutManager.getMaxChildItems() / 2).getTitle());
        }
    }

    /**
     * Without a controller the slide down still runs, but no voice search starts.
     */
    public void setSearchController(SearchController searchController) {
        this.searchController = searchController;
    }

    /**
     * Hidden fragments skip the slide. Otherwise the panel is hidden first, so only the returning
     * button is seen.
     */
    private void moveSearchButtonUp() {
        if (isHidden()) {
            return;
        }
        searchPanelView.setVisibility(View.INVISIBLE);
        searchButton.startAnimation(moveButtonUpAnimSet);
    }


    /**
     * Clears any running or held button animation so the down set starts from the laid-out
     * position, and re-arms voice search for when the slide ends.
     */
    public void startSearchAnimation() {
        stopIdlePulseAnims();
        searchButton.clearAnimation();
        voiceSearchAfterMoveDown = true;
        searchButton.startAnimation(moveButtonDownAnimSet);
    }


    private void endSearchAnimation() {
        startIdlePulseAnims();
    }

    /**
     * Clearing the button's animation drops the fill-after hold of the move sets, which returns
     * the button to its laid-out spot before the rings and tooltip reappear.
     */
    private void startIdlePulseAnims() {
        searchButton.clearAnimation();
        innerPulseRing.setVisibility(View.VISIBLE);
        outerPulseRing.setVisibility(View.VISIBLE);
        centerSolidPulseCircle.setVisibility(View.VISIBLE);

        tooltipArrow.setVisibility(View.VISIBLE);
        tooltip.setVisibility(View.VISIBLE);

        innerPulseRing.startAnimation(ringAnimSet1);
        outerPulseRing.startAnimation(ringAnimSet2);
        centerSolidPulseCircle.startAnimation(ringAnimSet3);
    }

    /**
     * Hides the rings and tooltip, then clears the ring animations so the repeating sets stop.
     */
    private void stopIdlePulseAnims() {
        innerPulseRing.setVisibility(View.INVISIBLE);
        outerPulseRing.setVisibility(View.INVISIBLE);
        centerSolidPulseCircle.setVisibility(View.INVISIBLE);

        tooltipArrow.setVisibility(View.INVISIBLE);
        tooltip.setVisibility(View.INVISIBLE);

        innerPulseRing.clearAnimation();
        outerPulseRing.clearAnimation();
        centerSolidPulseCircle.clearAnimation();
    }

    /**
     * Scroll tracking is not supported on this screen, so both listener calls are ignored.
     */
    @Override
    public void addScrollListener(ScrollTrackableListener listener) {
        //Not applicable
    }

    @Override
    public void removeScrollListener(ScrollTrackableListener listener) {
        //Not applicable
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.get().unregister(this);
    }

    /**
     * These values feed the base class's getScreenInfo for logging.
     */
    @Nullable
    @Override
    public String getContentType() {
        return "AllTipsAuto";
    }

    @Nullable
    @Override
    public String getSubContentType() {
        return null;
    }

    /**
     * Both getters return the fields themselves, so the adapter and the sheets see later in-place
     * updates.
     */
    private List<TipExpandable> getHomePageTipsDataSet() {
        return houndAutoHomePageTips;
    }

    private List<TipExpandable> getMoreTipsDataSet() {
        return houndAutoMoreTips;
    }

    /**
     * Otto delivers this while the fragment is registered. When the fragment is visible, it passes
     * true to forceMaximizeHoundButton, the counterpart of the false passed when the fragment is
     * shown.
     */
    @Subscribe
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event) {
        if (this.isHidden()) {
            return;
        }

        panelController.forceMaximizeHoundButton(true);
    }
}
