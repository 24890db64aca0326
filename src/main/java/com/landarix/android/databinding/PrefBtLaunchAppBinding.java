/*
 * Gives typed access to the pref_bt_launch_app layout, whose ConstraintLayout root holds two
 * LinearLayout containers, a checkbox, an icon, a switch and a title text view. The inflate
 * overloads create the tree and pass its root to bind. bind resolves the six children by id in a
 * fixed order, mixing app ids with platform android.R ids, and either returns a binding whose
 * fields all point at found views or throws.
 */
package com.landarix.android.databinding;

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

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class PrefBtLaunchAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btInCarContainer;

  @NonNull
  public final LinearLayout btLaunchAppContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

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
    // The root is inflated with parent's layout params but left detached, so the returned view is
    // the layout root itself; when attachToParent is true the next step attaches it, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.pref_bt_launch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefBtLaunchAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves the block with id still set to that
    // view's id; if checkbox and icon are both absent, the message names checkbox only.
    missingId: {
      id = R.id.bt_in_car_container;
      LinearLayout btInCarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btInCarContainer == null) {
        break missingId;
      }

      id = R.id.bt_launch_app_container;
      LinearLayout btLaunchAppContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btLaunchAppContainer == null) {
        break missingId;
      }

      // This id, like those for icon and title, comes from the platform's android.R rather than
      // the app's R, so the layout must declare these views with android-namespace ids for the
      // lookups to succeed.
      id = android.R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = android.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.launch_hound_switch;
      Switch launchHoundSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (launchHoundSwitch == null) {
        break missingId;
      }

      id = android.R.id.title;
      HoundTextView title = (HoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view
      // has another type, as does any child cast above.
      return new PrefBtLaunchAppBinding((ConstraintLayout) rootView, btInCarContainer,
          btLaunchAppContainer, checkbox, icon, launchHoundSwitch, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
