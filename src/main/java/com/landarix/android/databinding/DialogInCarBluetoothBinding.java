/*
 * Wraps the in-car Bluetooth dialog layout: a LinearLayout root and four typed child views, so
 * callers avoid repeated lookups. Both inflate overloads create the view tree and hand its root to
 * bind. bind can also be called directly on a root inflated elsewhere. bind resolves each child by
 * id and builds the holder only after every lookup succeeds. A missing child stops construction
 * with a NullPointerException naming that id, so the private constructor never receives a null
 * field.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
    // A null parent means the root's own layout attributes are not turned into LayoutParams, and
    // the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInCarBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent still supplies
    // LayoutParams for the root, but attaching happens on the next line, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_in_car_bluetooth, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInCarBluetoothBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and id is set before each one, so a break leaves it naming the
    // view that failed. Example: if accept_action and divider are found but recycler_view is not,
    // id holds R.id.recycler_view and the title lookup never runs.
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

      // Reached only when all four lookups returned non-null. The cast throws ClassCastException
      // if the bound root is not a LinearLayout.
      return new DialogInCarBluetoothBinding((LinearLayout) rootView, acceptAction, divider,
          recyclerView, title);
    }
    // getResourceName turns the int id into its package:type/entry form, so in the example above
    // the message ends in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
