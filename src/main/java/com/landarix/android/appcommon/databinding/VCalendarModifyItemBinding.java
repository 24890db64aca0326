/*
 * Binds the modify-item layout, a CardView root with one LinearLayout child, v_item_container.
 * inflate builds the tree from R.layout.v_calendar_modify_item and calls bind. bind looks the
 * child up by ID and throws NullPointerException with its resource name if it is absent, so a
 * returned binding always has both views.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class VCalendarModifyItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout vItemContainer;

  private VCalendarModifyItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout vItemContainer) {
    this.rootView = rootView;
    this.vItemContainer = vItemContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarModifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarModifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added separately, so the view passed to bind is the CardView
    // itself.
    View root = inflater.inflate(R.layout.v_calendar_modify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarModifyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path below can name it.
      id = R.id.v_item_container;
      LinearLayout vItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (vItemContainer == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new VCalendarModifyItemBinding((CardView) rootView, vItemContainer);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
