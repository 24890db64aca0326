/*
 * Describes one media provider to the player UI. The display, description and dropdown names all
 * share a single string read from resources, the tint is one resource color, and the id is
 * HoundPlayerMgrImpl's NPR_MEDIA_PROVIDER_ID. Login is never required.
 */
package com.landarix.android.appcommon.player;

import android.content.Context;

import com.landarix.android.appcommon.R;
import com.miderio.playercore.playermgr.MediaProviderDescriptor;

public class NprMediaProviderDescriptor implements MediaProviderDescriptor {

    final int tintColor;
    final String name;

    public NprMediaProviderDescriptor(Context applicationContext) {
        // Both values are read once at construction, so a later locale or configuration change
        // does not update them.
        this.tintColor = applicationContext.getResources().getColor(R.color.source_blue_01);
        this.name = applicationContext.getResources().getString(R.string.player_source_npr);
    }
    @Override public String getDisplayName() {
        return name;
    }

    @Override public String getDescription() {
        return name;
    }

    @Override public int getTintColor() {
        return tintColor;
    }

    @Override public String getDropdownDisplayName() {
        return name;
    }

    @Override public int getDropdownIconResourceId() {
        return R.drawable.ic_btn_stream_service_drop_down_npr_light;
    }

    @Override public int getIconResourceId() {
        return R.drawable.ic_btn_stream_service_npr_light;
    }

    @Override public String getMediaProviderId() {
        return HoundPlayerMgrImpl.NPR_MEDIA_PROVIDER_ID;
    }

    // same icon as getIconResourceId()
    @Override public int getSettingsIconResourceId() {
        return R.drawable.ic_btn_stream_service_npr_light;
    }

    @Override public boolean requiresLogin() {
        return false;
    }

}
