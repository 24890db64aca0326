/*
 * Wraps the header_response_rv_item layout in a holder with a FrameLayout root, a text view and an
 * inner FrameLayout container. Inflating forwards the root to bind. bind requires both children
 * and returns a holder or throws naming the first one absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class HeaderResponseRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView tvText;

  @NonNull
  public final FrameLayout vContainer;

  private HeaderResponseRvItemBinding(@NonNull FrameLayout rootView,
      @NonNull HoundTextView tvText, @NonNull FrameLayout vContainer) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderResponseRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderResponseRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. The view is added to it afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.header_response_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderResponseRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is checked first, so if both children are absent the reported id is tv_text.
      id = R.id.tv_text;
      HoundTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_container;
      FrameLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after both lookups succeed. A root of another type
      // passes the lookups and then fails here with a ClassCastException.
      return new HeaderResponseRvItemBinding((FrameLayout) rootView, tvText, vContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
