/*
 * Binds a layout with a LinearLayout root that holds a page indicator and an image carousel pager.
 * The inflate overloads inflate without attaching, add the root to a parent when asked, and pass
 * it to bind. bind locates the indicator and then the pager, and returns a binding only when both
 * are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.template.view.ImageCarouselViewPager;
import com.viewpagerindicator.IconPageIndicator;

public final class TwoTemplateImageCarouselViewBinding {
  /**
   * Cast from bind's argument, so the top view of the layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconPageIndicator pagerIndicator;

  @NonNull
  public final ImageCarouselViewPager viewPager;

  /**
   * The same object as getRootLayout returns, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private TwoTemplateImageCarouselViewBinding(@NonNull LinearLayout rootView,
      @NonNull IconPageIndicator pagerIndicator, @NonNull ImageCarouselViewPager viewPager) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateImageCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateImageCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, and the optional parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.two_template_image_carousel_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails with a NullPointerException at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateImageCarouselViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // pager_indicator is checked before view_pager. A layout with neither reports pager_indicator,
    // since the block exits at the first null.
    missingId: {
      id = R.id.pager_indicator;
      IconPageIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ImageCarouselViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TwoTemplateImageCarouselViewBinding((LinearLayout) rootView, pagerIndicator,
          viewPager);
    }
    // Converts the failed ID into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
