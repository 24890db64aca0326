package com.landarix.android.appcommon.image;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory;

public class HoundUriLoader extends UriLoader {
    public static final String HOUND_SCHEME = "hound";

    public HoundUriLoader(LocalUriFetcherFactory factory) {
        super(factory);
    }

    @Override
    public boolean handles(Uri uri) {
        // A URI with no scheme gives null, which does not equal the constant, so it is not
        // handled.
        String scheme = uri.getScheme();
        return HOUND_SCHEME.equals(scheme);
    }

    public static class Factory implements ModelLoaderFactory, UriLoader.LocalUriFetcherFactory {
        private final ContentResolver contentResolver;

        public Factory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }
        @Override
        public DataFetcher build(Uri uri) {
            return new HoundContactUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new HoundUriLoader(this);
        }

        @Override
        public void teardown() {}
    }
}
