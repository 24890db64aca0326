/*
 * Wraps a launcher row layout with a ConstraintLayout root showing an app icon and two
 * HoundTextView labels. inflate creates the layout and calls bind. bind resolves the three
 * children in order, keeping the current id so that a missing view produces a NullPointerException
 * naming it. The root is exposed both through getRoot() and as appLauncherContent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoLauncherLaunchRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appLauncherContent;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final HoundTextView tvAppName;

  @NonNull
  public final HoundTextView tvCompanyName;

  private TwoLauncherLaunchRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appLauncherContent, @NonNull ImageView ivAppIcon,
      @NonNull HoundTextView tvAppName, @NonNull HoundTextView tvCompanyName) {
    this.rootView = rootView;
    this.appLauncherContent = appLauncherContent;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLauncherLaunchRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLauncherLaunchRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the call return the row root itself; when attachToParent
    // is true, it is then added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.two_launcher_launch_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLauncherLaunchRvBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // any id is checked.
      ConstraintLayout appLauncherContent = (ConstraintLayout) rootView;

      id = R.id.iv_app_icon;
      // Lookups stop at the first failure, so only one missing id is reported per call even when
      // several are absent. If the icon and the app name are both missing, only iv_app_icon
      // appears in the message.
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      HoundTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      HoundTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new TwoLauncherLaunchRvBinding((ConstraintLayout) rootView, appLauncherContent,
          ivAppIcon, tvAppName, tvCompanyName);
    }
    // Reached only by a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
