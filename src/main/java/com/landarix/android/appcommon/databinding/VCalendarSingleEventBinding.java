/*
 * Binds the v_calendar_single_event layout: a LinearLayout root holding a button container and
 * three block-and-container pairs, for description, guests and reminders. inflate always inflates
 * the root detached, adds it to parent only when asked, and then hands it to bind, which is also
 * the entry point for views inflated elsewhere. bind resolves the seven children in a fixed order
 * and stops at the first one that is absent, so only one missing id is reported even when several
 * are gone. Every field is final and set once, so a binding stays tied to one view tree.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class VCalendarSingleEventBinding implements ViewBinding {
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

  private VCalendarSingleEventBinding(@NonNull LinearLayout rootView,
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
  public static VCalendarSingleEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout itself, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarSingleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the same code serve both attach modes. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.v_calendar_single_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarSingleEventBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    // Each failed lookup sets id and breaks out. Every successful path returns inside the block,
    // so falling out of it always means a view is missing.
    missingId: {
      // Lookup order decides which id is reported: if button_container and guests_block were both
      // absent, the message would name button_container only.
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, R.id.button_container);
      if (buttonContainer == null) {
        id = R.id.button_container;
        break missingId;
      }
      LinearLayout descriptionBlock = ViewBindings.findChildViewById(rootView, R.id.description_block);
      if (descriptionBlock == null) {
        id = R.id.description_block;
        break missingId;
      }
      FrameLayout descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.description_container);
      if (descriptionContainer == null) {
        id = R.id.description_container;
        break missingId;
      }
      LinearLayout guestsBlock = ViewBindings.findChildViewById(rootView, R.id.guests_block);
      if (guestsBlock == null) {
        id = R.id.guests_block;
        break missingId;
      }
      FrameLayout guestsContainer = ViewBindings.findChildViewById(rootView, R.id.guests_container);
      if (guestsContainer == null) {
        id = R.id.guests_container;
        break missingId;
      }
      LinearLayout remindersBlock = ViewBindings.findChildViewById(rootView, R.id.reminders_block);
      if (remindersBlock == null) {
        id = R.id.reminders_block;
        break missingId;
      }
      FrameLayout remindersContainer = ViewBindings.findChildViewById(rootView, R.id.reminders_container);
      if (remindersContainer == null) {
        id = R.id.reminders_container;
        break missingId;
      }
      // The root is cast without a check, so a root that is not a LinearLayout raises
      // ClassCastException, but only after all seven lookups succeed.
      return new VCalendarSingleEventBinding((LinearLayout) rootView, buttonContainer,
          descriptionBlock, descriptionContainer, guestsBlock, guestsContainer, remindersBlock,
          remindersContainer);
    }
    // The resource name, not the raw int, goes into the message, so the log shows which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
