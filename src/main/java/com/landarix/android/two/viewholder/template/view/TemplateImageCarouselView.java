/*
 * Shows an ImageCarouselData as pages of a custom ViewPager with a page indicator. bindTemplate
 * first sets auto-scroll and height. It then inflates one page per slide, loads each image with
 * Glide and wires slide actions. Finally it hands the pages to a ViewPagerAdapter and links the
 * indicator, which is hidden for exactly one slide. reset removes the pager's child views before
 * reuse.
 */
package com.landarix.android.two.viewholder.template.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.appcommon.util.ViewPagerAdapter;
import com.landarix.android.two.viewholder.template.TemplateActionHandler;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.item.extra.ViewPagerSize;
import com.landarix.android.vertical.template.view.ImageCarouselViewPager;
import com.landarix.core.model.template.ImageCarouselData;
import com.landarix.core.model.template.ImageCarouselSlide;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;

public class TemplateImageCarouselView extends LinearLayout {
    private static final String LOG_TAG = TemplateImageCarouselView.class.getSimpleName();
    /**
     * Size name used when the data gives none. It is parsed by ViewPagerSize.parseJsonValue just
     * like a supplied value.
     */
    private static final String VIEW_PAGER_DEFAULT_SIZE = "Medium";

    ImageCarouselViewPager viewPager;
    PageIndicator pageIndicator;

    public TemplateImageCarouselView(Context context) {
        super(context);
        initialize(context);
    }

    public TemplateImageCarouselView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public TemplateImageCarouselView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.two_template_image_carousel_view, this);
        viewPager = root.findViewById(R.id.view_pager);
        // Held as the PageIndicator interface. The cast back to View at bind time relies on the
        // layout's view being a View as well.
        pageIndicator = (PageIndicator) root.findViewById(R.id.pager_indicator);
    }

    /**
     * Only the pager's children are removed. A new adapter is set and the indicator is relinked on
     * the next bindTemplate.
     */
    public void reset() {
        viewPager.removeAllViews();
    }

    /**
     * Requires non-null data with a non-null slide list, because getSlides() is read twice without
     * a check.
     */
    public void bindTemplate(ImageCarouselData templateData) {
        final Context context = viewPager.getContext();
        // If the size cannot be parsed, setup returns early and leaves the previous height in
        // place, but the slides are still built and bound below.
        setupViewPager(context, templateData);

        List<View> viewList = createSlideViews(context, templateData.getSlides());

        ViewPagerAdapter adapter = new ViewPagerAdapter(viewList);
        viewPager.setAdapter(adapter);

        // The indicator is linked after the adapter is set. It is hidden only when there is
        // exactly one slide, so 0 or 3 slides leave it visible.
        pageIndicator.setViewPager(viewPager);

        ((View) pageIndicator).setVisibility(templateData.getSlides().size() == 1 ? View.GONE : View.VISIBLE);
    }

    private void setupViewPager(Context context, ImageCarouselData templateData) {
        final Resources resources = context.getResources();

        //Set autoscroll
        {
            // A null autoScroll counts as false.
            final boolean doAutoScroll = templateData.getAutoScroll() != null ? templateData.getAutoScroll() : false;
            viewPager.setAutoScroll(doAutoScroll);
        }

        //Set View size
        {
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            // A null size falls back to the default name. An unrecognized name makes
            // parseJsonValue throw TemplateException, which is logged before setup returns.
            final String jsonSize = templateData.getSize() == null ?
                    VIEW_PAGER_DEFAULT_SIZE :
                    templateData.getSize();

            ViewPagerSize viewPagerSize;
            try {
                viewPagerSize = ViewPagerSize.parseJsonValue(jsonSize);
            } catch (TemplateException e) {
                Log.e(LOG_TAG, "Unable to bind", e);
                return;
            }
            // Changes the pager's current LayoutParams in place, so getLayoutParams must be
            // non-null, as it is for a view inflated inside a parent.
            layoutParams.height = (int) viewPagerSize.getPixelLength(resources);
        }
    }

    private List<View> createSlideViews(Context context, List<ImageCarouselSlide> slides) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        List<View> viewList = new ArrayList<>();
        for (int slideIdx = 0; slideIdx < slides.size(); slideIdx++) {
            final ImageCarouselSlide slide = slides.get(slideIdx);

            // With attachToRoot false, the item gets layout params generated by the ViewPager,
            // which the cast below depends on, without being added to the pager.
            View view = layoutInflater.inflate(R.layout.v_template_image_carousel_item_slide, viewPager, false);

            //Set LayoutParams
            ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) view.getLayoutParams();
            // isDecor is set to false so the pager treats the item as a regular page rather than a
            // decor view.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            layoutParams.isDecor = false;

            ImageView imageView = view.findViewById(R.id.image_view);

            // When the slide has no image URL, scaling and loading are skipped and the image view
            // stays as inflated.
            if (!TextUtils.isEmpty(slide.getImageUrl())) {
                // A null centerCrop is treated as true, so only an explicit false selects
                // CENTER_INSIDE.
                if (slide.getCenterCrop() == null || slide.getCenterCrop()) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }

                // If the load fails, Glide shows the default background drawable.
                Glide.with(context)
                        .load(slide.getImageUrl())
                        .error(R.drawable.img_default_bg)
                        .into(imageView);
            }

            // Slides without an action get no click listener.
            if (TemplateActionHandler.hasAction(slide)) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TemplateActionHandler.performAction(context, slide);
                    }
                });
            }

            // Views are appended in slide order, so a page index equals its slide index.
            viewList.add(view);
        }

        return viewList;

    }
}
