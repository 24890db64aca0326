/*
 * Holds typed references to an attribution item's logo image and text view under a RelativeLayout
 * root. inflate builds the layout and passes its root to bind, or a caller can bind an existing
 * root. bind requires both children and otherwise throws with the first missing id's name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAttributionItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attributionLogo;

  @NonNull
  public final HoundTextView attributionText;

  private TwoAttributionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attributionLogo, @NonNull HoundTextView attributionText) {
    this.rootView = rootView;
    this.attributionLogo = attributionLogo;
    this.attributionText = attributionText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAttributionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAttributionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attachToParent true relies on addView and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.two_attribution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAttributionItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // attribution_logo is checked before attribution_text, so if both are missing, the logo's id
    // is reported.
    missingId: {
      id = R.id.attribution_logo;
      ImageView attributionLogo = ViewBindings.findChildViewById(rootView, id);
      if (attributionLogo == null) {
        break missingId;
      }

      id = R.id.attribution_text;
      HoundTextView attributionText = ViewBindings.findChildViewById(rootView, id);
      if (attributionText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new TwoAttributionItemBinding((RelativeLayout) rootView, attributionLogo,
          attributionText);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
