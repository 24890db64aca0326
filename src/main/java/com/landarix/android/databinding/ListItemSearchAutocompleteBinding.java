/*
 * Binds the autocomplete list-item layout, whose only looked-up view is one text view below a
 * LinearLayout root. inflate inflates detached, optionally adds the root to parent by hand, and
 * hands the root to bind. bind returns a binding only if the text view is found; otherwise it
 * throws a NullPointerException naming the missing id.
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

public final class ListItemSearchAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView text;

  private ListItemSearchAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_search_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchAutocompleteBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the exception below can report which id was being
    // looked up.
    int id;
    missingId: {
      id = R.id.text;
      HoundTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ListItemSearchAutocompleteBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
