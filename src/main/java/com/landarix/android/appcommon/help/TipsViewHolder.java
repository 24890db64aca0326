/*
 * Provides RecyclerView view holders for several kinds of tip card (slide deck, link, image
 * banner, expandable card and tutorial carousel), plus the carousel's own adapter, row holder and
 * a ring-shaped status drawable. Each card holder extends HomeVh. Its bind method fills the views
 * from a model object and then calls one of HomeVh's logging hooks, which are empty unless a
 * subclass overrides them. CarouselVh builds a CarouselRvAdapter over the carousel's adventures,
 * and that adapter creates CarouselItemVh rows. Each row picks a ProgressDrawable background from
 * AdventureStateStore's state for its entry. The carousel's scroll listener turns visible
 * positions into a CSV of id:variant strings and passes it to the reveal hook.
 */
package com.landarix.android.appcommon.help;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.bapi.model.TipCarousel;
import com.landarix.android.appcommon.bapi.model.TipDeck;
import com.landarix.android.appcommon.bapi.model.TipExpandable;
import com.landarix.android.appcommon.bapi.model.TipImageBanner;
import com.landarix.android.appcommon.bapi.model.TipLink;
import com.landarix.android.appcommon.link.YoutubeDeepLinkUtil;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.adventure.AdventureCallbacks;
import com.landarix.android.appcommon.onboarding.adventure.AdventureStateStore;
import com.landarix.android.appcommon.onboarding.model.module.Scripted;
import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.appcommon.player.HoundPlayerProxy;
import com.landarix.android.appcommon.player.TrackDetails;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.appcommon.view.TipExpandableView;
import com.landarix.android.appcommon.view.TipSlidesView;
import com.landarix.android.logger.GoogleAnalyticsLogger;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; it only groups the static nested holder types.
 */
public class TipsViewHolder {


    /**
     * Shows a slide deck only when the item view itself is a TipSlidesView. For any other view,
     * deckView stays null and bind does nothing.
     */
    public static class DeckVh extends HomeVh {
        private TipSlidesView deckView;
        public DeckVh(View itemView) {
            super(itemView);
            if (itemView instanceof TipSlidesView) {
                deckView = (TipSlidesView) itemView;
            }
        }
        /**
         * Hands interaction and contentId to the deck view for its own logging, shows the deck,
         * then calls the three-argument display hook with feature, contentId and the anchor index.
         */
        public void bind(TipDeck deck, String feature, String interaction, String contentId,
                         int indexOfAnchorTypeList) {
            if (deckView == null) {
                return;
            }

            deckView.setLoggingInfo(interaction, contentId);
            deckView.show(deck);
            logDisplay(feature, contentId, indexOfAnchorTypeList);
        }
    }

    public static class LinkVh extends HomeVh {
        TextView linkedText;
        public LinkVh(View itemView) {
            super(itemView);
            linkedText = itemView.findViewById(R.id.tv_link);
        }

        /**
         * Returns early when the layout has no tv_link, so such an item gets neither text nor a
         * click listener. The listener is set again on every bind, so a recycled row always opens
         * the URL of the tip it currently shows.
         */
        public void bind(final TipLink data, String feature, String interaction, int indexOfAnchorTypeList) {

            if (linkedText == null) {
                return;
            }
            linkedText.setText(data.getTitle());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the tip's action URL with a generic view intent, letting the system
                    // choose the handler.
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(data.getActionURL()));
                    itemView.getContext().startActivity(i);
                }
            });
            // The interaction string goes into the hook's second argument here, where DeckVh
            // passes contentId.
            logDisplay(feature, interaction, indexOfAnchorTypeList);
        }
    }

    public static class BannerVh extends HomeVh {
        ImageView bannerImage;
        TextView bannerTitle;
        TextView bannerBody;
        TextView bannerFooter;

        public BannerVh(View itemView) {
            super(itemView);
            bannerImage = (ImageView) itemView.findViewById(R.id.iv_banner);
            bannerTitle = (TextView) itemView.findViewById(R.id.tv_title);
            bannerBody = (TextView) itemView.findViewById(R.id.tv_body);
            bannerFooter = (TextView) itemView.findViewById(R.id.tv_footer);
        }

        /**
         * The track argument is used only when the banner's action URL is a valid video deep link;
         * it is what the player starts.
         */
        public void bind(TrackDetails track, final TipImageBanner data, String contentId, final String interaction,
                         String interactionPurpose, int indexOfAnchorTypeList) {
            Context context = itemView.getContext();

            // The model's image height goes through ViewUtil, and the result is written into the
            // layout params before the image load, so the row has its final height before the
            // image arrives.
            int height = ViewUtil.convertDpToPixelsDimen(context.getResources(), data.getImageHeight());
            bannerImage.getLayoutParams().height = height;

            // Cancels any earlier load on this recycled view, so a late result for a previous
            // banner cannot land in it.
            Glide.with(bannerImage).clear(bannerImage);
            // Once the view has been laid out, its width is known and the image is requested at
            // exactly width by height. Before the first layout the width is 0, so the image loads
            // at Glide's default size.
            if (bannerImage.getWidth() > 0 && height > 0) {
                Glide.with(context)
                        .load(data.getImageURL())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .override(bannerImage.getWidth(), height)
                        .into(bannerImage);
            } else {
                Glide.with(context)
                        .load(data.getImageURL())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(bannerImage);
            }

            // Views are updated only for non-empty text, and views for empty fields are hidden.
            if (!TextUtils.isEmpty(data.getTitle())) {
                ViewUtil.setTextViewText(bannerTitle, data.getTitle(), View.GONE);
            } else {
                // Hidden explicitly because a recycled holder may still show this field from an
                // earlier banner.
                bannerTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getBody())) {
                ViewUtil.setTextViewText(bannerBody, data.getBody(), View.GONE);
            } else {
                bannerBody.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getFooter())) {
                ViewUtil.setTextViewText(bannerFooter, data.getFooter(), View.GONE);
            } else {
                bannerFooter.setVisibility(View.GONE);
            }
            // Banners without an action URL get their listener cleared in the else branch, so a
            // row reused from a linked banner does not stay tappable.
            if (data.getActionURL() != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchUrl();

                        // The analytics event is skipped when Config reports diet mode. For
                        // example, interaction "home" gives the category "Tips::home", with
                        // interactionPurpose and "tap" as the other two arguments.
                        if (!Config.get().isOnDiet()) {
                            GoogleAnalyticsLogger gaLogger = GoogleAnalyticsLogger.getInstance();
                            String category = "Tips::" + interaction;
                            gaLogger.sendEvent(category, interactionPurpose, "tap");
                        }
                    }

                    void launchUrl() {
                        String actionURL = data.getActionURL();
                        // A plain view intent is started only when the link is not a valid deep
                        // link for the video app; a video link plays its track in the player.
                        if (!YoutubeDeepLinkUtil.isValid(actionURL)) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(actionURL));
                            context.startActivity(i);
                        } else {
                            // Loads the bind-time track as a single-item queue at index 0 with
                            // source "youtube", then starts playback at that index. The URL itself
                            // is not passed to the player.
                            HoundPlayerMgrImpl.getCacheProxy().initSingle(track, 0, "youtube");
                            new HoundPlayerProxy().playAtNoDialogCheck(0);
                        }
                    }
                });
            } else {
                itemView.setOnClickListener(null);
            }

            // Called after the click wiring in both branches, so every bound banner is logged
            // once, whether or not it is tappable.
            logDisplay(contentId, interactionPurpose, indexOfAnchorTypeList);
        }
    }


    /**
     * Expects the TipExpandableView as the first child of the item ViewGroup. With any other
     * layout the field stays null and bind does nothing.
     */
    public static class ExpandableVh extends HomeVh {
        private TipExpandableView expandableCardView;

        public ExpandableVh(View itemView) {
            super(itemView);
            if (itemView instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) itemView;
                if (vg.getChildAt(0) instanceof TipExpandableView) {
                    expandableCardView = (TipExpandableView) vg.getChildAt(0);
                }
            }
        }

        public void bind(TipExpandable tip, String feature, String interaction,
                         int indexOfAnchortype) {
            if (expandableCardView == null) {
                return;
            }
            // The anchor index goes both to the view and to the display hook.
            expandableCardView.show(tip, indexOfAnchortype);
            logDisplay(feature, interaction, indexOfAnchortype);
        }
    }

    public static class CarouselVh extends HomeVh {
        private TextView title;
        private TextView subTitle;
        private RecyclerView carouselRv;
        private CarouselRvAdapter adapter;

        public CarouselVh(View view) {
            super(view);
            carouselRv = view.findViewById(R.id.carousel_rv);
            title = view.findViewById(R.id.carousel_title);
            subTitle = view.findViewById(R.id.carousel_subtitle);
        }

        /**
         * Builds a fresh adapter and horizontal layout manager on every bind. The layout manager
         * is kept final because the scroll listener below queries it.
         */
        public void bind(final TipCarousel tipCarousel,
                         AdventureCallbacks adventureLauncher,
                         String homeVariant,
                         String homeAnchorKey,
                         int homeIndex) {
            title.setText(tipCarousel.getTitle());
            subTitle.setText(tipCarousel.getText());
            adapter = new CarouselRvAdapter(tipCarousel.getAdventures(),
                    adventureLauncher,
                    homeVariant,
                    homeAnchorKey,
                    homeIndex);
            final LinearLayoutManager layoutManager =
                    new LinearLayoutManager(itemView.getContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false);
            carouselRv.setLayoutManager(layoutManager);
            carouselRv.setAdapter(adapter);
            // Estimates how many items are visible from the full screen width, not from the
            // RecyclerView's width. For example, a 1080 px screen and 400 px items give ceil(2.7)
            // = 3. If the carousel has only 2 adventures, min lowers this to 2 and positions 0..1
            // are logged.
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int carouselItemWidth = itemView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.home_carousel_item_width);
            int itemsVisible = (int) Math.ceil((double) screenWidth / carouselItemWidth);
            itemsVisible = Math.min(itemsVisible, tipCarousel.getAdventures().size());
            // With no adventures, itemsVisible is 0, so the last position is -1. That equals
            // RecyclerView.NO_POSITION, and getVisibleTutorials returns an empty string instead of
            // indexing the list.
            String tutorialStatuses = getVisibleTutorials(tipCarousel, 0,
                    itemsVisible - 1);
            logDisplay(tutorialStatuses, homeVariant, homeAnchorKey, homeIndex);

            // Adds a scroll listener on every bind; addOnScrollListener adds to the existing
            // listeners rather than replacing them.
            carouselRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Together these hold the last recorded visible range. 0/0 means no range has been
                // recorded yet.
                private int firstVisiblePos = 0;
                private int lastVisiblePos = 0;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int currentFirstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                    int currentLastVisiblePos = layoutManager.findLastVisibleItemPosition();

                    if (currentFirstVisiblePos == RecyclerView.NO_POSITION
                            || currentLastVisiblePos == RecyclerView.NO_POSITION) {
                        // no visible items yet
                        return;
                    }

                    // The first callback that has visible items only records the range. The
                    // initial display was already logged above, so nothing is logged here.
                    if (firstVisiblePos == 0 && lastVisiblePos == 0) {
                        firstVisiblePos = currentFirstVisiblePos;
                        lastVisiblePos = currentLastVisiblePos;
                        return;
                    }

                    // Logs a reveal only when both ends of the range move the same way. For
                    // example, 0..2 becoming 1..3 logs "1..3", while 0..2 becoming 0..3 changes
                    // only one end and leaves the stored range and the log unchanged.
                    if (currentFirstVisiblePos < firstVisiblePos
                            && currentLastVisiblePos < lastVisiblePos) {
                        // take inventory
                        lastVisiblePos = currentLastVisiblePos;
                        firstVisiblePos = currentFirstVisiblePos;
                        String visibleTutorials =
                                getVisibleTutorials(tipCarousel, firstVisiblePos, lastVisiblePos);
                        logReveal(visibleTutorials, homeVariant, homeAnchorKey, homeIndex);
                    } else if (currentLastVisiblePos > lastVisiblePos
                            && currentFirstVisiblePos > firstVisiblePos) {
                        // take inventory
                        firstVisiblePos = currentFirstVisiblePos;
                        lastVisiblePos = currentLastVisiblePos;
                        String visibleTutorials =
                                getVisibleTutorials(tipCarousel, firstVisiblePos, lastVisiblePos);
                        logReveal(visibleTutorials, homeVariant, homeAnchorKey, homeIndex);
                    }
                }
            });
        }

        /**
         * Covers positions firstVisiblePos through lastVisiblePos inclusive and formats each entry
         * as preferredId:variant. Both positions must be valid indexes into getAdventures(),
         * because get(i) is not bounds-checked here.
         */
        private String getVisibleTutorials(TipCarousel tipCarousel, int firstVisiblePos, int lastVisiblePos) {
            if (lastVisiblePos == RecyclerView.NO_POSITION) {
                return "";
            }
            List<String> visibleItems = new ArrayList<>();
            for (int i = firstVisiblePos; i <= lastVisiblePos; i++) {
                Scripted scripted = tipCarousel.getAdventures().get(i);
                String item = String.format("%s:%s",
                        OnboardingUtil.extractPreferredId(scripted),
                        scripted.getVariant());
                visibleItems.add(item);
            }
            // Util.formatAsCsv joins the entries, so a 0..1 range yields two id:variant items in
            // one string.
            return Util.formatAsCsv(visibleItems);
        }
    }

    private static class CarouselRvAdapter
            extends RecyclerView.Adapter<CarouselItemVh> {
        /**
         * Uses the carousel's adventure list directly as its data; getItemCount and
         * onBindViewHolder both index into it.
         */
        private List<Scripted> entries;
        private AdventureCallbacks adventureLauncher;
        private String homeVariant;
        private String homeAnchorKey;
        private int homeIndex;

        CarouselRvAdapter(List<Scripted> entries,
                          AdventureCallbacks adventureLauncher,
                          String homeVariant,
                          String homeAnchorKey,
                          int homeIndex) {
            this.entries = entries;
            this.adventureLauncher = adventureLauncher;
            this.homeVariant = homeVariant;
            this.homeAnchorKey = homeAnchorKey;
            this.homeIndex = homeIndex;
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        @Override
        public CarouselItemVh onCreateViewHolder(ViewGroup width, int index) {
            Context context = width.getContext();
            View view =
                    LayoutInflater.from(context).inflate(R.layout.tip_carousel_item, width, false);
            return new CarouselItemVh(view);
        }

        /**
         * Only calls through to the superclass.
         */
        @Override
        public void onViewAttachedToWindow(CarouselItemVh holder) {
            super.onViewAttachedToWindow(holder);
        }

        /**
         * The preferred id is resolved at tap time. Taps do nothing when no launcher was supplied
         * or the entry has no id. Otherwise the entry is passed on with "TutorialCarousel" as its
         * source.
         */
        @Override
        public void onBindViewHolder(final CarouselItemVh holder, int pos) {
            final Scripted scripted = entries.get(pos);
            holder.bind(scripted);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String key = OnboardingUtil.extractPreferredId(scripted);
                    if (adventureLauncher == null || TextUtils.isEmpty(key)) {
                        return;
                    }
                    adventureLauncher.onAdventureSelected(scripted, "TutorialCarousel");
                }
            });
        }
    }

    private static class CarouselItemVh extends RecyclerView.ViewHolder {
        private TextView itemLabel;
        private View itemState;
        private ImageView itemImage;

        CarouselItemVh(View itemView) {
            super(itemView);
            itemLabel = itemView.findViewById(R.id.carousel_item_title);
            itemState = itemView.findViewById(R.id.carousel_item_state);
            itemImage = itemView.findViewById(R.id.carousel_item_image);
        }

        /**
         * NEW draws a full ring, INCOMPLETE a partial ring and COMPLETE no background. A state not
         * listed in the switch leaves whatever background the recycled row already had.
         */
        void bind(Scripted entries) {
            itemLabel.setText(entries.getLabel());
            Context context = itemView.getContext();
            int imageSize = context.getResources()
                    .getDimensionPixelSize(R.dimen.home_carousel_image_size);
            switch (AdventureStateStore.get().getState(entries)) {
                case NEW:
                    // Both drawables are sized to the carousel image dimension, so the ring
                    // matches the image area.
                    itemState.setBackground(new ProgressDrawable(context.getResources(),
                            imageSize,
                            imageSize,
                            false));
                    break;
                case COMPLETE:
                    itemState.setBackground(null);
                    break;
                case INCOMPLETE:
                    itemState.setBackground(new ProgressDrawable(context.getResources(),
                            imageSize,
                            imageSize,
                            true));
                    break;
            }

            // Shows the tutorial placeholder drawable if the image fails to load.
            Glide.with(context).load(entries.getImageUrl())
                    .error(R.drawable.ic_onboarding_tutorial_placeholder)
                    .fitCenter()
                    .into(itemImage);
        }
    }

    /**
     * Draws a circular ring of the given size. When inProgress is set, the ring is split into a
     * yellow part covering a fixed 0.667 fraction and a grey part for the rest. Drawing uses its
     * own width and height, not getBounds().
     */
    private static class ProgressDrawable extends Drawable {
        private final Paint paint = new Paint();
        private final int width;
        private final int height;
        private final boolean inProgress;
        private double progress = .667;
        private int backgroundColor;
        private int strokeColor;
        private int strokeWidth;
        private int strokePadding;
        private RectF arcBounds;

        /**
         * Insets the arc rectangle by the padding plus half the stroke, because a stroke is
         * centred on its path. For example, width 48, stroke 4 and padding 1 give a left edge of 3
         * and a right edge of 45, so the full stroke stays inside the 48 px box.
         */
        private ProgressDrawable(Resources resources,
                                 int width,
                                 int height,
                                 boolean inProgress) {
            this.width = width;
            this.height = height;
            this.inProgress = inProgress;
            backgroundColor = resources.getColor(R.color.grey_5);
            strokeColor = resources.getColor(R.color.yellow_3);
            strokeWidth = resources.getDimensionPixelSize(R.dimen.home_carousel_indicator_stroke_width);
            strokePadding = 1;
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            float adjust = strokeWidth / 2f;
            arcBounds = new RectF(strokePadding + adjust,
                    strokePadding + adjust,
                    width - strokePadding - adjust,
                    height - strokePadding - adjust);
        }

        @Override
        public void draw(Canvas canvas) {
            int saveCount = canvas.save();
            // Rotates -90 degrees about the centre, so angle 0, which is normally at three
            // o'clock, starts at twelve o'clock.
            canvas.rotate(-90, width / 2, height / 2);
            // Resets the colour on each draw, because the in-progress branch leaves the paint set
            // to the background colour.
            paint.setColor(strokeColor);
            if (inProgress) {
                // With progress 0.667, the yellow arc sweeps 240.12 degrees. endDegrees is a sweep
                // length, not an end angle: the grey arc starts where the yellow one stops and
                // sweeps the remaining 119.88 degrees, closing the circle.
                float startDegrees = (float) (360 * progress);
                float endDegrees = 360 - startDegrees;
                canvas.drawArc(arcBounds, 0f, startDegrees, false, paint);
                paint.setColor(backgroundColor);
                canvas.drawArc(arcBounds, startDegrees, endDegrees, false, paint);
            } else {
                canvas.drawArc(arcBounds, 0f, 360f, false, paint);
            }
            // Restores the saved canvas state, so the rotation does not affect anything drawn
            // after this drawable.
            canvas.restoreToCount(saveCount);
        }

        /**
         * Alpha and colour filter are applied to the shared paint, so they affect both arcs.
         */
        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        /**
         * Always reports OPAQUE, whatever alpha was set.
         */
        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }

    /**
     * Base holder for every tip card. Its logging hooks are package-private and empty, so the
     * subclasses' bind calls log nothing unless a subclass overrides them.
     */
    public static class HomeVh extends RecyclerView.ViewHolder {
        public HomeVh(View itemView) {
            super(itemView);
        }
        // Logging hooks, no-ops by default
        void logDisplay(String feature, String interaction, int indexOfAnchorTypeList) {}
        /**
         * Four-argument display hook; only the carousel calls it, passing the visible-item CSV in
         * the first slot.
         */
        void logDisplay(String contentId, String feature, String interaction,
                        int indexOfAnchorTypeList) {}
        /**
         * Called by the carousel's scroll listener with the newly visible range as a CSV.
         */
        void logReveal(String contentId, String feature, String interaction,
                        int indexOfAnchorTypeList) {}
    }
}
