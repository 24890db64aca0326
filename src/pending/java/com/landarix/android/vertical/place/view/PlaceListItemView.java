/*
 * Fills a list row for one place with a numbered name, open or closed status, categories, address,
 * review rating, price level, distance and a map button. populate needs a Host to be set first.
 * The Host supplies the LoaderManager and a per-index loader id, used to reverse-geocode the
 * coordinates when the address lacks a street, city or region. The geocode result is written back
 * into the place's address, so the same Place later shows its full address directly. The
 * restaurant-only fields, open status and reviews, are hidden when the caller asks.
 */
package com.landarix.android.vertical.place.view;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.map.GeocodeLoader;
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.android.vertical.common.map.NavigationMethod;
import com.landarix.android.vertical.place.PlaceUtils;
import com.landarix.android.vertical.place.model.Place;
import com.miderio.android.utils.view.ViewUtil;

import java.util.Locale;

public class PlaceListItemView extends FrameLayout {
    /**
     * Upper limit passed to PlaceUtils when it joins cuisines or categories into the category
     * line.
     */
    private static final int CATEGORY_MAX = 3;
    /**
     * Supplies loader support; populate throws IllegalStateException while this is still null.
     */
    private Host host;


    public PlaceListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceListItemView(Context context) {
        this(context, null, 0);
    }

    public PlaceListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflates the row layout as children of this frame, so later findViewById calls resolve
        // against it.
        LayoutInflater.from(context).inflate(R.layout.v_restaurant_show_list_item, this);
    }

    public void setHost(Host host){
        this.host = host;
    }


    /**
     * Populate the view
     *
     * @param index   It is important for this to be a unique int.  Used to get the geocode loader id.
     * @param showRestaurantOnlyFields If true, will show rating and open now status.   If false will hide those fields.
     */
    public void populate(final Place rest, int index, boolean showRestaurantOnlyFields) {

        // Checked up front because the address branch may need the host's LoaderManager.
        if (host == null) {
            throw new IllegalStateException("You must set a host for populating this view");
        }

        SpannableStringBuilder nameString=new SpannableStringBuilder();
        // The number is one-based, so index 0 shows as "1. ". The colour span is set before the
        // name is appended and is exclusive at both ends, so it covers only the number prefix and
        // the name keeps the default colour.
        nameString.append((index + 1) + ". ");
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(getResources().getColor(com.android.ex.chips.R.color.grey_3));
        nameString.setSpan(colorSpan, 0, nameString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameString.append(rest.getName());

        ViewUtil.setTextViewText(this, R.id.tv_name, nameString);

        TextView tvOpenNow = (TextView) findViewById(R.id.tv_open_closed);
        if (showRestaurantOnlyFields) {

            // Null hours give a third status, no hours, instead of a guess of open or closed.
            if (rest.getHours() != null) {
                boolean isOpen = PlaceUtils.isOpenNow(rest);

                if (isOpen) {
                    tvOpenNow.setText(R.string.v_restaurant_open);
                    tvOpenNow.setTextColor(getResources().getColor(R.color.v_restaurant_open));
                } else {
                    tvOpenNow.setText(R.string.v_restaurant_closed);
                    tvOpenNow.setTextColor(getResources().getColor(R.color.v_restaurant_closed));
                }
            } else {
                //no hours to work with....
                tvOpenNow.setText(R.string.v_restaurant_no_hours);
                tvOpenNow.setTextColor(getResources().getColor(R.color.v_restaurant_no_hours));
            }

        } else {
            tvOpenNow.setVisibility(View.GONE);
        }


        // The text is uppercased with the default locale; an empty or null result hides the
        // category line instead of leaving it blank.
        String cuisineOrCategory = PlaceUtils.getCuisineOrCategory(rest, CATEGORY_MAX);
        if(!TextUtils.isEmpty(cuisineOrCategory)){
            ViewUtil.setTextViewText(this, R.id.tv_category, cuisineOrCategory.toUpperCase(Locale.getDefault()));
        }else{
            findViewById(R.id.tv_category).setVisibility(View.GONE);
        }


        // All three parts are needed for the short formatted address; if any one is missing, the
        // address is geocoded from latitude and longitude instead.
        if (rest.getAddress().getStreet() != null &&
                rest.getAddress().getCity() != null &&
                rest.getAddress().getRegion() != null) {
            ViewUtil.setTextViewText(this, R.id.tv_address, rest.getAddress().toShortFormattedString(getResources()));
        } else {
            //we don't have the full address, so geocode it from the coordinates
            LoaderManager.LoaderCallbacks<Address> loaderCallbacks = new LoaderManager.LoaderCallbacks<Address>() {

                @Override
                public Loader<Address> onCreateLoader(int i, Bundle bundle) {
                    return new GeocodeLoader(getContext(), rest.getAddress().getLatitude(),
                            rest.getAddress().getLongitude());
                }

                @Override
                public void onLoadFinished(Loader<Address> addressLoader, Address address) {
                    // At least two address lines are required (a max index of 1 or more);
                    // otherwise the address view keeps the text it already had.
                    if (address != null && address.getMaxAddressLineIndex() >= 1) {
                        rest.getAddress().setStreet(address.getAddressLine(0));
                        rest.getAddress().setCity(address.getLocality());
                        rest.getAddress().setRegion(address.getAdminArea());

                        ViewUtil.setTextViewText(PlaceListItemView.this, R.id.tv_address, rest.getAddress().toShortFormattedString(getResources()));
                    }
                }

                @Override
                public void onLoaderReset(Loader<Address> addressLoader) {
                }
            };

            // Loader ids come from the host per index, so each index needs a distinct id;
            // initLoader with an id already in use reuses that loader and replaces its callbacks
            // with these.
            int loaderId = host.getLoaderId(index);
            host.getLoaderManager().initLoader(loaderId, null, loaderCallbacks);
        }


        final TextView userReviewsText = (TextView) findViewById(R.id.rb_rating);
        final View userReviewsUnrated = findViewById(R.id.tv_no_rating);
        if (showRestaurantOnlyFields) {

            // The rating is formatted against a fixed maximum of 5; a negative rating means
            // unrated, and the no-rating view is shown instead.
            userReviewsText.setText(getContext().getString(R.string.v_restaurant_reviews, rest.getRating(), 5));
            userReviewsText.setVisibility(rest.getRating() >= 0 ? View.VISIBLE : View.GONE);
            userReviewsUnrated.setVisibility(rest.getRating() >= 0 ? View.GONE : View.VISIBLE);
        } else {
            userReviewsText.setVisibility(View.GONE);
            userReviewsUnrated.setVisibility(View.GONE);
        }


        //handle the price value
        final PriceRatingView prv = (PriceRatingView) findViewById(R.id.price_rating_view);
        // A negative price means there is no price data, which hides both the price view and its
        // divider; zero still shows the view, with every symbol in the empty colour.
        if (rest.getPrice() >= 0) {
            prv.setRating(rest.getPrice());
            prv.setVisibility(View.VISIBLE);
            ViewUtil.setViewVisibility(this, R.id.v_rating_divider, View.VISIBLE);
        } else {
            prv.setVisibility(View.GONE);
            ViewUtil.setViewVisibility(this, R.id.v_rating_divider, View.GONE);
        }


        // Distance from the reference point is shown for both kinds of row.
        String value = rest.getDistFromRef().toFormattedString(getResources());
        ViewUtil.setTextViewText(this, R.id.tv_dist, value);


        //setup the map button
        View mapBtn = findViewById(R.id.map_button);
        mapBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // The address is read at click time, so it reflects any street, city or region
                // written in by geocoding since populate ran.
                Intent intent = MapUtil.createMapNavigateIntent(rest.getAddress().toMapLocationSpec(getResources()), NavigationMethod.DRIVE);
                MapUtil.safeLaunchMapIntent(getContext(), intent);
            }
        });
    }

    public void setItemOnClickListener(OnClickListener onClickListener) {
        // Clicks on the row's main button go to the caller's listener; the map button keeps the
        // handler set in populate.
        findViewById(R.id.rest_button).setOnClickListener(onClickListener);

    }

    /**
     * Implemented by the screen hosting the list to provide loader access and a distinct loader id
     * for each row index.
     */
    public interface Host {
        public LoaderManager getLoaderManager();

        public int getLoaderId(int index);
    }


}
