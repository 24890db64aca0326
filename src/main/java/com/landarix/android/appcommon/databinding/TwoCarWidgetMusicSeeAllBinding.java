/*
 * Inflates the two_car_widget_music_see_all layout, a card root with one required text view.
 * inflate creates the view tree detached and passes it to bind. bind either wraps the card and the
 * text view or throws naming the missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCarWidgetMusicSeeAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HoundTextView tvLine2;

  private TwoCarWidgetMusicSeeAllBinding(@NonNull CardView rootView,
      @NonNull HoundTextView tvLine2) {
    this.rootView = rootView;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetMusicSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetMusicSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the card root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.two_car_widget_music_see_all, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetMusicSeeAllBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can appear in the exception is tv_line_2.
    missingId: {
      id = R.id.tv_line_2;
      HoundTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // The cast to CardView happens only after tv_line_2 was found, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new TwoCarWidgetMusicSeeAllBinding((CardView) rootView, tvLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
