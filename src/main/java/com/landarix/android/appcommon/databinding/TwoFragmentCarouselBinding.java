/*
 * Binds the carousel screen layout, rooted at a CoordinatorLayout, to eight child views. These are
 * containers for an auto-complete fragment, banners and a unilayer with its background view, the
 * carousel pager with its dots indicator and bottom bar, and a toolbar hub. inflate creates the
 * layout detached, adds it to a parent only on request and hands the root to bind. bind resolves
 * the children in a fixed order and returns a binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first ID it could not resolve.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.screen.home.CarouselBottomBar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * ViewBinding class for the {@code two_fragment_carousel} layout.
 */
public final class TwoFragmentCarouselBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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

  /**
   * Typed as plain View, so the lookup accepts any view type carrying this ID.
   */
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

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere, and the caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only informs layout parameters; attaching in
    // the next step needs a non-null parent.
    View root = inflater.inflate(R.layout.two_fragment_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentCarouselBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each null result breaks out here; only a pass where all eight lookups succeed reaches the
    // return at the end of the block.
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing:
      // auto_complete_fragment_container is checked first and unilayer_container last.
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

      // The root cast comes after all lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only once every child was found.
      return new TwoFragmentCarouselBinding((CoordinatorLayout) rootView,
          autoCompleteFragmentContainer, bannerContainer, carouselBottomBar, carouselPager,
          dotsIndicator, toolbarHub, unilayerBg, unilayerContainer);
    }
    // id holds the last ID assigned, which is the one whose lookup failed; if only dots_indicator
    // is missing, the block stops at its fifth lookup and the message names dots_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
