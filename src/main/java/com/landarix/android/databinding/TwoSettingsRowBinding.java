/*
 * Wraps one inflated settings-row layout and holds typed references to its ConstraintLayout root
 * and five child views, so callers never repeat id lookups. Both inflate overloads end in bind,
 * and bind is the only place a binding is built; it can also be called on a view inflated
 * elsewhere. Each child is resolved once, in a fixed order, and the first one absent aborts with
 * an exception that names its id. The fields are final and set only in the private constructor, so
 * a binding always matches the view tree it was made from.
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

public final class TwoSettingsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView beta;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HoundTextView subtitle;

  @NonNull
  public final HoundTextView title;

  /**
   * Private, so every instance comes through bind, which has already found each of the five
   * children.
   */
  private TwoSettingsRowBinding(@NonNull ConstraintLayout rootView, @NonNull HoundTextView beta,
      @NonNull ImageView chevron, @NonNull ImageView icon, @NonNull HoundTextView subtitle,
      @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.beta = beta;
    this.chevron = chevron;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params; use the three-argument form
    // when the row is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied to the root. attachToRoot stays
    // false so that inflate returns the row root rather than the parent, and attaching is done by
    // hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.two_settings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSettingsRowBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view not found.
    int id;
    missingId: {
      // Lookups run in the order beta, chevron, icon, subtitle, title. If both chevron and
      // subtitle are absent, the block exits at chevron, so id holds R.id.chevron and only that
      // name reaches the error.
      id = R.id.beta;
      HoundTextView beta = ViewBindings.findChildViewById(rootView, id);
      if (beta == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      HoundTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new TwoSettingsRowBinding((ConstraintLayout) rootView, beta, chevron, icon, subtitle,
          title);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
