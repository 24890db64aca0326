package com.landarix.android.two;

import androidx.fragment.app.Fragment;

/**
 * A page of the home pager, which shows its title on the page's tab.
 */
public abstract class TabFragment extends Fragment {

    /**
     * Text of the page's tab.
     */
    public abstract String getTitle();
}
