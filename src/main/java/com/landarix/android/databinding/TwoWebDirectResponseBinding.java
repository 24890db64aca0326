/*
 * Binds the two_web_direct_response layout, turning a LinearLayout root and its two HoundTextView
 * children into final fields. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each child by ID and throws naming the first one it cannot find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWebDirectResponseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HoundTextView directResponse;

  public final HoundTextView tvDisplayUrl;

  private TwoWebDirectResponseBinding(LinearLayout rootView, HoundTextView directResponse,
      HoundTextView tvDisplayUrl) {
    this.rootView = rootView;
    this.directResponse = directResponse;
    this.tvDisplayUrl = tvDisplayUrl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TwoWebDirectResponseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoWebDirectResponseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; the manual addView keeps
    // bind working on the new root, not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.two_web_direct_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoWebDirectResponseBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.direct_response;
      HoundTextView directResponse = ViewBindings.findChildViewById(rootView, id);
      if (directResponse == null) {
        break missingId;
      }

      id = R.id.tv_display_url;
      HoundTextView tvDisplayUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayUrl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TwoWebDirectResponseBinding((LinearLayout) rootView, directResponse, tvDisplayUrl);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
