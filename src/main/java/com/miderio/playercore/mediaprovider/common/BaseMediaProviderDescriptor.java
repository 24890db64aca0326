/*
 * Stores the id, display name and login flag given by a subclass and answers the descriptor
 * interface from them. The description and the dropdown name both reuse the display name. Tint and
 * every icon id are 0 until a subclass overrides them.
 */
package com.miderio.playercore.mediaprovider.common;

import android.content.Context;

import com.miderio.playercore.playermgr.MediaProviderDescriptor;

/**
 * Descriptor with a fixed id and name; apps subclass it to give the provider their own tint and
 * icons (which default to none).
 */
public abstract class BaseMediaProviderDescriptor implements MediaProviderDescriptor {

    private final String mediaProviderId;
    private final String displayName;
    private final boolean requiresLogin;

    protected BaseMediaProviderDescriptor(Context context, String mediaProviderId, String displayName,
                                          boolean requiresLogin) {
        this.mediaProviderId = mediaProviderId;
        this.displayName = displayName;
        this.requiresLogin = requiresLogin;
    }

    @Override
    public String getMediaProviderId() {
        return mediaProviderId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getDescription() {
        // Returns the field directly, so overriding getDisplayName does not change the
        // description.
        return displayName;
    }

    @Override
    public String getDropdownDisplayName() {
        // Calls the getter rather than reading the field, so a subclass that overrides
        // getDisplayName changes the dropdown name too.
        return getDisplayName();
    }

    @Override
    public int getTintColor() {
        return 0;
    }

    @Override
    public int getDropdownIconResourceId() {
        return 0;
    }

    @Override
    public int getIconResourceId() {
        return 0;
    }

    @Override
    public int getSettingsIconResourceId() {
        return 0;
    }

    @Override
    public boolean requiresLogin() {
        return requiresLogin;
    }
}
