/*
 * Binds the two_fragment_feed layout: a FrameLayout root, thirteen child views, and one included
 * sub-layout exposed as its own binding. inflate hands the inflated root to bind. bind looks up
 * each id in order, binds the included layout as soon as its view is found, and builds the
 * instance only if nothing was missing; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.tooltip.view.DismissTooltipOverlay;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoFragmentFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView askRecycler;

  @NonNull
  public final FrameLayout autoCompleteFragmentContainer;

  @NonNull
  public final FrameLayout bannerHub;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final DismissTooltipOverlay dismissOverlay;

  @NonNull
  public final View feedBgOverlay;

  @NonNull
  public final FrameLayout handleBar;

  @NonNull
  public final AppCompatImageView historyButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout modeContainer;

  @NonNull
  public final HoundTextView modeQuit;

  @NonNull
  public final ImageView modeQuitButton;

  /**
   * Holds a nested binding rather than a View. The included layout's children are reached through
   * its fields, and its root through its getRoot.
   */
  @NonNull
  public final LayoutNoSearchResultBinding noSearches;

  @NonNull
  public final RecyclerView searchHintRv;

  /**
   * Private. bind calls it only after every lookup succeeded and the nested binding was built.
   */
  private TwoFragmentFeedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView askRecycler, @NonNull FrameLayout autoCompleteFragmentContainer,
      @NonNull FrameLayout bannerHub, @NonNull AppCompatImageView closeButton,
      @NonNull DismissTooltipOverlay dismissOverlay, @NonNull View feedBgOverlay,
      @NonNull FrameLayout handleBar, @NonNull AppCompatImageView historyButton,
      @NonNull ImageView logo, @NonNull FrameLayout modeContainer, @NonNull HoundTextView modeQuit,
      @NonNull ImageView modeQuitButton, @NonNull LayoutNoSearchResultBinding noSearches,
      @NonNull RecyclerView searchHintRv) {
    this.rootView = rootView;
    this.askRecycler = askRecycler;
    this.autoCompleteFragmentContainer = autoCompleteFragmentContainer;
    this.bannerHub = bannerHub;
    this.closeButton = closeButton;
    this.dismissOverlay = dismissOverlay;
    this.feedBgOverlay = feedBgOverlay;
    this.handleBar = handleBar;
    this.historyButton = historyButton;
    this.logo = logo;
    this.modeContainer = modeContainer;
    this.modeQuit = modeQuit;
    this.modeQuitButton = modeQuitButton;
    this.noSearches = noSearches;
    this.searchHintRv = searchHintRv;
  }

  /**
   * Returns the FrameLayout that bind received, which is the view to place in the hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: no parent layout params, nothing attached.
   */
  @NonNull
  public static TwoFragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the view is added by hand below. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.two_fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, the break exits with id set to that view's id, which the code
    // after the block reports. Lookup order decides which id is named when several are absent.
    missingId: {
      id = R.id.ask_recycler;
      RecyclerView askRecycler = ViewBindings.findChildViewById(rootView, id);
      if (askRecycler == null) {
        break missingId;
      }

      id = R.id.auto_complete_fragment_container;
      FrameLayout autoCompleteFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteFragmentContainer == null) {
        break missingId;
      }

      id = R.id.banner_hub;
      FrameLayout bannerHub = ViewBindings.findChildViewById(rootView, id);
      if (bannerHub == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dismiss_overlay;
      DismissTooltipOverlay dismissOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dismissOverlay == null) {
        break missingId;
      }

      id = R.id.feed_bg_overlay;
      View feedBgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (feedBgOverlay == null) {
        break missingId;
      }

      id = R.id.handle_bar;
      FrameLayout handleBar = ViewBindings.findChildViewById(rootView, id);
      if (handleBar == null) {
        break missingId;
      }

      id = R.id.history_button;
      AppCompatImageView historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mode_container;
      FrameLayout modeContainer = ViewBindings.findChildViewById(rootView, id);
      if (modeContainer == null) {
        break missingId;
      }

      id = R.id.mode_quit;
      HoundTextView modeQuit = ViewBindings.findChildViewById(rootView, id);
      if (modeQuit == null) {
        break missingId;
      }

      id = R.id.mode_quit_button;
      ImageView modeQuitButton = ViewBindings.findChildViewById(rootView, id);
      if (modeQuitButton == null) {
        break missingId;
      }

      // The included layout is found by the id of its include, and the result is treated as a
      // plain View because it is passed on to another binding.
      id = R.id.no_searches;
      View noSearches = ViewBindings.findChildViewById(rootView, id);
      if (noSearches == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view exception. This runs before search_hint_rv is looked up, so a fault inside
      // the include is reported ahead of a missing search_hint_rv.
      LayoutNoSearchResultBinding binding_noSearches = LayoutNoSearchResultBinding.bind(noSearches);

      id = R.id.search_hint_rv;
      RecyclerView searchHintRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHintRv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new TwoFragmentFeedBinding((FrameLayout) rootView, askRecycler,
          autoCompleteFragmentContainer, bannerHub, closeButton, dismissOverlay, feedBgOverlay,
          handleBar, historyButton, logo, modeContainer, modeQuit, modeQuitButton, binding_noSearches,
          searchHintRv);
    }
    // Converts the numeric id left by the failing step into its resource name, which throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
