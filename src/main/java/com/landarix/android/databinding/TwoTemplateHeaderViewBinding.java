/*
 * Inflates the two_template_header_view layout into a caller-supplied parent and binds the parent
 * itself, so getRoot returns that container. bind then finds tv_subtitle and tv_title under it in
 * that order. If either is absent, it throws a NullPointerException naming the first missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTemplateHeaderViewBinding implements ViewBinding {
  /**
   * Plain View, since the root is the caller's container and not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView tvSubtitle;

  @NonNull
  public final HoundTextView tvTitle;

  private TwoTemplateHeaderViewBinding(@NonNull View rootView, @NonNull HoundTextView tvSubtitle,
      @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a message naming it, before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload adds the layout's views to parent, so bind is
    // called on parent.
    inflater.inflate(R.layout.two_template_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoTemplateHeaderViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its resource id for the exception below.
    int id;
    // tv_subtitle is checked before tv_title; if both are missing, only tv_subtitle is reported.
    missingId: {
      id = R.id.tv_subtitle;
      HoundTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any View type as the container.
      return new TwoTemplateHeaderViewBinding(rootView, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
