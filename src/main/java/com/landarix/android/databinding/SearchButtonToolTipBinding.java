/*
 * Binds search_button_tool_tip, whose views are inflated straight into a caller-supplied parent;
 * that parent then serves as the binding's root, and bind finds the text view beneath it.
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

public final class SearchButtonToolTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView text;

  private SearchButtonToolTipBinding(@NonNull View rootView, @NonNull HoundTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchButtonToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No overload inflates detached, because the layout must be added into an existing parent, so
    // a null parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its return value is
    // ignored and bind is given parent as the root.
    inflater.inflate(R.layout.search_button_tool_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchButtonToolTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      HoundTextView text = (HoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SearchButtonToolTipBinding(rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
