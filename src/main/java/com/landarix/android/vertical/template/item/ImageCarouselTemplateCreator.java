/*
 * Builds an image carousel: a pager whose height comes from a named size, one inflated page per
 * slide, and a page indicator bound to the pager. Each page loads its image with Glide and may
 * carry a click action. Pages are collected in a list and handed to ViewPagerAdapter in one go
 * after the loop, and the indicator is bound only after the adapter is set. Any exception raised
 * while building, including failed casts or a null slide list, is rethrown as TemplateException.
 */
package com.landarix.android.vertical.template.item;

import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.util.ViewPagerAdapter;
import com.landarix.android.vertical.template.TemplateActionHandler;
import com.landarix.android.vertical.template.TemplateCreator;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.item.extra.ViewPagerSize;
import com.landarix.android.vertical.template.view.ImageCarouselViewPager;
import com.landarix.core.model.template.ImageCarouselData;
import com.landarix.core.model.template.ImageCarouselSlide;
import com.landarix.core.model.template.ImageCarouselTemplate;
import com.miderio.android.utils.view.ViewUtil;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;

public class ImageCarouselTemplateCreator implements TemplateCreator<ImageCarouselTemplate> {

    /**
     * Gap between pages in dp; it is converted to pixels before being passed to the pager.
     */
    private static final int PAGER_MARGIN = 5;

    public ImageCarouselTemplateCreator(){

    }

    @Override
    public boolean isRootLayout() {
        return false;
    }

    @Override
    public View createTemplate(final Activity hostActivity, ViewGroup root, ImageCarouselTemplate templateModel, int listIndex) throws TemplateException {

        final ImageCarouselData templateItem = templateModel.getTemplateData();
        LayoutInflater inflater = hostActivity.getLayoutInflater();
        View view = inflater.inflate(R.layout.v_template_image_carousel_item, root, false);

        try {
            ImageCarouselViewPager viewPager = (ImageCarouselViewPager) view.findViewById(R.id.view_pager);
            viewPager.setPageMargin((int)ViewUtil.convertDpToPixels(hostActivity.getResources(), PAGER_MARGIN));

            // A null auto-scroll flag counts as false; unboxing the null Boolean directly would
            // throw.
            viewPager.setAutoScroll(templateItem.getAutoScroll() == null ? false : templateItem.getAutoScroll());

            // A null size is parsed as "Medium". The parsed size then sets the pager's height in
            // pixels, replacing the height given in the layout.
            String pagerSizeStr = templateItem.getSize() == null ? "Medium" : templateItem.getSize();
            ViewPagerSize pagerSize = ViewPagerSize.parseJsonValue(pagerSizeStr);
            viewPager.getLayoutParams().height = (int) pagerSize.getPixelLength(hostActivity.getResources());

            List<View> pagerViews = new ArrayList<View>();
            for(final ImageCarouselSlide slide : templateItem.getSlides()){
                // Inflating with viewPager as root but not attached gives the page layout params
                // generated by the pager, which is what lets the ViewPager.LayoutParams cast below
                // succeed.
                final View pagerView = inflater.inflate(R.layout.v_template_image_carousel_item_slide, viewPager, false);

                //center it
                ViewPager.LayoutParams vpLP = (ViewPager.LayoutParams) pagerView.getLayoutParams();
                vpLP.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                // isDecor false keeps this view an ordinary page instead of a fixed decoration
                // drawn by the pager.
                vpLP.isDecor = false;

                ImageView imageView = (ImageView) pagerView.findViewById(R.id.image_view);
                // Slides with a null or empty URL skip Glide and keep whatever the slide layout's
                // image view already shows.
                if(!TextUtils.isEmpty(slide.getImageUrl())){
                    Glide.with(hostActivity).load(slide.getImageUrl())
                            .error(R.drawable.img_default_bg)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object s, Target<Drawable> glideDrawableTarget, boolean b) {
                                    // Returning false leaves failure handling to Glide, which
                                    // shows img_default_bg; the scale type is not adjusted in that
                                    // case.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable glideDrawable, Object s, Target<Drawable> glideDrawableTarget, DataSource dataSource, boolean b2) {
                                    //centerCrop defaults to true
                                    if(slide.getCenterCrop() == null || slide.getCenterCrop()){
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    }else{
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    }
                                    // Returning false lets Glide still set the drawable on the
                                    // image view; only the scale type is chosen here.
                                    return false;
                                }
                            })
                            .into(imageView);
                }

                // Each slide's click listener performs that slide's own action, not the
                // carousel's.
                if(TemplateActionHandler.hasAction(slide)){
                    pagerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TemplateActionHandler.performAction(hostActivity, slide);
                        }
                    });
                }
                pagerViews.add(pagerView);
            }

            viewPager.setAdapter(new ViewPagerAdapter(pagerViews));

            PageIndicator indicator = (PageIndicator)view.findViewById(R.id.pager_indicator);
            indicator.setViewPager(viewPager);

            // With exactly one slide the indicator is hidden; with zero slides it stays visible.
            if(templateItem.getSlides().size() == 1){
                view.findViewById(R.id.pager_indicator).setVisibility(View.GONE);
            }
        }
        catch(Exception ex)
        {
            // Wraps the cause so callers only have to handle TemplateException.
            throw new TemplateException(ex);
        }

        return view;
    }


    @Override
    public Class<ImageCarouselTemplate> getTemplateModelClass() {
        return ImageCarouselTemplate.class;
    }
}
