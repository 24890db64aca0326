/*
 * Builds a media row: an optional sized image loaded with Glide, an optional audio preview started
 * by tapping the image, and a row-wide click action. It also fills a title, subtitle, star rating,
 * body, footer and action text. The image shape and size go through getShapeSizeFromJson. Its
 * JSONException is wrapped as TemplateException, while its own TemplateException for an unknown
 * shape passes through unwrapped. The visibility set on the rating bar and subtitle is read back
 * afterwards to decide the body's top margin, so those steps must stay in order.
 */
package com.landarix.android.vertical.template.item;

import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.player.TrackDetails;
import com.landarix.android.appcommon.player.TrackDetailsList;
import com.landarix.android.vertical.music.util.TrackUtil;
import com.landarix.android.vertical.common.view.HoundPlayerButton;
import com.landarix.android.vertical.template.TemplateActionHandler;
import com.landarix.android.vertical.template.TemplateCreator;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.item.extra.RectangleSize;
import com.landarix.android.vertical.template.item.extra.ShapeSize;
import com.landarix.android.vertical.template.item.extra.SquareSize;
import com.landarix.core.model.template.MediaData;
import com.landarix.core.model.template.MediaImage;
import com.landarix.core.model.template.MediaTemplate;

import org.json.JSONException;

import static com.landarix.android.vertical.template.util.TemplateUtil.setTextViewText;

public class MediaTemplateCreator implements TemplateCreator<MediaTemplate> {

    /**
     * Tag for the debug log line written when a preview starts playing.
     */
    private static final String LOG_TAG = Logging.makeLogTag(MediaTemplateCreator.class);

    public MediaTemplateCreator(){

    }

    @Override
    public boolean isRootLayout() {
        return false;
    }

    @Override
    public View createTemplate(final Activity hostActivity,
                               ViewGroup root,
                               MediaTemplate templateModel,
                               final int listIndex) throws TemplateException {
        final MediaData mediaItemData = templateModel.getTemplateData();

        View view = hostActivity.getLayoutInflater().inflate(R.layout.v_template_image_media_item, root, false);

        try{
            View imageContainer = view.findViewById(R.id.image_container);
            // With no image the whole container is hidden and the preview setup below is skipped.
            if(mediaItemData.getImage() == null){
                imageContainer.setVisibility(View.GONE);
            }else{
                final MediaImage jsonImage = mediaItemData.getImage();

                final ImageView imageView = (ImageView) imageContainer.findViewById(R.id.iv_media);

                //a blank url falls back to the default image
                String imageUrl = jsonImage.getUrl() == null ? "" : jsonImage.getUrl();
                // Only a null or exactly empty URL is replaced; a whitespace-only URL is kept as
                // it is.
                if(imageUrl.equals("")){
                    imageUrl = "USE_DEFAULT_IMAGE";
                }

                // The container's width and height are set in pixels from the shape size before
                // the image loads, so the slot keeps its size even if loading fails.
                ShapeSize shapeSize = getShapeSizeFromJson(jsonImage.getShape(), jsonImage.getSize());
                ViewGroup.LayoutParams lp = imageContainer.getLayoutParams();
                lp.width = (int) shapeSize.getWidthPixelLength(hostActivity.getResources());
                lp.height = (int) shapeSize.getHeightPixelLength(hostActivity.getResources());

                if(!TextUtils.isEmpty(imageUrl)){
                    Glide.with(hostActivity).load(imageUrl)
                            .error(R.drawable.img_default_bg_sm)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object s, Target<Drawable> glideDrawableTarget, boolean b) {
                                    // Returning false lets Glide show img_default_bg_sm when
                                    // loading fails.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable glideDrawable, Object s, Target<Drawable> glideDrawableTarget, DataSource dataSource, boolean b2) {
                                    //centerCrop defaults to false
                                    if(jsonImage.getCenterCrop() != null && jsonImage.getCenterCrop()){
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    }else{
                                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    }
                                    // Returning false lets Glide still set the drawable on the
                                    // image view; only the scale type is chosen here.
                                    return false;
                                }
                            })
                            .into(imageView);
                }


                //add preview button functionality
                final HoundPlayerButton previewButton = (HoundPlayerButton) view.findViewById(R.id.prb_preview);
                final String playbackUriStr = mediaItemData.getAudioPreviewUri();
                // A preview is set up only when an audio preview URI is given; without one the
                // preview button is hidden.
                if(playbackUriStr != null){
                    TrackDetails trackDetails = null;
                    // URIs containing "npr" or "NPR" use the ForNpr helper, and a mixed case such
                    // as "Npr" does not match. All other URIs use the generic helper.
                    if( playbackUriStr.contains("npr") || playbackUriStr.contains("NPR")) {
                        trackDetails = TrackUtil.createTrackDetailsForNpr(playbackUriStr);
                    } else {
                        trackDetails = TrackUtil.createTrackDetails(playbackUriStr);
                    }
                    // The player's track takes the row's title as its name and the subtitle as its
                    // artist.
                    trackDetails.getTrack().setTrackName(mediaItemData.getTitle());
                    trackDetails.getTrack().setArtistName(mediaItemData.getSubtitle());

                    TrackDetailsList trackDetailList = new TrackDetailsList();
                    trackDetailList.add(trackDetails);

                    previewButton.setTrackDetails(trackDetails);
                    previewButton.setProgressBar((ProgressBar)view.findViewById(R.id.preview_progress_bar));

                    imageContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d(LOG_TAG, "Playing media template item: " + playbackUriStr);
                            // Tapping the image starts the preview through the button, passing
                            // this row's list index. The image container handles that click
                            // itself, so the row action set below does not also run for it.
                            previewButton.onClicked(listIndex);
                        }
                    });
                }else{
                    previewButton.setVisibility(View.GONE);
                }

            }

            // The title is set without the GONE fallback that the other texts use.
            setTextViewText(view, R.id.tv_title, mediaItemData.getTitle());
            setTextViewText(view, R.id.tv_subtitle, mediaItemData.getSubtitle(), View.GONE);
            RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rb_rating);
            if(mediaItemData.getRating() != null){
                // intValue drops the fraction, so a rating of 4.5 shows 4 stars.
                ratingBar.setRating(mediaItemData.getRating().intValue());
            }else{
                ratingBar.setVisibility(View.GONE);
            }
            setTextViewText(view, R.id.tv_body, mediaItemData.getBodyText(), View.GONE);
            setTextViewText(view, R.id.tv_footer, mediaItemData.getFooter(), View.GONE);
            setTextViewText(view, R.id.tv_action, mediaItemData.getActionText(), View.GONE);

            //fix margin if rating/subtitle is gone
            if(ratingBar.getVisibility() == View.GONE && view.findViewById(R.id.tv_subtitle).getVisibility() == View.GONE){
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.findViewById(R.id.tv_body).getLayoutParams();
                lp.topMargin = 0;

                view.requestLayout();
            }

            if(TemplateActionHandler.hasAction(mediaItemData)){
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TemplateActionHandler.performAction(hostActivity, mediaItemData);
                    }
                });
            }

        }catch (JSONException ex){
            throw new TemplateException(ex);
        }

        return view;
    }

    @Override
    public Class<MediaTemplate> getTemplateModelClass() {
        return MediaTemplate.class;
    }

    /**
     * Maps a shape and size to a ShapeSize: a null shape means "Square" and a null size means
     * SMALL; any other shape throws TemplateException.
     */
    private ShapeSize getShapeSizeFromJson(String shape, String size) throws TemplateException, JSONException {

        if(shape == null){
            shape = "Square"; //default to square when unspecified
        }

        // Shape names match case-sensitively, so "square" or "rectangle" reach the exception. A
        // null size picks each shape's SMALL value.
        if(shape.equals("Square")){
            return size != null ? SquareSize.parseJsonValue(size) : SquareSize.SMALL;
        }else if(shape.equals("Rectangle")){
            return size != null ? RectangleSize.parseJsonValue(size) : RectangleSize.SMALL;
        }else{
            throw new TemplateException("Unknown shape size :: " + shape);
        }

    }
}
