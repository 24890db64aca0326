/*
 * Binds a layout that is inflated straight into a parent supplied by the caller, so that parent
 * becomes the binding's root and the one required row view is found beneath it. inflate attaches
 * the content and then binds the parent, and bind can also be called on a parent that already
 * holds the layout.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.experience.incar.education.view.component.ExperienceRowView;

public final class BtSetupViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExperienceRowView experienceRowView;

  private BtSetupViewBinding(@NonNull View rootView,
      @NonNull ExperienceRowView experienceRowView) {
    this.rootView = rootView;
    this.experienceRowView = experienceRowView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BtSetupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent at once, which is why bind receives
    // parent rather than the inflated result.
    inflater.inflate(R.layout.bt_setup_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BtSetupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.experience_row_view;
      ExperienceRowView experienceRowView = ViewBindings.findChildViewById(rootView, id);
      if (experienceRowView == null) {
        break missingId;
      }

      return new BtSetupViewBinding(rootView, experienceRowView);
    }
    // Reached only when the row view lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
