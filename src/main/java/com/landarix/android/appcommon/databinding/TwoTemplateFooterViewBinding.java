/*
 * Binds a layout that is merged into a caller-supplied parent, holding an action text, a footer
 * text and a spacing view. inflate requires the parent, adds the layout's children to it, and then
 * binds the parent itself. bind finds the three views in order and fails on the first one it
 * cannot find, so the caller's parent ends up as this binding's root.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTemplateFooterViewBinding {
  /**
   * The caller's parent container, not a view created from this layout.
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

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout's children can only be added into an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the children to it. The parent is
    // what gets bound next.
    inflater.inflate(R.layout.two_template_footer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoTemplateFooterViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Order of checks: tv_action, tv_footer, v_footer_spacing. For example, if only
    // v_footer_spacing is absent, the two text views are found and id ends on
    // R.id.v_footer_spacing.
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

      return new TwoTemplateFooterViewBinding(rootView, tvAction, tvFooter, vFooterSpacing);
    }
    // Produces the resource name of the missing view for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
