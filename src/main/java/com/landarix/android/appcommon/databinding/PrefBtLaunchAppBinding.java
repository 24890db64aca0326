/*
 * Holds references to the views of the pref_bt_launch_app layout: two container layouts, a
 * checkbox, an icon, a switch and a title. inflate builds the tree and passes it to bind. bind
 * looks up each view by id, mixing the module's own ids with platform ids from android.R.id, and
 * throws on the first one missing. Because the constructor is private, every instance comes from
 * bind with all six views present.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class PrefBtLaunchAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two containers are separate LinearLayouts, each found by a module-specific id.
   */
  @NonNull
  public final LinearLayout btInCarContainer;

  @NonNull
  public final LinearLayout btLaunchAppContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as the platform Switch widget, so the view under R.id.launch_hound_switch must be a
   * Switch or a subclass.
   */
  @NonNull
  public final Switch launchHoundSwitch;

  @NonNull
  public final HoundTextView title;

  private PrefBtLaunchAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btInCarContainer, @NonNull LinearLayout btLaunchAppContainer,
      @NonNull CheckBox checkbox, @NonNull ImageView icon, @NonNull Switch launchHoundSwitch,
      @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.btInCarContainer = btInCarContainer;
    this.btLaunchAppContainer = btLaunchAppContainer;
    this.checkbox = checkbox;
    this.icon = icon;
    this.launchHoundSwitch = launchHoundSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefBtLaunchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefBtLaunchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pref_bt_launch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefBtLaunchAppBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups go in field order. Each one sets id first, so a break leaves id on the failed view,
    // for example checkbox when only the checkbox is missing.
    missingId: {
      id = R.id.bt_in_car_container;
      LinearLayout btInCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (btInCarContainer == null) {
        break missingId;
      }
      id = R.id.bt_launch_app_container;
      LinearLayout btLaunchAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (btLaunchAppContainer == null) {
        break missingId;
      }
      // checkbox, icon and title use android.R.id values while the other three use R.id. Renaming
      // either kind in the layout breaks binding at that lookup.
      id = android.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.launch_hound_switch;
      Switch launchHoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (launchHoundSwitch == null) {
        break missingId;
      }
      id = android.R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, unlike most other bindings here, whose roots are
      // LinearLayouts.
      return new PrefBtLaunchAppBinding((ConstraintLayout) rootView, btInCarContainer,
          btLaunchAppContainer, checkbox, icon, launchHoundSwitch, title);
    }
    // The failed id becomes a readable resource name so the message shows which of the six views
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
