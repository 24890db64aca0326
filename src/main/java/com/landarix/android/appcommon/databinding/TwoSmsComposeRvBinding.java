/*
 * Holds typed references into a message-compose layout: a LinearLayout root containing a content
 * container, a FloatingHintFieldEditText, a ValidContactRecipientEditText, a divider view, a
 * FrameLayout and two HoundTextViews. Either inflate overload creates the layout and passes it to
 * bind. bind resolves the seven children in a fixed order, and the first absent ID stops the
 * search and is reported by name in a NullPointerException. Because several fields are custom view
 * subclasses, the layout must declare those exact classes at these IDs, or the generic lookup's
 * assignment throws ClassCastException.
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
import com.landarix.android.two.addressbook.view.FloatingHintFieldEditText;
import com.landarix.android.two.addressbook.view.ValidContactRecipientEditText;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSmsComposeRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class at this ID is accepted.
   */
  @NonNull
  public final View actionButtonDivider;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * The body input is a FloatingHintFieldEditText; a plain EditText at R.id.message would fail the
   * implicit cast in bind.
   */
  @NonNull
  public final FloatingHintFieldEditText message;

  /**
   * Must be a ValidContactRecipientEditText at R.id.message_to_recipient_edit_text for bind to
   * succeed.
   */
  @NonNull
  public final ValidContactRecipientEditText messageToRecipientEditText;

  @NonNull
  public final HoundTextView sendButtonContent;

  @NonNull
  public final FrameLayout sendButtonFrame;

  @NonNull
  public final HoundTextView sendOverlay;

  private TwoSmsComposeRvBinding(@NonNull LinearLayout rootView,
      @NonNull View actionButtonDivider, @NonNull LinearLayout contentContainer,
      @NonNull FloatingHintFieldEditText message,
      @NonNull ValidContactRecipientEditText messageToRecipientEditText,
      @NonNull HoundTextView sendButtonContent, @NonNull FrameLayout sendButtonFrame,
      @NonNull HoundTextView sendOverlay) {
    this.rootView = rootView;
    this.actionButtonDivider = actionButtonDivider;
    this.contentContainer = contentContainer;
    this.message = message;
    this.messageToRecipientEditText = messageToRecipientEditText;
    this.sendButtonContent = sendButtonContent;
    this.sendButtonFrame = sendButtonFrame;
    this.sendOverlay = sendOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSmsComposeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSmsComposeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's LinearLayout and not the parent. Attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.two_sms_compose_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSmsComposeRvBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in this order, and only the first missing one is reported. For
    // example, if message and send_overlay are both absent, the error names R.id.message.
    missingId: {
      id = R.id.action_button_divider;
      View actionButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonDivider == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.message;
      // findChildViewById is generic, so the cast to FloatingHintFieldEditText happens at this
      // assignment and throws ClassCastException on a different view class.
      FloatingHintFieldEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_to_recipient_edit_text;
      ValidContactRecipientEditText messageToRecipientEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageToRecipientEditText == null) {
        break missingId;
      }

      id = R.id.send_button_content;
      HoundTextView sendButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonContent == null) {
        break missingId;
      }

      id = R.id.send_button_frame;
      FrameLayout sendButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonFrame == null) {
        break missingId;
      }

      id = R.id.send_overlay;
      HoundTextView sendOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sendOverlay == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new TwoSmsComposeRvBinding((LinearLayout) rootView, actionButtonDivider,
          contentContainer, message, messageToRecipientEditText, sendButtonContent, sendButtonFrame,
          sendOverlay);
    }
    // Shared by all seven lookups; id identifies which one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
