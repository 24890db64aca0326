/*
 * Shows a list of TV shows with image, title, year, duration, quality ratings and starring names,
 * plus a comment footer as the last row. Each public factory turns the requested entries into
 * TvShow objects, and the private factory wraps them into the arguments. onCreate restores the
 * list into the field, which the adapter uses for counts, rows and clicks. Rows sit inside a
 * divider adapter, and tapping a row's tap target or its image opens the TV show page through
 * onCardClicked.
 */
package com.landarix.android.vertical.ent;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseListViewVerticalPage;
import com.landarix.android.vertical.common.adapter.DividerListAdapter;
import com.landarix.android.vertical.common.adapter.DividerListAdapterFactory;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.util.EntertainmentUtil;
import com.landarix.android.vertical.ent.util.TvShowUtils;
import com.landarix.core.model.ent.RequestedTvShowData;
import com.landarix.core.model.ent.ShowTvShows;
import com.landarix.core.model.ent.TvShow;
import com.landarix.core.model.nugget.ent.ShowTvShowsNugget;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class ShowTvShowsCard extends ResponseListViewVerticalPage {

    /**
     * Set only in onCreate from the arguments, and used by the adapter as its backing list and for
     * lookups.
     */
    private List<TvShow> tvShows;

    @Deprecated
    public static ShowTvShowsCard newInstance(ShowTvShows showTvShows) {

        // Presized to the entry count; each entry adds one TvShow in input order, so rows follow
        // the order of the requested shows.
        List<TvShow> tvShows = new ArrayList<TvShow>(showTvShows.getRequestedTvShows().size());
        for (RequestedTvShowData requestedTvShowData : showTvShows.getRequestedTvShows()) {
            tvShows.add(requestedTvShowData.getTvShow());
        }
        return newInstance(tvShows);
    }

    public static ShowTvShowsCard newInstance(ShowTvShowsNugget showTvShowsNugget) {

        List<TvShow> tvShows = new ArrayList<TvShow>(showTvShowsNugget.getRequestedTvShows().size());
        for (RequestedTvShowData requestedTvShowData : showTvShowsNugget.getRequestedTvShows()) {
            tvShows.add(requestedTvShowData.getTvShow());
        }
        return newInstance(tvShows);
    }

    private static ShowTvShowsCard newInstance(List<TvShow> tvShows) {
        ShowTvShowsCard showTvShowsVerticalPage = new ShowTvShowsCard();

        Bundle arguments = new Bundle();
        showTvShowsVerticalPage.setArguments(arguments);

        // The bundle was attached above; it is the same object, so the list put into it here is
        // what onCreate reads.
        arguments.putParcelableArrayList(
                "com.landarix.android.data", HoundParcels.wrap(tvShows));
        return showTvShowsVerticalPage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        tvShows = HoundParcels.unwrap(args.getParcelableArrayList("com.landarix.android.data"));
    }

    @Override
    public ListAdapter onCreateListAdapter(final Bundle savedInstanceState) {
        // The TV show adapter is wrapped to add dividers and supplies its own style by
        // implementing DividerStyle.
        return DividerListAdapterFactory.makeConversationDividerAdapter(
                getActivity(), new TvShowAdapter(getContext()));
    }

    @Override
    public String getContentType() {
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        return "ShowTvShows";
    }

    @Override
    protected View onCreateResponseListHeaderView(final LayoutInflater inflater, final ViewGroup container,
                                                  final Bundle savedInstanceState) {
        return null;
    }
    //*******************************************************************
    // Inner Objects
    //*******************************************************************

    @Retention(RetentionPolicy.SOURCE)
    @interface ItemViewType {
    }

    static final int LIST_ITEM    = 0;
    static final int COMMENT_ITEM = 1;

    private class TvShowAdapter extends ArrayAdapter<TvShow>
            implements DividerListAdapter.DividerStyle {

        TvShowAdapter(Context context) {
            super(context, 0, tvShows);
        }

        @Override
        public int getCount() {
            // One extra slot for the footer: with four shows the count is 5 and position 4 is the
            // footer; an empty list gives just the footer.
            return tvShows.size() + 1;
        }

        @ItemViewType
        @Override
        public int getItemViewType(int position) {
            return position == getCount() - 1 ? COMMENT_ITEM : LIST_ITEM;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View view = convertView;

            int listItemType = getItemViewType(position);

            if (listItemType == COMMENT_ITEM) {
                if (convertView == null) {
                    // A recycled footer is reused as it is; it carries no per-row data.
                    view = onCreateResponseCommentCardFooter(parent.getContext());
                }
            } else {
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    view = inflater.inflate(R.layout.v_ent_tvshow_list_item, parent, false);
                }

                // position is below tvShows.size() here because the last position took the footer
                // branch.
                final TvShow tvShow = tvShows.get(position);

                // Listeners are set again on each bind so a recycled row opens the show it now
                // shows.
                view.findViewById(R.id.tap_target).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCardClicked(tvShow);
                    }
                });

                // Set on every bind so a recycled view does not keep the background from its
                // earlier position.
                view.setBackgroundResource((position == getCount() - 1) ?
                        R.drawable.list_bottom_shadow :
                        R.drawable.list_content_bg);

                String imageUrl = TvShowUtils.getBestImageUrlMedium(tvShow);
                ImageView ivImage = view.findViewById(R.id.iv_image);

                if (imageUrl != null) {
                    // The transparent placeholder covers the old image while loading; with no URL
                    // the image is cleared so an earlier show's picture does not stay.
                    Glide.with(getContext()).load(imageUrl).placeholder(android.R.color.transparent).into(ivImage);
                } else {
                    ivImage.setImageDrawable(null);
                }

                // The image gets its own listener leading to the same page as the tap target.
                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCardClicked(tvShow);
                    }
                });

                ViewUtil.setTextViewText(view, R.id.tv_title, tvShow.getTitle());


                // The year is null when the release year is missing, and that null is passed on
                // with View.GONE.
                String year = tvShow.getReleaseYear() == null ? null : tvShow.getReleaseYear().toString();
                ViewUtil.setTextViewText(view, R.id.tv_release_date, year, View.GONE);

                String tvShowDuration = TvShowUtils.getDuration(tvShow);
                // The divider between duration and year shows only when both are non-empty, e.g. a
                // known duration with a missing year hides it.
                boolean showDivider = !Strings.isNullOrEmpty(tvShowDuration) && !Strings.isNullOrEmpty(year);
                view.findViewById(R.id.v_runtime_release_divider).setVisibility(showDivider ? View.VISIBLE : View.GONE);

                ViewUtil.setTextViewText(view, R.id.tv_duration, tvShowDuration, View.GONE);

                // The rating text is always passed as null here; ratings go into the rating row
                // below instead.
                ViewUtil.setTextViewText(view, R.id.tv_rating, null, View.GONE);

                LinearLayout ratingRowLL = (LinearLayout) view.findViewById(R.id.rating_row);
                EntertainmentUtil.fillQualityRatings(ratingRowLL, tvShow, false);

                TextView tvStaringTV = (TextView) view.findViewById(R.id.tv_staring);
                // With no credits or no starring list the view is INVISIBLE, not GONE, so it still
                // takes up its space in the row.
                if (tvShow.getCredits() == null || tvShow.getCredits().getStarring() == null) {
                    tvStaringTV.setVisibility(View.INVISIBLE);
                } else {
                    tvStaringTV.setVisibility(View.VISIBLE);
                    List<String> creditsList = new ArrayList<String>();
                    // Names are joined in starring order with a comma and a space; an empty
                    // starring list gives empty text while the view stays visible.
                    for (int i = 0; i < tvShow.getCredits().getStarring().size(); i++) {
                        creditsList.add(tvShow.getCredits().getStarring().get(i).getFullName());
                    }

                    tvStaringTV.setText(TextUtils.join(", ", creditsList));
                    tvStaringTV.setVisibility(View.VISIBLE);
                }
            }

            return view;
        }

        @Override
        public DividerListAdapter.DividerStyle.Spec getDividerStyleSpec() {
            return DividerListAdapter.DividerStyle.Spec.LEFT_NO_MARGIN;
        }

        /**
         * Shared by both click listeners, so the tap target and the image open the same TV show
         * page.
         */
        private void onCardClicked (final TvShow tvShow) {
            getVerticalCallbacks()
                    .beginPageTransaction()
                    .setPage(TvShowPage.newInstance(tvShow))
                    .commit();
        }
    }
}
