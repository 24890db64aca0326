/*
 * Validates and renders a media card template from a JSON object. checkTemplate checks the Title,
 * Image and audio preview keys and turns every JSONException or URISyntaxException into a
 * TemplateException. createTemplate inflates the card layout and fills in the image, audio
 * preview, title, subtitle, rating, body, footer and action text. The image container's size comes
 * from getShapeSizeFromJson, which turns the Shape and Size keys into a ShapeSize whose pixel
 * lengths are applied to the container. When the object carries an action, the whole card forwards
 * clicks to TemplateActionHandler.
 */
package com.landarix.android.vertical.template.item;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.landarix.android.app.R;
import com.landarix.android.vertical.common.view.PreviewButton;
import com.landarix.android.vertical.template.TemplateActionHandler;
import com.landarix.android.vertical.template.TemplateCreator;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.TemplateVerticalFragment;
import com.landarix.android.vertical.template.item.extra.RectangleSize;
import com.landarix.android.vertical.template.item.extra.ShapeSize;
import com.landarix.android.vertical.template.item.extra.SquareSize;
import com.landarix.android.vertical.template.util.TemplateUtil;

import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so one instance holds no state between cards.
 */
public class MediaItemTemplateCreator implements TemplateCreator {

  @Override
  public void checkTemplate(JSONObject jsonObj, boolean isRoot, boolean strict) throws TemplateException {
    TemplateActionHandler.checkAction(jsonObj);
    try {
      // Title is mandatory: getString throws JSONException when it is absent, and the catch below
      // turns that into a TemplateException; the value itself is not kept.
      String title = jsonObj.getString("Title");
      if (jsonObj.has("Image")) {
        JSONObject imageJson = jsonObj.getJSONObject("Image");
        // An absent URL defaults to the empty string, which java.net.URI accepts; a syntactically
        // invalid URL raises URISyntaxException instead.
        URI imageUri = new URI(imageJson.optString("URL", ""));

        // Shape becomes required only when Size is given, because getString throws if it is
        // missing; the parsed sizes are not kept.
        if (imageJson.has("Size")) {
          String shape = imageJson.getString("Shape");
          if (shape.equals("Square")) {
            SquareSize shapeSize = SquareSize.parseJsonValue(imageJson.getString("Size"));
          } else if (shape.equals("Rectangle")) {
            RectangleSize rectangleSize = RectangleSize.parseJsonValue(imageJson.getString("Size"));
          } else {
            throw new TemplateException("Unknown shape size :: " + shape);
          }
        }
        // The audio preview URI is read only inside the Image block; createTemplate likewise reads
        // it only when Image exists.
        final String playbackUriStr = jsonObj.optString("AudioPreviewURI", null);
        if (playbackUriStr != null) {
          Uri playbackUri = Uri.parse(playbackUriStr);
          if (playbackUri == null) {
            throw new TemplateException("Malformed URI for AudioPreviewURL ::: " + playbackUriStr);
          }
        }
      }


    } catch (JSONException ex) {
      throw new TemplateException(ex);
    } catch (URISyntaxException ex) {
      throw new TemplateException(ex);
    }
  }

  @Override
  public boolean isRootLayout() {
    return false;
  }

  @Override
  public View createTemplate(final TemplateVerticalFragment hostFragment, ViewGroup container, final JSONObject jsonObj) throws TemplateException {
    LayoutInflater inflater = hostFragment.getActivity().getLayoutInflater();
    // Inflated with attachToRoot false, so the container only supplies layout params and the
    // caller adds the returned view.
    View root = inflater.inflate(R.layout.v_template_image_media_item, container, false);

    try {
      final View imageRoot = root.findViewById(R.id.image_container);
      if (jsonObj.has("Image")) {
        final JSONObject imageJson = jsonObj.getJSONObject("Image");

        final ImageView imageView = (ImageView) imageRoot.findViewById(R.id.iv_media);
        String imageUrl = imageJson.optString("URL", "");
        if (imageUrl.equals("")) {
          imageUrl = "USE_DEFAULT_IMAGE";
        }

        // A missing Shape defaults to Square and a missing Size to SMALL, so an Image object
        // holding only a URL still gets a definite container size.
        ShapeSize imageSize = getShapeSizeFromJson(imageJson);
        final ViewGroup.LayoutParams lp = imageRoot.getLayoutParams();
        // The container is sized by changing its existing LayoutParams in place; the int cast
        // drops any fraction, so 72.6 pixels becomes 72.
        lp.width = (int)imageSize.getWidthPixelLength(hostFragment.getResources());
        lp.height = (int)imageSize.getHeightPixelLength(hostFragment.getResources());

        if (!TextUtils.isEmpty(imageUrl))
        {
          // Glide ties the request to the host fragment's lifecycle and shows img_default_bg_sm if
          // loading fails.
          Glide.with(hostFragment)
                  .load(imageUrl)
                  .error(R.drawable.img_default_bg_sm)
                  .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                      // Returning false lets Glide go on to show the error drawable itself.
                      return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                      // The scale type is set when the image is ready: CenterCrop true fills the
                      // container and crops the overflow, otherwise the whole image fits inside
                      // it. Returning false leaves the drawing of the resource to Glide.
                      boolean shouldCenterCrop = imageJson.optBoolean("CenterCrop", false);
                      if (shouldCenterCrop) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                      } else {
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                      }
                      return false;
                    }
                  })
                  .into(imageView);
        }

        final PreviewButton previewButton = (PreviewButton) root.findViewById(R.id.prb_preview);
        // When AudioPreviewURI is present, its parsed Uri goes to the preview button and a tap
        // anywhere on the image container acts like a tap on that button. Without it, the button
        // is removed from the layout.
        String playbackUriStr = jsonObj.optString("AudioPreviewURI", null);
        if (playbackUriStr != null) {
          Uri playbackUri = Uri.parse(playbackUriStr);
          previewButton.setPlaybackUri(playbackUri);

          imageRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              previewButton.onClickEvent();
            }
          });

        } else {
          previewButton.setVisibility(View.GONE);
        }
      } else {
        // Without an Image key the image container is set to GONE and takes no space.
        imageRoot.setVisibility(View.GONE);
      }

      // Title is read with getString, so a missing title aborts creation with a TemplateException;
      // the optional fields below default to null.
      TemplateUtil.setTextViewText(root, R.id.tv_title, jsonObj.getString("Title"));
      TemplateUtil.setTextViewText(root, R.id.tv_subtitle, jsonObj.optString("Subtitle", null), View.GONE);

      RatingBar rb = (RatingBar)root.findViewById(R.id.rb_rating);
      if (jsonObj.has("Rating")) {
        // getInt truncates a fractional value, so a rating of 3.7 becomes 3 before it reaches
        // setRating.
        rb.setRating(jsonObj.getInt("Rating"));
      } else{
        rb.setVisibility(View.GONE);
      }

      TemplateUtil.setTextViewText(root, R.id.tv_body, jsonObj.optString("BodyText", null), View.GONE);
      TemplateUtil.setTextViewText(root, R.id.tv_footer, jsonObj.optString("Footer", null), View.GONE);
      TemplateUtil.setTextViewText(root, R.id.tv_action, jsonObj.optString("ActionText", null), View.GONE);

      // When both the rating and the subtitle are hidden, the body's top margin is set to zero so
      // no gap is left where those views would be. This check has to run after their visibility is
      // set above.
      if (rb.getVisibility() == View.GONE &&
              root.findViewById(R.id.tv_subtitle).getVisibility() == View.GONE) {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) root.findViewById(R.id.tv_body).getLayoutParams();
        mlp.topMargin = 0;
        root.requestLayout();
      }

      // The card is made clickable only when an action is present, and a click runs that action
      // against the host fragment.
      if (TemplateActionHandler.hasAction(jsonObj)) {
        root.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            TemplateActionHandler.performAction(hostFragment, jsonObj);
          }
        });
      }

    } catch (JSONException ex) {
      throw new TemplateException(ex);
    }
    return root;
  }


  /**
   * Throws TemplateException for an unknown shape. For example, {"Shape":"Rectangle"} with no Size
   * yields RectangleSize.SMALL, and an empty object yields SquareSize.SMALL.
   */
  private ShapeSize getShapeSizeFromJson(JSONObject imageJson) throws TemplateException, JSONException {
    ShapeSize imageSize;
    String shape = imageJson.optString("Shape", "Square");
    if (shape.equals("Square")) {
      if (imageJson.has("Size")) {
        imageSize = SquareSize.parseJsonValue(imageJson.getString("Size"));
      } else {
        imageSize = SquareSize.SMALL;
      }
    } else if (shape.equals("Rectangle")) {
      if (imageJson.has("Size")) {
        imageSize = RectangleSize.parseJsonValue(imageJson.getString("Size"));
      } else {
        imageSize = RectangleSize.SMALL;
      }
    } else{
      // This is a TemplateException. checkTemplate rejects unknown shapes only when
      // "Size" is present.
      throw new TemplateException("Unknown shape size :: " + shape);
    }
    return imageSize;
  }



}
