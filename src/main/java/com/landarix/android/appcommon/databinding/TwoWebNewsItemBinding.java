/*
 * Binds the two_web_news_item layout's three child views, a thumbnail image and two HoundTextView
 * texts, to typed fields. Its inflate adds the layout's views straight into the caller's parent
 * and then binds that parent. The parent then serves as the root, so it must contain all three
 * ids. bind looks the children up in field order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWebNewsItemBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created from the layout; after a direct
   * bind it is whatever view was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final HoundTextView tvByline;

  @NonNull
  public final HoundTextView tvName;

  private TwoWebNewsItemBinding(@NonNull View rootView, @NonNull ImageView ivThumbnail,
      @NonNull HoundTextView tvByline, @NonNull HoundTextView tvName) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvByline = tvByline;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate with a non-null parent attaches the inflated views to parent. There
   * is no overload without a parent.
   */
  @NonNull
  public static TwoWebNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before anything is inflated, with the parameter name as the
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_web_news_item, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoWebNewsItemBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // Each id is stored before its lookup so that, after a break, id still names the view that was
    // missing.
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_byline;
      HoundTextView tvByline = ViewBindings.findChildViewById(rootView, id);
      if (tvByline == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HoundTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TwoWebNewsItemBinding(rootView, ivThumbnail, tvByline, tvName);
    }
    // Maps the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
