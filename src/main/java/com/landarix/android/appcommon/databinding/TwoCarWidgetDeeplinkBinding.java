/*
 * Inflates the two_car_widget_deeplink layout and holds three required child views plus the root
 * card. The root card is exposed twice: privately through getRoot and publicly as content. The
 * inflate overloads create a detached root and pass it to bind. bind either returns a complete
 * binding or throws naming the first missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCarWidgetDeeplinkBinding implements ViewBinding {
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

  private TwoCarWidgetDeeplinkBinding(@NonNull CardView rootView, @NonNull CardView content,
      @NonNull LinearLayout contentContainer, @NonNull HoundTextView displayLabel,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.content = content;
    this.contentContainer = contentContainer;
    this.displayLabel = displayLabel;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root keeps no generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card itself; attaching by hand below keeps
    // bind working on the layout root.
    View root = inflater.inflate(R.layout.two_car_widget_deeplink, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetDeeplinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root cast to CardView, not a child lookup, so content and getRoot() return
      // the same object. A root that is not a CardView throws ClassCastException before any id is
      // checked.
      CardView content = (CardView) rootView;
      // From here on, id tracks the lookup in progress so the throw below can name the view that
      // was missing.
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

      return new TwoCarWidgetDeeplinkBinding((CardView) rootView, content, contentContainer,
          displayLabel, icon);
    }
    // Reached only through a break; the resource name comes from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
