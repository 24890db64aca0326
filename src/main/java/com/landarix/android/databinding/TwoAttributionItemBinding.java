/*
 * Binds an attribution item with a RelativeLayout root holding a logo image and a text. inflate
 * always hands the new view to bind. bind resolves the logo first and the text second, and returns
 * a binding only if both exist. Otherwise it throws naming the first one missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAttributionItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView attributionLogo;

  public final HoundTextView attributionText;

  private TwoAttributionItemBinding(RelativeLayout rootView, ImageView attributionLogo,
      HoundTextView attributionText) {
    this.rootView = rootView;
    this.attributionLogo = attributionLogo;
    this.attributionText = attributionText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TwoAttributionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoAttributionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching the view. addView attaches
    // only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.two_attribution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoAttributionItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // A null lookup breaks out of this block past the return. For example, if only the text is
    // missing, id holds the text's ID when control reaches the throw.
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new TwoAttributionItemBinding((RelativeLayout) rootView, attributionLogo,
          attributionText);
    }
    // getResourceName renders the ID as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
