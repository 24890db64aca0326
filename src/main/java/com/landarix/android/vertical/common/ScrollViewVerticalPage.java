/*
 * Hosts a subclass-provided content view inside a lockable scroll view and keeps its vertical
 * offset across state restore. onCreateView inflates the root and adds the view from
 * onCreateContentView; onViewCreated locks scrolling until the first global layout pass, then
 * reapplies the saved offset and unlocks. requestScrollTo animates to a target view's position,
 * holding the lock while the animation runs.
 */
package com.landarix.android.vertical.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.landarix.android.R;
import com.landarix.android.comp.util.ScrollableContentRoot;
import com.landarix.android.vertical.common.view.ContentRootScrollView;

@Deprecated
public abstract class ScrollViewVerticalPage extends BaseVerticalPage {
    private static final String EXTRA_LAST_SCROLL_Y = "scrollable_last_scroll_y";

    private View content;
    private ViewGroup contentContainer;
    private ContentRootScrollView scrollView;

    /**
     * Reused buffer for getLocationInWindow; both readings in getScrollY overwrite it in turn, so
     * no array is allocated per call.
     */
    private final int[] windowLocation = new int[2];

    protected int getRootLayoutId() {
        return R.layout.v_page_vertical_content;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(getRootLayoutId(), container, false);

        scrollView = (ContentRootScrollView) rootView.findViewById(R.id.scroll_view);

        contentContainer = (ViewGroup) rootView.findViewById(R.id.scroll_view_content);
        content = onCreateContentView(inflater, contentContainer, savedInstanceState);
        contentContainer.addView(content);

        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The restore waits for a layout pass because ScrollView.scrollTo clamps the offset to the
        // child's extent, and before layout the content has no height, so an earlier call would
        // lose the saved position.
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewTreeObserver vto = view.getViewTreeObserver();
                        if (vto.isAlive()) {
                            // Removed on the first call so the restore and unlock run once, not on
                            // every later layout.
                            vto.removeOnGlobalLayoutListener(this);
                        }

                        if (savedInstanceState != null) {
                            int scrollY = savedInstanceState.getInt(EXTRA_LAST_SCROLL_Y, 0);
                            scrollView.scrollTo(0, scrollY);
                        }

                        scrollView.setLockEnabled(false);
                    }
                };

        // Locked before the listener is registered; the listener unlocks it whether or not there
        // was saved state.
        scrollView.setLockEnabled(true);

        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        // Saved as a raw pixel offset and reapplied by the layout listener in onViewCreated.
        outState.putInt(EXTRA_LAST_SCROLL_Y, scrollView.getScrollY());
    }

    protected ViewGroup getContentContainer() {
        return contentContainer;
    }

    protected View getContent() {
        return content;
    }

    @Override
    public final ScrollableContentRoot getScrollTrackableView() {
        return scrollView;
    }

    @Override
    public void setContentPadding(int padding) {
        super.setContentPadding(padding);
    }

    public void requestScrollTo(View target) {
        int startY = scrollView.getScrollY();
        // Target offset in the scroll view's content coordinates.
        final int endY = getScrollY(scrollView, target);

        // scrollY < 0 indicates invalid scroll-to parameters
        // when already scrolled to the target's Y, startY == endY and the animation is a no-op
        if (endY >= 0) {
            ValueAnimator scrollingAnimator = ValueAnimator.ofInt(startY, endY);
            scrollingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int updateScrollY = (int) animation.getAnimatedValue();
                    scrollView.scrollTo(0, updateScrollY);
                }
            });
            // Duration in milliseconds.
            scrollingAnimator.setDuration(250);
            scrollingAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // lock scrolling while the animation runs
                    scrollView.setLockEnabled(true);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // release the lock so scrolling is re-enabled
                    scrollView.setLockEnabled(false);
                }
            });
            scrollingAnimator.start();
        }
    }

    /**
     * Target window Y minus the scroll view's window Y gives the target's distance below the
     * visible top, and adding the current scroll gives its position in the content; a scroll view
     * at window Y 100, a target at 400 and a current scroll of 50 yield 350.
     */
    private int getScrollY(ScrollView parentView, View targetView) {
        parentView.getLocationInWindow(windowLocation);
        int scrolledYStart = windowLocation[1];

        targetView.getLocationInWindow(windowLocation);
        int targetViewWindowY = windowLocation[1];
        int targetViewScrolledY = targetViewWindowY - scrolledYStart + parentView.getScrollY();
        return targetViewScrolledY;
    }

    /**
     * The returned view is added to the scroll_view_content container; the Bundle is the saved
     * state or null.
     */
    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup contentContainer, Bundle savedInstanceState);
}
