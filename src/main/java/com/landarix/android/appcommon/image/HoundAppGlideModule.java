/*
 * Glide app module that registers the custom Uri loader when Glide builds its component registry.
 * It switches off manifest module lookup, so this class is the only module configuring Glide.
 */
package com.landarix.android.appcommon.image;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * The app's Glide configuration: images of "hound:" URIs (contact photos) are loaded through
 * {@link HoundUriLoader}. Glide's generated API ({@link GlideApp}, {@link GlideRequests},
 * {@link GlideRequest}, {@link GlideOptions}) belongs to this module.
 */
@GlideModule
public final class HoundAppGlideModule extends AppGlideModule {

    @Override
    @SuppressWarnings("unchecked")
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend places this loader ahead of Glide's built-in Uri loaders for InputStream data,
        // so it gets the first chance to handle every Uri. The loader is given the application's
        // ContentResolver.
        registry.prepend(Uri.class, InputStream.class, new HoundUriLoader.Factory(context.getContentResolver()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide ignore modules declared in the manifest, which avoids the
        // cost of parsing it.
        return false;
    }
}
