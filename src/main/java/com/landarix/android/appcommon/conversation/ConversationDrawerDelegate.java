/*
 * Keeps the conversation screen's two drawers, the action bar home icon and the nav drawer's
 * selected indicator in step with the current navigation state, which it reads through the Clues
 * callback. setHints stores hints in the hint drawer fragment, then refreshHintContainer locks or
 * unlocks the right drawer; that drawer opens only on the conversation path at the root of the
 * back stack, with hints present and drawers allowed. Each public method other than the
 * constructor first checks Config's hide-drawer flag and returns early when it is set.
 */
package com.landarix.android.appcommon.conversation;

import android.util.Log;

import androidx.appcompat.app.ActionBar;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.fragment.FragmentDrawer;
import com.landarix.android.appcommon.fragment.FragmentHintDrawer;
import com.landarix.android.appcommon.help.HintServer;
import com.landarix.android.appcommon.util.DrawerController;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.core.model.sdk.CommandHints;

public class ConversationDrawerDelegate implements HintServer {

    private static final String LOG_TAG = "DrawerDelegate";

    /**
     * All five references are set once by the constructor and never replaced.
     */
    private DrawerController drawerController;
    private FragmentHintDrawer hintDrawerFrag;
    private FragmentDrawer navDrawerFrag;
    private Clues drawerClues;
    private ActionBar actionBar;

    public ConversationDrawerDelegate(
            DrawerController drawerController,
            FragmentHintDrawer hintDrawerFrag,
            Clues drawerClues,
            FragmentDrawer navDrawerFrag,
            ActionBar actionBar) {

        this.drawerController = drawerController;
        this.hintDrawerFrag = hintDrawerFrag;
        this.drawerClues = drawerClues;
        this.navDrawerFrag = navDrawerFrag;
        this.actionBar = actionBar;

    }

    @Override
    public void setHints(CommandHints commandHints) {

        // When drawers are hidden, the hints are not even stored in the hint drawer.
        if (Config.get().isHideDrawerMenuItems()) {
            Log.d(LOG_TAG, "Drawers are disabled");
            return;
        }

        hintDrawerFrag.setHints(commandHints);
        refreshHintContainer();
    }

    public void refreshHintContainer() {

        if (Config.get().isHideDrawerMenuItems()) {
            Log.d(LOG_TAG, "Drawers are disabled");
            return;
        }

        // The right drawer is relocked on every refresh that fails a condition, so calling this
        // after each navigation change keeps it current.
        if (areHintsAllowed()) {
            drawerController.unlockRightDrawer();
        } else {
            drawerController.lockRightDrawer();
        }
    }

    private boolean areHintsAllowed() {

        if (Config.get().isHideDrawerMenuItems()) {
            Log.d(LOG_TAG, "Drawers are disabled");
            return false;
        }

        // A null path fails the null check first; hints set through setHints must be non-null to
        // allow the right drawer.
        return hintDrawerFrag.getHints() != null &&
                drawerClues.getCurrentNavigationPath() != null &&
                drawerClues.getCurrentNavigationPath() == ActivityConversation.NavigationPath.CONVERSATION &&
                drawerClues.getBackStackCount() == 0 &&
                drawerClues.areDrawersAllowed();
    }

    public void refreshIndicator() {

        if (Config.get().isHideDrawerMenuItems()) {
            Log.d(LOG_TAG, "Drawers are disabled");
            return;
        }

        // Only this method checks Clues for null; the others use it directly.
        if (drawerClues == null) {
            Log.e(LOG_TAG, "Drawer Clues is NULL. Cannot proceed.");
            return;
        }

        if (drawerClues.getCurrentNavigationPath() == null) {
            Log.e(LOG_TAG, "NavigationPath is NULL. Cannot proceed.");
            return;
        }

        // An indicator is shown only at the root of the back stack; deeper screens, and paths
        // other than the four listed, clear it with null.
        if (drawerClues.getBackStackCount() == 0) {
            switch (drawerClues.getCurrentNavigationPath()) {
                case HOME:
                    navDrawerFrag.setIndicator(FragmentDrawer.DrawerItem.HOME);
                    break;
                case CONVERSATION:
                    navDrawerFrag.setIndicator(FragmentDrawer.DrawerItem.CONVERSATION);
                    break;
                case HELP:
                    navDrawerFrag.setIndicator(FragmentDrawer.DrawerItem.HELP);
                    break;
                case HOUND_APPS:
                    navDrawerFrag.setIndicator(FragmentDrawer.DrawerItem.HOUND_APPS);
                    break;
                default:
                    navDrawerFrag.setIndicator(null);
                    break;
            }
        } else {
            navDrawerFrag.setIndicator(null);
        }
    }

    public void setNavDrawerIcon() {

        if (Config.get().isHideDrawerMenuItems()) {
            Log.d(LOG_TAG, "Drawers are disabled");
            // When drawers are hidden, the home button is disabled so it cannot open a drawer.
            actionBar.setHomeButtonEnabled(false);
            return;
        }

        // At the root the drawer icon shows and the left drawer is unlocked; with fragments
        // stacked the up icon shows and the left drawer is locked.
        if (drawerClues.getBackStackCount() == 0) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer);
            drawerController.unlockLeftDrawer();
        } else {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_up_icon);
            drawerController.lockLeftDrawer();
        }
    }

    public void logNavDrawer(FragmentDrawer.DrawerItem item) {

        if (Config.get().isHideDrawerMenuItems()) {
            Log.d(LOG_TAG, "Drawers are disabled");
            actionBar.setHomeButtonEnabled(false);
            return;
        }

        // Every listed item except SETTINGS logs a tap on the generic other element; SETTINGS logs
        // navSettings, and items not listed log nothing.
        switch (item) {
            case HOME:
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.other, Logger.HoundEventGroup.UiEventImpression.tap);
                break;
            case CONVERSATION:
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.other, Logger.HoundEventGroup.UiEventImpression.tap);
                break;
            case HOUND_APPS:
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.other, Logger.HoundEventGroup.UiEventImpression.tap);
                break;

            case HELP:
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.other, Logger.HoundEventGroup.UiEventImpression.tap);
                break;
            case SETTINGS:
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.navSettings, Logger.HoundEventGroup.UiEventImpression.tap);
                break;
            case FEEDBACK:
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.other, Logger.HoundEventGroup.UiEventImpression.tap);
                break;
        }
    }

    /**
     * Supplied by the host to report the back stack depth, the current navigation path and whether
     * drawers are allowed at all.
     */
    public interface Clues {

        int getBackStackCount();

        ActivityConversation.NavigationPath getCurrentNavigationPath();

        boolean areDrawersAllowed();
    }
}
