/*
 * A tab fragment whose only behavior is reporting the fixed tab title Favorites.
 */
package com.landarix.android.two.home;

import com.landarix.android.two.TabFragment;

public class FavoritesFragment extends TabFragment {
    @Override
    public String getTitle() {
        return "Favorites";
    }
}
