/*
 * Binds the calendar launch row layout: a RelativeLayout root and its app icon ImageView. inflate
 * creates the row unattached, adds it to the parent on request, and calls bind. bind finds the
 * icon by id and throws if it is absent, so a binding never holds a null icon.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoCalendarLaunchRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  private TwoCalendarLaunchRvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppIcon) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCalendarLaunchRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCalendarLaunchRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only. Attaching is left to addView, so it
    // happens after inflation completes.
    View root = inflater.inflate(R.layout.two_calendar_launch_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCalendarLaunchRvBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    missingId: {
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, R.id.iv_app_icon);
      if (ivAppIcon == null) {
        id = R.id.iv_app_icon;
        break missingId;
      }

      return new TwoCalendarLaunchRvBinding((RelativeLayout) rootView, ivAppIcon);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view,
    // such as iv_app_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
