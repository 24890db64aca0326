/*
 * Binds the v_calendar_single_event_detail_page layout, a LinearLayout root that holds a button
 * container plus description, guests and reminders blocks, each with a container. Callers reach
 * bind either through inflate, which inflates detached and then optionally attaches, or directly
 * with a view they already have. bind looks up the seven children one after another and gives up
 * at the first absent one, throwing a NullPointerException that carries that view's resource name.
 * It resolves the same seven ids, in the same order, as VCalendarSingleEventBinding, only against
 * a different layout resource.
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

public final class VCalendarSingleEventDetailPageBinding implements ViewBinding {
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
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarSingleEventDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, with parent used only for layout params. The explicit
    // addView below does the attaching, and it requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.v_calendar_single_event_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarSingleEventDetailPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    // Each failed lookup records its id and breaks out. Success returns from inside the block, so
    // the code after it runs only for a missing child.
    missingId: {
      // Children are checked in declaration order, so with several absent, the first in this
      // sequence is the one named in the error.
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
      // The block and container lookups are independent: the binding does not check that a
      // container sits inside its matching block, only that both exist under the root.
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
      // The root is cast unchecked after all lookups pass, so a root of the wrong type surfaces as
      // ClassCastException, not as the missing-id error.
      return new VCalendarSingleEventDetailPageBinding((LinearLayout) rootView, buttonContainer,
          descriptionBlock, descriptionContainer, guestsBlock, guestsContainer, remindersBlock,
          remindersContainer);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
