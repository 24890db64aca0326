/*
 * Builds a scrollable detail page for one local business result from a model passed in through
 * fragment arguments. newInstance wraps the model into the argument bundle, onCreate unwraps it
 * into localResultModel and localResult, and onCreateContent inflates one layout and fills its
 * sections in a fixed sequence: header, address and map, directions, contact links, hours, extra
 * attributes, reviews, then the attribution logo. Sections with no data are hidden, and rows in
 * the links container are built in code and appended one at a time. Taps leave the page through
 * intents (mail, browser, dialer, map navigation) or push a one-pin map page through the convo
 * navigation controls. The setup methods read localResult without null checks, so the page must be
 * created through newInstance and onCreate must run before onCreateContent.
 */
package com.landarix.android.domain.local.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.MapView;
import com.landarix.android.R;
import com.landarix.android.appcommon.map.intent.MapNavigationCriteria;
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory;
import com.landarix.android.domain.local.view.ActionSpinnerMenuFactory;
import com.landarix.android.domain.local.view.HoursView;
import com.landarix.android.domain.local.view.IconActionRowItemView;
import com.landarix.android.domain.local.view.LocalDetailedHeader;
import com.landarix.android.domain.local.view.YelpStarDrawable;
import com.landarix.android.domain.local.viewholder.util.LocalProvider;
import com.landarix.android.domain.local.viewholder.util.LocalResultUtils;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailPageViewModel;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.lite.LiteMapController;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.util.DialerUtil;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.util.IcsDividerListPopupWindow;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResultDisplayAttribute;
import com.landarix.core.model.local.LocalResultLinks;
import com.landarix.core.model.local.LocalResultPhone;
import com.landarix.core.model.local.LocalSearchReview;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.two.local.LocalResultModel;
import com.miderio.android.utils.view.ViewUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Supplies its own LocalResultDetailViewModel to the base scrolling page and builds all content
 * views itself in onCreateContent.
 */
public class LocalResultDetailed extends DetailScrollableConvoPage {

    /**
     * Camera zoom handed to the lite map builder in setupNativeMap; larger values show a smaller
     * area around the single pin.
     */
    private static final float MAP_ZOOM_LEVEL = 15f;

    /**
     * Bundle key shared by newInstance, which writes the wrapped model, and onCreate, which reads
     * it back; the two must stay identical or onCreate gets nothing for this key.
     */
    private static final String EXTRA_LOCAL_RESULT_MODEL = "extra_local_result_model";

    /**
     * Taken from localResultModel in onCreate; stays null if the fragment has no arguments, and
     * every setup method dereferences it directly.
     */
    private LocalResult localResult;
    private LocalResultModel localResultModel;
    /**
     * Assigned each time setupNativeMap runs, which happens once per content inflation.
     */
    private LiteMapController mapController;
    /**
     * Created at field initialisation so getDetailViewModel has an instance to return even before
     * onCreate.
     */
    private LocalResultDetailViewModel localDetailVm = new LocalResultDetailViewModel();

    public LocalResultDetailed() {
        super();
    }

    @Override
    protected DetailPageViewModel getDetailViewModel() {
        return localDetailVm;
    }

    /**
     * Starts from the base class bundle for the given identity, then adds the model;
     * HoundParcels.wrap turns it into a Parcelable because putParcelable accepts only that type.
     */
    public static LocalResultDetailed newInstance(LocalResultModel localResultModel,
                                                  ResultIdentity identity) {
        LocalResultDetailed frag = new LocalResultDetailed();
        Bundle args = frag.getArgs(identity);
        args.putParcelable(EXTRA_LOCAL_RESULT_MODEL, HoundParcels.wrap(localResultModel));
        frag.setArguments(args);

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // The cast relies on newInstance having stored a wrapped LocalResultModel under the
            // same key.
            localResultModel = (LocalResultModel) HoundParcels.unwrap(args.getParcelable(EXTRA_LOCAL_RESULT_MODEL));
            localResult = localResultModel.getLocalResult();
        }
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the returned root can be attached by the caller;
        // every setup call below finds its views inside this root.
        View root = inflater.inflate(R.layout.two_local_detailed, container, false);

        // --------------------------------
        // --> Setup the header
        // --------------------------------
        setupHeader(root);

        // --------------------------------
        // --> Setup the map
        // --------------------------------
        setupMap(root);

        // --------------------------------
        // --> Setup the directions button
        // --------------------------------
        setupDirectionsButton(root); // includes secondary address

        // Builds the contact rows: the premium provider row, phone, email, then web links.
        setupLinks(root);

        // --------------------------------
        // --> Setup the hours
        // --------------------------------
        setupHours(root);

        // --------------------------------
        // --> Setup the miscellaneous info
        // --------------------------------
        setupMoreInfo(root);

        // --------------------------------
        // --> Setup the Reviews
        // --------------------------------
        setupReviews(root);

        // --------------------------------
        // --> Setup the attributions
        // --------------------------------
        setupAttribution(root);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The header view reads everything it shows from localResult through bind.
     */
    private void setupHeader(View root) {
        LocalDetailedHeader headerView = root.findViewById(R.id.local_result_view);
        headerView.bind(localResult);
    }

    /**
     * Fills the distance text and the two address lines from LocalResultUtils, then builds the
     * embedded map for the same result.
     */
    private void setupMap(View root) {
        TextView address_distance = root.findViewById(R.id.address_distance);
        address_distance.setText(LocalResultUtils.formatDistanceFromUser(localResult));

        TextView tvStreetAddress = root.findViewById(R.id.address_line_1);
        TextView tvLocationCityStateZip = root.findViewById(R.id.address_line_2);
        // The pair holds the first address line in first and the second line in second, matching
        // the two text views below.
        final Pair<String, String> addressLines = LocalResultUtils.getAddressLines(localResult);
        tvStreetAddress.setText(addressLines.first);
        tvLocationCityStateZip.setText(addressLines.second);

        setupNativeMap(root);
    }

    private void setupDirectionsButton(View root) {
        IconActionRowItemView iconActionRowItemView = root.findViewById(R.id.btn_navigation);
        iconActionRowItemView.setSecondaryText(LocalResultUtils.getFullAddress(localResult));
        // View.findViewById returns the view itself when its own id matches, so this listener
        // lands on the row found just above.
        iconActionRowItemView.findViewById(R.id.btn_navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launches navigation by car to the result's location with default navigation
                // criteria, through MapUtil's launcher.
                MapUtil.safeLaunchMapIntent(getActivity(),
                        MapIntentBuilderFactory.Companion.create(
                                localResult.getLocation(),
                                null,
                                NavigationMethod.DRIVE,
                                new MapNavigationCriteria(),
                                true)
                                .build());
            }
        });
    }


    private void setupHours(View root) {
        // Computed once and used both for the container's visibility and to decide whether the
        // hours view is bound, so a hidden section is never filled.
        boolean hasHours = LocalResultUtils.hasHours(localResult);
        root.findViewById(R.id.hour_items_container).setVisibility(
                hasHours ? View.VISIBLE : View.GONE);
        if (hasHours) {
            HoursView hoursView = root.findViewById(R.id.hours_view);
            hoursView.setHours(localResult);
        }
    }

    /**
     * addPremiumButton inserts at index 0, so the premium row leads the container; the phone,
     * email and web rows follow in call order.
     */
    private void setupLinks(View root) {
        ViewGroup linksGroup = root.findViewById(R.id.links_container);
        addPremiumButton(linksGroup);
        addPhoneNumberRowItem(linksGroup);

        final IconActionRowItemView emailRow;
        // The email row exists only when the result has a non-empty address.
        if (!TextUtils.isEmpty(localResult.getEmail())) {
            emailRow = inflateLinkRow(R.drawable.ic_email_blue,
                    getString(R.string.v_restaurant_send_email), localResult.getEmail());
            emailRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    // Uri.encode escapes the address before it is appended to the mailto scheme,
                    // so a space, for example, becomes %20 instead of breaking the URI.
                    Uri data = Uri.parse("mailto:" + Uri.encode(localResult.getEmail()));
                    emailIntent.setData(data);
                    startActivity(emailIntent);
                }
            });
            linksGroup.addView(emailRow);
        }
        addLinksRowItem(linksGroup);
    }

    private void addPhoneNumberRowItem(ViewGroup linksGroup) {
        if (LocalResultUtils.hasPhoneNumbers(localResult)) {
            // items and allLinks are filled in the same order as phones, so a popup position maps
            // directly to phones.get(position).
            final List<LocalResultPhone> phones = localResult.getPhones();
            List<ActionSpinnerMenuFactory.ActionSpinnerItem> items = new ArrayList<>();
            List<String> allLinks = new ArrayList<>();
            for (LocalResultPhone phone : phones) {
                items.add(new PhoneNumberActionSpinnerItem(phone));
                allLinks.add(phone.getNumber());
            }

            // The row's secondary text lists every number, for example two phones give "number1,
            // number2".
            String allNumbers = TextUtils.join(", ", allLinks);
            IconActionRowItemView phoneRow = inflateLinkRow(R.drawable.ic_two_call, getString(R.string.local_call), allNumbers);
            // More than one number opens a popup to choose from; the else branch, taken when there
            // is at most one entry, dials the first number directly. With no Context neither
            // branch runs, and the row is added without a click listener.
            if (phones.size() > 1 && getContext() != null) {
                final IcsDividerListPopupWindow popupWindow =
                        ActionSpinnerMenuFactory.create(getContext(), phoneRow);
                // The popup width comes from a dimension resource, not from its content.
                popupWindow.setContentWidth(getResources().
                        getDimensionPixelSize(R.dimen.local_popup_numbers_content_width));
                popupWindow.setAdapter(new ActionSpinnerMenuFactory.ActionSpinnerAdapter(getActivity(), items));
                popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        // position indexes phones, which is valid because the adapter was built
                        // from items in that same order.
                        DialerUtil.launchPhoneDialer(getContext(), phones.get(position).getNumber());
                    }
                });

                phoneRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.show();
                    }
                });
            } else if (getContext() != null) {
                phoneRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialerUtil.launchPhoneDialer(getContext(), phones.get(0).getNumber());
                    }
                });
            }

            linksGroup.addView(phoneRow);
        }
    }

    private void addLinksRowItem(ViewGroup linksGroup) {
        if (LocalResultUtils.hasLinks(localResult)) {
            final List<LocalResultLinks> links = localResult.getLinks();
            // Removes the entry matching the Yelp URL from the list getLinks returned, since the
            // premium row already opens that URL; the count checks below see the list after
            // removal.
            stripYelpLink(links);

            List<ActionSpinnerMenuFactory.ActionSpinnerItem> items = new ArrayList<>();
            List<String> allLinks = new ArrayList<>();
            for (LocalResultLinks link : links) {
                items.add(new LinkActionSpinnerItem(link));
                allLinks.add(link.getUrl());
            }

            String allUrls = TextUtils.join(", ", allLinks);
            IconActionRowItemView linksRow = inflateLinkRow(R.drawable.ic_two_link,
                    getString(R.string.local_web), allUrls);

            // Counts are taken after stripping: two links with one being the Yelp URL leave one
            // and take the single-link branch, and a list holding only the Yelp URL leaves none,
            // so no row is added. With more than one link but no Context, neither branch matches
            // and no row is added.
            if (links.size() > 1 && getContext() != null) {
                final IcsDividerListPopupWindow popupWindow =
                        ActionSpinnerMenuFactory.create(getContext(), linksRow);
                popupWindow.setContentWidth(getResources().
                        getDimensionPixelSize(R.dimen.local_popup_links_content_width));
                popupWindow.setAdapter(new ActionSpinnerMenuFactory.ActionSpinnerAdapter(getActivity(), items));
                popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        // position indexes links, which matches the order used to build items.
                        launchLink(links.get(position));
                    }
                });

                linksRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.show();
                    }
                });
                linksGroup.addView(linksRow);
            } else if (links.size() == 1) {
                linksRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        launchLink(links.get(0));
                    }
                });
                linksGroup.addView(linksRow);
            }
        }
    }

    /**
     * Iterator.remove is used so entries can be dropped during the loop without a
     * ConcurrentModificationException.
     */
    private void stripYelpLink(List<LocalResultLinks> links) {
        Iterator<LocalResultLinks> it = links.iterator();
        while (it.hasNext()) {
            LocalResultLinks link = it.next();
            // Matches on exact string equality with the Yelp URL; if that URL is null, equals
            // returns false and nothing is removed.
            if (link.getUrl().equals(localResult.getYelpUrl())) {
                it.remove();
            }
        }
    }

    // can't call this button like everything else b/c it changes based on LocalProvider,
    // and because it always has to be first in the list
    private void addPremiumButton(ViewGroup linksGroup) {
        // Stays null only on the default path, which returns before it is used.
        View premiumBtn = null;

        // LocalProvider.find classifies the Yelp URL; only YELP and HOT_PEPPER produce a row, and
        // any other value adds nothing.
        switch(LocalProvider.find(localResult.getYelpUrl())) {
            case YELP:
                premiumBtn = inflateLinkRow(R.drawable.ic_yelp_glyph,
                        getString(R.string.local_yelp), getString(R.string.local_yelp_tagline));
                break;
            case HOT_PEPPER:
                premiumBtn = inflateLinkRow(R.drawable.ic_hot_pepper_glyph,
                        getString(R.string.local_hot_pepper_gourmet_jp),
                        getString(R.string.local_hot_pepper_gourmet_tagline_jp));
                break;
            default:
                return;
        }

        linksGroup.addView(premiumBtn, 0);
        premiumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both providers open the same stored Yelp URL in a viewer activity.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(localResult.getYelpUrl())));
            }
        });
    }

    /**
     * Builds a row in code with the Activity as its Context; ContextCompat.getDrawable loads the
     * icon the same way on all API levels.
     */
    private IconActionRowItemView inflateLinkRow(int iconResId, String primaryText, String secondaryText) {
        IconActionRowItemView linkRow = new IconActionRowItemView(getActivity());
        final Drawable icon = ContextCompat.getDrawable(getContext(), iconResId);
        linkRow.setIcon(icon);
        linkRow.setPrimaryText(primaryText);
        linkRow.setSecondaryText(secondaryText);
        return linkRow;
    }

    private void setupMoreInfo(View root) {
        ViewGroup tableContainer = root.findViewById(R.id.table_container);

        // Copying into a fresh list turns a null attribute list into an empty one and keeps the
        // sort from reordering the model's own list.
        List<LocalResultDisplayAttribute> otherAttributes = new ArrayList<>();
        if (localResult.getAttributesForDisplay() != null) {
            otherAttributes.addAll(localResult.getAttributesForDisplay());
        }

        // String.compareTo sorts by label in case-sensitive order, so a label starting with "Z"
        // comes before one starting with "a".
        Collections.sort(otherAttributes, new Comparator<LocalResultDisplayAttribute>() {
            @Override
            public int compare(LocalResultDisplayAttribute lhs, LocalResultDisplayAttribute rhs) {
                return lhs.getLabel().compareTo(rhs.getLabel());
            }
        });

        // The whole miscellaneous section is hidden when there are no attributes.
        root.findViewById(R.id.misc_items_container).setVisibility(
                otherAttributes.isEmpty() ? View.GONE : View.VISIBLE);

        if (otherAttributes.size() > 0) {
            for (LocalResultDisplayAttribute attribute : otherAttributes) {
                tableContainer.addView(inflateTableItem(attribute.getLabel(), attribute.getValue()));
            }
        }
    }

    /**
     * Shows the reviews section only when LocalResultUtils reports reviews, and then adds one
     * inflated row per review.
     */
    private void setupReviews(View view) {
        view.findViewById(R.id.yelp_reviews_section).setVisibility(
                LocalResultUtils.hasReviews(localResult) ? View.VISIBLE : View.GONE);
        if (LocalResultUtils.hasReviews(localResult)) {
            final ViewGroup reviewsContainer = view.findViewById(R.id.reviews_container);
            LayoutInflater inflater = LayoutInflater.from(view.getContext());
            // Rows are appended in the order the reviews list gives them.
            for (int i = 0; i < localResult.getReviews().size(); i++) {
                reviewsContainer.addView(inflateReviewRow(inflater, reviewsContainer,
                        localResult.getReviews().get(i)));
            }
        }
    }

    /**
     * The logo is loaded by Glide only when an attribution with a non-empty gray logo URL exists;
     * otherwise the image view is hidden.
     */
    private void setupAttribution(View root) {
        ImageView attributions = root.findViewById(R.id.local_detailed_attribution);
        Attribution attribution = localResultModel.getAttribution();
        if (attribution != null && !TextUtils.isEmpty(attribution.getGrayLogoUrl())) {
            Glide.with(this).load(attribution.getGrayLogoUrl()).into(attributions);
        } else {
            attributions.setVisibility(View.GONE);
        }
    }

    private View inflateReviewRow(LayoutInflater inflater, ViewGroup container, final LocalSearchReview review) {
        View v = inflater.inflate(R.layout.two_local_result_page_review_row, container, false);

        // Both formats use Locale.US so parsing and output digits do not depend on the device
        // locale; input like "yyyy-MM-dd HH:mm:ss" is shown as two-digit month/day/year.
        DateFormat yelpDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        DateFormat outDateFormatter = new SimpleDateFormat("MM/dd/yy", Locale.US);
        String formattedDate;
        try {
            formattedDate = outDateFormatter.format(yelpDateFormatter.parse(review.getCreated()));
        } catch (ParseException e) {
            // An unparseable date is shown as the raw string rather than dropping the row.
            formattedDate = review.getCreated();
        }

        ViewUtil.setTextViewText(v, R.id.tv_username, review.getUser().getName());
        ViewUtil.setTextViewText(v, R.id.tv_date, formattedDate);
        ViewUtil.setTextViewText(v, R.id.tv_review, review.getText());
        ImageView ratingsV = v.findViewById(R.id.iv_yelp_stars);
        // The star image is drawn from the review's rating by YelpStarDrawable.
        ratingsV.setImageDrawable(new YelpStarDrawable(getResources(), review.getRating()));

        // Setup the image
        ImageView imageView = v.findViewById(R.id.image);
        // A profile photo URL is loaded by Glide with the placeholder on error; without a URL the
        // placeholder is set directly, so the image is never left empty.
        if (!TextUtils.isEmpty(review.getUser().getPhotoUrl())) {

            // Bind the image to the view
            Glide.with(this).asBitmap()
                    .load(review.getUser().getPhotoUrl())
                    .error(R.drawable.ic_profile_placeholder_w_bg_sm)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_profile_placeholder_w_bg_sm);
        }

        // The row opens the review page only when the review has a URL; otherwise it gets no click
        // listener.
        if (!TextUtils.isEmpty(review.getUrl())) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(review.getUrl())));
                }
            });
        }

        return v;
    }

    private View inflateTableItem(String label, String value) {
        // Inflated with a null parent, so the caller's addView adds the row to the table
        // container.
        final View timeItem = LayoutInflater.from(getActivity()).
                inflate(R.layout.two_local_more_row, null);
        ViewUtil.setTextViewText(timeItem, R.id.tv_label, label);
        ViewUtil.setTextViewText(timeItem, R.id.tv_value, value);
        return timeItem;
    }

    /**
     * Sets up a lite map with a click overlay, fixed zoom and one marker at the result's latitude
     * and longitude.
     */
    private void setupNativeMap(View viewRoot) {
        final MapView mapView = viewRoot.findViewById(R.id.map);
        final ViewGroup mapOverlay = viewRoot.findViewById(R.id.map_overlay);

        final LiteMapController.Builder builder = new LiteMapController.Builder(mapView);
        builder.setMapOverlay(mapOverlay);
        builder.setZoomLevel(MAP_ZOOM_LEVEL);
        builder.addMarker(new LiteMapMarker(LocalResultUtils.getLat(localResult), LocalResultUtils.getLon(localResult), R.drawable.ic_local_pin_selected));

        mapController = builder.build();
        // Tapping the overlay opens a one-pin map detail page for the same result, passing the
        // current identity to it through the convo navigation controls.
        mapController.bindOverlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalOnePinMapDetailed detailed = LocalOnePinMapDetailed.newInstance(localResult, getCurrentIdentity());
                ConvoRenderer.get().getNavControls().goToDetail(detailed);
            }
        });
    }

    /**
     * Opens the link's URL with ACTION_VIEW; shared by the popup and the single-link row.
     */
    private void launchLink(LocalResultLinks link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link.getUrl()));
        startActivity(intent);
    }

    /**
     * Popup entry for a web link: the URL is the primary text and the label, upper-cased, is the
     * secondary text, or null when there is no label.
     */
    private static class LinkActionSpinnerItem implements ActionSpinnerMenuFactory.ActionSpinnerItem {
        private final LocalResultLinks link;

        LinkActionSpinnerItem(LocalResultLinks link) {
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

    /**
     * Popup entry for a phone: the number is the primary text and its upper-cased label, or null,
     * is the secondary text, matching LinkActionSpinnerItem's layout.
     */
    private static class PhoneNumberActionSpinnerItem implements ActionSpinnerMenuFactory.ActionSpinnerItem {
        private final LocalResultPhone phoneNumber;

        PhoneNumberActionSpinnerItem(LocalResultPhone phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @Override
        public CharSequence getPrimaryText() {
            return phoneNumber.getNumber();
        }

        @Override
        public CharSequence getSecondaryText() {
            return phoneNumber.getLabel() != null ? phoneNumber.getLabel().toUpperCase() : null;
        }
    }
}
