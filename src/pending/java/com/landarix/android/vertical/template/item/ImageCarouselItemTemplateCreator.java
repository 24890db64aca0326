/*
 * Validates and builds a horizontally paged image strip from a JSON description. checkTemplate
 * only reads the required values so that JSON lookups or the action check throw, wrapping any
 * failure in TemplateException. createTemplate inflates the carousel layout, sizes the pager,
 * builds one slide view per "Slides" entry with a lazily loaded image and an optional click
 * action, then hands the slides to an adapter and binds the page indicator. It reads "Slides"
 * again itself, so it does not depend on checkTemplate having run first.
 */
package com.landarix.android.vertical.template.item;

import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.landarix.android.vertical.template.TemplateVerticalFragment;
import com.landarix.android.vertical.template.item.extra.ViewPagerSize;
import com.landarix.android.vertical.template.view.ImageCarouselViewPager;
import com.miderio.android.utils.view.ViewUtil;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Non-root carousel: a ViewPager of image slides from "Slides", each needing "ImageURL" and
 * allowing its own action.
 */
public class ImageCarouselItemTemplateCreator implements TemplateCreator {

    /**
     * Gap between pages in dp; converted to pixels before use.
     */
    private static final int PAGER_MARGIN = 5;

    /**
     * Validation works by reading each value the builder will need and letting the JSON getters
     * throw. A missing "Slides" array, a non-object entry, a missing "ImageURL" or a rejected
     * action all become a TemplateException. An empty "Slides" array passes, and isRoot and strict
     * are not consulted.
     */
    @Override
    public void checkTemplate(JSONObject jsonObj, boolean isRoot, boolean strict)
            throws TemplateException {

        try {
            JSONArray slidesArray = jsonObj.getJSONArray("Slides");
            for (int i = 0; i < slidesArray.length(); i++) {
                JSONObject slideJson = slidesArray.getJSONObject(i);
                slideJson.getString("ImageURL");

                // The action is checked per slide, so one bad action fails the whole carousel.
                TemplateActionHandler.checkAction(slideJson);
            }

        } catch (Exception ex){
            throw new TemplateException(ex);
        }
    }

    /**
     * Returning false marks this as an item placed inside another layout rather than a top-level
     * one.
     */
    @Override
    public boolean isRootLayout() {
        return false;
    }

    @Override
    public View createTemplate(final TemplateVerticalFragment hostFragment, ViewGroup container, JSONObject jsonObj)
            throws TemplateException {


            // The root is inflated against the container only for layout params and is not
            // attached, so adding it stays with the caller.
            LayoutInflater inflater = hostFragment.getActivity().getLayoutInflater();
            View root = inflater.inflate(
                    R.layout.v_template_image_carousel_item, container, false);

            // From here on, every failure while building, such as a bad cast or a missing key, is
            // rethrown as a TemplateException.
            try {

                ImageCarouselViewPager viewPager = (ImageCarouselViewPager)
                        root.findViewById(R.id.view_pager);

                // Page margin in pixels, e.g. 5dp at density 2.0 is 10px.
                viewPager.setPageMargin(
                        (int)ViewUtil.convertDpToPixels(hostFragment.getActivity().getResources(),
                                PAGER_MARGIN));

                // "AutoScroll" is optional and is off when absent.
                viewPager.setAutoScroll(jsonObj.optBoolean("AutoScroll", false));

                // Only the height from these params is overwritten below; the width stays as the
                // layout declares it.
                ViewGroup.LayoutParams vpLp = viewPager.getLayoutParams();

                // "Size" defaults to "Medium"; the pager height comes from that size in pixels.
                ViewPagerSize viewPagerSize = ViewPagerSize
                        .parseJsonValue(jsonObj.optString("Size", "Medium"));

                vpLp.height = (int) viewPagerSize.getPixelLength(hostFragment.getActivity().getResources());

                List<View> slideViews = new ArrayList<>();

                // A missing "Slides" array or "ImageURL" throws here just as in checkTemplate, and
                // is wrapped by the catch below.
                JSONArray slidesArray = jsonObj.getJSONArray("Slides");
                for (int i = 0; i < slidesArray.length(); i++) {
                    final JSONObject slideJson = slidesArray.getJSONObject(i);
                    final String imageUrl = slideJson.getString("ImageURL");

                    View slideView = inflater.inflate(R.layout.v_template_image_carousel_item_slide,
                            viewPager, false);

                    // Inflating with viewPager as the parent but not attaching yields
                    // ViewPager.LayoutParams, which this cast relies on.
                    ViewPager.LayoutParams lp = (ViewPager.LayoutParams)slideView.getLayoutParams();
                    lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    // Slides are pages, not decor, so the pager pages through them.
                    lp.isDecor = false;

                    final ImageView imageView =
                            (ImageView) slideView.findViewById(R.id.image_view);

                    // Empty or missing URLs skip loading and leave the slide image unset.
                    if(!TextUtils.isEmpty(imageUrl)){
                        // Binding the request to the fragment ties the load to its lifecycle. If
                        // the load fails, img_default_bg is shown instead.
                        Glide.with(hostFragment)
                                .load(imageUrl)
                                .error(R.drawable.img_default_bg)
                                .listener(new RequestListener<Drawable>() {
                                    // Returning false lets Glide go on to put the error drawable
                                    // into the view.
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Scale type is set only once an image has loaded, and
                                        // "CenterCrop" defaults to true; false gives
                                        // CENTER_INSIDE.
                                        boolean shouldCenterCrop = slideJson.optBoolean("CenterCrop", true);
                                        if (shouldCenterCrop) {
                                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        } else {
                                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                        }

                                        // false lets Glide still put the resource into the view.
                                        return false;
                                    }
                                })
                                .into(imageView);
                    }

                    // A click listener is attached only when the slide has an action, so slides
                    // without one do not react to taps.
                    if(TemplateActionHandler.hasAction(slideJson)){
                        slideView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // slideJson is final and captured per iteration, so each slide
                                // runs its own action, not the last slide's.
                                TemplateActionHandler.performAction(hostFragment, slideJson);
                            }
                        });
                    }


                    slideViews.add(slideView);
                }

                // Pages keep the order of "Slides", so page index 0 is the first JSON entry.
                ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(slideViews);
                viewPager.setAdapter(pagerAdapter);
                // The indicator is bound after the adapter is set, because viewpagerindicator's
                // setViewPager requires the pager to already have an adapter.
                PageIndicator pageIndicator = (PageIndicator)root.findViewById(R.id.pager_indicator);
                pageIndicator.setViewPager(viewPager);

                // A single slide needs no page indicator, so it is hidden.
                if(slidesArray.length() == 1)
                    root.findViewById(R.id.pager_indicator).setVisibility(View.GONE);

                // The root is returned unattached, with the pager and indicator fully set up.
                return root;

            } catch (Exception ex){
                // The original exception is kept as the cause, so the underlying JSON or cast
                // error can still be inspected.
                throw new TemplateException(ex);
            }
    }
}
