/*
 * Binds the views of the v_calendar_single_event_detail_page layout, a LinearLayout root with
 * seven required children, to typed public fields. Its fields and ids match those of the single
 * event binding, but it inflates its own layout resource, so the two can't be swapped for each
 * other. Both inflate overloads lead to bind, which resolves every child once, in a fixed order,
 * and throws naming the first id it can't find. Any instance that exists therefore has all of its
 * fields set.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class VCalendarSingleEventDetailPageBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, seen as a LinearLayout; getRoot returns it for adding to
   * or finding in the hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final LinearLayout descriptionBlock;

  @NonNull
  public final FrameLayout descriptionContainer;

  @NonNull
  public final LinearLayout guestsBlock;

  @NonNull
  public final FrameLayout guestsContainer;

  @NonNull
  public final LinearLayout remindersBlock;

  @NonNull
  public final FrameLayout remindersContainer;

  private VCalendarSingleEventDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull LinearLayout descriptionBlock,
      @NonNull FrameLayout descriptionContainer, @NonNull LinearLayout guestsBlock,
      @NonNull FrameLayout guestsContainer, @NonNull LinearLayout remindersBlock,
      @NonNull FrameLayout remindersContainer) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.descriptionBlock = descriptionBlock;
    this.descriptionContainer = descriptionContainer;
    this.guestsBlock = guestsBlock;
    this.guestsContainer = guestsContainer;
    this.remindersBlock = remindersBlock;
    this.remindersContainer = remindersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarSingleEventDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the returned root is not attached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarSingleEventDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose, so that bind always runs on the layout's own root
    // view; the root is attached afterwards if asked. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.v_calendar_single_event_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarSingleEventDetailPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block with break means a lookup failed; id then names that view. Reaching the
    // return inside the block skips the failure path.
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.description_block;
      LinearLayout descriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlock == null) {
        break missingId;
      }

      id = R.id.description_container;
      FrameLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.guests_block;
      LinearLayout guestsBlock = ViewBindings.findChildViewById(rootView, id);
      if (guestsBlock == null) {
        break missingId;
      }

      id = R.id.guests_container;
      FrameLayout guestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (guestsContainer == null) {
        break missingId;
      }

      id = R.id.reminders_block;
      LinearLayout remindersBlock = ViewBindings.findChildViewById(rootView, id);
      if (remindersBlock == null) {
        break missingId;
      }

      id = R.id.reminders_container;
      FrameLayout remindersContainer = ViewBindings.findChildViewById(rootView, id);
      if (remindersContainer == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout the cast throws ClassCastException, even though every
      // child was found.
      return new VCalendarSingleEventDetailPageBinding((LinearLayout) rootView, buttonContainer,
          descriptionBlock, descriptionContainer, guestsBlock, guestsContainer, remindersBlock,
          remindersContainer);
    }
    // Turns the failing id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
