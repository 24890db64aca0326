/*
 * Binds the two_disambiguate_row layout, which is inflated straight into a required parent rather
 * than kept as a root of its own. inflate adds the row's views to parent and binds parent. As a
 * result, getRoot returns that parent, and the two HoundTextViews are found beneath it.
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

public final class TwoDisambiguateRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView primaryText;

  @NonNull
  public final HoundTextView secondaryText;

  private TwoDisambiguateRowBinding(@NonNull View rootView,
                                    @NonNull HoundTextView primaryText,
                                    @NonNull HoundTextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDisambiguateRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This class has no overload without a parent, and a null parent is rejected before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because parent is non-null. parent,
    // not the layout's own top element, is then used as the root for binding.
    inflater.inflate(R.layout.two_disambiguate_row, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoDisambiguateRowBinding bind(@NonNull View rootView) {
    // Both text views must sit under the given root. If primary_text is missing, secondary_text is
    // never searched and the message names primary_text.
    int id;
    missingId: {
      id = R.id.primary_text;
      HoundTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      HoundTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new TwoDisambiguateRowBinding(rootView, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
