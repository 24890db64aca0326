/*
 * Holds the views of the activity_endpoint_picker layout under a RelativeLayout root. These are
 * cancel and save HoundButtons, a centre divider, a ViewPager, two HoundTextViews for the current
 * endpoint and its label, and a HoundEditText. inflate builds the tree and passes its root to
 * bind. bind looks up all seven children in a fixed order and returns a binding only when every
 * one is found.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundButton;
import com.miderio.android.utils.view.font.HoundEditText;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityEndpointPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoundButton cancelButton;

  /**
   * Typed as a plain View, so any view class under center_divider is accepted.
   */
  @NonNull
  public final View centerDivider;

  @NonNull
  public final ViewPager endpointPickersViewpager;

  @NonNull
  public final HoundButton saveButton;

  @NonNull
  public final HoundTextView tvCurrentEndpoint;

  @NonNull
  public final HoundTextView tvCurrentEndpointLabel;

  @NonNull
  public final HoundEditText urlEditText;

  /**
   * Called only from bind after all seven lookups succeed, so every field is non-null.
   */
  private ActivityEndpointPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull HoundButton cancelButton, @NonNull View centerDivider,
      @NonNull ViewPager endpointPickersViewpager, @NonNull HoundButton saveButton,
      @NonNull HoundTextView tvCurrentEndpoint, @NonNull HoundTextView tvCurrentEndpointLabel,
      @NonNull HoundEditText urlEditText) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndpointPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndpointPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind gets the layout root
    // rather than the parent. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_endpoint_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndpointPickerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each ID is stored before its lookup, and a failed lookup breaks out with id
    // still set to it.
    missingId: {
      id = R.id.cancel_button;
      HoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.center_divider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.endpoint_pickers_viewpager;
      // Assigned straight to ViewPager, so a view of another class under this ID throws
      // ClassCastException here instead of the missing-view exception.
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

      // The root is cast only after every lookup, so a missing child is reported before a wrong
      // root type would fail.
      return new ActivityEndpointPickerBinding((RelativeLayout) rootView, cancelButton,
          centerDivider, endpointPickersViewpager, saveButton, tvCurrentEndpoint,
          tvCurrentEndpointLabel, urlEditText);
    }
    // Reached only through a break; id holds the first ID not found, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
