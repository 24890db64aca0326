/*
 * Binds a two-line text layout under a LinearLayout root. The inflate overloads inflate detached,
 * attach on request and delegate to bind. bind resolves tv_line_1 and then tv_line_2, and builds
 * the binding only when both exist. A missing line raises a NullPointerException carrying that
 * line's resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTemplateDescriptiveViewBinding {
  /**
   * Comes from casting bind's argument, so the layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvLine1;

  @NonNull
  public final HoundTextView tvLine2;

  /**
   * Returns getRootLayout's object typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private TwoTemplateDescriptiveViewBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvLine1, @NonNull HoundTextView tvLine2) {
    this.rootView = rootView;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateDescriptiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateDescriptiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root instead of the parent.
    View root = inflater.inflate(R.layout.two_template_descriptive_view, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateDescriptiveViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.tv_line_1;
      HoundTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line_2;
      HoundTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      return new TwoTemplateDescriptiveViewBinding((LinearLayout) rootView, tvLine1, tvLine2);
    }
    // Looks up the resource name of the first missing line for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
