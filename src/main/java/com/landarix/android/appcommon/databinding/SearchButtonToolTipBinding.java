/*
 * Inflates search_button_tool_tip straight into a required parent and binds that parent, so
 * getRoot returns parent rather than a view from the layout. The one child sought is the text
 * view.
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
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, which is why there is no
    // attach flag and why bind receives parent.
    inflater.inflate(R.layout.search_button_tool_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchButtonToolTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search goes through parent's children in order, so another child already in parent
      // with this ID could be returned instead.
      id = R.id.text;
      HoundTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SearchButtonToolTipBinding(rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
