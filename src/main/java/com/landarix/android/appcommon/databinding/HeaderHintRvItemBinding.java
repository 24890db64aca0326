/*
 * Binds the hint header row R.layout.header_hint_rv_item. Its FrameLayout root holds a
 * RelativeLayout content area, a dismiss image and two text views. bind resolves those four
 * descendants in a fixed order and throws on the first absent one, naming its resource; inflate
 * only produces the root and hands it to bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class HeaderHintRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout hintContent;

  @NonNull
  public final ImageView hintDismissGhost;

  @NonNull
  public final HoundTextView hintLabel;

  @NonNull
  public final HoundTextView hintText;

  private HeaderHintRvItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout hintContent, @NonNull ImageView hintDismissGhost,
      @NonNull HoundTextView hintLabel, @NonNull HoundTextView hintText) {
    this.rootView = rootView;
    this.hintContent = hintContent;
    this.hintDismissGhost = hintDismissGhost;
    this.hintLabel = hintLabel;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHintRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView throws a NullPointerException. With a
   * parent and false, the root gets LayoutParams that match that parent without being added, which
   * suits callers that add the view themselves later.
   */
  @NonNull
  public static HeaderHintRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_hint_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is hint_content, hint_dismiss_ghost, hint_label, hint_text. id is reassigned
   * before each search, so after a break it names the view that came back null. The FrameLayout
   * cast runs only after all four are found.
   */
  @NonNull
  public static HeaderHintRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint_content;
      RelativeLayout hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      id = R.id.hint_dismiss_ghost;
      ImageView hintDismissGhost = ViewBindings.findChildViewById(rootView, id);
      if (hintDismissGhost == null) {
        break missingId;
      }

      id = R.id.hint_label;
      HoundTextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = R.id.hint_text;
      HoundTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new HeaderHintRvItemBinding((FrameLayout) rootView, hintContent, hintDismissGhost,
          hintLabel, hintText);
    }
    // id here is always one of the R.id constants assigned above, so getResourceName has a defined
    // resource to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
