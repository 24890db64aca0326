/*
 * Wraps a key/value row on the person about page: a LinearLayout root with tv_key and tv_value
 * HoundTextViews beneath it. The inflate overloads inflate R.layout.v_ent_person_about_page_row
 * and then call bind. bind checks both children in order and throws if either is absent, so a
 * returned object always carries two non-null text views.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VEntPersonAboutPageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvKey;

  @NonNull
  public final HoundTextView tvValue;

  private VEntPersonAboutPageRowBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvKey, @NonNull HoundTextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VEntPersonAboutPageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntPersonAboutPageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. If attachToParent is true, the
    // view is then added to the parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.v_ent_person_about_page_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntPersonAboutPageRowBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so on a miss id still names the missing view.
    // For example, a row with tv_key but no tv_value throws with the resource name of tv_value.
    missingId: {
      id = R.id.tv_key;
      HoundTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      HoundTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and the found children are stored
      // unchanged.
      return new VEntPersonAboutPageRowBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
