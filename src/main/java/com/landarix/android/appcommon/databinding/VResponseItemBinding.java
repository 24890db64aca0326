/*
 * Binds the v_response_item layout and exposes its text view and its root FrameLayout, which
 * doubles as vContainer. Inflation goes through bind, which looks up only the text child and fails
 * with the missing resource name if that child is absent.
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

public final class VResponseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView tvText;

  @NonNull
  public final FrameLayout vContainer;

  private VResponseItemBinding(@NonNull FrameLayout rootView, @NonNull HoundTextView tvText,
      @NonNull FrameLayout vContainer) {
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
  public static VResponseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that attaching stays under the caller's flag; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.v_response_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VResponseItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding tv_text's
    // ID for the message.
    missingId: {
      id = R.id.tv_text;
      HoundTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // vContainer is the root view itself rather than a looked-up child, so no ID is checked for
      // it.
      FrameLayout vContainer = (FrameLayout) rootView;

      return new VResponseItemBinding((FrameLayout) rootView, tvText, vContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
