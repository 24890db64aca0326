/*
 * Binds the list_item_search_autocomplete row layout, whose LinearLayout root holds a single
 * HoundTextView. The inflate overloads create the row detached, add it to a parent only if asked,
 * and then call bind. bind requires the text child and otherwise throws a NullPointerException
 * naming it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ListItemSearchAutocompleteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HoundTextView text;

  private ListItemSearchAutocompleteBinding(LinearLayout rootView, HoundTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemSearchAutocompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSearchAutocompleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so bind receives the row root instead of the parent.
    View root = inflater.inflate(R.layout.list_item_search_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSearchAutocompleteBinding bind(View rootView) {
    int id;
    missingId: {
      // The only required child. If it is absent, the block is left with this id and the code
      // below reports it.
      id = R.id.text;
      HoundTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ListItemSearchAutocompleteBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
