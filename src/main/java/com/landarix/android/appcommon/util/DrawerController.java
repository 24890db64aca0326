/*
 * Wraps a DrawerLayout that has one left and one right drawer view, and registers itself as the
 * layout's drawer listener when constructed. Slide callbacks from the layout are relayed to the
 * registered listeners and also turned into onVisible and onClose events by tracking when the
 * slide offset crosses zero. The other methods forward open, close, lock and query calls to the
 * layout for one drawer or both. onDestroy unregisters from the layout and nulls both drawer
 * references, so any later call that passes a drawer view passes null.
 */
package com.landarix.android.appcommon.util;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.landarix.android.appcommon.logging.Logging;

import java.util.HashSet;

public class DrawerController extends DrawerLayout.SimpleDrawerListener {
    private static final String LOG_TAG = Logging.makeLogTag(DrawerLayout.class);

    private DrawerLayout drawerLayout;
    private View leftDrawer;
    private View rightDrawer;
    /**
     * Holds the drawer view from the latest slide callback; isLeftDrawerVisible compares it with
     * leftDrawer by identity.
     */
    private View activeDrawerView;

    /**
     * True while the latest slide offset was above zero; the visible and close events are
     * edge-detected against this value.
     */
    private boolean isDrawerVisible;

    /**
     * A set, so adding the same listener twice registers it once, and listeners are called in no
     * defined order. A listener must not add or remove listeners from inside a callback, because
     * the set is being iterated.
     */
    private HashSet<Listener> listeners = new HashSet<Listener>();

    public DrawerController(DrawerLayout drawerLayout, View leftDrawer, View rightDrawer) {
        this.drawerLayout = drawerLayout;
        this.leftDrawer = leftDrawer;
        this.rightDrawer = rightDrawer;
        drawerLayout.addDrawerListener(this);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // relay onSlide to listeners
        for (Listener listener : listeners) {
            listener.onSlide(drawerView, slideOffset);
        }

        // fire onVisible and onClose appropriately
        this.activeDrawerView = drawerView;
        // Example: offsets 0.0 then 0.1 fire onVisible once, a later 0.5 fires nothing, and a
        // return to 0.0 fires onClose once. Both flags are computed from the old state, so the
        // update of isDrawerVisible must stay after them.
        boolean fireOnVisible = !isDrawerVisible && slideOffset > 0;
        boolean fireOnClose = isDrawerVisible && slideOffset <= 0;
        isDrawerVisible = slideOffset > 0;
        for (Listener listener : listeners) {
            if (fireOnVisible) {
                listener.onVisible();
            }
            if (fireOnClose) {
                listener.onClose();
            }
        }
    }

    public void onDestroy() {
        listeners.clear();
        leftDrawer = null;
        rightDrawer = null;
        drawerLayout.removeDrawerListener(this);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isDrawerVisible() {
        return isDrawerVisible;
    }

    /**
     * True only while a drawer is on screen and the latest slide came from the left drawer view; a
     * sliding right drawer makes it false.
     */
    public boolean isLeftDrawerVisible() {
        return isDrawerVisible && (activeDrawerView == leftDrawer);
    }

    /**
     * Unlike isDrawerVisible, this asks the layout whether a drawer is fully open instead of using
     * the tracked slide offset.
     */
    public boolean isDrawerOpened() {
        return drawerLayout.isDrawerOpen(leftDrawer) || drawerLayout.isDrawerOpen(rightDrawer);
    }

    public boolean isLeftDrawerOpened() {
        return drawerLayout.isDrawerOpen(leftDrawer);
    }


    public boolean isRightDrawerOpened() {
        return drawerLayout.isDrawerOpen(rightDrawer);
    }

    public void closeDrawers() {
        drawerLayout.closeDrawers();
    }

    public void openLeftDrawer() {
        drawerLayout.openDrawer(leftDrawer);
    }

    public void openRightDrawer() {
        drawerLayout.openDrawer(rightDrawer);
    }

    /**
     * Locks every drawer of the layout closed in one call, unlike the lock methods for a single
     * drawer.
     */
    public void lockDrawers() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void lockRightDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rightDrawer);
    }

    public void lockLeftDrawer() {
        // Any failure from the layout is caught and logged, not rethrown. The log records whether
        // the cause was a null drawer view, missing layout params, or another exception.
        try {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, leftDrawer);
        } catch (Exception e) {
            if (leftDrawer == null) {
                com.miderio.java.utils.LogUtil.getInstance().logErr(LOG_TAG, new Exception("leftDrawer is null"));
            } else if (leftDrawer.getLayoutParams() == null) {
                com.miderio.java.utils.LogUtil.getInstance().logErr(LOG_TAG, new Exception("leftDrawer.getLayoutParams() is null"));
            } else {
                com.miderio.java.utils.LogUtil.getInstance().logErr(LOG_TAG, e);
            }
        }
    }

    public void unlockRightDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, rightDrawer);
    }

    public void unlockLeftDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, leftDrawer);
    }

    /**
     * Empty implementation of every Listener method, so a subclass overrides only the events it
     * needs.
     */
    public static class DrawerListenerAdapter implements DrawerController.Listener {
        @Override
        public void onClose() {

        }

        @Override
        public void onSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onVisible() {

        }
    }

    public interface Listener {
        /* called when the drawer opens and the user can first see it */
        public void onVisible();

        /* called when the drawer completely closes */
        public void onClose();

        /* relays drawer listener onSlide() */
        public void onSlide(View drawerView, float slideOffset);
    }
}
