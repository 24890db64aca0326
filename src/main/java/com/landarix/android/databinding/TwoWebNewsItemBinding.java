/*
 * Binds the two_web_news_item layout, which is inflated directly into a required parent that then
 * serves as the binding's root. bind finds an ImageView and two HoundTextView children by ID, in
 * that order, and throws naming the first one it cannot find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWebNewsItemBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, hence the plain View
   * type.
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

  @NonNull
  public static TwoWebNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Attaches the layout's views to parent; the return value is dropped and parent is bound
    // instead.
    inflater.inflate(R.layout.two_web_news_item, parent);
    // Lookups scan parent's children in order, so if parent already holds a view with one of these
    // IDs, the first match is used.
    return bind(parent);
  }

  @NonNull
  public static TwoWebNewsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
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
    // If the thumbnail is found but not the byline, id is R.id.tv_byline and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
