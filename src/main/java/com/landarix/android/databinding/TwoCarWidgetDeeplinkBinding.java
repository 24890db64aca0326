/*
 * Binds the two_car_widget_deeplink layout, whose root CardView is exposed both as the private
 * root and as the public content field. Inflation always funnels into bind, which checks three
 * children in order and constructs the binding only when all of them exist. The first absent child
 * ends bind with a NullPointerException carrying its resource name.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCarWidgetDeeplinkBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final HoundTextView displayLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public View getRoot() {
    // Returns the CardView from getRoot_2, widened to View.
    return getRoot_2();
  }

  private TwoCarWidgetDeeplinkBinding(@NonNull CardView rootView, @NonNull CardView content,
      @NonNull LinearLayout contentContainer, @NonNull HoundTextView displayLabel,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.content = content;
    this.contentContainer = contentContainer;
    this.displayLabel = displayLabel;
    this.icon = icon;
  }

  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout params; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.two_car_widget_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetDeeplinkBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // content is the root itself rather than a looked-up child, so it has no id that could be
      // reported; a non-CardView root throws ClassCastException here, before any lookup.
      CardView content = (CardView) rootView;

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.display_label;
      HoundTextView displayLabel = ViewBindings.findChildViewById(rootView, id);
      if (displayLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // rootView and content refer to the same CardView, so a change made through either field
      // affects one view.
      return new TwoCarWidgetDeeplinkBinding((CardView) rootView, content, contentContainer,
          displayLabel, icon);
    }
    // getResourceName turns the id left by the failing step into a package:type/entry string; when
    // display_label is absent it ends in id/display_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
