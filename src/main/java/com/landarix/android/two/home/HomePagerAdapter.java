/*
 * Feeds the home screen's pager one page per Page constant, in declaration order, so a constant's
 * ordinal is its pager position. getItem builds a new SettingsFragment or ChatFragment for a
 * position, and getPageTitle returns that constant's title. getPositionDisplayedByDefault picks
 * the first constant flagged as the default page.
 */
package com.landarix.android.two.home;

import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landarix.android.two.TabFragment;
import com.landarix.android.two.screen.chat.ChatFragment;

public class HomePagerAdapter extends FragmentPagerAdapter {

    public enum Page {
        CHAT("Chat", true),
        SETTINGS("Settings", false);

        private String title;
        private boolean displayedByDefault;

        Page(String title, boolean displayedByDefault) {
            this.title = title;
            this.displayedByDefault = displayedByDefault;
        }

        public String getTitle() {
            return title;
        }

        public boolean isDisplayedByDefault() {
            return displayedByDefault;
        }
    }

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return Page.values().length;
    }


    @Override
    public Fragment getItem(int arg) {
        Fragment fragment;

        // The position indexes the enum directly, so a value outside 0..count-1 throws
        // ArrayIndexOutOfBoundsException, and a new constant with no case of its own falls through
        // to a ChatFragment.
        Page page = Page.values()[arg];
        switch (page) {
            case SETTINGS:
                fragment = new SettingsFragment();
                break;
            case CHAT:
            default:
                fragment = new ChatFragment();
                break;
        }

        return fragment;
    }

    /**
     * Returns the index of the first default-flagged constant, or 0 if none is flagged; with CHAT
     * declared first and flagged, the loop stops at i = 0.
     */
    public static int getPositionDisplayedByDefault() {
        int position = 0;

        for (int i = 0; i < Page.values().length; i++) {
            Page p = Page.values()[i];
            if (p.isDisplayedByDefault()) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        Page page = Page.values()[position];
        return page.getTitle();
    }
}
