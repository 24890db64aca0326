/*
 * Skin whose screen is a CarouselFragment built from the launch options, supporting the player but
 * not Bluetooth auto-launch.
 */
package com.landarix.android.two.skin

import androidx.fragment.app.Fragment
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.activity.LaunchOptions
import com.landarix.android.two.screen.home.CarouselFragment

class ThreeSkin : BaseSkin(), SkinProtocol.Functionality {

    companion object {
        /**
         * Returns the shared instance held by the application graph.
         */
        fun get(): ThreeSkin {
            return HoundApplication.getGraph2().threeSkin
        }
    }

    override fun instantiate(launchOptions: LaunchOptions): Fragment {
        return CarouselFragment.newInstance(launchOptions)
    }

    override fun isPlayerSupported(): Boolean{
        return true
    }

    override fun isBtAutoLaunchSupported(): Boolean{
        return false
    }
}
