/*
 * Inflates the single-detail map popup layout into itself on construction, and populate fills its
 * title and subtitle text views from a map item.
 */
package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.page.SingleDetailMapPage;
import com.miderio.android.utils.view.ViewUtil;

public class SingleMapItemView extends FrameLayout {



    public SingleMapItemView(Context context) {
        this(context,null, 0);
    }

    public SingleMapItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleMapItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.v_map_single_detail_page_popup, this);
    }

    /**
     * Both texts are resolved through this view's resources and rely on the children that the
     * constructor inflated.
     */
    public void populate(SingleDetailMapPage.MapSingleItem item) {
        ViewUtil.setTextViewText(this, R.id.tv_title, item.getTitle(getResources()));
        ViewUtil.setTextViewText(this, R.id.tv_subtitle, item.getSubtitle(getResources()));
    }






}
