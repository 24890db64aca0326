/*
 * Inflates the two_calendar_launch_rv layout and keeps its app icon image view. Both inflate
 * overloads end in bind. bind finds the iv_app_icon child under the root and throws a
 * NullPointerException with that id's resource name if it is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoCalendarLaunchRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  private TwoCalendarLaunchRvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppIcon) {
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
    // attachToRoot is false so the parent only provides layout params. Adding to the parent
    // happens below and only on request.
    View root = inflater.inflate(R.layout.two_calendar_launch_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCalendarLaunchRvBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // This is the only required child, so any missing-view error from this method names
      // iv_app_icon.
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout. Another root type throws ClassCastException
      // here, after the icon was found.
      return new TwoCalendarLaunchRvBinding((RelativeLayout) rootView, ivAppIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
