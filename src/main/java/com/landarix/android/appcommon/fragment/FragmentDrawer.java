/*
 * Navigation drawer menu that forwards taps on its rows to the host activity through Callback,
 * marks the current section with setIndicator, and fades the menu labels in from the left as the
 * drawer opens. The host must implement Callback or attaching fails. It must also pass the
 * drawer's slide offsets to onDrawerSlide only after the view exists, because the animation uses
 * views found in onCreateView. The animation flags and the last offset survive recreation through
 * the saved state. A Config listener, added with the view and removed with it, shows the developer
 * options only in debug mode.
 */
package com.landarix.android.appcommon.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.animation.HardwareViewPropertyAnimator;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.settings.dev.activity.ActivityShowLastSearch;
import com.landarix.android.two.remotejson.ActivityRemoteJsonDevSettings;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentDrawer extends Fragment {

    private static final String FRAGMENT_TAG = "FragmentDrawer";

    public static FragmentDrawer newInstance() {
        FragmentDrawer f = new FragmentDrawer();

        return f;
    }

    private static final String EXTRA_LAST_SLIDE_OFFSET = "extra_last_slide_offset";
    private static final String EXTRA_IS_FIRST_ANIMATION_CHECK = "extra_is_first_animation_check";
    private static final String EXTRA_SHOULD_ANIMATE_AT_THRESHOLD = "extra_should_animate_at_threshold";

    private static final long ANIMATION_DURATION_SHORT = 350L;
    private static final long ANIMATION_DURATION_LONG = 500L;
    /**
     * Each label animates for ANIMATION_DURATION_SHORT and starts ANIMATION_START_STAGGER after
     * the one before. With six labels the delays are 0, 50, 100, 150, 200 and 250 ms, so the last
     * label finishes 600 ms after the first one starts.
     */
    private static final long ANIMATION_START_STAGGER = 50L;
    /**
     * Labels start shifted left by an eighth of their own width, e.g. 50px for a 400px-wide label,
     * and slide back to 0.
     */
    private static final float ANIMATION_TRANSLATION_MODIFIER = 0.125f;
    /**
     * An offset that rises past this value starts the entry animation.
     */
    private static final float ANIMATION_ENTRY_THRESHOLD = 0.05f;

    public enum DrawerItem {
        HOME,
        CONVERSATION,
        HOUND_APPS,
        HELP,
        SETTINGS,
        FEEDBACK
    }

    public interface Callback {
        void onDrawerMenuItemClick(DrawerItem item);
    }

    /**
     * Rows that can show the selected state; SETTINGS and FEEDBACK have no entry here.
     */
    private final List<View> indicatorViews = new ArrayList<View>();

    private Callback callback;
    private View root;
    private View homeItemTapTarget;
    private View conversationItemTapTarget;
    private View houndAppsTapTarget;
    private View helpItemTapTarget;

    private List<View> viewsToAnimate = new ArrayList<View>();
    /**
     * True until the entry animation has run once for the current opening; it is re-armed when the
     * drawer is seen closed.
     */
    private boolean shouldAnimateAtThreshold = true;
    private float lastSlideOffset = 0.0f;
    /**
     * Makes the first onDrawerSlide after creation reset the labels as if the drawer were closed.
     */
    private boolean isFirstAnimationCheck = true;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The type is checked at attach, so a host without Callback fails at once instead of on
        // the first tap.
        if (activity instanceof Callback) {
            callback = (Callback) activity;
        } else {
            throw new ClassCastException(activity + " must be of type " + Callback.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the three values written in onSaveInstanceState; without saved state the field
        // defaults apply.
        if (savedInstanceState != null) {
            shouldAnimateAtThreshold = savedInstanceState.getBoolean(EXTRA_SHOULD_ANIMATE_AT_THRESHOLD);
            isFirstAnimationCheck = savedInstanceState.getBoolean(EXTRA_IS_FIRST_ANIMATION_CHECK);
            lastSlideOffset = savedInstanceState.getFloat(EXTRA_LAST_SLIDE_OFFSET);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer_list, container, false);

        homeItemTapTarget = view.findViewById(R.id.menu_item_home_row);
        conversationItemTapTarget = view.findViewById(R.id.menu_item_conversation_row);
        houndAppsTapTarget = view.findViewById(R.id.menu_item_hound_apps_row);
        helpItemTapTarget = view.findViewById(R.id.menu_item_help_row);

        indicatorViews.add(homeItemTapTarget);
        indicatorViews.add(conversationItemTapTarget);
        indicatorViews.add(houndAppsTapTarget);
        indicatorViews.add(helpItemTapTarget);

        setupMenuItemClickListeners(view);

        // Labels animated on open; their order here sets the order of the stagger.
        viewsToAnimate = new ArrayList<View>(Arrays.asList(
                view.findViewById(R.id.menu_title),
                view.findViewById(R.id.menu_item_search),
                view.findViewById(R.id.menu_item_hound_apps),
                view.findViewById(R.id.menu_item_help),
                view.findViewById(R.id.menu_item_feedback),
                view.findViewById(R.id.menu_item_settings)));

        // root must be set before refresh, which looks up the developer options container under
        // it.
        root = view;
        refresh();

        // Paired with the removal in onDestroyView; every Config change re-runs refresh.
        Config.get().addChangeListener(prefListener);

        // Hiding the help row also drops its label from the animation list, so the stagger has no
        // empty slot: the five remaining labels get delays from 0 to 200 ms.
        if (!Config.get().showHelpDrawerItem()) {
            view.findViewById(R.id.menu_item_help_row).setVisibility(View.GONE);
            viewsToAnimate.remove(view.findViewById(R.id.menu_item_help));
        }

        return view;
    }

    private void resetAnimatedViewStates() {
        for (View viewToAnimate : viewsToAnimate) {
            viewToAnimate.setAlpha(0.0f);
            // Before layout getWidth returns 0, so the label is only made transparent and gets no
            // shift.
            viewToAnimate.setTranslationX(-viewToAnimate.getWidth() * ANIMATION_TRANSLATION_MODIFIER);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putFloat(EXTRA_LAST_SLIDE_OFFSET, lastSlideOffset);
        outState.putBoolean(EXTRA_IS_FIRST_ANIMATION_CHECK, isFirstAnimationCheck);
        outState.putBoolean(EXTRA_SHOULD_ANIMATE_AT_THRESHOLD, shouldAnimateAtThreshold);
    }

    @Override
    public void onDestroyView() {
        Config.get().removeChangeListener(prefListener);
        super.onDestroyView();
    }

    public void onDrawerSlide(float slideOffset) {
        // An offset of exactly 0 counts as closed.
        final boolean isReset = (slideOffset == 0.0f);

        /** We can only trust slideOffset animations -after- we see the drawer go into closed state. */
        final boolean isClosedState = (isReset || isFirstAnimationCheck);
        // When closed, every label is hidden and shifted, ready to animate in again, and the
        // animation is re-armed.
        if (isClosedState) {
            shouldAnimateAtThreshold = true;

            resetAnimatedViewStates();
        }
        isFirstAnimationCheck = false;

        // This fires only on the call that crosses the threshold upward. Going from 0.03 to 0.07
        // starts the animation; 0.07 to 0.10 does not, and neither does closing from 0.07 to 0.03.
        final boolean isEntryThreshold = (lastSlideOffset < ANIMATION_ENTRY_THRESHOLD
                && slideOffset >= ANIMATION_ENTRY_THRESHOLD);
        if (isEntryThreshold && shouldAnimateAtThreshold) {
            long startDelay = 0L;
            for (View viewToAnimate : viewsToAnimate) {
                HardwareViewPropertyAnimator.animate(viewToAnimate)
                        .translationX(0.0f)
                        .alpha(1.0f)
                        .setStartDelay(startDelay)
                        .setDuration(ANIMATION_DURATION_SHORT)
                        .setInterpolator(new DecelerateInterpolator())
                        .withLayer()
                        .start();

                final int currentIndex = viewsToAnimate.indexOf(viewToAnimate);
                final int listSize = viewsToAnimate.size();
                // The stagger is added after every label except the last, so each label's start
                // delay is its index times 50 ms.
                if (currentIndex != (listSize - 1)) {
                    startDelay += ANIMATION_START_STAGGER;
                }
            }
            // Disarms the animation until the drawer is next seen closed, so sliding back and
            // forth without reaching 0 does not replay it.
            shouldAnimateAtThreshold = false;
        }

        // Kept so the next call can detect a crossing.
        lastSlideOffset = slideOffset;
    }

    public void setIndicator(final DrawerItem drawerItem) {
        // Every row is cleared first. Passing null therefore leaves nothing selected, and so do
        // SETTINGS and FEEDBACK, which have no row here.
        for (View indicatorView : indicatorViews) {
            indicatorView.setSelected(false);
            indicatorView.setClickable(true);
        }

        if (null != drawerItem) {
            View target = null;
            switch (drawerItem) {
                case HOME:
                    target = homeItemTapTarget;
                    break;
                case CONVERSATION:
                    target = conversationItemTapTarget;
                    break;
                case HOUND_APPS:
                    target = houndAppsTapTarget;
                    break;
                case HELP:
                    target = helpItemTapTarget;
                    break;
            }

            if (null != target) {
                target.setSelected(true);
            }
        }

    }

    /**
     * The main rows and the settings and feedback items report their DrawerItem to the host; the
     * developer items below open screens directly.
     */
    private void setupMenuItemClickListeners(View view) {
        view.findViewById(R.id.menu_item_home_row).setOnClickListener(new MenuItemClickListener(DrawerItem.HOME));
        view.findViewById(R.id.menu_item_conversation_row).setOnClickListener(new MenuItemClickListener(DrawerItem.CONVERSATION));
        view.findViewById(R.id.menu_item_hound_apps_row).setOnClickListener(new MenuItemClickListener(DrawerItem.HOUND_APPS));
        view.findViewById(R.id.menu_item_help_row).setOnClickListener(new MenuItemClickListener(DrawerItem.HELP));
        view.findViewById(R.id.menu_item_settings).setOnClickListener(new MenuItemClickListener(DrawerItem.SETTINGS));
        view.findViewById(R.id.menu_item_feedback).setOnClickListener(new MenuItemClickListener(DrawerItem.FEEDBACK));

        // dev settings:

        view.findViewById(R.id.menu_item_dev_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        view.findViewById(R.id.menu_item_last_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = ActivityShowLastSearch.makeIntent(getActivity());
                startActivity(i);
            }
        });

        view.findViewById(R.id.menu_item_remote_json).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ActivityRemoteJsonDevSettings.makeIntent(getActivity()));

            }
        });

    }

    private class MenuItemClickListener implements View.OnClickListener {
        private final DrawerItem item;

        public MenuItemClickListener(DrawerItem item) {
            this.item = item;
        }

        @Override
        public final void onClick(View view) {
            // callback comes from onAttach.
            callback.onDrawerMenuItemClick(item);
        }

    }

    private final Config.ChangeListener prefListener = new Config.ChangeListener() {
        @Override
        public void onChange(Config prefs, String key) {
            // A change to any key, not only debug mode, re-runs refresh.
            refresh();
        }
    };

    private void refresh() {
        if (Config.get().isDebugMode()) {
            ViewUtil.setViewVisibility(root, R.id.menu_dev_options_container, View.VISIBLE);
        } else {
            ViewUtil.setViewVisibility(root, R.id.menu_dev_options_container, View.GONE);
        }
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }


    /**
     * The navigation drawer as a screen to log, under the older screens' navDrawer name; the uid is the same for
     * every call on this instance.
     */
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(ScreenInfo.getUid(this))
                .name(Logger.HoundEventGroup.PageName.navDrawer)
                .screenOrientation(getActivity())
                .build();
    }
}
