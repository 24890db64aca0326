/*
 * Holds the views of a settings row layout rooted in a ConstraintLayout: three HoundTextViews and
 * two ImageViews. Inflation goes through the three-argument inflate, which defers to bind. bind
 * resolves all five children by id among the root's descendants and either returns a fully
 * populated holder or throws. No field can be null after construction, because the constructor is
 * private and is only reached once every lookup has succeeded.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSettingsRowBinding {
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

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoSettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_settings_row, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView. The
    // inflater itself is always told not to attach, so the view is added at most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSettingsRowBinding bind(@NonNull View rootView) {
    int id;
    // The five checks run in the order beta, chevron, icon, subtitle, title. If both icon and
    // title were absent, id would still hold the icon id at the break, so only the first missing
    // view is reported.
    missingId: {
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

      return new TwoSettingsRowBinding((ConstraintLayout) rootView, beta, chevron, icon, subtitle,
          title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
