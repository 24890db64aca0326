/*
 * Inflates the two_template_footer_view layout straight into a caller's container and binds that
 * container itself, so getRoot returns the parent passed in. The children tv_action, tv_footer and
 * v_footer_spacing are then looked up under the parent in that order. The first one not found
 * aborts with a NullPointerException naming it. There is no inflate overload without a parent.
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

public final class TwoTemplateFooterViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was passed in, not a type fixed by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView tvAction;

  @NonNull
  public final HoundTextView tvFooter;

  @NonNull
  public final View vFooterSpacing;

  private TwoTemplateFooterViewBinding(@NonNull View rootView, @NonNull HoundTextView tvAction,
      @NonNull HoundTextView tvFooter, @NonNull View vFooterSpacing) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvFooter = tvFooter;
    this.vFooterSpacing = vFooterSpacing;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first, so a null parent fails with a message naming it before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than a separate layout root.
    inflater.inflate(R.layout.two_template_footer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoTemplateFooterViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its resource id for the exception below.
    int id;
    // Because rootView is the parent container, these ids are searched among all of its children,
    // including views that were there before this layout was added.
    missingId: {
      id = R.id.tv_action;
      HoundTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      HoundTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.v_footer_spacing;
      View vFooterSpacing = ViewBindings.findChildViewById(rootView, id);
      if (vFooterSpacing == null) {
        break missingId;
      }

      // No cast here: rootView is kept as a plain View, so any container type is accepted.
      return new TwoTemplateFooterViewBinding(rootView, tvAction, tvFooter, vFooterSpacing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
