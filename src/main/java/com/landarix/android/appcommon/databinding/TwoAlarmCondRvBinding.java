/*
 * Wraps a layout whose root LinearLayout is itself the alarmCondContainer, so no child lookup
 * happens and bind cannot report a missing id. Both fields hold the same view object.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;

public final class TwoAlarmCondRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alarmCondContainer;

  private TwoAlarmCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alarmCondContainer) {
    this.rootView = rootView;
    this.alarmCondContainer = alarmCondContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAlarmCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAlarmCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_alarm_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAlarmCondRvBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException labelled rootView, since with no child
    // lookups nothing else dereferences the argument before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    LinearLayout alarmCondContainer = (LinearLayout) rootView;

    return new TwoAlarmCondRvBinding((LinearLayout) rootView, alarmCondContainer);
  }
}
