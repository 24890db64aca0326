/*
 * Binds the endpoint picker layout to a holder with its two buttons, divider, view pager, two
 * current-endpoint labels and URL field. inflate builds the tree from the fixed layout resource
 * and defers to bind, which resolves all seven children by id in a set order. Only when every
 * lookup succeeds does the private constructor receive the views, so callers can use any field
 * without a null check. A missing id ends the lookups at once and raises an exception naming that
 * id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundButton;
import com.miderio.android.utils.view.font.HoundEditText;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityEndpointPickerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final HoundButton cancelButton;

  public final View centerDivider;

  public final ViewPager endpointPickersViewpager;

  public final HoundButton saveButton;

  public final HoundTextView tvCurrentEndpoint;

  public final HoundTextView tvCurrentEndpointLabel;

  public final HoundEditText urlEditText;

  private ActivityEndpointPickerBinding(RelativeLayout rootView, HoundButton cancelButton,
      View centerDivider, ViewPager endpointPickersViewpager, HoundButton saveButton,
      HoundTextView tvCurrentEndpoint, HoundTextView tvCurrentEndpointLabel,
      HoundEditText urlEditText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerDivider = centerDivider;
    this.endpointPickersViewpager = endpointPickersViewpager;
    this.saveButton = saveButton;
    this.tvCurrentEndpoint = tvCurrentEndpoint;
    this.tvCurrentEndpointLabel = tvCurrentEndpointLabel;
    this.urlEditText = urlEditText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityEndpointPickerBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityEndpointPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // parent only shapes its layout params here.
    View root = inflater.inflate(R.layout.activity_endpoint_picker, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEndpointPickerBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cancel_button;
      HoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        // Each failed lookup leaves its own id in id before breaking out, so the message names the
        // first child missing in this order; e.g. with cancel_button present and center_divider
        // absent, center_divider is reported even if later views are also missing.
        break missingId;
      }

      id = R.id.center_divider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.endpoint_pickers_viewpager;
      ViewPager endpointPickersViewpager = ViewBindings.findChildViewById(rootView, id);
      if (endpointPickersViewpager == null) {
        break missingId;
      }

      id = R.id.save_button;
      HoundButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_current_endpoint;
      HoundTextView tvCurrentEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEndpoint == null) {
        break missingId;
      }

      id = R.id.tv_current_endpoint_label;
      HoundTextView tvCurrentEndpointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEndpointLabel == null) {
        break missingId;
      }

      id = R.id.url_edit_text;
      HoundEditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the cast requires the layout root to
      // be a RelativeLayout.
      return new ActivityEndpointPickerBinding((RelativeLayout) rootView, cancelButton,
          centerDivider, endpointPickersViewpager, saveButton, tvCurrentEndpoint,
          tvCurrentEndpointLabel, urlEditText);
    }
    // getResourceName turns the numeric id kept in id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
