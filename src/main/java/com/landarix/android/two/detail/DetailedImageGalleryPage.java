/*
 * Full-screen image gallery page that shows either Bing images or source images in a ViewPager.
 * The static factories store a strategy type, the wrapped image list and a start index in the
 * fragment arguments. When the view is built, init reads these, or the saved state if there is
 * one, creates the matching GalleryStrategy and hands it the pager. From then on the strategy
 * holds the gallery's state: it writes that state on save and is destroyed with the view.
 */
package com.landarix.android.two.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.landarix.android.databinding.TwoImageGalleryDetailedBinding;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.screen.gallery.strategy.GalleryStrategy;
import com.landarix.android.two.screen.gallery.strategy.bing.BingGalleryStrategy;
import com.landarix.android.two.screen.gallery.strategy.srcimage.SrcImageGalleryStrategy;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.ent.SrcImage;
import com.landarix.core.model.web.BingImage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

public class DetailedImageGalleryPage extends DetailPage {

    /**
     * Created in init during onCreateDetailView; onSaveInstanceState and onDestroyView call it
     * without a null check, so they depend on that having run.
     */
    private GalleryStrategy galleryStrategy;

    ViewPager galleryViewPager;

    /**
     * Stored under EXTRA_GALLERY_STRATEGY_TYPE; createGalleryStrategy maps each value to its
     * strategy class.
     */
    public static final int GALLERY_STRATEGY_TYPE_BING = 0;
    public static final int GALLERY_STRATEGY_TYPE_SRC_IMAGE = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({GALLERY_STRATEGY_TYPE_BING, GALLERY_STRATEGY_TYPE_SRC_IMAGE})
    public @interface GalleryStrategyType {}

    /**
     * Single-image case: wraps the image in a one-item list and starts at index 0, so init later
     * picks BingGalleryStrategy for type 0.
     */
    public static DetailedImageGalleryPage newBingInstance(BingImage data, ResultIdentity resultRef) {
        return newBingInstance(Collections.singletonList(data), 0, resultRef);
    }

    /**
     * init reads back the type key written here, and itemIndex is the page to show first; the
     * image list is wrapped so it can be stored in the Bundle.
     */
    public static DetailedImageGalleryPage newBingInstance(List<BingImage> dataList,
                                                           int itemIndex,
                                                           ResultIdentity resultRef) {
        DetailedImageGalleryPage fragment = new DetailedImageGalleryPage();
        Bundle args = fragment.getArgs(resultRef);
        args.putInt("EXTRA_GALLERY_STRATEGY_TYPE", GALLERY_STRATEGY_TYPE_BING);
        args.putParcelableArrayList("EXTRA_IMAGE_DATA", HoundParcels.wrap(dataList));
        args.putInt("EXTRA_PAGE_INDEX", itemIndex);
        fragment.setArguments(args);
        return fragment;
    }

    public static DetailedImageGalleryPage newSrcInstance(SrcImage data, ResultIdentity resultRef) {
        return newSrcInstance(Collections.singletonList(data), 0, resultRef);
    }

    public static DetailedImageGalleryPage newSrcInstance(List<SrcImage> dataList,
                                                          int itemIndex,
                                                          ResultIdentity resultRef) {
        DetailedImageGalleryPage fragment = new DetailedImageGalleryPage();
        Bundle args = fragment.getArgs(resultRef);
        args.putInt("EXTRA_GALLERY_STRATEGY_TYPE", GALLERY_STRATEGY_TYPE_SRC_IMAGE);
        args.putParcelableArrayList("EXTRA_IMAGE_DATA", HoundParcels.wrap(dataList));
        args.putInt("EXTRA_PAGE_INDEX", itemIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateDetailView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TwoImageGalleryDetailedBinding binding = TwoImageGalleryDetailedBinding.inflate(inflater, container, false);
        galleryViewPager = binding.vpGallery;

        Bundle data;
        // After recreation the saved bundle fully replaces the arguments, so that bundle is what
        // must hold the strategy type.
        if( savedInstanceState != null) {
            data = savedInstanceState;
        } else {
            data = getArguments();
        }

        init(data);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        galleryStrategy.destroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        galleryStrategy.storeStateToBundle(outState);
    }

    private void init(Bundle data) {
        // Both checks throw. A missing key means the page was not built through a factory method,
        // and an unknown type value gives a null strategy.
        if (!data.containsKey("EXTRA_GALLERY_STRATEGY_TYPE")) {
            throw new IllegalStateException("Failed to determine image source type, did you use a static 'startWith' method?");
        }
        int sourceTypeValue = data.getInt("EXTRA_GALLERY_STRATEGY_TYPE");
        galleryStrategy = createGalleryStrategy(sourceTypeValue);
        if (galleryStrategy == null) {
            throw new IllegalStateException("Failed to determine image source type, did you use a static 'startWith' method?");
        }
        // State is restored from the bundle before init gives the strategy the context and the
        // pager.
        galleryStrategy.restoreStateFromBundle(data);
        galleryStrategy.init(getContext(), galleryViewPager);
    }

    private GalleryStrategy createGalleryStrategy(@GalleryStrategyType int sourceType) {
        switch (sourceType) {
            case GALLERY_STRATEGY_TYPE_BING :
                return new BingGalleryStrategy();

            case GALLERY_STRATEGY_TYPE_SRC_IMAGE :
                return new SrcImageGalleryStrategy();

        }
        // Reached for any value other than the two constants, which makes init throw.
        return null;
    }
}
