/*
 * Supplies the home screen's pages from the Page enum. The enum's declaration order sets each
 * page's position, the page count and the titles, and getItem builds a new fragment for the page
 * at a position. getPositionDisplayedByDefault returns the position of the first page flagged as
 * shown by default, which is CHAT at 0, and falls back to 0 when no page is flagged.
 */
package com.landarix.android.two.screen.home;

import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landarix.android.two.screen.chat.ChatFragment;

public class HomePagerAdapter extends FragmentPagerAdapter {

    public enum Page {
        CHAT("Chat", true),
        SETTINGS("Settings", false),
        ;

        private String title;
        private boolean displayedByDefault;

        Page(String title, boolean isDisplayedByDefault) {
            this.title = title;
            this.displayedByDefault = isDisplayedByDefault;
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
    public Fragment getItem(int position) {
        // A position outside 0 to count minus 1 throws ArrayIndexOutOfBoundsException here and in
        // getPageTitle.
        Page p = Page.values()[position];
        switch (p) {
            case CHAT:
                return new ChatFragment();

            case SETTINGS:
                return new SettingsFragment();

            default:
                return new ChatFragment();
        }
    }

    public static int getPositionDisplayedByDefault() {
        for (int i = 0; i < Page.values().length; i++) {
            Page p = Page.values()[i];
            if (p.isDisplayedByDefault()) {
                return i;
            }
        }

        return 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return Page.values()[position].getTitle();
    }
}
