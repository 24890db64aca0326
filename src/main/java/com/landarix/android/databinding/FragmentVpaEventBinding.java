/*
 * Wraps the fragment_vpa_event layout in a holder of typed references to its views. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up each required child by
 * id and either returns the filled holder or throws. The root is stored twice, as rootView and as
 * container, so both fields refer to the same FrameLayout. The constructor is private, so every
 * instance comes through bind, and callers use the public fields after a factory returns.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class FragmentVpaEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView action1;

  @NonNull
  public final HoundTextView action2;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HoundTextView message;

  @NonNull
  public final HoundTextView title;

  private FragmentVpaEventBinding(@NonNull FrameLayout rootView, @NonNull HoundTextView action1,
      @NonNull HoundTextView action2, @NonNull FrameLayout container, @NonNull ImageView icon,
      @NonNull HoundTextView message, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.container = container;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpaEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpaEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The add happens below only when asked. Calling with attachToParent
    // true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_vpa_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpaEventBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set to the
    // id that was not found. For example, a missing icon leaves id at R.id.icon, and lookups after
    // it are skipped.
    missingId: {
      id = R.id.action1;
      HoundTextView action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      HoundTextView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup. A root that is not a FrameLayout
      // fails here with a ClassCastException, before icon is looked up.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      HoundTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentVpaEventBinding((FrameLayout) rootView, action1, action2, container, icon,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
