/*
 * Shows web search results as a vertical list of tappable rows. bind reads the page list from the
 * nugget's first search result, clears the container and adds one row per page in list order.
 * inflateWebRowItem builds each row with the page name, display URL and snippet, hides the
 * thumbnail, and opens the page URL through WebUtils on tap. ButterKnife binds the container in
 * the constructor, so it must exist in the item layout.
 */
package com.landarix.android.vertical.information.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.web.util.WebUtils;
import com.landarix.core.model.nugget.WebSearchNugget;
import com.landarix.core.model.nugget.web.WebPage;
import com.landarix.core.model.nugget.web.WebSearchResult;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class NewWebSearchVh extends ContentRvAdapter.ViewHolder{

    @BindView(R.id.vertical_layout)
    LinearLayout verticalLayout;

    public NewWebSearchVh(View itemView, RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);

        ButterKnife.bind(this, itemView);
    }

    public void bind(WebSearchNugget nugget) {
        final Context context = itemView.getContext();

        // Only the first search result is used; if the results list is empty, get(0) throws.
        WebSearchResult result = nugget.getSearchResults().get(0);
        // Every object in this chain must be non-null, or bind throws before any row is added.
        List<WebPage> webPages = result.getSearchResultsSet().getBingWebSearchResults().getWebPages().getItems();

        // One row per web page, added in list order. Rows from earlier binds are cleared first.
        verticalLayout.removeAllViews();
        for (int i = 0; i < webPages.size(); i++) {
            final WebPage webPage = webPages.get(i);

            View view = inflateWebRowItem(context, verticalLayout, webPage);
            verticalLayout.addView(view);
        }
    }

    private View inflateWebRowItem(Context context, ViewGroup parent, WebPage webPage) {
        // Inflated with attachToRoot false, so the parent only supplies layout params and bind
        // adds each row itself in order.
        View container = LayoutInflater.from(context).inflate(R.layout.v_web_item_webpage, parent, false);
        ImageView imageView = (ImageView)container.findViewById(R.id.iv_thumbnail);
        // Rows in this list never show a thumbnail.
        imageView.setVisibility(View.GONE);
        ViewUtil.setTextViewText(container, R.id.tv_name, webPage.getName());
        ViewUtil.setTextViewText(container, R.id.tv_display_url, webPage.getLink().getDisplayUrl());
        ViewUtil.setTextViewText(container, R.id.tv_snippet, webPage.getDescription());

        // The listener captures this row's final webPage, so each row opens its own link and not
        // the last one in the loop.
        container.findViewById(R.id.web_result_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebUtils.launchBingUri(context, webPage.getLink().getUrl());
            }
        });
        return container;
    }

}
