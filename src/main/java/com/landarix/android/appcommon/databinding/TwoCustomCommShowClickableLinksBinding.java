/*
 * Binds the two_custom_comm_show_clickable_links layout: a FrameLayout root holding a
 * HoundTextView with id result_text. Both inflate overloads end in bind, which resolves the child
 * once and keeps it in a final field, so callers reach the text view without repeated lookups.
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

public final class TwoCustomCommShowClickableLinksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView resultText;

  private TwoCustomCommShowClickableLinksBinding(@NonNull final FrameLayout rootView,
      @NonNull final HoundTextView resultText) {
    this.rootView = rootView;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCustomCommShowClickableLinksBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCustomCommShowClickableLinksBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.two_custom_comm_show_clickable_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCustomCommShowClickableLinksBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id. A null result breaks out of this labeled block to the
    // throw below, so the message names exactly the id that was not found.
    missingId: {
      id = R.id.result_text;
      final HoundTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; any other type throws
      // ClassCastException.
      return new TwoCustomCommShowClickableLinksBinding((FrameLayout) rootView, resultText);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    // Reaching this line means result_text was absent under the root.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
