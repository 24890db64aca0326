/*
 * Coordinates a page's transcription overlay. After viewsCreated, performCardEntranceAnimation
 * sets the text and clears earlier wiring. Once the overlay text has a height, it installs scroll
 * tracking, the over-pull listener and the mask listeners, then runs an entry animation on first
 * creation. The overlay content is kept shifted up by the translation offset (text height less 5
 * dp), plus the page's scroll distance. While the mask shows, over-scroll is off and a
 * TranscriptionMaskTouchListener handles drags; back press or backgrounding hides it. viewsCreated
 * must run first, because the other methods dereference the overlay and layout.
 */
package com.landarix.android.vertical.common.resp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.comp.util.ScrollTrackableListenerAdapter;
import com.landarix.android.comp.util.ScrollableContentRoot;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.view.OverScrollLayout;
import com.landarix.android.vertical.common.view.TranscriptionOverlayView;
import com.miderio.android.utils.view.ViewUtil;

import static com.landarix.android.vertical.common.resp.ConversationAnimConstants.PULL_DOWN_ANIMATION_DURATION;
import static com.landarix.android.vertical.common.resp.ConversationAnimConstants.PULL_DOWN_ANIMATION_INTERPOLATOR;

public class TranscriptionPullHandler {

    /**
     * Saved-state key that records whether the mask was showing, so setupController can restore
     * it.
     */
    private static final String EXTRA_TRANSCRIPTION_SHOWING = "transcription_was_showing";

    private final VerticalPage fragment;

    private ScrollTrackableListener scrollListener;
    private TranscriptionOverlayView transcriptionOverlayView;
    private OverScrollLayout overScrollLayout;

    private boolean showcaseTranscription = false;

    public TranscriptionPullHandler(VerticalPage page) {

        fragment = page;
    }

    /**
     * Must be set before performCardEntranceAnimation to pick the showcase entry animation on
     * first creation.
     */
    public void setShowcaseTranscription(boolean showcaseTranscription) {

        this.showcaseTranscription = showcaseTranscription;
        fragment.setSuppressAnimationCallbacks(showcaseTranscription);
    }

    public void viewsCreated(TranscriptionOverlayView overlayView, OverScrollLayout overScrollLayout) {

        transcriptionOverlayView = overlayView;
        this.overScrollLayout = overScrollLayout;
    }

    public void onDestroyView() {

        reset();
    }

    private Resources getResources() {

        return fragment.getResources();
    }

    private View getContentView() {

        // Uses the scroll-trackable view when the page has one, otherwise the page's root view.
        return fragment.getScrollTrackableView() != null ? fragment.getScrollTrackableView().getView() : fragment.getView();
    }

    private void startTextSearch(String query) {

        fragment.getVerticalCallbacks().getSearchControls().startTextSearchMode(TextSearchPlan.TRANSCRIPTION, query);
    }

    public void onBackground() {

        onBackPressed();
    }

    public void onSaveInstanceState(Bundle outState) {

        outState.putBoolean(EXTRA_TRANSCRIPTION_SHOWING, transcriptionOverlayView.isMaskShowing());
    }

    /**
     * Returns true only when a showing mask was hidden, meaning the back press was consumed.
     */
    public boolean onBackPressed() {

        if (transcriptionOverlayView.isMaskShowing()) {
            transcriptionOverlayView.hideMask();
            hideTranscriptionPosition();
            return true;
        }

        return false;
    }

    /**
     * Returns 0 when the page is detached; a 120 px text height at density 2 gives 120 - 10 = 110.
     */
    private float getTranslationOffset() {
        if (!fragment.isAdded()) {
            return 0f;
        }
        return transcriptionOverlayView.getTextViewHeight() + ViewUtil.convertDpToPixels(getResources(), -5f);
    }

    private void hideTranscriptionPosition(){

        float translationOffset = getTranslationOffset();
        // Scales the duration by how far the content sits from its hidden place: with offset 110,
        // translationY 0 takes 250 ms and -110 takes 0 ms.
        int duration = (int) (PULL_DOWN_ANIMATION_DURATION * (Math.abs(( transcriptionOverlayView.getContentView().getTranslationY() + translationOffset) / translationOffset)));
        transcriptionOverlayView.getContentView().animate()
                .translationY(-getTranslationOffset())
                .setInterpolator(PULL_DOWN_ANIMATION_INTERPOLATOR)
                .setDuration(duration)
                .start();
    }

    public void performCardEntranceAnimation(String transcription, final Bundle savedInstanceState) {

        transcriptionOverlayView.setTranscription(transcription);
        reset();

        if (transcription != null) {
            // The offset depends on the text height, so setup waits for a pre-draw pass in which
            // the text has been measured when the content is hidden or has no size yet.
            if (!getContentView().isShown() || getContentView().getHeight() == 0 && getContentView().getWidth() == 0) {
                getContentView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (transcriptionOverlayView.getTextViewHeight() == 0) {
                            // Returning true lets this frame draw and keeps the listener waiting
                            // for a later pass.
                            return true;
                        }
                        // Removed before setup so the setup runs only once, and false cancels this
                        // frame so it redraws with the new positions.
                        getContentView().getViewTreeObserver().removeOnPreDrawListener(this);
                        setupController(savedInstanceState);
                        return false;
                    }
                });
            } else {
                setupController(savedInstanceState);
            }
        } else if (fragment.isFirstCreation()) {
            animateWithoutTranscription(transcriptionOverlayView);
        }
    }

    private void reset() {

        if (scrollListener != null) {
            fragment.getScrollTrackableView().removeScrollListener(scrollListener);
        }

        // Hides the overlay and detaches every listener so a later setup starts from a blank
        // state.
        transcriptionOverlayView.getContentView().setAlpha(0);
        transcriptionOverlayView.setMaskAnimationListener(null);
        transcriptionOverlayView.setMaskOpacity(0f);
        transcriptionOverlayView.setOnTouchListener(null);
        transcriptionOverlayView.setTranscriptionClickListener(null);
        overScrollLayout.setObservedView(null);
        overScrollLayout.setEnabled(false);
        overScrollLayout.setPullListener(null);
    }

    private void setupController(Bundle savedInstanceState) {

        if (!fragment.isAdded()) {
            return;
        }

        // The mask is restored only when saved state exists and records it as showing.
        boolean presentMask = savedInstanceState != null && savedInstanceState.getBoolean(EXTRA_TRANSCRIPTION_SHOWING);

        if (fragment.getScrollTrackableView() != null) {
            setupScrollListener(transcriptionOverlayView);
        }

        setupTranscriptionOverlay(transcriptionOverlayView);

        if (fragment.isFirstCreation()) {
            if (showcaseTranscription) {
                animateWithTranscriptionShowcase(transcriptionOverlayView);
            } else {
                animateWithTranscription(transcriptionOverlayView);
            }
        }

        // The mask is presented after the listeners are installed, so its show callback disables
        // over-scroll.
        if (presentMask) {
            transcriptionOverlayView.presentMaskImmediate();
        }
    }

    private void setupScrollListener(final TranscriptionOverlayView overlayView) {

        final View transcriptionView = overlayView.getContentView();

        scrollListener = new ScrollTrackableListenerAdapter() {
            @Override
            public void onScrollChanged(ScrollableContentRoot view, int deltaY) {

                if (deltaY == 0) {
                    return;
                }

                // The scroll is clamped between 0 and the overlay's bottom edge; with offset 110
                // and a scroll of 30, translationY becomes -140.
                int scrollY = Math.max(0, Math.min(view.scrollDistanceToTop(), transcriptionView.getBottom()));
                transcriptionView.setTranslationY(-TranscriptionPullHandler.this.getTranslationOffset() - scrollY);
            }
        };

        fragment.getScrollTrackableView().addScrollListener(scrollListener);

        // On re-creation no entry animation runs, so the overlay is shown and placed at once for
        // the current scroll.
        if (!fragment.isFirstCreation()) {
            transcriptionView.setAlpha(1f);
            int scrollY = Math.max(0, Math.min(fragment.getScrollTrackableView().scrollDistanceToTop(), transcriptionView.getBottom()));
            transcriptionView.setTranslationY(-getTranslationOffset() - scrollY);
        }

        overScrollLayout.setObservedView(new OverScrollLayout.ViewDelegate() {
            @Override
            public View getView() {
                return fragment.getScrollTrackableView().getView();
            }

            @Override
            public boolean isReadyForPull(View v, float x, float y) {
                // A pull may start only when the content is scrolled to the top.
                return fragment.getScrollTrackableView().scrollDistanceToTop() <= 0;
            }
        });

        // The offset is computed now and stays fixed for this listener's lifetime.
        overScrollLayout.setPullListener(new ConversationPullListener(transcriptionOverlayView, getTranslationOffset()));
        overScrollLayout.setEnabled(true);
    }

    private void setupTranscriptionOverlay(final TranscriptionOverlayView overlayView) {

        overlayView.setTranscriptionClickListener(new TranscriptionOverlayView.OnTranscriptionClickListener() {
            @Override
            public void onTranscriptionMaskShow() {
                // Over-scroll is turned off while the mask shows so drags reach the mask's touch
                // listener, and it is re-enabled on dismiss.
                overScrollLayout.setEnabled(false);
                overlayView.setMaskOnTouchListener(new TranscriptionMaskTouchListener(getTranslationOffset(), transcriptionOverlayView));
            }

            @Override
            public void onTranscriptionClick(String transcription) {
                startTextSearch(transcription);
                // After the search starts, the overlay content animates back to its hidden
                // position.
                hideTranscriptionPosition();
            }

            @Override
            public void onTranscriptionMaskDismiss() {
                overScrollLayout.setEnabled(true);
                overlayView.setMaskOnTouchListener(null);
            }
        });

        overlayView.setMaskAnimationListener(new TranscriptionOverlayView.MaskAnimationListener() {

            @Override
            public void onFrame(float percentShowed) {

                float PERCENT_TO_SHRINK = 0.06999999f;

                // At full show the page content scales to about 0.93 and moves down by 0.7 times
                // the offset, for example 77 px when the offset is 110.
                float scale = 1 - (PERCENT_TO_SHRINK * percentShowed);
                getContentView().setScaleX(scale);
                getContentView().setScaleY(scale);

                getContentView().setTranslationY(getTranslationOffset() * percentShowed * 0.7f);
            }
        });
    }

    /**
     * Timeline: the overlay fades in at rest over 250 ms, then from 525 ms slides up to -offset
     * over 400 ms. From 500 ms the page content fades in and slides from offset plus 87 dp down to
     * 0 over 400 ms. Everything ends at 925 ms, when the page is told its entry finished.
     */
    private void animateWithTranscriptionShowcase(final TranscriptionOverlayView overlayView) {

        View overlayContent = overlayView.getContentView();
        View originalContent = getContentView();

        float translationOffset = getTranslationOffset();

        overlayContent.setTranslationY(0);
        overlayContent.setAlpha(0f);

        // Fade in text field
        Animator textViewAlphaAnimation = ObjectAnimator.ofFloat(overlayContent, "alpha", 0f, 1f);
        textViewAlphaAnimation.setDuration(250L);
        textViewAlphaAnimation.setStartDelay(0L);

        // Pull above box
        Animator textViewTranslateAnimation = ObjectAnimator.ofFloat(overlayContent, "translationY", 0, -translationOffset);
        textViewTranslateAnimation.setDuration(400L);
        textViewTranslateAnimation.setStartDelay(525L);
        textViewTranslateAnimation.setInterpolator(new DecelerateInterpolator());

        // Fade in content while it moves into place
        originalContent.setTranslationY(translationOffset);
        originalContent.setAlpha(0f);

        Animator snapDownAnimation = ObjectAnimator.ofFloat(originalContent, "alpha", 0f, 1f);
        snapDownAnimation.setDuration(400L);
        snapDownAnimation.setStartDelay(500L);
        snapDownAnimation.setInterpolator(new DecelerateInterpolator());

        // Slide content up into place
        Animator snapUpAnimation = ObjectAnimator.ofFloat(originalContent, "translationY", translationOffset + ViewUtil.convertDpToPixels(getResources(), 87f), 0f);
        snapUpAnimation.setDuration(400L);
        snapUpAnimation.setStartDelay(500L);
        snapUpAnimation.setInterpolator(new DecelerateInterpolator());

        AnimatorSet fullAnimation = new AnimatorSet();
        fullAnimation.playTogether(textViewAlphaAnimation, textViewTranslateAnimation, snapDownAnimation, snapUpAnimation);
        fullAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // The animation can end after the page is detached, so the finish callback is
                // skipped then.
                if (!fragment.isAdded()) {
                    return;
                }

                fragment.onTransactionEnterFinish();
            }
        });

        fullAnimation.start();
    }

    /**
     * Despite the name there is no animation: the overlay is placed hidden at -offset and the
     * content at rest.
     */
    private void animateWithTranscription(final TranscriptionOverlayView overlayView) {

        View overlayContent = overlayView.getContentView();
        View originalContent = getContentView();

        float translationOffset = getTranslationOffset();

        overlayContent.setAlpha(1f);
        overlayContent.setTranslationY(-translationOffset);

        originalContent.setTranslationY(0);
        originalContent.setAlpha(1f);
    }

    /**
     * The overlay stays invisible with no touch listener, and the page content is shown at rest.
     */
    private void animateWithoutTranscription(final TranscriptionOverlayView overlayView) {

        View overlayContent = overlayView.getContentView();
        View originalContent = getContentView();

        overlayContent.setAlpha(0f);
        transcriptionOverlayView.setOnTouchListener(null);

        originalContent.setTranslationY(0);
        originalContent.setAlpha(1f);
    }
}
