/*
 * Binds R.layout.item_remote_json, a LinearLayout root with description and title text views.
 * inflate goes through bind, which requires both IDs and throws naming the first absent one.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ItemRemoteJsonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView description;

  @NonNull
  public final HoundTextView title;

  private ItemRemoteJsonBinding(@NonNull LinearLayout rootView, @NonNull HoundTextView description,
      @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteJsonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and attaches with addView only when attachToParent is true. Otherwise
   * parent is used only for LayoutParams and may be null.
   */
  @NonNull
  public static ItemRemoteJsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remote_json, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * description is looked up before title, so a layout lacking both reports description. The
   * instance keeps only references, so changing text on its views changes the inflated layout
   * directly.
   */
  @NonNull
  public static ItemRemoteJsonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      HoundTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRemoteJsonBinding((LinearLayout) rootView, description, title);
    }
    // id here is the one whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
