/*
 * Renders one media template item as a LinearLayout holding an optional sized image with a preview
 * player button, followed by title, subtitle, rating, body, footer and action text. Each
 * constructor inflates the layout and caches its child views, and a holder then calls reset and
 * bindTemplate for each item it shows. bindTemplate sizes the image container through
 * getShapeSizeFromJson and loads the image with Glide. It also builds a TemplateRoster, either
 * from this item alone or from every media sibling in the supplied list, and hands it to the
 * player button. Visibility and the click listener are set on every bind rather than left over
 * from a previous item.
 */
package com.landarix.android.two.viewholder.template.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.landarix.android.two.playerx.template.TemplateRoster;
import com.landarix.android.two.playerx.template.TemplateTrack;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.template.TemplateActionHandler;
import com.landarix.android.two.viewholder.template.TemplateUtil;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.item.extra.RectangleSize;
import com.landarix.android.vertical.template.item.extra.ShapeSize;
import com.landarix.android.vertical.template.item.extra.SquareSize;
import com.landarix.core.model.template.MediaData;
import com.landarix.core.model.template.MediaImage;
import com.landarix.core.model.template.MediaTemplate;
import com.landarix.core.model.template.Template;
import com.landarix.core.model.template.VerticalTemplateListChild;

import java.util.ArrayList;
import java.util.List;

public class TemplateMediaView extends LinearLayout {

    private static final String SHAPE_SIZE_SQUARE = "Square";
    private static final String SHAPE_SIZE_RECTANGLE = "Rectangle";

    /**
     * Child views are looked up once in initialize; bindTemplate only changes their content,
     * visibility and layout params.
     */
    View imageRoot;
    ImageView imageView;
    TwoPlayerButton playerButton;
    TextView title;
    TextView subTitle;
    RatingBar rb;
    TextView body;
    TextView footer;
    View footerSpacing;
    TextView action;

    public TemplateMediaView(Context context) {
        super(context);
        initialize(context);
    }

    public TemplateMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public TemplateMediaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as the parent attaches the children here and returns this view,
        // so findViewById on the returned root finds them.
        View rootView = inflater.inflate(R.layout.two_template_media_view, this);
        imageRoot = rootView.findViewById(R.id.image_container);
        imageView = (ImageView) rootView.findViewById(R.id.iv_media);
        playerButton = (TwoPlayerButton) rootView.findViewById(R.id.prb_preview);
        title = (TextView) rootView.findViewById(R.id.tv_title);
        subTitle = (TextView) rootView.findViewById(R.id.tv_subtitle);
        rb = (RatingBar) rootView.findViewById(R.id.rb_rating);
        body = (TextView) rootView.findViewById(R.id.tv_body);
        footer = (TextView) rootView.findViewById(R.id.tv_footer);
        footerSpacing = rootView.findViewById(R.id.v_footer_spacing);
        action = (TextView) rootView.findViewById(R.id.tv_action);
    }

    /**
     * Clears only the image and text. Margins and scale type carry over from the previous bind;
     * bindTemplate sets visibility and the click listener again.
     */
    public void reset() {
        imageView.setImageDrawable(null);
        title.setText("");
        subTitle.setText("");
        body.setText("");
        footer.setText("");
    }

    public void bindTemplate(final List<VerticalTemplateListChild> templateTrackList, int position, final MediaData templateModel, ResultIdentity identity) {
        final Context context = title.getContext();
        final Resources res = context.getResources();

        // Attributes
        // -----------------------------------------------------------------------------------------
        if (templateModel.getImage() != null) {
            imageRoot.setVisibility(View.VISIBLE);
            final MediaImage idata = templateModel.getImage();
            // A null URL counts as empty, and an empty one is replaced by a fixed marker string,
            // so the load below is still attempted and the error drawable covers a failed load.
            String imageUrl = idata.getUrl() == null ? "" : idata.getUrl();
            if (imageUrl.equals("")) {
                imageUrl = "USE_DEFAULT_IMAGE";
            }
            String shapeJson = idata.getShape();
            String sizeJson = idata.getSize();

            // Get shape
            ShapeSize shape = getShapeSizeFromJson(shapeJson, sizeJson);
            // Apply regardless of whether imageUrl is usable
            if (shape != null) {
                // Changes the container's existing layout params object in place; the float pixel
                // lengths are truncated by the int cast, e.g. 95.7 becomes 95.
                ViewGroup.LayoutParams imageLayoutParams = imageRoot.getLayoutParams();
                imageLayoutParams.width = (int) shape.getWidthPixelLength(res);
                imageLayoutParams.height = (int) shape.getHeightPixelLength(res);
                if (!TextUtils.isEmpty(imageUrl)) {
                    // getCenterCrop is a nullable Boolean, so null counts as false and gives
                    // FIT_CENTER.
                    if (idata.getCenterCrop() != null && idata.getCenterCrop()) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }

                    // Loads asynchronously into imageView; if the load fails, the bundled default
                    // background drawable is shown instead.
                    Glide.with(context)
                            .load(imageUrl)
                            .error(R.drawable.img_default_bg_sm)
                            .into(imageView);
                }
            }

            // With no sibling list the roster holds just this item. Otherwise it is built, in list
            // order, from every child whose template is a MediaTemplate, and other template types
            // are skipped.
            TemplateRoster templateRoster;
            if (templateTrackList.isEmpty()) {
                templateRoster = TemplateRoster.Companion.of(templateModel, identity);
            } else {
                ArrayList<TemplateTrack> templateTracks = new ArrayList<>();
                templateRoster = null;
                for (VerticalTemplateListChild templateTrack : templateTrackList) {
                    Template template = templateTrack.getTemplate();
                    if (template instanceof MediaTemplate) {
                        MediaData mediaData = ((MediaTemplate) template).getTemplateData();
                        templateTracks.add(new TemplateTrack(mediaData, identity));
                    }

                    // The roster is rebuilt after each child once any track exists, so after the
                    // loop it covers all collected tracks; if no child is a MediaTemplate it stays
                    // null.
                    if (!templateTracks.isEmpty()) {
                        templateRoster = TemplateRoster.Companion.of(templateTracks);
                    }
                }
            }

            // A null roster hides the player button entirely and leaves only the image.
            if (templateRoster != null) {
                playerButton.setVisibility(View.VISIBLE);
                // Asks the interceder first and only then records the start; both calls are keyed
                // by the result identity's uuid.
                if (HoundApplication.getGraph2().getMediaTemplateInterceder().shouldStart(identity.uuid)) {
                    HoundApplication.getGraph2().getMediaTemplateInterceder().started(identity.uuid);
                }
                // Gives the button the bind position, the roster and the image container view; the
                // last argument is passed as null.
                playerButton.onTrackClick(position, templateRoster, new View[]{imageRoot}, null);
            } else {
                playerButton.setVisibility(View.GONE);
            }
        } else {
            imageRoot.setVisibility(View.GONE);
        }

        TemplateUtil.setTextViewText(title, templateModel.getTitle(), View.GONE);
        TemplateUtil.setTextViewText(subTitle, templateModel.getSubtitle(), View.GONE);
        if (templateModel.getRating() != null) {
            rb.setVisibility(View.VISIBLE);
            // The rating is truncated to a whole number before display, so 3.7 shows as 3.
            rb.setRating(templateModel.getRating().intValue());
        } else {
            rb.setVisibility(View.GONE);
        }
        TemplateUtil.setTextViewText(body, templateModel.getBodyText(), View.GONE);
        TemplateUtil.setTextViewText(footer, templateModel.getFooter(), View.GONE);
        TemplateUtil.setTextViewText(action, templateModel.getActionText(), View.GONE);

        // The spacing appears when the model has a non-null footer or action text, and is hidden
        // otherwise.
        boolean hasFooter = (templateModel.getFooter() != null || templateModel.getActionText() != null);
        footerSpacing.setVisibility(hasFooter ? View.VISIBLE : View.GONE);

        // If rating and subtitle are both hidden, drop the body's top margin
        if ((rb.getVisibility() == View.GONE) && (subTitle.getVisibility() == View.GONE)) {
            // This reads the visibilities set just above, so the block must stay after the rating
            // and subtitle binds; requestLayout makes the changed margin take effect.
            ViewGroup.MarginLayoutParams bodyParams = (ViewGroup.MarginLayoutParams) body.getLayoutParams();
            bodyParams.topMargin = 0;
            requestLayout();
        }

        // Intent (After Main Attributes)
        // -----------------------------------------------------------------------------------------
        if (TemplateActionHandler.hasAction(templateModel)) {
            // Set only when an action exists. Otherwise a listener from an earlier bind is removed.
            setOnClickListener(v -> TemplateActionHandler.performAction(context, templateModel));
        } else {
            setOnClickListener(null);
        }
    }

    /**
     * Translates the json shape/size values into a ShapeSize. A missing shape defaults to
     * Square and a missing size defaults to SMALL.
     *
     * @param shapeJson shape json value from field or defaulted
     * @param sizeJson  size json value from field or defaulted
     * @return the ShapeSize, or null for an unknown shape or an unparsable size
     */
    private ShapeSize getShapeSizeFromJson(final String shapeJson, final String sizeJson) {
        String shape = shapeJson == null ? SHAPE_SIZE_SQUARE : shapeJson;
        try {
            if (shape.equals(SHAPE_SIZE_SQUARE)) {
                return sizeJson != null ? SquareSize.parseJsonValue(sizeJson) : SquareSize.SMALL;
            } else if (shape.equals(SHAPE_SIZE_RECTANGLE)) {
                return sizeJson != null ? RectangleSize.parseJsonValue(sizeJson) : RectangleSize.SMALL;
            }
        } catch (TemplateException ignore) {}

        return null;
    }
}
