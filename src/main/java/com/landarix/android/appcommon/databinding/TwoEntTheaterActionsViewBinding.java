/*
 * Binds the two_ent_theater_actions_view layout: an actionDivider view, btnCall and btnNavigation
 * IconActionRowItemView items, and a ConstraintLayout Guideline. inflate adds the layout's views
 * into the caller's parent and binds against that parent, which then serves as the root. bind
 * resolves the four ids in the order divider, call, navigation, guideline, and the first one
 * missing ends the lookup with an exception naming its resource.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.local.view.IconActionRowItemView;

public final class TwoEntTheaterActionsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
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
    // A runtime null check, since @NonNull does not enforce anything at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_ent_theater_actions_view, parent);
    // parent now holds the inflated views, so bind searches it for all four ids.
    return bind(parent);
  }

  @NonNull
  public static TwoEntTheaterActionsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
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
      // The Guideline must be present as well; without it bind fails even though both buttons were
      // found.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new TwoEntTheaterActionsViewBinding(rootView, actionDivider, btnCall, btnNavigation,
          guideline);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
