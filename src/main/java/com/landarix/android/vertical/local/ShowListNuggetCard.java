/*
 * The same list-with-map page as ShowListCard, but fed by a LocalSearchNugget that is already
 * parsed instead of by raw JSON. newInstance puts the nugget in the fragment arguments, and
 * onCreate reads it back into showList. The adapter, the markers and the attribution callbacks all
 * read that field. The list shows each LocalResult, then an attribution footer and a comment
 * footer. A row tap pushes a LocalResultPage and a map tap pushes ShowListNuggetMapPage.
 */
package com.landarix.android.vertical.local;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.vertical.common.adapter.DividerListAdapter;
import com.landarix.android.vertical.common.adapter.DividerListAdapterFactory;
import com.landarix.android.vertical.common.page.AbsItemListWithMapPage;
import com.landarix.android.vertical.common.page.AbsListMapPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.local.model.LocalResultMapMarker;
import com.landarix.android.vertical.local.view.LocalResultListItemView;
import com.landarix.core.ParseException;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.nugget.LocalSearchNugget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class ShowListNuggetCard extends AbsItemListWithMapPage<LocalResult> {

    private static final String EXTRA_MODEL = "extra_model";

    public static ShowListNuggetCard newInstance(LocalSearchNugget localSearchNugget) throws ParseException {
        ShowListNuggetCard result = new ShowListNuggetCard();
        Bundle arguments = new Bundle();
        // No parsing happens here. The given nugget is stored as is for onCreate to restore,
        // including after the fragment is recreated.
        arguments.putParcelable(EXTRA_MODEL, HoundParcels.wrap(localSearchNugget));
        result.setArguments(arguments);

        return result;
    }

    private LocalSearchNugget showList;

    /**
     * The three row types share the range 0 to 2, so they fit the count of three reported by
     * getViewTypeCount.
     */
    @ItemViewType
    static final int LIST_ITEM = 0;
    @ItemViewType
    static final int ATTRIBUTION_ITEM = 1;
    @ItemViewType
    static final int COMMENT_ITEM = 2;

    @Retention(RetentionPolicy.SOURCE)
    @interface ItemViewType { }


    @Override
    public String getSubContentType() {
        // Reports the same sub content type as the JSON-built ShowListCard.
        return LocalSearchVerticalFactory.LocalSearchCommandKind.SHOW_LIST.getJsonValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showList = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
    }

    @Override
    public ListAdapter onCreateListItemAdapter(Bundle savedInstanceState) {
        return new LocalShowListAdapter(getActivity(), showList.getLocalResults());
    }

    @Override
    public Drawable getAttributionDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_yelp_logo);
    }

    @Override
    public boolean hasAttribution() {
        // Attribution is shown by default when the nugget or its attribution is null. Otherwise it
        // follows the attribution's inline flag.
        if (showList == null || showList.getAttribution() == null) {
            return true;
        }
        return showList.getAttribution().isRequiredToIncludeInline();
    }

    @Override
    public String getAttributionLogoUrl() {
        // Order of choice: a non-empty gray logo URL, then a non-empty plain logo URL, else null.
        // A missing attribution also gives null.
        if (showList.getAttribution() == null) {
            return null;
        }

        Attribution attribution = showList.getAttribution();
        if (!TextUtils.isEmpty(attribution.getGrayLogoUrl())) {
            return showList.getAttribution().getGrayLogoUrl();
        } else if (!TextUtils.isEmpty(attribution.getLogoUrl())) {
            return showList.getAttribution().getLogoUrl();
        }
        return null;
    }

    @Override
    public String getAttributionLabel() {
        // A null label, or no attribution at all, falls back to the local attribution label
        // resource.
        if (showList.getAttribution() == null || showList.getAttribution().getLogoLabel() == null) {
            return getContext().getString(R.string.v_local_attribution_label);
        }
        return showList.getAttribution().getLogoLabel();
    }

    @Override
    protected List<AbsListMapPage.ModelMapMarker<LocalResult>> onCreateMapMarkers() {
        // Built from the same results list as the rows, so markers follow row order.
        List<AbsListMapPage.ModelMapMarker<LocalResult>> markers = new ArrayList<>();
        for (LocalResult localResult : showList.getLocalResults()) {
            markers.add(new LocalResultMapMarker(localResult));
        }
        return markers;
    }

    @Override
    protected void onMapClick() {
        // Opens the map variant with the same nugget.
        ShowListNuggetMapPage page = ShowListNuggetMapPage.newInstance(showList);
        getVerticalCallbacks().beginPageTransaction().setPage(page).commit();
    }

    @Override
    protected ListAdapter getListAdapterWithDividers(ListAdapter listAdapter) {
        return DividerListAdapterFactory.makeAttributedConversationDividerAdapter(
                getActivity(), listAdapter);
    }

    /**
     * Wraps the nugget's results and appends attribution and comment footer rows after them.
     */
    private class LocalShowListAdapter extends ArrayAdapter<LocalResult> implements DividerListAdapter.DividerStyle {

        private final List<LocalResult> results;

        public LocalShowListAdapter(Context context, List<LocalResult> results) {
            super(context, 0, results);
            this.results = results;
        }

        @Override
        public int getItemViewType(int position) {
            @ItemViewType int style;
            // For n results, the attribution row sits at n and the comment row at n plus one. For
            // example, 2 results give a count of 4: rows 0 and 1, attribution at 2, comment at 3.
            if (position == getCount() - 2) {
                style = ATTRIBUTION_ITEM;
            } else if (position == getCount() - 1) {
                style = COMMENT_ITEM;
            } else {
                style = LIST_ITEM;
            }
            return style;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getCount() {
            // Two rows are added on top of the results for the two footers.
            return super.getCount() + 2;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Context context = parent.getContext();

            switch (getItemViewType(position)) {
                case ATTRIBUTION_ITEM: {
                    // Because the view type count is three, a non-null convertView here is an
                    // earlier attribution footer and can be returned without rebuilding.
                    if (convertView == null) {
                        LayoutInflater inflater = (LayoutInflater) HoundApplication.getInstance()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        convertView = onCreateResponseListAttributionFooter(inflater, parent,
                                null);
                    }
                    return convertView;
                }
                case COMMENT_ITEM: {
                    // Same reuse for the comment footer: it is built once, then handed back.
                    if (convertView == null) {
                        convertView = onCreateResponseCommentCardFooter(context);
                    }
                    return convertView;
                }
                default: {
                    // Reused result rows are repopulated for this position, since they may still
                    // hold an earlier result.
                    LocalResultListItemView itemView = (LocalResultListItemView) convertView;
                    if (itemView == null) {
                        itemView = new LocalResultListItemView(getContext());
                    }
                    itemView.populate(results.get(position), position);
                    // The listener is replaced on each bind. Because position is final, the click
                    // uses the position bound now.
                    itemView.setItemOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LocalResultPage page = LocalResultPage.newInstance(results.get(position));
                            getVerticalCallbacks().beginPageTransaction().setPage(page).commit();
                        }
                    });
                    itemView.setBackgroundResource(R.drawable.list_content_bg);
                    return itemView;
                }
            }
        }

        @Override
        public DividerListAdapter.DividerStyle.Spec getDividerStyleSpec() {
            return DividerListAdapter.DividerStyle.Spec.LEFT_NO_MARGIN;
        }
    }

    @Override
    public String getContentType() {
        return LocalSearchVerticalFactory.COMMAND_KIND;
    }
}
