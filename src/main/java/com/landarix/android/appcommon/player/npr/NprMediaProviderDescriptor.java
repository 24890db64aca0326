/*
 * Describes the NPR media provider to the player: a fixed id npr, matching the source id NprAudio
 * sets, no login, and NPR drawables for every icon slot. The display name and tint color are read
 * from resources once in the constructor. The same name serves as display name, description and
 * dropdown label.
 */
package com.landarix.android.appcommon.player.npr;

import android.content.Context;

import com.landarix.android.appcommon.R;
import com.miderio.playercore.playermgr.MediaProviderDescriptor;

public class NprMediaProviderDescriptor implements MediaProviderDescriptor {

    /**
     * Resolved once, so a later locale or theme change shows up only in a new instance.
     */
    final int tintColor;
    final String name;

    public NprMediaProviderDescriptor(Context context) {
        tintColor = context.getResources().getColor(R.color.source_blue_01);
        name = context.getResources().getString(R.string.player_source_npr);

    }

    @Override
    public String getMediaProviderId() {
        return "npr";
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public String getDescription() {
        return name;
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    public int getTintColor() {
        return tintColor;
    }

    @Override
    public int getIconResourceId() {
        return R.drawable.ic_btn_stream_service_npr_light;
    }

    @Override
    public int getSettingsIconResourceId() {
        return R.drawable.ic_btn_stream_service_npr_light;
    }

    @Override
    public int getDropdownIconResourceId() {
        return R.drawable.ic_btn_stream_service_drop_down_npr_light;
    }

    @Override
    public String getDropdownDisplayName() {
        return name;
    }
}
