/*
 * Shows one local business search result as a full-bleed scrolling detail page. The page is built
 * from a LocalResult that newInstance stores in the arguments bundle and onCreate reads back.
 * onCreateContentView then fills the header, directions row, map, contact links, hours, attribute
 * table and reviews from that result. A pre-draw hook attaches parallax and toolbar-fade scroll
 * listeners once layout is known. The lifecycle overrides forward to the map overseer built during
 * content creation, and the toolbar fade is reset whenever the page pauses or is hidden.
 */
package com.landarix.android.vertical.local;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.vertical.common.ParallaxViewScrollListener;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.ToolbarAlphaScrollListener;
import com.landarix.android.vertical.common.map.HoundMapViewOverseer;
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.android.vertical.common.page.SingleDetailMapPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.util.ActionSpinnerMenuFactory;
import com.landarix.android.vertical.common.util.DialerUtils;
import com.landarix.android.vertical.common.util.IcsDividerListPopupWindow;
import com.landarix.android.vertical.common.view.list.IconActionRowItemView;
import com.landarix.android.vertical.local.model.LocalResultSingleMapItem;
import com.landarix.android.domain.local.viewholder.util.LocalProvider;
import com.landarix.android.vertical.local.util.LocalResultUtils;
import com.landarix.android.vertical.local.util.LocalUtils;
import com.landarix.android.vertical.local.view.HoursView;
import com.landarix.android.vertical.local.view.PriceRatingView;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResultDisplayAttribute;
import com.landarix.core.model.local.LocalResultLinks;
import com.landarix.core.model.local.LocalResultPhone;
import com.landarix.core.model.local.LocalResultPhoto;
import com.landarix.core.model.local.LocalSearchReview;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LocalResultPage extends ScrollViewVerticalPage {

    /**
     * Wraps the result with HoundParcels so it can travel in the arguments bundle; onCreate reads
     * it back from there with the same EXTRA_MODEL key.
     */
    public static LocalResultPage newInstance(LocalResult localResult) {
        LocalResultPage page = new LocalResultPage();

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(localResult));
        page.setArguments(args);

        return page;
    }

    /**
     * Bundle key shared by newInstance and onCreate, so the two must stay in step.
     */
    private static final String EXTRA_MODEL = "extra_model";
    /**
     * Zoom level handed to the map builder in setupNativeMap for the single-pin preview.
     */
    private static final float MAP_ZOOM_LEVEL = 14;

    /**
     * The displayed local result.
     */
    private LocalResult localResult;

    /**
     * Custom toolbar received in onPrepareActionBar; the toolbar fade listener created in
     * onViewCreated drives its alpha.
     */
    private Toolbar toolbar;
    /**
     * Both scroll listeners stay null until the first pre-draw pass in onViewCreated assigns them,
     * so later uses of the toolbar listener check for null.
     */
    private ParallaxViewScrollListener parallaxViewScrollListener;
    private ToolbarAlphaScrollListener toolbarAlphaScrollListener;

    /**
     * Responsible for maintaining all the necessary map states.
     */
    private HoundMapViewOverseer mapViewOverseer;

    /*
     *
     * VerticalPage Overrides
     *
     */

    @Override
    public String getContentType() {
        // Content type string reported for this page, matching the local search command.
        return "LocalSearchCommand";
    }

    @Override
    public String getSubContentType() {
        // Reuses the list command's JSON value and appends ":Single", marking this as the
        // one-result view of that command.
        return LocalSearchVerticalFactory.LocalSearchCommandKind.SHOW_LIST.getJsonValue() + ":Single";
    }

    /*
     *
     * Lifecycle
     *
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment arguments come back when the fragment is recreated, so the result is reloaded
        // here on every creation. Every setup method below reads this field, so it must be set
        // before the content view is built.
        localResult = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
    }

    @Override
    protected Set<VerticalPage.DisplayFlag> getDisplayFlags() {
        // FULLBLEED lets the header image extend under the toolbar, which the fade listener later
        // makes opaque as the page scrolls.
        return EnumSet.of(VerticalPage.DisplayFlag.FULLBLEED);
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.v_local_result_page;
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, @Nullable Toolbar customToolbar) {
        super.onPrepareActionBar(actionBar, customToolbar);
        // Clears the title; the business name is shown in the header instead.
        actionBar.setTitle("");

        this.toolbar = customToolbar;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the toolbar when the page is hidden. toolbarAlphaScrollListener is assigned
        // only in the pre-draw listener, so it is checked for null here, as in onResume and
        // onPause.
        if (hidden && toolbarAlphaScrollListener != null) {
            toolbarAlphaScrollListener.resetToolbar();
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The sections are filled in the order below. setupMap must run here because it assigns
        // mapViewOverseer, which the lifecycle overrides dereference without a null check.
        final View view = inflater.inflate(R.layout.v_local_result_page_content, container, false);

        // Header
        setupHeader(view);

        // Directions button
        setupDirectionsButton(view);

        // Native map view
        setupMap(view);

        //Website + phone numbers
        setupLinks(view);

        // Hours
        setupHours(view);

        // Misc table
        setupTable(view);

        // Yelp Reviews
        setupReviews(view);

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Image in background
        ImageView backgroundHeaderImage = (ImageView) view.findViewById(R.id.header_image);
        // The background drawable is always set, so the header has a backdrop when there are no
        // photos or while a photo is still loading.
        backgroundHeaderImage.setBackgroundResource(R.drawable.v_local_show_list_item_image_bg_lg);
        if (LocalResultUtils.hasPhotos(localResult)) {
            // Just pick the first photo in the list...
            LocalResultPhoto photo = localResult.getPhotos().get(0);

            // Glide ties the request to this fragment. The transparent placeholder leaves the
            // background drawable visible until the image arrives.
            Glide.with(this)
                    .load(photo.getUrl())
                    .placeholder(R.drawable.transparent)
                    .into(backgroundHeaderImage);
        }

        // Add the scroll listeners once, right before the first draw.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Runs before the first draw, when layout is done and scrollDistanceToTop reflects
                // real positions. Both listeners are seeded with that distance so their starting
                // state matches the current scroll.
                View headerImageContainer = view.findViewById(R.id.header_image_container);
                final int actionBarAlphaDistance = getResources().getDimensionPixelSize(R.dimen.v_hotel_actionbar_alpha_distance);
                toolbarAlphaScrollListener = new ToolbarAlphaScrollListener(getScrollTrackableView().scrollDistanceToTop(), actionBarAlphaDistance, toolbar);
                parallaxViewScrollListener = new ParallaxViewScrollListener(headerImageContainer, getScrollTrackableView().scrollDistanceToTop(), ParallaxViewScrollListener.Direction.UP);
                getScrollTrackableView().addScrollListener(parallaxViewScrollListener);
                getScrollTrackableView().addScrollListener(toolbarAlphaScrollListener);
                // Unregisters itself so the listeners are created and added only once. A second
                // pass would add duplicate listeners to the scroll view.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        // Map state is saved together with the view state, so it can be handed back to the
        // overseer in onActivityCreated.
        mapViewOverseer.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes the saved bundle to the overseer, which was built earlier in onCreateContentView.
        mapViewOverseer.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapViewOverseer.onResume();

        if (toolbarAlphaScrollListener != null) {
            // Re-applies the toolbar alpha for the current scroll position, because onPause reset
            // the toolbar.
            toolbarAlphaScrollListener.updateViews(getScrollTrackableView().scrollDistanceToTop());
        }
    }

    @Override
    public void onPause() {
        mapViewOverseer.onPause();

        if (toolbarAlphaScrollListener != null) {
            // Resets the toolbar before super.onPause, so the shared toolbar does not keep this
            // page's faded alpha after leaving.
            toolbarAlphaScrollListener.resetToolbar();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        // Destroys the map together with the content view that hosts it.
        mapViewOverseer.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapViewOverseer.onLowMemory();
    }

    /*
     *
     * Business Logic
     *
     */

    private void setupHeader(View view) {
        // A null permanently-closed flag counts as not closed.
        boolean permanentlyClosed = localResult.getPermanentlyClosed() != null && localResult.getPermanentlyClosed();
        view.findViewById(R.id.tv_permanently_closed).setVisibility(permanentlyClosed ? View.VISIBLE : View.GONE);

        ViewUtil.setTextViewText(view, R.id.tv_name, localResult.getName());
        ViewUtil.setTextViewText(view, R.id.tv_category, LocalResultUtils.getFormattedCategories(localResult));

        if (LocalUtils.isYelpResult(localResult)) {
            RatingBar yelpRatingBar = (RatingBar) view.findViewById(R.id.yelp_rating_bar);
            LocalUtils.setupYelpRatingBar(yelpRatingBar, localResult.getRating());
            // Rating bar and review count appear only for results LocalUtils treats as Yelp
            // results; other results hide the rating widgets.
            ViewUtil.setTextViewText(view, R.id.tv_reviews, getString(R.string.v_local_on_yelp, localResult.getReviewCount()));
        } else {
            view.findViewById(R.id.yelp_rating_bar).setVisibility(View.GONE);
            view.findViewById(R.id.tv_reviews).setVisibility(View.GONE);
            view.findViewById(R.id.v_rating_divider).setVisibility(View.GONE);
        }

        // A negative or null price hides the price widgets. Note that this also sets
        // v_rating_divider again, so the divider hidden in the non-rating branch above is shown
        // whenever a price exists.
        boolean hasPrice = localResult.getPrice() != null && localResult.getPrice() >= 0;

        PriceRatingView priceRatingView = (PriceRatingView) view.findViewById(R.id.price_rating_view);
        TextView priceRatingKey = (TextView) view.findViewById(R.id.price_rating_key);

        priceRatingView.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        priceRatingKey.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        ViewUtil.setViewVisibility(view, R.id.v_rating_divider, hasPrice ? View.VISIBLE : View.GONE);
        if (hasPrice) {
            priceRatingView.setRating(localResult.getPrice());
            // The price value doubles as an index into v_restaurant_price_keys, so a price of 2
            // shows the third key. The value must be below that array's length.
            priceRatingKey.setText(getResources().getStringArray(R.array.v_restaurant_price_keys)[localResult.getPrice()]);
        }

        // Today's hours text is skipped for a permanently closed place, even when hours data
        // exists.
        if (LocalResultUtils.hasHours(localResult) && !permanentlyClosed) {
            final String hoursValue = LocalUtils.getHoursForToday(getResources(), localResult);
            ViewUtil.setTextViewText(view, R.id.tv_hours_today, hoursValue);
        }

        // The open/closed label is driven by getHoursToday rather than hasHours. When today's
        // hours are null, the whole hours-today container and its spacer are hidden.
        if (localResult.getHoursToday() != null) {
            TextView tvOpenOrClosed = (TextView) view.findViewById(R.id.tv_open_closed);
            if (localResult.getOpenNow() != null) {
                if (localResult.getOpenNow()) {
                    // Within the last hour before closing, the label switches to a countdown in
                    // the closed color. For example, 45 minutes left shows the closing-in text
                    // with 45, while 60 or more shows the plain open label in the open color.
                    if (localResult.getMinutesToClose() != null && localResult.getMinutesToClose() < 60) {
                        final Resources resources = getResources();
                        // The color comes from a span covering the whole string, so setTextColor
                        // is not called on this path.
                        SpannableString stringSpan = new SpannableString(resources.getString(R.string.v_restaurant_closing_in_x_minutes, Integer.toString(localResult.getMinutesToClose())));
                        int color = resources.getColor(R.color.v_restaurant_closed);
                        stringSpan.setSpan(new ForegroundColorSpan(color), 0, stringSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvOpenOrClosed.setText(stringSpan); //display red open
                    } else {
                        tvOpenOrClosed.setText(R.string.v_restaurant_open);
                        tvOpenOrClosed.setTextColor(getResources().getColor(R.color.v_restaurant_open));
                    }
                } else {
                    // Mirrors the closing case. Fewer than 60 minutes to opening shows an
                    // opening-in countdown in the closed color; otherwise the plain closed label
                    // is shown.
                    if (localResult.getMinutesToOpen() != null && localResult.getMinutesToOpen() < 60) {
                        final Resources resources = getResources();
                        SpannableString stringSpan = new SpannableString(resources.getString(R.string.v_restaurant_opening_in_x_minutes, Integer.toString(localResult.getMinutesToOpen())));
                        int color = resources.getColor(R.color.v_restaurant_closed);
                        stringSpan.setSpan(new ForegroundColorSpan(color), 0, stringSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvOpenOrClosed.setText(stringSpan);
                    } else {
                        tvOpenOrClosed.setText(R.string.v_restaurant_closed);
                        tvOpenOrClosed.setTextColor(getResources().getColor(R.color.v_restaurant_closed));
                    }
                }
            } else {
                // isOpenNow is null, don't add tv_open_closed text
                tvOpenOrClosed.setVisibility(View.GONE);
            }
            // Shown only when today's hours exist; the space_no_hours spacer follows the same
            // visibility as the container.
            ViewUtil.setViewVisibility(view, R.id.hours_today_container, View.VISIBLE);
            view.findViewById(R.id.space_no_hours).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.space_no_hours).setVisibility(View.GONE);
            ViewUtil.setViewVisibility(view, R.id.hours_today_container, View.GONE);
        }
    }

    private void setupDirectionsButton(View view) {
        final IconActionRowItemView directionButton = (IconActionRowItemView) view.findViewById(R.id.btn_navigation);
        // The address appears as the row's secondary text.
        directionButton.setSecondaryText(LocalResultUtils.getAddress(localResult));
        // View.findViewById also matches the view itself, so if the row carries btn_navigation as
        // its own id the listener lands on the row.
        directionButton.findViewById(R.id.btn_navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always requests driving directions to the result's location;
                // MapUtil.safeLaunchMapIntent performs the launch.
                Intent intent = MapUtil.createMapNavigateIntent(localResult.getLocation(), NavigationMethod.DRIVE);
                MapUtil.safeLaunchMapIntent(getActivity(), intent);
            }
        });
    }

    private void setupHours(View view) {
        final boolean hasHours = LocalResultUtils.hasHours(localResult);
        // The whole hours section, including its container, is hidden when the result has no
        // hours.
        view.findViewById(R.id.hour_items_container).setVisibility(hasHours ? View.VISIBLE : View.GONE);
        if (hasHours) {
            HoursView hoursView = (HoursView) view.findViewById(R.id.hours_view);
            hoursView.setHours(localResult);
        }
    }

    private void setupLinks(View view) {
        // Rows end up in this order: premium provider button (inserted at index 0), phone, email,
        // then web links. Each row is added only when its data exists.
        ViewGroup linksContainer = (ViewGroup) view.findViewById(R.id.links_container);

        addPremiumButton(linksContainer);
        addPhoneNumberRowItem(linksContainer);
        if (!Strings.isNullOrEmpty(localResult.getEmail())) {
            final IconActionRowItemView linkItemView = inflateLinkRow(R.drawable.ic_email_blue, getString(R.string.v_restaurant_send_email), localResult.getEmail());
            linkItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // The address is URI-encoded after mailto: so characters such as spaces or
                    // plus signs survive parsing. ACTION_SENDTO opens an email composer with that
                    // recipient.
                    intent.setData(Uri.parse("mailto:" + Uri.encode(localResult.getEmail())));
                    LoggerManager.setIntentContentType(intent, "Email", "Compose");
                    startActivity(intent);
                }
            });
            linksContainer.addView(linkItemView);
        }
        addLinksRowItem(linksContainer);
    }

    private void addPhoneNumberRowItem(ViewGroup linksContainer) {
        if (LocalResultUtils.hasPhoneNumbers(localResult)) {
            final List<LocalResultPhone> phoneNumbers = localResult.getPhones();
            List<ActionSpinnerMenuFactory.ActionSpinnerItem> phoneNumberActionSpinnerItems = new ArrayList<>();
            List<String> phoneNumberStrings = new ArrayList<>();
            // The popup items and the display strings are built in the same loop, so a popup
            // position maps directly to the same index in phoneNumbers.
            for (LocalResultPhone phone : phoneNumbers) {
                phoneNumberActionSpinnerItems.add(new PhoneNumberActionSpinnerItem(phone));
                phoneNumberStrings.add(phone.getNumber());
            }
            // The row shows every number at once. For example, two numbers A and B display as "A,
            // B".
            String numbers = TextUtils.join(", ", phoneNumberStrings);
            final IconActionRowItemView numberItemView = inflateLinkRow(R.drawable.ic_phone, getString(R.string.v_restaurant_call), numbers);
            // With several numbers, a tap opens a popup anchored to the row and the chosen entry
            // is dialed. With exactly one number, a tap dials it directly.
            if (phoneNumbers.size() > 1) {
                final IcsDividerListPopupWindow listPopupWindow = ActionSpinnerMenuFactory.create(getActivity(), numberItemView);
                listPopupWindow.setContentWidth(getResources().getDimensionPixelSize(R.dimen.v_rest_popup_numbers_content_width));
                ActionSpinnerMenuFactory.ActionSpinnerAdapter adapter = new ActionSpinnerMenuFactory.ActionSpinnerAdapter(getActivity(), phoneNumberActionSpinnerItems);
                listPopupWindow.setAdapter(adapter);
                listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position indexes phoneNumbers, which has the same order as the
                        // adapter items.
                        DialerUtils.launchPhoneDialer(getContext(), phoneNumbers.get(position).getNumber());
                    }
                });

                numberItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listPopupWindow.show();
                    }
                });
            } else {
                numberItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialerUtils.launchPhoneDialer(getContext(), phoneNumbers.get(0).getNumber());
                    }
                });
            }
            linksContainer.addView(numberItemView);
        }
    }

    private void addLinksRowItem(ViewGroup linksContainer) {
        if (LocalResultUtils.hasLinks(localResult)) {
            final List<LocalResultLinks> links = localResult.getLinks();

            // Works on the model's own list, so the Yelp entry is removed from the LocalResult
            // itself, not from a copy. This runs before the items are built so list positions
            // still match.
            stripYelpLink(links); // Don't allow Yelp's URL to be shown.

            List<ActionSpinnerMenuFactory.ActionSpinnerItem> linkActionSpinnerItems = new ArrayList<>();
            List<String> linkUrls = new ArrayList<>();
            for (LocalResultLinks link : links) {
                linkActionSpinnerItems.add(new LinkActionSpinnerItem(link));
                linkUrls.add(link.getUrl());
            }
            String linkUrlValue = TextUtils.join(", ", linkUrls);
            final IconActionRowItemView linkItemView = inflateLinkRow(R.drawable.ic_link, getString(R.string.v_restaurant_web), linkUrlValue);
            // After stripping, the list may be empty. In that case the inflated row is never
            // added, and the web section is absent.
            if (links.size() > 1) {
                final IcsDividerListPopupWindow listPopupWindow = ActionSpinnerMenuFactory.create(getActivity(), linkItemView);
                listPopupWindow.setContentWidth(getResources().getDimensionPixelSize(R.dimen.v_rest_popup_links_content_width));
                ActionSpinnerMenuFactory.ActionSpinnerAdapter adapter = new ActionSpinnerMenuFactory.ActionSpinnerAdapter(getActivity(), linkActionSpinnerItems);
                listPopupWindow.setAdapter(adapter);
                listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Popup positions match the indexes of links because the items were built
                        // from the stripped list in order.
                        launchLink(links.get(position));
                    }
                });

                linkItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listPopupWindow.show();
                    }
                });
                linksContainer.addView(linkItemView);
            } else if (links.size() == 1) {
                // There is only one link to show. Just show the URL.
                linkItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchLink(links.get(0));
                    }
                });
                linksContainer.addView(linkItemView);
            }
        }
    }

    // Remove the link that corresponds to the Yelp URL.
    private void stripYelpLink(List<LocalResultLinks> links) {
        // Uses the iterator's remove so entries can be dropped during the walk without a
        // ConcurrentModificationException. Every link whose URL equals the Yelp URL is removed,
        // not just the first.
        Iterator<LocalResultLinks> iter = links.iterator();
        while (iter.hasNext()) {
            LocalResultLinks link = iter.next();
            if (link.getUrl().equals(localResult.getYelpUrl())) {
                iter.remove();
            }
        }
    }

    /**
     * Adapts a phone entry for the popup: the number is the primary text and the label is the
     * secondary text.
     */
    private static class PhoneNumberActionSpinnerItem implements ActionSpinnerMenuFactory.ActionSpinnerItem {

        private final LocalResultPhone phoneNumber;

        public PhoneNumberActionSpinnerItem(LocalResultPhone phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @Override
        public CharSequence getPrimaryText() {
            return phoneNumber.getNumber();
        }

        @Override
        public CharSequence getSecondaryText() {
            // A missing label yields null secondary text. Otherwise the label is upper-cased with
            // the default locale, so "work" shows as WORK.
            return phoneNumber.getLabel() != null ? phoneNumber.getLabel().toUpperCase() : null;
        }
    }

    /**
     * Adapts a link for the popup in the same way: the URL is the primary text and the upper-cased
     * label is the secondary text.
     */
    private static class LinkActionSpinnerItem implements ActionSpinnerMenuFactory.ActionSpinnerItem {

        private final LocalResultLinks link;

        public LinkActionSpinnerItem(LocalResultLinks link) {
            this.link = link;
        }

        @Override
        public CharSequence getPrimaryText() {
            return link.getUrl();
        }

        @Override
        public CharSequence getSecondaryText() {
            return link.getLabel() != null ? link.getLabel().toUpperCase() : null;
        }
    }

    private void addPremiumButton(ViewGroup linksContainer) {
        // The provider is detected from the Yelp URL field. Only the two listed providers get a
        // button; any other value adds nothing, since the switch has no default.
        switch (LocalProvider.find(localResult.getYelpUrl())) {
            case YELP:
                addPremiumButton(linksContainer, R.string.v_local_yelp, R.string.v_local_yelp_tagline, R.drawable.ic_yelp_glyph);
                break;
            case HOT_PEPPER:
                addPremiumButton(linksContainer, R.string.v_local_hot_pepper_gourmet_jp, R.string.v_local_hot_pepper_gourmet_tagline_jp, R.drawable.ic_hot_pepper_glyph);
                break;
        }
    }

    /**
     * Builds the premium provider row and puts it first in the links container. Tapping it opens
     * the Yelp URL field in a viewer, whichever provider matched.
     */
    private void addPremiumButton(ViewGroup linksContainer, @StringRes int titleText, @StringRes int tagLineText, @DrawableRes int drawable) {
        final View buttonRowLayout = LayoutInflater.from(linksContainer.getContext()).inflate(R.layout.v_local_premium_link_row, linksContainer, false);

        TextView title = (TextView) buttonRowLayout.findViewById(R.id.provider_name);
        TextView tagline = (TextView) buttonRowLayout.findViewById(R.id.tagline);
        ImageView icon = (ImageView) buttonRowLayout.findViewById(R.id.iv_icon);

        title.setText(titleText);
        tagline.setText(tagLineText);
        icon.setImageResource(drawable);

        buttonRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(localResult.getYelpUrl())));
            }
        });

        // Index 0 places this row above anything already in the container, regardless of when it
        // is called.
        linksContainer.addView(buttonRowLayout, 0);
    }

    /**
     * Builds a link row in code, with an icon, a title such as Call or Web, and the value as
     * secondary text. The caller attaches the click behaviour and adds the row to the container.
     */
    private IconActionRowItemView inflateLinkRow(int drawable, String title, String linkValue) {
        IconActionRowItemView iconActionRowItemView = new IconActionRowItemView(getActivity());
        iconActionRowItemView.setIcon(getResources().getDrawable(drawable));
        iconActionRowItemView.setPrimaryText(title);
        iconActionRowItemView.setSecondaryText(linkValue);
        return iconActionRowItemView;
    }

    private void setupMap(View view) {
        final String distance = LocalResultUtils.formatDistanceFromUser(localResult);
        // Shows the formatted distance from the user on the map overlay.
        ViewUtil.setTextViewText(view, R.id.distance_overlay, distance, View.GONE);

        setupNativeMap(view);
    }

    private void setupTable(View view) {
        ViewGroup tableContainer = (ViewGroup) view.findViewById(R.id.table_container);

        final List<LocalResultDisplayAttribute> tableAttributes = new ArrayList<>();
        if (localResult.getAttributesForDisplay() != null) {
            // Copies the attributes into a new list, so sorting leaves the model's list unchanged.
            // A null attribute list behaves like an empty one.
            tableAttributes.addAll(localResult.getAttributesForDisplay());
        }
        Collections.sort(tableAttributes, new Comparator<LocalResultDisplayAttribute>() {
            @Override
            public int compare(LocalResultDisplayAttribute lhs, LocalResultDisplayAttribute rhs) {
                // String.compareTo is case-sensitive, so uppercase labels sort before lowercase
                // ones. For example, "Wi-Fi" comes before "parking" but after "Parking".
                return lhs.getLabel().compareTo(rhs.getLabel());
            }
        });

        // The attribute section is hidden when there is nothing to list.
        view.findViewById(R.id.misc_items_container).setVisibility(tableAttributes.isEmpty() ? View.GONE : View.VISIBLE);
        if (tableAttributes.size() > 0) {

            for (LocalResultDisplayAttribute attr : tableAttributes) {
                tableContainer.addView(inflateTableItem(attr.getLabel(), attr.getValue()));
            }
        }
    }

    private void setupReviews(View view) {
        view.findViewById(R.id.yelp_reviews_section).setVisibility(LocalResultUtils.hasReviews(localResult) ? View.VISIBLE : View.GONE);

        if (LocalResultUtils.hasReviews(localResult)) {
            ViewGroup reviewsContainer = (ViewGroup) view.findViewById(R.id.reviews_container);

            LayoutInflater inflater = LayoutInflater.from(view.getContext());
            final int extraTopPadding = getResources().getDimensionPixelSize(R.dimen.v_local_result_page_review_container_extra_top_padding);
            final int extraBtmPadding = getResources().getDimensionPixelSize(R.dimen.v_local_result_page_review_container_extra_btm_padding);


            // The first row gets extra top padding and the last row extra bottom padding. A single
            // review is both first and last, so it receives both.
            for (int i = 0; i < localResult.getReviews().size(); i++) {
                View reviewRowView = inflateReviewRow(inflater, reviewsContainer, localResult.getReviews().get(i));

                if (i == 0) {
                    ViewUtil.addPadding(reviewRowView, 0, extraTopPadding, 0, 0);
                }
                if (i == localResult.getReviews().size() - 1) {
                    ViewUtil.addPadding(reviewRowView, 0, 0, 0, extraBtmPadding);
                }

                reviewsContainer.addView(reviewRowView);
            }
        }
    }

    private View inflateReviewRow(LayoutInflater inflater, ViewGroup container, final LocalSearchReview review) {
        View childView = inflater.inflate(R.layout.v_local_result_page_review_row, container, false);
        // Dates arrive in a yyyy-MM-dd HH:mm:ss pattern and are shown as MM/dd/yy. Locale.US keeps
        // the parsing and digits independent of the device locale.
        final SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        final SimpleDateFormat outputDateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);

        String reviewDate;
        try {
            Date date = inputDateFormat.parse(review.getCreated());
            reviewDate = outputDateFormat.format(date);
        } catch (ParseException e) {
            // If the text does not match the input pattern, the raw created string is shown as is.
            reviewDate = review.getCreated();
        }

        ViewUtil.setTextViewText(childView, R.id.tv_username, review.getUser().getName());
        ViewUtil.setTextViewText(childView, R.id.tv_date, reviewDate);
        ViewUtil.setTextViewText(childView, R.id.tv_review, review.getText());

        final ImageView yelpStars = (ImageView) childView.findViewById(R.id.iv_yelp_stars);
        // Star image for this review's rating.
        yelpStars.setImageDrawable(new YelpStarDrawable(getResources(), review.getRating()));

        final ImageView profileImage = (ImageView) childView.findViewById(com.facebook.common.R.id.image);

        // With a photo URL, Glide loads it as a bitmap and falls back to the placeholder if the
        // load fails. Without one, the placeholder is set directly.
        if (!Strings.isNullOrEmpty(review.getUser().getPhotoUrl())) {
            Glide.with(this)
                    .asBitmap()
                    .load(review.getUser().getPhotoUrl())
                    .error(getResources().getDrawable(R.drawable.ic_profile_placeholder_w_bg_sm))
                    .into(profileImage);

        } else {
            profileImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_placeholder_w_bg_sm));
        }

        // The row is clickable only when the review has a URL, which then opens in a viewer.
        if (!Strings.isNullOrEmpty(review.getUrl())) {
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(review.getUrl())));
                }
            });
        }

        return childView;
    }

    private View inflateTableItem(String title, String value) {
        // Inflates one label/value row for the attribute table.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.v_local_misc_item, null);
        ViewUtil.setTextViewText(view, R.id.tv_label, title);
        ViewUtil.setTextViewText(view, R.id.tv_value, value);
        return view;
    }

    private void setupNativeMap(View view) {
        ViewGroup mapContainer = (ViewGroup) view.findViewById(R.id.map_container);

        HoundMapViewOverseer.Builder builder = new HoundMapViewOverseer.Builder();
        builder.setHostViewGroup(mapContainer);
        builder.setZoomLevel(MAP_ZOOM_LEVEL);
        // A single pin at the result's coordinates, centered at MAP_ZOOM_LEVEL. This assignment is
        // what the lifecycle forwarding methods rely on.
        builder.addMarker(new HoundMapViewOverseer.MapMarker(LocalResultUtils.getLat(localResult), LocalResultUtils.getLon(localResult), R.drawable.ic_business_map_pin));
        mapViewOverseer = builder.build();
        mapViewOverseer.setOnMapClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the map opens a full map page for this same result through a page
                // transaction.
                SingleDetailMapPage mapPage = SingleDetailMapPage.newInstance(new LocalResultSingleMapItem(localResult));
                getVerticalCallbacks().beginPageTransaction().setPage(mapPage).commit();
            }
        });
    }

    private void launchLink(LocalResultLinks link) {
        // Opens the link in a viewer and tags the intent with the "Url" content type through
        // LoggerManager before launching it.
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        webIntent.setData(Uri.parse(link.getUrl()));
        LoggerManager.setIntentContentType(webIntent, "Url", "none");
        startActivity(webIntent);

    }
}
