/*
 * Skin that shows the mock demo screen. instantiate ignores the launch options and builds a new
 * MockDemoFragment, and the skin reports no support for the media player or Bluetooth auto-launch.
 * get returns the instance held by the application graph.
 */
package com.landarix.android.two.skin;

import androidx.fragment.app.Fragment;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.activity.LaunchOptions;
import com.landarix.android.two.screen.mockdemo.MockDemoFragment;

public class MockDemoSkin extends BaseSkin implements SkinProtocol.Functionality {

    static MockDemoSkin get() {
        return HoundApplication.getGraph2().getMockDemoSkin();
    }

    @Override
    public Fragment instantiate(final LaunchOptions options) {
        return MockDemoFragment.Companion.newInstance();
    }

    @Override
    public boolean isPlayerSupported() {
        return false;
    }

    @Override
    public boolean isBtAutoLaunchSupported() {
        return false;
    }

}
