/*
 * Binds a layout made of a FrameLayout root holding a LinearLayout list container and two text
 * views, tvDone and tvTitle, each found by ID. The inflate overloads build the tree and hand it to
 * bind. bind checks the three IDs in order and throws naming the first missing one; the root cast
 * runs only after all three are found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VUberProductPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final HoundTextView tvDone;

  @NonNull
  public final HoundTextView tvTitle;

  private VUberProductPickerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout listContainer, @NonNull HoundTextView tvDone,
      @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VUberProductPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VUberProductPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so attachToParent alone controls attachment; true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.v_uber_product_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUberProductPickerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still set to that view's ID. If
    // list_container and tv_title were both missing, the message would name list_container.
    missingId: {
      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tv_done;
      HoundTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the cast comes here, a root that is not a FrameLayout fails with
      // ClassCastException only once every child has been found.
      return new VUberProductPickerBinding((FrameLayout) rootView, listContainer, tvDone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
