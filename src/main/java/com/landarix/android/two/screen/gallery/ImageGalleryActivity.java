/*
 * Opens a full-screen gallery from a list of images. The static starters pack a strategy type, the
 * wrapped image list and a start index into the intent. onCreate turns that type back into a
 * GalleryStrategy that owns the pager. The strategy restores its images and page from the intent
 * or the saved state, is bound to the pager, saves its state on recreation and is released in
 * onDestroy.
 */
package com.landarix.android.two.screen.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landarix.android.databinding.TwoImageGalleryActivityBinding;
import com.landarix.android.two.screen.gallery.strategy.GalleryStrategy;
import com.landarix.android.two.screen.gallery.strategy.bing.BingGalleryStrategy;
import com.landarix.android.two.screen.gallery.strategy.srcimage.SrcImageGalleryStrategy;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.ent.SrcImage;
import com.landarix.core.model.nugget.image.SearchBingImage;

import java.util.Collections;
import java.util.List;

/**
 * Full-screen image gallery: a pager over the images it was started with, opening on the given
 * one, and a close button. Start it with one of the startWith methods, which also name the kind of
 * image (and so the page layout).
 */
public class ImageGalleryActivity extends AppCompatActivity {

    /**
     * Stored in the intent and the saved state and mapped back by createGalleryStrategy, so the
     * two must stay in step.
     */
    private static final int GALLERY_STRATEGY_TYPE_BING = 0;
    private static final int GALLERY_STRATEGY_TYPE_SRC_IMAGE = 1;

    private GalleryStrategy<?> galleryStrategy;

    public static void startWithSrcImage(Context context, SrcImage image) {
        // A single image always opens at index 0.
        start(context, GALLERY_STRATEGY_TYPE_SRC_IMAGE, Collections.singletonList(image), 0);
    }

    /**
     * Shows the source images as one gallery, opening on the image at position.
     */
    public static void startWithSrcImages(Context context, List<SrcImage> images, int position) {
        start(context, GALLERY_STRATEGY_TYPE_SRC_IMAGE, images, position);
    }

    /**
     * Shows the image at the url as a single source image.
     */
    public static void startWithImageUrl(Context context, String imageUrl) {
        // Only the URL is set on the new SrcImage.
        SrcImage image = new SrcImage();
        image.setUrl(imageUrl);
        startWithSrcImage(context, image);
    }

    public static void startWithBingImages(Context context, List<SearchBingImage> images, int position) {
        start(context, GALLERY_STRATEGY_TYPE_BING, images, position);
    }

    private static void start(Context context, int strategyType, List<?> images, int position) {
        // HoundParcels.wrap makes the untyped list storable as a parcelable list extra; the
        // strategy unwraps it later.
        Intent intent = new Intent(context, ImageGalleryActivity.class)
                .putExtra(GalleryStrategy.EXTRA_GALLERY_STRATEGY_TYPE, strategyType)
                .putParcelableArrayListExtra(GalleryStrategy.EXTRA_IMAGE_DATA, HoundParcels.wrap(images))
                .putExtra(GalleryStrategy.EXTRA_PAGE_INDEX, position);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TwoImageGalleryActivityBinding binding = TwoImageGalleryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // On recreation the saved state holds the same keys as the starting intent.
        Bundle data = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        // A missing type reads as -1, which createGalleryStrategy maps to null.
        galleryStrategy = data == null ? null
                : createGalleryStrategy(data.getInt(GalleryStrategy.EXTRA_GALLERY_STRATEGY_TYPE, -1));
        if (galleryStrategy == null) {
            // Not started through a startWith method: nothing to show.
            finish();
            return;
        }
        // Restoring must come before init, which sets the adapter and jumps to the restored page.
        galleryStrategy.restoreStateFromBundle(data);
        galleryStrategy.init(this, binding.vpGallery);
        binding.btnClose.setOnClickListener(v -> finish());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null when onCreate finished early. Otherwise the strategy writes its type, images and
        // current page, so recreation takes the saved-state path.
        if (galleryStrategy != null) {
            galleryStrategy.storeStateToBundle(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (galleryStrategy != null) {
            // Detaches the adapter from the pager and drops the click listener.
            galleryStrategy.destroy();
        }
    }

    private static GalleryStrategy<?> createGalleryStrategy(int strategyType) {
        switch (strategyType) {
            case GALLERY_STRATEGY_TYPE_BING:
                return new BingGalleryStrategy();
            case GALLERY_STRATEGY_TYPE_SRC_IMAGE:
                return new SrcImageGalleryStrategy();
            default:
                // Unknown types give null, which makes onCreate finish.
                return null;
        }
    }
}
