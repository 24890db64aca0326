/*
 * Binds the v_debug_item layout, a CardView root with one text view, to typed fields. Inflation
 * delegates to bind, which finds tv_text beneath the root and reuses the root itself as
 * vContainer.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VDebugItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HoundTextView tvText;

  @NonNull
  public final CardView vContainer;

  private VDebugItemBinding(@NonNull CardView rootView, @NonNull HoundTextView tvText,
      @NonNull CardView vContainer) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VDebugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDebugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated card as the returned view, so bind receives the card rather
    // than the parent. The optional addView afterward does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.v_debug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDebugItemBinding bind(@NonNull View rootView) {
    // Leaves the block when a required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      HoundTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The container is the root card, so rootView and vContainer refer to the same object and
      // need no lookup.
      CardView vContainer = (CardView) rootView;

      return new VDebugItemBinding((CardView) rootView, tvText, vContainer);
    }
    // Reached only after a break, when id still holds tv_text, the one id checked. Its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
