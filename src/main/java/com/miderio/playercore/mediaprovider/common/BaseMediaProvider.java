/*
 * Base for media providers. It keeps the descriptor and the listener passed to initiate, and
 * derives the id, availability and subscription from them. Subclasses call the protected notify
 * methods when sign-in changes; these do nothing until initiate has stored a listener.
 */
package com.miderio.playercore.mediaprovider.common;

import com.miderio.playercore.mediaprovider.MediaProvider;
import com.miderio.playercore.mediaprovider.MediaProviderListener;
import com.miderio.playercore.playermgr.MediaProviderDescriptor;

/**
 * Holds a provider's descriptor and the listener it was initiated with.
 */
public abstract class BaseMediaProvider implements MediaProvider {

    private final MediaProviderDescriptor descriptor;
    /**
     * Null until initiate runs; a second initiate replaces the earlier listener.
     */
    private MediaProviderListener mediaProviderListener;

    public BaseMediaProvider(MediaProviderDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public MediaProviderDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public String getMediaProviderId() {
        // Delegates to the descriptor, so the provider and its descriptor never disagree about the
        // id.
        return descriptor.getMediaProviderId();
    }

    @Override
    public void initiate(MediaProviderListener mediaProviderListener) throws Exception {
        // An override that skips this call leaves the listener null, and the notify methods then
        // do nothing.
        this.mediaProviderListener = mediaProviderListener;
    }

    /** By default a provider can play whenever it is signed in. */
    @Override
    public boolean isPlayerAvailable() {
        return isLoggedIn();
    }

    /** By default signing in is all a provider asks for. */
    @Override
    public boolean isSubscribed() {
        return isLoggedIn();
    }

    /** Tells the listener this provider's user signed in. */
    protected void notifyListenerLoggedIn() {
        if (mediaProviderListener != null) {
            mediaProviderListener.onLoggedIn(getMediaProviderId());
        }
    }

    /** Tells the listener this provider's user signed out. */
    protected void notifyListenerLoggedOut() {
        if (mediaProviderListener != null) {
            mediaProviderListener.onLoggedOut(getMediaProviderId());
        }
    }
}
