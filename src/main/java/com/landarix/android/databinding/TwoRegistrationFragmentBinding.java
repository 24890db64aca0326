/*
 * Binds the registration screen layout, whose RelativeLayout root holds a scroll view, a
 * constraint layout, a frame layout, a logo image and three text views. Callers use one of the two
 * inflate methods or bind an existing tree; either way bind checks the seven required ids in order
 * and throws on the first missing one. Only bind calls the private constructor, and only after
 * every lookup succeeds, so no field of a returned binding is null.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRegistrationFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoundTextView bottomButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView houndLogo;

  @NonNull
  public final FrameLayout sceneLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final HoundTextView subtitle;

  @NonNull
  public final HoundTextView title;

  private TwoRegistrationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HoundTextView bottomButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView houndLogo, @NonNull FrameLayout sceneLayout,
      @NonNull ScrollView scrollView, @NonNull HoundTextView subtitle,
      @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.constraintLayout = constraintLayout;
    this.houndLogo = houndLogo;
    this.sceneLayout = sceneLayout;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. When attachToParent is true the view is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.two_registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRegistrationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order, bottom_button first, so when several are absent only
      // the first in this sequence is named in the error.
      id = R.id.bottom_button;
      HoundTextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.hound_logo;
      ImageView houndLogo = ViewBindings.findChildViewById(rootView, id);
      if (houndLogo == null) {
        break missingId;
      }

      id = R.id.scene_layout;
      FrameLayout sceneLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The cast to RelativeLayout runs only after all lookups pass; a root of another type then
      // raises ClassCastException.
      return new TwoRegistrationFragmentBinding((RelativeLayout) rootView, bottomButton,
          constraintLayout, houndLogo, sceneLayout, scrollView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
