/*
 * Hosts a media template in a list row. The constructor nests one TemplateMediaView in the
 * layout's media frame. bindTemplate passes it the template's data together with the caller's
 * identity, and reset clears it for reuse.
 */
package com.landarix.android.two.viewholder.template.base;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.template.view.TemplateMediaView;
import com.landarix.core.model.template.MediaData;
import com.landarix.core.two.template.TwoTempMedia;

import java.util.ArrayList;

public abstract class TemplateMediaVh<I extends Identity> extends ResponseVh<TwoTempMedia, I> {

    private final TemplateMediaView mediaView;

    public TemplateMediaVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
        mediaView = new TemplateMediaView(parent.getContext());
        FrameLayout container = (FrameLayout) itemView.findViewById(R.id.template_media_container);
        container.addView(mediaView);
    }

    @Override
    public void reset() {
        super.reset();
        this.mediaView.reset();
    }

    /**
     * Each call hands the view a newly made empty list and index 0 along with the data, so no list
     * is shared between binds. The identity is typed as ResultIdentity, so subclasses pass their
     * own identity subtype straight through.
     */
    public void bindTemplate(TwoTempMedia template, ResultIdentity identity) {
        MediaData mediaData = template.getTemplateData();
        this.mediaView.bindTemplate(new ArrayList<>(), 0, mediaData, identity);
    }
}
