/*
 * Binds an empty-state item laid out in a LinearLayout that holds one required ImageView,
 * noTimersIcon. Callers get the binding from inflate, which inflates detached and optionally
 * attaches to a parent, or from bind on an existing view. bind finds the icon by id, throws a
 * NullPointerException naming the id if it is absent, and casts the root.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoNoTimerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noTimersIcon;

  private TwoNoTimerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView noTimersIcon) {
    this.rootView = rootView;
    this.noTimersIcon = noTimersIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoNoTimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNoTimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate followed by addView keeps root on the inflated LinearLayout;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.two_no_timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoNoTimerItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block always means no_timers_icon was not
    // found.
    missingId: {
      id = R.id.no_timers_icon;
      ImageView noTimersIcon = ViewBindings.findChildViewById(rootView, id);
      if (noTimersIcon == null) {
        break missingId;
      }

      // The root cast follows the child lookup, so a non-LinearLayout root throws
      // ClassCastException only once the icon is present.
      return new TwoNoTimerItemBinding((LinearLayout) rootView, noTimersIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
