/*
 * Skin whose screen is AutoFragment, with player and Bluetooth auto-launch support both reported
 * as unsupported.
 */
package com.landarix.android.two.skin

import androidx.fragment.app.Fragment
import com.landarix.android.two.activity.LaunchOptions
import com.landarix.android.two.screen.auto.AutoFragment

class AutoSkin : BaseSkin(), SkinProtocol.Functionality {
    override fun instantiate(newOptions: LaunchOptions): Fragment {
        return AutoFragment.newInstance()
    }

    override fun isPlayerSupported(): Boolean{
        return false
    }

    override fun isBtAutoLaunchSupported(): Boolean{
        return false
    }
}
