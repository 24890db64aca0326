/*
 * Turns the two_alarm_cond_rv layout into a binding whose root and alarmCondContainer field are
 * the same LinearLayout. bind does no child lookups, so the only checks are the null test on the
 * root and the cast.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

@SuppressWarnings("unused")
public final class TwoAlarmCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alarmCondContainer;

  private TwoAlarmCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alarmCondContainer) {
    this.rootView = rootView;
    this.alarmCondContainer = alarmCondContainer;
  }

  @Override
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
    // Casting null does not throw, so without this test a binding holding null would be returned.
    // Instead it fails here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout alarmCondContainer = (LinearLayout) rootView;

    return new TwoAlarmCondRvBinding((LinearLayout) rootView, alarmCondContainer);
  }
}
