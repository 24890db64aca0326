/*
 * Binds the two_web_item_webpage layout, which is inflated straight into a caller-supplied parent,
 * so the binding's root is that parent rather than a new view. bind resolves six children by ID: a
 * LinearLayout, a HorizontalScrollView, an ImageView and three HoundTextView views. It stops at
 * the first missing one and throws naming it. There is no detached inflate variant here; a parent
 * is always required.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWebItemWebpageBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent was passed to inflate, or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout deepLinkContainer;

  @NonNull
  public final HorizontalScrollView deepLinkScrollview;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final HoundTextView tvDisplayUrl;

  @NonNull
  public final HoundTextView tvName;

  @NonNull
  public final HoundTextView tvSnippet;

  private TwoWebItemWebpageBinding(@NonNull View rootView,
      @NonNull LinearLayout deepLinkContainer,
      @NonNull HorizontalScrollView deepLinkScrollview, @NonNull ImageView ivThumbnail,
      @NonNull HoundTextView tvDisplayUrl, @NonNull HoundTextView tvName,
      @NonNull HoundTextView tvSnippet) {
    this.rootView = rootView;
    this.deepLinkContainer = deepLinkContainer;
    this.deepLinkScrollview = deepLinkScrollview;
    this.ivThumbnail = ivThumbnail;
    this.tvDisplayUrl = tvDisplayUrl;
    this.tvName = tvName;
    this.tvSnippet = tvSnippet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWebItemWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: the layout's views are added directly to it, so there is nothing
    // else to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent, so its return value is not kept; the new
    // children now sit inside parent.
    inflater.inflate(R.layout.two_web_item_webpage, parent);
    // Lookups run over all of parent's children in order, so the first view carrying each ID is
    // the one bound.
    return bind(parent);
  }

  @NonNull
  public static TwoWebItemWebpageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.deep_link_container;
      LinearLayout deepLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkContainer == null) {
        break missingId;
      }

      id = R.id.deep_link_scrollview;
      HorizontalScrollView deepLinkScrollview = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkScrollview == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_display_url;
      HoundTextView tvDisplayUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayUrl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HoundTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_snippet;
      HoundTextView tvSnippet = ViewBindings.findChildViewById(rootView, id);
      if (tvSnippet == null) {
        break missingId;
      }

      // No cast here: rootView is stored as given, whatever its type.
      return new TwoWebItemWebpageBinding(rootView, deepLinkContainer, deepLinkScrollview,
          ivThumbnail, tvDisplayUrl, tvName, tvSnippet);
    }
    // For a view with none of these IDs, id is R.id.deep_link_container, the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
