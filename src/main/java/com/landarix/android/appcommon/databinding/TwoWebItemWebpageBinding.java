/*
 * Fills an existing parent with the two_web_item_webpage layout and binds six views inside it: the
 * deep-link container and its horizontal scroll view, a thumbnail image and three HoundTextView
 * fields. Unlike a detached inflate, the only inflate form needs a parent. It inflates straight
 * into that parent and binds the parent itself, so getRoot is the caller's ViewGroup. bind looks
 * up the views in field order and throws on the first missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWebItemWebpageBinding implements ViewBinding {
  /**
   * Typed as View because it holds whatever root bind receives, which from inflate is the caller's
   * parent, not a view made by this layout.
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
      @NonNull LinearLayout deepLinkContainer, @NonNull HorizontalScrollView deepLinkScrollview,
      @NonNull ImageView ivThumbnail, @NonNull HoundTextView tvDisplayUrl,
      @NonNull HoundTextView tvName, @NonNull HoundTextView tvSnippet) {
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
    // A null parent fails here with the message "parent", before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind then searches parent,
    // so the lookups find the new views through the parent rather than through a separate root.
    inflater.inflate(R.layout.two_web_item_webpage, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoWebItemWebpageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The deep-link container is checked before its scroll view, so if both are absent the
      // container's id is the one reported.
      id = R.id.deep_link_container;
      LinearLayout deepLinkContainer = ViewBindings.findChildViewById(rootView, R.id.deep_link_container);
      if (deepLinkContainer == null) {
        break missingId;
      }

      id = R.id.deep_link_scrollview;
      HorizontalScrollView deepLinkScrollview = ViewBindings.findChildViewById(rootView, R.id.deep_link_scrollview);
      if (deepLinkScrollview == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, R.id.iv_thumbnail);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_display_url;
      HoundTextView tvDisplayUrl = ViewBindings.findChildViewById(rootView, R.id.tv_display_url);
      if (tvDisplayUrl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HoundTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_snippet;
      HoundTextView tvSnippet = ViewBindings.findChildViewById(rootView, R.id.tv_snippet);
      if (tvSnippet == null) {
        break missingId;
      }

      // No cast is applied; the root is stored as the plain View it arrived as, so any view type
      // is accepted.
      return new TwoWebItemWebpageBinding(rootView, deepLinkContainer, deepLinkScrollview,
          ivThumbnail, tvDisplayUrl, tvName, tvSnippet);
    }
    // The message names the first id not found under rootView, for example
    // "<package>:id/tv_snippet" when only the snippet view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
