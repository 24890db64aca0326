/*
 * Binds the two_session_hint_new_text_item layout into a parent the caller supplies, then resolves
 * its label and tryIt text views. Unlike the other bindings here, inflate always attaches, and the
 * parent itself becomes the binding's root.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // The parent is required because the layout is inflated straight into it; a null parent is
    // rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the inflated views to parent.
    inflater.inflate(R.layout.two_session_hint_new_text_item, parent);
    // Binds parent rather than the inflated view, so getRoot returns the caller's ViewGroup and
    // the two lookups search everything under it.
    return bind(parent);
  }

  @NonNull
  public static TwoSessionHintNewTextItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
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

      // rootView is kept as a plain View with no cast, so any View type is accepted as root.
      return new TwoSessionHintNewTextItemBinding(rootView, label, tryIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
