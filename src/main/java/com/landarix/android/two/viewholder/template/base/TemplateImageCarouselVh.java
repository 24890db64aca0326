/*
 * Shows an image-carousel template in a list row by nesting one TemplateImageCarouselView in the
 * layout's carousel frame. bindTemplate forwards the template's data to it, and reset clears it so
 * the recycled row starts empty.
 */
package com.landarix.android.two.viewholder.template.base;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.template.view.TemplateImageCarouselView;
import com.landarix.core.model.template.ImageCarouselData;
import com.landarix.core.two.template.TwoTempImageCarousel;

public abstract class TemplateImageCarouselVh<I extends Identity> extends ResponseVh<TwoTempImageCarousel, I> {
    
    private final TemplateImageCarouselView carouselView;


    public TemplateImageCarouselVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
        this.carouselView = new TemplateImageCarouselView(parent.getContext());
        // The frame is needed only here, so it stays a local; the layout passed in must contain
        // this id as a FrameLayout, or the cast or addView fails.
        FrameLayout container = (FrameLayout) itemView.findViewById(R.id.template_carousel_container);
        container.addView(this.carouselView);
    }

    @Override
    public void reset() {
        super.reset();
        this.carouselView.reset();
    }

    public void bindTemplate(TwoTempImageCarousel template) {
        ImageCarouselData imageCarouselData = template.getTemplateData();
        this.carouselView.bindTemplate(imageCarouselData);
    }
}
