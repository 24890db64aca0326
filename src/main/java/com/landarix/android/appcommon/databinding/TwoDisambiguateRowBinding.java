/*
 * Binds a row layout with primary and secondary text views whose content is added straight into a
 * parent supplied by the caller. inflate attaches the layout's children to that parent and then
 * binds the parent itself. As a result, the root held here is the caller's view group, not a view
 * created by inflation.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoDisambiguateRowBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView primaryText;

  @NonNull
  public final HoundTextView secondaryText;

  private TwoDisambiguateRowBinding(@NonNull View rootView, @NonNull HoundTextView primaryText,
      @NonNull HoundTextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDisambiguateRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent, because the layout's children need a group to be
    // placed in; a null parent is rejected up front with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the children to parent and its return value is ignored;
    // bind then searches for the text ids beneath parent.
    inflater.inflate(R.layout.two_disambiguate_row, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoDisambiguateRowBinding bind(@NonNull View rootView) {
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

      // No cast is needed, because rootView is stored as a plain View.
      return new TwoDisambiguateRowBinding(rootView, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
