/*
 * Binds the title and subtitle text views of a layout that is added straight into the caller's
 * parent. inflate requires that parent, inflates the children into it and binds the parent. bind
 * resolves the subtitle before the title and throws on the first one missing, so the returned
 * binding's root is the caller's container.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTemplateHeaderViewBinding {
  /**
   * Points to the parent passed to inflate, or to whatever view was handed to bind.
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

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent because the layout's children need an existing container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the children to parent, which makes them findable when bind searches it.
    inflater.inflate(R.layout.two_template_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoTemplateHeaderViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // tv_subtitle is looked up before tv_title. When both are absent, the error names tv_subtitle.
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

      return new TwoTemplateHeaderViewBinding(rootView, tvSubtitle, tvTitle);
    }
    // Resolves the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
