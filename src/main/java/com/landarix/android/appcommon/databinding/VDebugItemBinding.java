/*
 * Gives typed access to the debug item layout: a CardView root that also serves as the vContainer
 * field, holding a text view for the item's text. The inflate overloads create the tree and pass
 * it to bind, which requires only the text view below the root and throws naming its ID if it is
 * absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // The inflated root stays detached unless attachToParent is true, in which case parent must
    // not be null.
    View root = inflater.inflate(R.layout.v_debug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDebugItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is the only lookup, so it is the only ID the error below can name.
      HoundTextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }

      // The root is used as the container without a lookup, so vContainer and getRoot return the
      // same CardView.
      CardView vContainer = (CardView) rootView;

      // Both CardView casts apply to the same object; a root of another type throws
      // ClassCastException.
      return new VDebugItemBinding((CardView) rootView, tvText, vContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
