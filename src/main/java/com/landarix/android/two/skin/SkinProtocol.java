package com.landarix.android.two.skin;

import androidx.fragment.app.Fragment;

import com.landarix.android.two.activity.LaunchOptions;
import com.landarix.android.two.convo.view.ConvoView;

import java.util.Map;

/**
 * A Skin implementation is a single unit that will accept a collection of LaunchOptions and be
 * able to initialize it into a Fragment
 */
public interface SkinProtocol {

    /**
     * Builds the fragment that shows this skin, using the parsed launch options.
     */
    public Fragment instantiate(final LaunchOptions options);

    interface Functionality {
        /**
         * Whether this Skin's player is supported (ie - if any media plays - if so, media controls
         * should be enabled
         */
        boolean isPlayerSupported();

        /**
         * Whether this Skin supports automatically launching BT to get an incoming voice request
         */
        boolean isBtAutoLaunchSupported();
    }

    /**
     * Maps each conversation view type to the layout resource this skin uses for it.
     */
    Map<ConvoView.Type, Integer> getVhTypeLayoutMap();
}
