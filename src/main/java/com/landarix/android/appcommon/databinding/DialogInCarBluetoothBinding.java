/*
 * Binds the dialog_in_car_bluetooth layout: a LinearLayout root holding an accept action, a
 * divider, a RecyclerView and a title. inflate inflates without attaching and adds the root to the
 * parent itself when asked, so bind always gets the layout root. bind looks up the four children
 * in a fixed order: accept_action, divider, recycler_view, title. It returns a binding only when
 * all four are found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DialogInCarBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView acceptAction;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HoundTextView title;

  private DialogInCarBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView acceptAction, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.acceptAction = acceptAction;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInCarBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInCarBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root, not the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_in_car_bluetooth, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the parent-derived layout params from the inflate call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInCarBluetoothBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // The first missing view ends the search, so only that id is reported. For example, with both
    // divider and title absent, the exception names divider.
    missingId: {
      id = R.id.accept_action;
      HoundTextView acceptAction = ViewBindings.findChildViewById(rootView, id);
      if (acceptAction == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogInCarBluetoothBinding((LinearLayout) rootView, acceptAction, divider,
          recyclerView, title);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
