/*
 * Wraps the timer bottom layout, whose only required child is the HoundTextView tvAction inside a
 * LinearLayout root. The no-parent inflate delegates with null and false, so the root is built
 * without parent layout params and is never attached.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoActionTimerBottomBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvAction;

  private TwoActionTimerBottomBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvAction) {
    this.rootView = rootView;
    this.tvAction = tvAction;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoActionTimerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoActionTimerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the inflated root, which bind needs as
    // the search origin; parent.addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.two_action_timer_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoActionTimerBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_action;
      HoundTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // Reached only when tvAction was found; a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-id error.
      return new TwoActionTimerBottomBinding((LinearLayout) rootView, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
