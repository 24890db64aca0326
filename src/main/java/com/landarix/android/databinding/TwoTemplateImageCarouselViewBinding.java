/*
 * Binds the two_template_image_carousel_view layout, a LinearLayout root holding a page indicator
 * and a view pager, to typed fields. Both inflate overloads end in bind. bind looks up
 * pager_indicator before view_pager and returns a binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.vertical.template.view.ImageCarouselViewPager;
import com.viewpagerindicator.IconPageIndicator;

public final class TwoTemplateImageCarouselViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconPageIndicator pagerIndicator;

  @NonNull
  public final ImageCarouselViewPager viewPager;

  /**
   * Only bind calls this, with references it has already checked for null.
   */
  private TwoTemplateImageCarouselViewBinding(@NonNull LinearLayout rootView,
      @NonNull IconPageIndicator pagerIndicator, @NonNull ImageCarouselViewPager viewPager) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateImageCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateImageCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches the root on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.two_template_image_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateImageCarouselViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its resource id for the exception below.
    int id;
    // If pager_indicator is missing, the break leaves id at R.id.pager_indicator and view_pager is
    // never looked up; if only view_pager is missing, id is R.id.view_pager.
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

      // rootView must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // succeed.
      return new TwoTemplateImageCarouselViewBinding((LinearLayout) rootView, pagerIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
