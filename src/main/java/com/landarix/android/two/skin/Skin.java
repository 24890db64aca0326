package com.landarix.android.two.skin;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.activity.LaunchOptions;
import com.landarix.android.two.activity.LaunchProtocol;

/**
 *
 * Skin is composed of SkinProtocol, which defines a set of functionality required of the component
 * which accepts a collection of LaunchOption(s) and initializes it into a Fragment.
 *
 * Skin implementation needs to provide some facility for constructing this component.
 *
 */
public enum Skin {

    /**
     * Every protocol is fetched from the application graph when the enum class loads, so the graph
     * must already exist before Skin is first touched.
     */
    THREE(ThreeSkin.Companion.get()),
    TWO(TwoSkin.get()),
    AUTO(HoundApplication.getGraph2().getAutoSkin()),
    MOCKDEMO(MockDemoSkin.get()),
    LONGAUDIO(LongAudioSkin.get());

    private SkinProtocol skinProtocol;

    Skin(final SkinProtocol skinProtocol) {
        this.skinProtocol = skinProtocol;
    }

    /**
     * See {@link SkinProtocol#instantiate(LaunchOptions)}
     */
    public Fragment instantiateFragment(final Intent intent) {
        // The intent's extras are parsed anew on each call; no options are kept on the enum.
        LaunchOptions options = LaunchOptions.Companion.parseExtras(intent);
        return skinProtocol.instantiate(options);
    }

    /**
     * Applies the launch options carried in the intent's extras to the fragment, if it accepts them
     */
    public void applyLaunchOptions(final Fragment fragment, final Intent intent) {
        // A null intent or fragment, or a fragment that does not implement LaunchProtocol, is
        // silently ignored.
        if ((intent != null) && (fragment != null)) {
            if (fragment instanceof LaunchProtocol) {
                ((LaunchProtocol) fragment).apply(LaunchOptions.Companion.parseExtras(intent));
            }
        }
    }

    /**
     * See {@link SkinProtocol.Functionality#isPlayerSupported()}
     */
    public boolean isPlayerSupported() {
        // A protocol without Functionality reports false rather than failing.
        return skinProtocol instanceof SkinProtocol.Functionality &&
                ((SkinProtocol.Functionality) skinProtocol).isPlayerSupported();
    }

    /**
     * See {@link SkinProtocol.Functionality#isBtAutoLaunchSupported()}
     */
    public boolean isBtAutoLaunchSupported() {
        return skinProtocol instanceof SkinProtocol.Functionality &&
                ((SkinProtocol.Functionality) skinProtocol).isBtAutoLaunchSupported();
    }

    public SkinProtocol getSkinProtocol() { return skinProtocol; }
}
