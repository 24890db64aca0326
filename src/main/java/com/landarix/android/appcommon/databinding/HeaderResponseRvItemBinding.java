/*
 * Binds the response header row R.layout.header_response_rv_item, exposing one text view and one
 * inner FrameLayout alongside the FrameLayout root. bind checks tv_text and then v_container and
 * throws on the first one missing. Both inflate overloads end in bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class HeaderResponseRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView tvText;

  /**
   * Found by ID among the descendants, so it is a separate FrameLayout from rootView, not the root
   * itself.
   */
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

  /**
   * Always inflates with attachToRoot false and attaches afterwards only when asked. A null parent
   * with attachToParent true fails at addView.
   */
  @NonNull
  public static HeaderResponseRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_response_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_text and v_container are both absent, the message names tv_text, because it is checked
   * first and the block is left at its break.
   */
  @NonNull
  public static HeaderResponseRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new HeaderResponseRvItemBinding((FrameLayout) rootView, tvText, vContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
