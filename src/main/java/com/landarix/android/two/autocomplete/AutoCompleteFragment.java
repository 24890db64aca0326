/*
 * Base fragment for a card of suggestion tips that slides in from the bottom or top edge over a
 * clickable background overlay. Subclasses supply the adapter and decide what hiding means, while
 * the owner drives the card through setState and setAnchor. setState compares each new state with
 * the previous one. The entry animation plays when Active follows a state without visible tips,
 * Hidden always slides the card out, and Closed or ActiveEmpty slide it out only after Active. The
 * anchor survives recreation through the saved bundle and is applied once the views exist, because
 * it changes layout rules, item padding and the slide direction of both animations.
 */
package com.landarix.android.two.autocomplete;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.R;
import com.landarix.android.databinding.TwoAutoCompleteFragmentBinding;

public abstract class AutoCompleteFragment extends Fragment {
    private static final String LOG_TAG = AutoCompleteFragment.class.getSimpleName();

    public enum Position {Top, Bottom}

    /**
     * Bundle key for the Position ordinal; reading -1 means nothing was saved.
     */
    private static final String BUNDLE_ARG_POSITION = "ARG_POSITION";

    protected View rootView;
    protected RecyclerView tipsRecycler;
    protected View tipsContainer;
    protected View backgroundOverlay;
    protected View closeButton;

    /**
     * True from the start of animateExit until the tips container's exit animation ends;
     * subclasses read it through isAnimationExiting.
     */
    private boolean animationExiting;

    /**
     * State from the previous setState call, null before the first one; used to tell a fresh
     * appearance apart from a repeat.
     */
    private AutoCompleteViewModel.AutoCompleteState lastState;
    /**
     * Position currently applied to the views, Bottom by default; anchor is the requested
     * position, which can be set before any view exists.
     */
    private Position position = Position.Bottom;
    private Position anchor;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the anchor from the ordinal written in onSaveInstanceState. On a fresh start
        // the bundle is null and anchor keeps whatever setAnchor stored.
        if (savedInstanceState != null) {
            int anchorOrdinal = savedInstanceState.getInt(BUNDLE_ARG_POSITION, -1);
            if (anchorOrdinal != -1) {
                anchor = Position.values()[anchorOrdinal];
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TwoAutoCompleteFragmentBinding binding = TwoAutoCompleteFragmentBinding.inflate(getLayoutInflater(), container, false);
        rootView = binding.getRoot();

        tipsRecycler = binding.tipsRecycler;
        tipsContainer = binding.tipsContainer;
        backgroundOverlay = binding.backgroundOverlay;
        closeButton = binding.topCloseButton;

        closeButton.setOnClickListener(clickView -> hideSuggestions());
        backgroundOverlay.setOnClickListener(clickView -> onBackgroundClicked());

        // Starts hidden. With lastState still null this runs animateExit, which slides the tips
        // off-screen and sets them GONE. It runs before any anchor is applied, so that exit uses
        // the default Bottom direction.
        setState(AutoCompleteViewModel.AutoCompleteState.Hidden);

        configureRecyclerView();

        // Applies an anchor that was set before the view was created or restored from saved state.
        if (anchor != null) {
            configureAutoCompleteTipsAnchor(anchor);
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the position applied to the views, which stays Bottom if no anchor has been
        // applied yet.
        outState.putInt(BUNDLE_ARG_POSITION, position.ordinal());
    }

    /**
     * @param position The position where the card should animate in
     */
    public final void setAnchor(Position position) {
        // Kept so onCreateView can apply it when the views do not exist yet; otherwise it takes
        // effect immediately.
        this.anchor = position;
        if (rootView != null)
            configureAutoCompleteTipsAnchor(position);
    }

    /**
     * A null state is logged and ignored, and lastState is left unchanged.
     */
    public final void setState(AutoCompleteViewModel.AutoCompleteState state) {
        if (state == null) {
            Log.w(LOG_TAG, "AutoCompleteState was NULL; aborting");
            return;
        }

        switch (state) {
            case Active:
                // Normal state. Show the card and the close button.
                tipsContainer.setVisibility(View.VISIBLE);
                rootView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);

                // Repeated Active updates, such as new suggestions arriving, leave the card in
                // place instead of restarting the slide.
                if (lastState == AutoCompleteViewModel.AutoCompleteState.ActiveEmpty || lastState == AutoCompleteViewModel.AutoCompleteState.Hidden
                        || lastState == AutoCompleteViewModel.AutoCompleteState.Closed) {
                    animateEntry(false);
                }

                break;
            case Hidden:
                animateExit();
                break;
            case Closed:
                // Intentional fall-through
            case ActiveEmpty:
                // Leaving Active slides the card out; from any other state the controls are hidden
                // at once, without animation.
                if (lastState == AutoCompleteViewModel.AutoCompleteState.Active) {
                    animateExit();
                } else {
                    // Keep root view visibility to allow gesture hooking, but hide suggestion controls
                    closeButton.setVisibility(View.GONE);
                    tipsContainer.setVisibility(View.GONE);
                    rootView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }

        // Recorded after the switch so the comparisons above see the previous state.
        lastState = state;
    }

    /**
     * Overridable hook for taps on the overlay; by default it acts like the close button.
     */
    protected void onBackgroundClicked() {
        hideSuggestions();
    }

    protected abstract void hideSuggestions();

    /**
     * Retrieves whether the exit animation is currently running.
     *
     * @return True if so.
     */
    protected final boolean isAnimationExiting() {
        return animationExiting;
    }

    /**
     * bypass skips the wait for pending adapter updates; it is passed as true only from the
     * layout-completed callback below.
     */
    protected void animateEntry(boolean bypass) {
        //For the entry, we want to wait until the items view hierarchy has been fully layed out otherwise the
        //animation will play with the tips using old sources ...
        if (tipsRecycler.hasPendingAdapterUpdates() && !bypass) {
            // Relies on the layout manager installed by configureRecyclerView. The listener clears
            // itself, so later layout passes do not replay the entry.
            LinearLayoutManagerDecorator layoutManager = (LinearLayoutManagerDecorator) tipsRecycler.getLayoutManager();
            layoutManager.setListener(() -> {
                animateEntry(true);
                layoutManager.setListener(null);
            });
            return;
        }

        // Start offsets sit one maximum panel height past the anchored edge, positive (below) for
        // Bottom and negative (above) for Top, and both animate to 0.
        if (position == Position.Bottom) {
            closeButton.setVisibility(View.VISIBLE);
            tipsContainer.setTranslationY(getResources().getDimension(R.dimen.two_max_panel_height));

            // Zero out scale of button ahead of animation.
            closeButton.setScaleY(0);
            // The close button pops in after a 400 ms delay, once the 400 ms tip slide has ended.
            closeButton.setScaleX(0);
            // Scale button back to 1 with slight overshoot.
            closeButton.animate()
                    .scaleY(1)
                    .scaleX(1)
                    .setDuration(200)
                    .setStartDelay(400)
                    .setInterpolator(new OvershootInterpolator())
                    .setListener(null)
                    .start();
        } else {
            tipsContainer.setTranslationY(getResources().getDimension(R.dimen.two_max_panel_height) * -1);
        }

        // Slide the tips into place with a slight bounce.
        tipsContainer.animate()
                .translationY(0)
                .setStartDelay(0)
                .setDuration(400)
                .setInterpolator(new OvershootInterpolator())
                .setListener(null)
                .start();
    }

    protected void animateExit() {
        animationExiting = true;

        // Targets the same off-screen offset that animateEntry starts from, so the exit mirrors
        // the entry.
        float endY = position == Position.Bottom
                ? getResources().getDimension(R.dimen.two_max_panel_height)
                : getResources().getDimension(R.dimen.two_max_panel_height) * -1;

        tipsContainer.animate()
                .translationY(endY)
                .setDuration(200)
                .setStartDelay(0)
                .setInterpolator(new LinearInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Set GONE only after the slide finishes, so the card stays visible while
                        // it moves.
                        tipsContainer.setVisibility(View.GONE);
                        animationExiting = false;
                    }
                })
                .start();

        // The button shrinks in 100 ms, half the 200 ms tips exit, and is hidden once it reaches
        // zero scale.
        closeButton.animate()
                .scaleY(0)
                .scaleX(0)
                .setDuration(100)
                .setStartDelay(0)
                .setInterpolator(new LinearInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        closeButton.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    /**
     * May return null, and then no adapter is attached to the recycler.
     */
    protected abstract RecyclerView.Adapter getAdapter();

    /**
     * Records the applied position, which drives the animation direction and the saved state, and
     * then adjusts the alignment, close-button visibility and edge padding.
     */
    private void configureAutoCompleteTipsAnchor(Position position) {

        this.position = position;

        if (position == Position.Top) {
            // Reposition things for top mode
            closeButton.setVisibility(View.GONE);

            RelativeLayout.LayoutParams autoCompleteTipsLayoutParams = (RelativeLayout.LayoutParams) tipsContainer.getLayoutParams();
            autoCompleteTipsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            tipsContainer.setLayoutParams(autoCompleteTipsLayoutParams);

            float topDecorationHeight = getResources().getDimension(R.dimen.two_tips_top_offset);
            float bottomDecorationHeight = getResources().getDimension(R.dimen.two_margin_8);

            // In top mode the first tip gets two_tips_top_offset above it and the last tip gets
            // two_margin_8 below it.
            tipsRecycler.addItemDecoration(new OffsetDecoration((int) topDecorationHeight, (int) bottomDecorationHeight));
            tipsContainer.setBackgroundResource(R.drawable.two_auto_complete_tips_top_bg);
        } else {
            // Reposition things for bottom mode.
            closeButton.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams autoCompleteTipsLayoutParams = (RelativeLayout.LayoutParams) tipsContainer.getLayoutParams();
            autoCompleteTipsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            tipsContainer.setLayoutParams(autoCompleteTipsLayoutParams);

            float topDecorationHeight = getResources().getDimension(R.dimen.two_tips_bottom_offset);
            float bottomDecorationHeight = getResources().getDimension(R.dimen.two_margin_8);

            // The constructor takes top then bottom, so bottom mode puts two_margin_8 above the
            // first tip and two_tips_bottom_offset below the last.
            tipsRecycler.addItemDecoration(new OffsetDecoration((int) bottomDecorationHeight, (int) topDecorationHeight));
        }
    }

    /**
     * Must run before animateEntry, which casts the recycler's layout manager to
     * LinearLayoutManagerDecorator to wait for layout.
     */
    private void configureRecyclerView() {
        // Make a layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManagerDecorator(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(tipsRecycler.getContext(), layoutManager.getOrientation());
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.two_auto_complete_divider));
        tipsRecycler.addItemDecoration(itemDecoration);

        // Set the layout manager of the our RecyclerView
        tipsRecycler.setLayoutManager(layoutManager);

        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) {
            // Add the adapter if it was provided ...
            tipsRecycler.setAdapter(adapter);
        }
    }

    /**
     * Adds space only at the list's outer edges: above the first item and below the last.
     */
    private static class OffsetDecoration extends RecyclerView.ItemDecoration {
        private int bottomOffset;
        private int topOffset;

        OffsetDecoration(int topOffset, int bottomOffset) {
            super();
            this.bottomOffset = bottomOffset;
            this.topOffset = topOffset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Apply a top offset to the first view and a bottom offset to the last one
            final int itemCount = state.getItemCount();
            // With a single item (count 1, position 0), both the top and the bottom offset apply
            // to the same view.
            int position = parent.getChildAdapterPosition(view);

            boolean isBottom = position == itemCount - 1;
            boolean isTop = position == 0;

            int topOffset = isTop ? this.topOffset : 0;
            int bottomOffset = isBottom ? this.bottomOffset : 0;

            outRect.set(0, topOffset, 0, bottomOffset);
        }
    }
}
