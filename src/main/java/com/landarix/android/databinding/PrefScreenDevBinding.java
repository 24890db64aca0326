/*
 * Binds pref_screen_dev, a ConstraintLayout root with icon and indicator images and summary and
 * title text views. Inflation hands the root to bind, which resolves the four children by id and
 * also exposes the root a second time as relativeLayout2. A missing child ends in a
 * NullPointerException naming its resource.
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

public final class PrefScreenDevBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView indicator;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final HoundTextView summary;

  @NonNull
  public final HoundTextView title;

  private PrefScreenDevBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView indicator, @NonNull ConstraintLayout relativeLayout2,
      @NonNull HoundTextView summary, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.indicator = indicator;
    this.relativeLayout2 = relativeLayout2;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefScreenDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefScreenDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but unattached, so the result is the layout's own
    // root; attaching follows only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pref_screen_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefScreenDevBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id left holding
    // the id of the view that was not found.
    missingId: {
      id = android.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so id is left unchanged and no missing-view check
      // applies to this field.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = android.R.id.summary;
      HoundTextView summary = (HoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      HoundTextView title = (HoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PrefScreenDevBinding((ConstraintLayout) rootView, icon, indicator, relativeLayout2,
          summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
