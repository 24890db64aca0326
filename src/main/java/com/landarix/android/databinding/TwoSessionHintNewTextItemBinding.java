/*
 * Binds a layout whose content is inflated straight into a caller's container, so that container
 * becomes the binding's root. There is no inflate without a parent. The parent is required, and
 * label and tryIt are then found beneath it.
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

public final class TwoSessionHintNewTextItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView label;

  @NonNull
  public final HoundTextView tryIt;

  private TwoSessionHintNewTextItemBinding(@NonNull View rootView, @NonNull HoundTextView label,
      @NonNull HoundTextView tryIt) {
    this.rootView = rootView;
    this.label = label;
    this.tryIt = tryIt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSessionHintNewTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the two-argument inflate attaches the new content to parent, and
    // bind then searches that same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_session_hint_new_text_item, parent);
    // Binds parent rather than a freshly returned view, so getRoot gives back the caller's own
    // container.
    return bind(parent);
  }

  @NonNull
  public static TwoSessionHintNewTextItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.label;
      HoundTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.try_it;
      HoundTextView tryIt = ViewBindings.findChildViewById(rootView, id);
      if (tryIt == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type passed by the caller
      // is accepted.
      return new TwoSessionHintNewTextItemBinding(rootView, label, tryIt);
    }
    // Only a break reaches here; with both missing, label is named because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
