/*
 * Builds a scroll-view response page whose card stacks, in order: the written response, subclass
 * header views, an optional action-timer container, the card view (wrapped in a mode frame when a
 * user-visible mode is set), an optional comment card and an optional attribution row.
 * ResponsePage properties go through a ResponsePageDelegate backed by the fragment arguments. A
 * TranscriptionPullHandler created in onAttach drives the overlay, the entrance animation, saved
 * state and back presses. The action timer is a child fragment looked up in the child
 * FragmentManager. It is paused when the page loses focus, and its container is hidden when the
 * timer finishes or when the page is re-created.
 */
package com.landarix.android.vertical.common;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.vertical.common.resp.TranscriptionPullHandler;
import com.landarix.android.vertical.common.view.OverScrollLayout;
import com.landarix.android.vertical.common.view.TranscriptionOverlayView;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class ResponseVerticalPage extends ScrollViewVerticalPage implements ResponsePage, AttributionFooter {

    private static final String EXTRA_COMMENT_CARD_VIEW_STATE = "comment_card_view_state";
    /**
     * Key for modeExited in saved state. It is written in onViewSaveInstanceState and read back in
     * onCreate.
     */
    private static final String EXTRA_MODE_EXITED = "mode_exited";

    private TranscriptionPullHandler transcriptionPullHandler;

    private View responseView;
    private View actionTimerContainerView;
    /**
     * Guard that makes the hide in dismissActionTimer run at most once per page instance.
     */
    private boolean actionTimerDismissed;

    private boolean modeExited;
    /**
     * True only when onCreate received no saved state. In that case onActivityCreated leaves a
     * timer that dismisses when done visible.
     */
    private boolean firstRun;

    /**
     * Both completion and cancellation dismiss the timer, but only when the timer reports that it
     * should be dismissed once done.
     */
    private final ActionTimerFragment.ActionListener actionListener = new ActionTimerFragment.ActionListener() {
        @Override
        public void onActionComplete() {
            if (findActionTimer().shouldDismissWhenDone()) {
                dismissActionTimer(true);
            }
        }

        @Override
        public void onActionCancel() {
            if (findActionTimer().shouldDismissWhenDone()) {
                dismissActionTimer(true);
            }
        }
    };
    private final ResponsePageDelegate responsePageDelegate;

    public ResponseVerticalPage() {
        responsePageDelegate = new ResponsePageDelegate(this);
    }

    @Override
    public void setWrittenResponse(String writtenResponse) {
        responsePageDelegate.setWrittenResponse(writtenResponse);
    }

    @Override
    public String getWrittenResponse() {
        return responsePageDelegate.getWrittenResponse();
    }

    @Override
    public void setTranscription(String transcription) {
        responsePageDelegate.setTranscription(transcription);
    }

    @Override
    public String getTranscription() {
        return responsePageDelegate.getTranscription();
    }

    @Override
    public void setFixedTranscription(String transcription) {
        responsePageDelegate.setFixedTranscription(transcription);
    }

    @Override
    public String getFixedTranscription() {
        return responsePageDelegate.getFixedTranscription();
    }

    @Override
    public void setShowcaseTranscription(boolean showcaseTranscription) {
        responsePageDelegate.setShowcaseTranscription(showcaseTranscription);
    }

    @Override
    public boolean showcaseTranscription() {
        return responsePageDelegate.showcaseTranscription();
    }

    @Override
    public void setUserVisibleMode(String userVisibleMode) {
        responsePageDelegate.setUserVisibleMode(userVisibleMode);
    }

    @Override
    public String getUserVisibleMode() {
        // After exitMode this returns null, so hasModeFrame becomes false even though the stored
        // argument is kept.
        return modeExited ? null : responsePageDelegate.getUserVisibleMode();
    }

    /**
     * Hides the mode frame elements.
     */
    protected final void exitMode() {
        // Needs the view to exist. Once modeExited is set, hasModeFrame returns false, so a second
        // call does nothing.
        if (hasModeFrame()) {
            getView().findViewById(R.id.mode_elements_container).setVisibility(View.GONE);
            modeExited = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are derived before any view is built, so a restored page with an exited mode
        // builds no mode frame.
        firstRun = (savedInstanceState == null);
        modeExited = savedInstanceState != null && savedInstanceState.getBoolean(EXTRA_MODE_EXITED);
    }

    @Override
    protected final int getRootLayoutId() {
        return R.layout.v_page_convo_response;
    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.v_response_card, container, false);
        final ViewGroup contentContainer = (ViewGroup) root.findViewById(R.id.content_container);

        // The card view is built before the response view because whether a card exists decides
        // the response bubble style.
        View cardView = onCreateCardView(inflater, contentContainer, savedInstanceState);
        // mentionExists is true when a card or a mode frame follows the response. For example, a
        // page with a written response, no card and no mode gets the transcription-bubble
        // background.
        View responseView = onCreateResponseView(inflater, contentContainer, savedInstanceState,
                cardView != null || hasModeFrame());
        this.responseView = responseView;

        safeAddView(contentContainer, responseView);

        // Subclass header views are appended after the response view, in list order, with null
        // entries skipped.
        List<View> headerViews = new ArrayList<>();
        onCreateHeaderViews(headerViews, contentContainer);
        for (View view : headerViews) {
            safeAddView(contentContainer, view);
        }

        ActionTimerFragment.Builder actionTimerBuilder = createActionTimer();
        // The timer is added only when a builder exists and the configured duration is above zero.
        // With a duration of 0 no container is created and actionTimerContainerView stays null.
        if (actionTimerBuilder != null && getVerticalCallbacks().getComponentsConfig().getActionTimerDuration() > 0) {
            // The container gets a fixed id so the child fragment can be placed in it. An existing
            // timer, such as one restored after re-creation, is reused and gets the listener
            // added.
            actionTimerContainerView = new FrameLayout(getActivity());
            actionTimerContainerView.setId(R.id.action_timer_container_id);
            safeAddView(contentContainer, actionTimerContainerView);
            addActionTimerIfNotExist(actionTimerBuilder, R.id.action_timer_container_id).addListener(actionListener);

            // This check runs after the timer is added, so a page that does not implement the
            // callback fails here, during view creation.
            if (!(this instanceof ActionTimerFragment.ActionTimerFragmentCallback)) {
                throw new ClassCastException("This fragment must implement ActionTimerFragmentCallback" +
                        " to use the action timer");
            }
        }

        // With a mode set, the card is placed inside the frame's card_container and the frame
        // takes over cardView, so the frame is what gets added below.
        if (hasModeFrame()) {
            View modeFrameView = inflater.inflate(R.layout.v_mode_frame, contentContainer, false);
            ViewUtil.setTextViewText(modeFrameView, R.id.tv_mode, getUserVisibleMode());
            modeFrameView.findViewById(R.id.mode_elements_container).setVisibility(
                    modeExited ? View.GONE : View.VISIBLE);
            // The subclass hook runs first. The search it starts is a CANCEL plan kept out of
            // search history.
            modeFrameView.findViewById(R.id.btn_exit_mode).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonExitModePressed();
                    TextSearchPlan.Builder cancelSearchBuilder = new TextSearchPlan.Builder(TextSearchPlan.CANCEL, "Cancel");
                    cancelSearchBuilder.setExcludeFromHistory(true);
                    ResponseVerticalPage.this.getVerticalCallbacks()
                            .getSearchControls().startTextSearch(cancelSearchBuilder);
                }
            });
            ViewGroup cardContainerView = (ViewGroup) modeFrameView.findViewById(R.id.card_container);
            if (cardView != null) {
                safeAddView(cardContainerView, cardView);
            }
            cardView = modeFrameView;
        }
        safeAddView(contentContainer, cardView);
        safeAddView(contentContainer, onCreateCommentCard(contentContainer));

        // The attribution row tries a logo URL first, then a drawable, and otherwise hides both
        // logo and label. Unlike the list variant, the click handler reads getAttributionUri again
        // at click time.
        if (hasAttribution()) {
            View attribution = inflater.inflate(R.layout.v_response_attribution, contentContainer, false);
            ImageView attributionLogoImageView = (ImageView) attribution.findViewById(R.id.attribution_logo);
            TextView attributionLabelTextView = (TextView) attribution.findViewById(R.id.attribution_label);
            ViewUtil.setTextViewText(attributionLabelTextView, getAttributionLabel(), View.GONE);
            if (getAttributionLogoUrl() != null) {
                Glide.with(getContext())
                        .load(getAttributionLogoUrl())
                        .fitCenter()
                        .into(attributionLogoImageView);
            } else if (getAttributionDrawable() != null) {
                attributionLogoImageView.setImageDrawable(getAttributionDrawable());
            } else {
                attributionLogoImageView.setVisibility(View.GONE);
                attributionLabelTextView.setVisibility(View.GONE);
            }

            if (getAttributionUri() != null) {
                attribution.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent attributionIntent = new Intent(Intent.ACTION_VIEW, getAttributionUri());
                        startActivity(attributionIntent);
                    }
                });
            }
            safeAddView(contentContainer, attribution);
        }

        if (getContentType() != null) {
            getContentType();
        }

        // Animates later changes to the container's direct children, such as the action-timer
        // container being hidden.
        contentContainer.setLayoutTransition(new LayoutTransition());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TranscriptionOverlayView transcriptionOverlayView = (TranscriptionOverlayView) view.findViewById(R.id.transcription_overlay);
        OverScrollLayout osl = (OverScrollLayout) view.findViewById(R.id.overscroll);
        // The handler needs the overlay and overscroll views before the entrance animation, and
        // both come before super.onViewCreated.
        transcriptionPullHandler.viewsCreated(transcriptionOverlayView, osl);
        transcriptionPullHandler.performCardEntranceAnimation(getTranscription(), savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A new handler replaces the delegate's previous one on every attach, so showcase changes
        // go to the current handler.
        transcriptionPullHandler = new TranscriptionPullHandler(this);
        responsePageDelegate.setPullHandler(transcriptionPullHandler);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On a re-created page, a timer that dismisses when done is hidden immediately without
        // waiting for its listener. On the first run it stays until the listener fires.
        final ActionTimerFragment actionTimerFrag = findActionTimer();
        if (actionTimerFrag != null) {
            if (actionTimerFrag.shouldDismissWhenDone()) {
                // If this is the first run, do not dismiss just yet.
                if (!firstRun) {
                    dismissActionTimer(false);
                }
            }
        }
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        // The handler writes its own state first, then the mode flag is added to the same bundle.
        transcriptionPullHandler.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_MODE_EXITED, modeExited);
    }

    @Override
    public boolean onBackPress() {
        // Every focus-loss path pauses the action timer first. The back-press result then comes
        // from the pull handler.
        onLostFocus();
        return transcriptionPullHandler.onBackPressed();
    }

    @Override
    public void onBackground() {
        super.onBackground();
        onLostFocus();
        transcriptionPullHandler.onBackground();
    }


    @Override
    public void onPause() {
        super.onPause();
        onLostFocus();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        transcriptionPullHandler.onDestroyView();
    }

    /**
     * A mode frame exists only while a user-visible mode is set and has not been exited.
     */
    private boolean hasModeFrame() {
        return getUserVisibleMode() != null;
    }

    private void safeAddView(ViewGroup parent, View view) {
        if (view == null) {
            return;
        }
        parent.addView(view);
    }

    /**
     * Override this method to build the card view which will appear inline with the transcription box.
     */
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        return null;
    }

    /**
     * Returns the standard response transcription view.
     */
    /**
     * A card shown under the response card, for instance a note about what the answer needs;
     * null (the default) shows none.
     */
    protected View onCreateCommentCard(ViewGroup parentContainer) {
        return null;
    }

    protected View onCreateResponseView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState, boolean mentionExists) {
        // With no written response there is no response view, and safeAddView skips it.
        if (getWrittenResponse() == null) {
            return null;
        }
        View responseView = inflater.inflate(R.layout.v_response_item, container, false);
        ViewUtil.setTextViewText(responseView, R.id.tv_text, getWrittenResponse());
        if (mentionExists) {
            responseView.setBackgroundResource(R.drawable.response_bubble_bg);
        } else {
            responseView.setBackgroundResource(R.drawable.transcription_bubble_bg);
        }
        return responseView;
    }

    /**
     * Called when the mode exit button is pressed.
     */
    protected void onButtonExitModePressed() {
    }

    /**
     * Subclasses append views to this list. Each non-null one is added under the response view, in
     * list order.
     */
    public void onCreateHeaderViews(List<View> headerViews, ViewGroup responseCardView) {
    }

    /**
     * Returns early when no action timer was ever added.
     */
    private void onLostFocus() {
        final ActionTimerFragment actionTimerFrag = findActionTimer();
        if (actionTimerFrag == null) {
            return;
        }

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                actionTimerFrag.onPause();
            }
        });
        t.run();
    }

    private void dismissActionTimer(boolean animate) {
        if (actionTimerDismissed) {
            return;
        }
        // The guard is set before hiding, so later completion, cancel or re-creation calls return
        // immediately.
        actionTimerDismissed = true;

        Runnable r = new Runnable() {
            @Override
            public void run() {
                actionTimerContainerView.setVisibility(View.GONE);
            }
        };

        // The response view is measured when present, otherwise the timer container. If that view
        // still has height 0, for example before the first layout, the hide waits for the next
        // pre-draw, and the listener removes itself after one use. Otherwise the container is
        // hidden immediately.
        if ((responseView != null ? responseView : actionTimerContainerView).getHeight() == 0) {
            actionTimerContainerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    actionTimerContainerView.getViewTreeObserver().removeOnPreDrawListener(this);
                    r.run();
                    return true;
                }
            });
        } else {
            r.run();
        }
    }

    /**
     * Returns a timer already present in the child FragmentManager instead of adding a second one,
     * so a re-created page keeps its restored timer.
     */
    public ActionTimerFragment addActionTimerIfNotExist(ActionTimerFragment.Builder builder, int container) {
        ActionTimerFragment myFrag = findActionTimer();
        if (myFrag != null) {
            return myFrag;
        } else {
            myFrag = builder.create();
            addActionTimer(myFrag, container);
            return myFrag;
        }
    }

    public void addActionTimer(ActionTimerFragment fragment, int container) {
        ActionTimerFragment.add(getChildFragmentManager(), fragment, container);
    }

    public ActionTimerFragment findActionTimer() {
        return ActionTimerFragment.find(getChildFragmentManager());
    }

    /**
     * Default implementation provides no action timer.
     */
    protected ActionTimerFragment.Builder createActionTimer() {
        return null;
    }

    @Deprecated
    @Override
    public Drawable getAttributionDrawable() {
        return null;
    }

    @Override
    public String getAttributionLabel() {
        return null;
    }

    @Override
    public String getAttributionLogoUrl() {
        return null;
    }

    @Override
    public Uri getAttributionUri() {
        return null;
    }

    /**
     * The default of false skips the attribution row in onCreateContentView.
     */
    @Override
    public boolean hasAttribution() {
        return false;
    }
}
