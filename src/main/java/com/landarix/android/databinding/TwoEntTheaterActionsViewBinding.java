/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, gathering a
 * divider, two IconActionRowItemView buttons and a Guideline into final fields. inflate adds the
 * layout's views to the parent and then hands the parent itself to bind, so the parent becomes the
 * binding's root. bind looks up each child by ID in a fixed order and builds the instance only
 * when all four are found. Otherwise it throws, naming the first missing ID.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.local.view.IconActionRowItemView;

public final class TwoEntTheaterActionsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View actionDivider;

  @NonNull
  public final IconActionRowItemView btnCall;

  @NonNull
  public final IconActionRowItemView btnNavigation;

  @NonNull
  public final Guideline guideline;

  private TwoEntTheaterActionsViewBinding(@NonNull View rootView, @NonNull View actionDivider,
      @NonNull IconActionRowItemView btnCall, @NonNull IconActionRowItemView btnNavigation,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.btnCall = btnCall;
    this.btnNavigation = btnNavigation;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntTheaterActionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation, since the parent both
    // receives the views and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views, so no addView
    // call is needed afterwards.
    inflater.inflate(R.layout.two_ent_theater_actions_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoEntTheaterActionsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first ID
    // that was not found.
    missingId: {
      id = R.id.action_divider;
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.btn_call;
      IconActionRowItemView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      IconActionRowItemView btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new TwoEntTheaterActionsViewBinding(rootView, actionDivider, btnCall, btnNavigation,
          guideline);
    }
    // getResourceName turns the numeric ID into its resource name for the message; for example, a
    // missing btn_call is reported by that name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
