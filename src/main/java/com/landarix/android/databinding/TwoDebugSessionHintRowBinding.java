/*
 * Binds the two_debug_session_hint_row layout: a LinearLayout root with content and title text
 * views, plus a preview LinearLayout and a preview title. bind resolves content, preview_layout,
 * preview_title and title in that order. It builds the binding only when all four exist and
 * otherwise throws a NullPointerException that names the first missing id. The inflate overloads
 * build the tree and delegate to bind.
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

public final class TwoDebugSessionHintRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView content;

  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final HoundTextView previewTitle;

  @NonNull
  public final HoundTextView title;

  private TwoDebugSessionHintRowBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView content, @NonNull LinearLayout previewLayout,
      @NonNull HoundTextView previewTitle, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.previewLayout = previewLayout;
    this.previewTitle = previewTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDebugSessionHintRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDebugSessionHintRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without adding the
    // view. The conditional addView below does the attaching, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_debug_session_hint_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDebugSessionHintRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Four sequential lookups share one id variable, and a break for whichever fails first leaves
    // id at that child. For example, a row missing preview_title but not content or preview_layout
    // reports preview_title.
    missingId: {
      id = R.id.content;
      HoundTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      LinearLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.preview_title;
      HoundTextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TwoDebugSessionHintRowBinding((LinearLayout) rootView, content, previewLayout,
          previewTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
