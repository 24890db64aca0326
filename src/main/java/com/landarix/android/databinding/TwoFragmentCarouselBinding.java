/*
 * Binds a CoordinatorLayout-rooted screen made of a ViewPager2 with a DotsIndicator, a
 * CarouselBottomBar, a ConstraintLayout, a LinearLayout, two FrameLayouts and a plain background
 * view. The eight children are fetched once by id and kept as final fields, so callers reach them
 * without searching again. Both inflate overloads end in bind, which either returns a fully
 * populated binding or throws naming the first id that is not in the tree.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.landarix.android.R;
import com.landarix.android.two.screen.home.CarouselBottomBar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class TwoFragmentCarouselBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Both FrameLayout fields are exposed as plain containers, and the binding itself places nothing
   * into them.
   */
  @NonNull
  public final FrameLayout autoCompleteFragmentContainer;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final CarouselBottomBar carouselBottomBar;

  @NonNull
  public final ViewPager2 carouselPager;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout toolbarHub;

  @NonNull
  public final View unilayerBg;

  @NonNull
  public final FrameLayout unilayerContainer;

  private TwoFragmentCarouselBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout autoCompleteFragmentContainer, @NonNull LinearLayout bannerContainer,
      @NonNull CarouselBottomBar carouselBottomBar, @NonNull ViewPager2 carouselPager,
      @NonNull DotsIndicator dotsIndicator, @NonNull ConstraintLayout toolbarHub,
      @NonNull View unilayerBg, @NonNull FrameLayout unilayerContainer) {
    this.rootView = rootView;
    this.autoCompleteFragmentContainer = autoCompleteFragmentContainer;
    this.bannerContainer = bannerContainer;
    this.carouselBottomBar = carouselBottomBar;
    this.carouselPager = carouselPager;
    this.dotsIndicator = dotsIndicator;
    this.toolbarHub = toolbarHub;
    this.unilayerBg = unilayerBg;
    this.unilayerContainer = unilayerContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below performs any attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_fragment_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are absent the message names whichever
    // comes first. For example, a missing carousel_pager hides a missing dots_indicator.
    missingId: {
      id = R.id.auto_complete_fragment_container;
      FrameLayout autoCompleteFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteFragmentContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.carousel_bottom_bar;
      CarouselBottomBar carouselBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (carouselBottomBar == null) {
        break missingId;
      }

      id = R.id.carousel_pager;
      ViewPager2 carouselPager = ViewBindings.findChildViewById(rootView, id);
      if (carouselPager == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_hub;
      ConstraintLayout toolbarHub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHub == null) {
        break missingId;
      }

      id = R.id.unilayer_bg;
      View unilayerBg = ViewBindings.findChildViewById(rootView, id);
      if (unilayerBg == null) {
        break missingId;
      }

      id = R.id.unilayer_container;
      FrameLayout unilayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (unilayerContainer == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed. So a tree whose root is not a
      // CoordinatorLayout and that also lacks a child reports the missing id, not a
      // ClassCastException.
      return new TwoFragmentCarouselBinding((CoordinatorLayout) rootView,
          autoCompleteFragmentContainer, bannerContainer, carouselBottomBar, carouselPager,
          dotsIndicator, toolbarHub, unilayerBg, unilayerContainer);
    }
    // The name is resolved through the root view's own resources, so it reflects the context that
    // view was created with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
