/*
 * Skin that opens the chat screen by passing the launch options to ChatFragment.newInstance, and
 * that reports support for both the media player and Bluetooth auto-launch. get returns the
 * instance held by the application graph.
 */
package com.landarix.android.two.skin;

import androidx.fragment.app.Fragment;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.activity.LaunchOptions;
import com.landarix.android.two.screen.chat.ChatFragment;

public class TwoSkin extends BaseSkin implements SkinProtocol.Functionality {

    static TwoSkin get() {
        return HoundApplication.getGraph2().getTwoSkin();
    }

    @Override
    public Fragment instantiate(final LaunchOptions options) {
        return ChatFragment.newInstance(options);
    }

    @Override
    public boolean isPlayerSupported() {
        return true;
    }

    @Override
    public boolean isBtAutoLaunchSupported() {
        return true;
    }

}
