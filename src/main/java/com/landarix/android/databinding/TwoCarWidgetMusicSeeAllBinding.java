/*
 * Binds the two_car_widget_music_see_all layout, a CardView root with one required text view,
 * tv_line_2. Both inflate overloads end in bind, which builds the binding when that view exists
 * and otherwise throws a NullPointerException naming it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCarWidgetMusicSeeAllBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HoundTextView tvLine2;

  @NonNull
  public View getRoot() {
    // Returns the CardView from getRoot_2 as a View.
    return getRoot_2();
  }

  private TwoCarWidgetMusicSeeAllBinding(@NonNull CardView rootView,
      @NonNull HoundTextView tvLine2) {
    this.rootView = rootView;
    this.tvLine2 = tvLine2;
  }

  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetMusicSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetMusicSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is done by the addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_car_widget_music_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetMusicSeeAllBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the throw after it can read the value set
    // inside; with one lookup it can only hold R.id.tv_line_2 there.
    int id;
    missingId: {
      id = R.id.tv_line_2;
      HoundTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other type throws ClassCastException.
      return new TwoCarWidgetMusicSeeAllBinding((CardView) rootView, tvLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
