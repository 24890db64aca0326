/*
 * Lists skin names and reports the active skin. getSkinNames returns the Skin enum constant names
 * in declaration order, and getCurrentSkin reads the skin from the app config. The provider itself
 * comes from the application graph.
 */
package com.landarix.android.two.skin;

import com.landarix.android.appcommon.app.HoundApplication;

public class SkinProvider {

    public static SkinProvider get() {
        return HoundApplication.getGraph2().getSkinProvider();
    }

    public String[] getSkinNames() {
        final Skin[] skins = Skin.values();
        final String[] skinNames = new String[skins.length];
        for (int i = 0; i < skins.length; i++) {
            skinNames[i] = skins[i].name();
        }
        return skinNames;
    }

    public Skin getCurrentSkin() {
        return HoundApplication.getGraph().getConfig().getHoundSkin();
    }

}
