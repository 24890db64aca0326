/*
 * Binds the two_launcher_launch_rv layout. bind treats the ConstraintLayout root as
 * appLauncherContent, then looks up the app icon, app name and company name views by id in that
 * order. The first missing view aborts the bind with a NullPointerException naming its resource.
 * Otherwise all views are stored in public final fields, with appLauncherContent and getRoot
 * returning the same object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
    // The view is inflated unattached; with attachToParent true, addView attaches it and the
    // parent must not be null.
    View root = inflater.inflate(R.layout.two_launcher_launch_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLauncherLaunchRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast inside the labeled block but before any lookup. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException before any missing-id check.
      ConstraintLayout appLauncherContent = (ConstraintLayout) rootView;

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      HoundTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // If the icon and app name exist but tv_company_name does not, id holds R.id.tv_company_name
      // when the break happens, so that is the id reported.
      id = R.id.tv_company_name;
      HoundTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new TwoLauncherLaunchRvBinding((ConstraintLayout) rootView, appLauncherContent,
          ivAppIcon, tvAppName, tvCompanyName);
    }
    // getResourceName gives the resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
