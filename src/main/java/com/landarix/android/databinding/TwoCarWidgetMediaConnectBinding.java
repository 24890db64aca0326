/*
 * Binds the two_car_widget_media_connect layout, a LinearLayout root holding an image container, a
 * headline text view and an image. Each inflate path ends in bind, which looks the three children
 * up in order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCarWidgetMediaConnectBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final HoundTextView tileHeadline;

  @NonNull
  public final ImageView tileImage;

  @NonNull
  public View getRoot() {
    // Same root as getRoot_2, typed as View.
    return getRoot_2();
  }

  private TwoCarWidgetMediaConnectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull HoundTextView tileHeadline,
      @NonNull ImageView tileImage) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.tileHeadline = tileHeadline;
    this.tileImage = tileImage;
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetMediaConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetMediaConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below runs only for attachToParent true and
    // needs parent non-null then.
    View root = inflater.inflate(R.layout.two_car_widget_media_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetMediaConnectBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in the order image_container, tile_headline, tile_image, and each assigns id
    // first, so a missing tile_headline stops the block with id equal to R.id.tile_headline.
    missingId: {
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.tile_headline;
      HoundTextView tileHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tileHeadline == null) {
        break missingId;
      }

      id = R.id.tile_image;
      ImageView tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new TwoCarWidgetMediaConnectBinding((LinearLayout) rootView, imageContainer,
          tileHeadline, tileImage);
    }
    // Only the break path reaches here, so id always names a view that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
