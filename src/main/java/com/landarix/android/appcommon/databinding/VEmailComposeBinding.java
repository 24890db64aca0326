/*
 * Gives typed access to the email compose layout: a LinearLayout root holding To, Cc and Bcc
 * recipient fields, subject and message fields, a send button frame with its text, a divider, and
 * a separate post-send frame with its own content and touch area. The inflate overloads create the
 * tree and pass it to bind, which resolves all twelve children one after another in field-name
 * order. The first lookup that fails stops the search, and the exception names only that ID, so a
 * layout missing several views reports one at a time. A fully resolved set is passed to the
 * private constructor, which stores each view unchanged.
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
import com.landarix.android.vertical.addressbook.view.ValidContactRecipientEditText;
import com.landarix.android.vertical.common.view.FloatingHintFieldEditText;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VEmailComposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers can only use View methods on this divider without casting.
   */
  @NonNull
  public final View actionButtonDivider;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * The three recipient fields share one type, so only their names tell To, Cc and Bcc apart.
   */
  @NonNull
  public final ValidContactRecipientEditText emailBccRecipientEditText;

  @NonNull
  public final ValidContactRecipientEditText emailCcRecipientEditText;

  @NonNull
  public final ValidContactRecipientEditText emailToRecipientEditText;

  @NonNull
  public final FloatingHintFieldEditText message;

  @NonNull
  public final LinearLayout postSendContentContainer;

  /**
   * The post-send frame, its content container and its touch area are looked up independently from
   * the root; the code does not check that the frame contains the other two.
   */
  @NonNull
  public final FrameLayout postSendFrame;

  @NonNull
  public final View postSendFrameTouchArea;

  @NonNull
  public final HoundTextView sendButtonContent;

  @NonNull
  public final FrameLayout sendButtonFrame;

  @NonNull
  public final FloatingHintFieldEditText subject;

  /**
   * Several parameters share a type (three recipient fields, two text fields, two frames, two
   * layouts, two plain views), so swapping arguments in a call would still compile while storing
   * views in the wrong fields.
   */
  private VEmailComposeBinding(@NonNull LinearLayout rootView, @NonNull View actionButtonDivider,
      @NonNull LinearLayout contentContainer,
      @NonNull ValidContactRecipientEditText emailBccRecipientEditText,
      @NonNull ValidContactRecipientEditText emailCcRecipientEditText,
      @NonNull ValidContactRecipientEditText emailToRecipientEditText,
      @NonNull FloatingHintFieldEditText message,
      @NonNull LinearLayout postSendContentContainer, @NonNull FrameLayout postSendFrame,
      @NonNull View postSendFrameTouchArea, @NonNull HoundTextView sendButtonContent,
      @NonNull FrameLayout sendButtonFrame, @NonNull FloatingHintFieldEditText subject) {
    this.rootView = rootView;
    this.actionButtonDivider = actionButtonDivider;
    this.contentContainer = contentContainer;
    this.emailBccRecipientEditText = emailBccRecipientEditText;
    this.emailCcRecipientEditText = emailCcRecipientEditText;
    this.emailToRecipientEditText = emailToRecipientEditText;
    this.message = message;
    this.postSendContentContainer = postSendContentContainer;
    this.postSendFrame = postSendFrame;
    this.postSendFrameTouchArea = postSendFrameTouchArea;
    this.sendButtonContent = sendButtonContent;
    this.sendButtonFrame = sendButtonFrame;
    this.subject = subject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VEmailComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEmailComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the compose layout's root; a supplied parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.v_email_compose, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEmailComposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow alphabetical field order: for example, if both message and subject are
      // missing, message is checked earlier and is the ID reported.
      View actionButtonDivider = ViewBindings.findChildViewById(rootView, R.id.action_button_divider);
      if (actionButtonDivider == null) {
        id = R.id.action_button_divider;
        break missingId;
      }
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);
      if (contentContainer == null) {
        id = R.id.content_container;
        break missingId;
      }
      // Each recipient field needs its own ID; a layout declaring only the To field would still
      // fail here on the Bcc field.
      ValidContactRecipientEditText emailBccRecipientEditText = ViewBindings.findChildViewById(rootView, R.id.email_bcc_recipient_edit_text);
      if (emailBccRecipientEditText == null) {
        id = R.id.email_bcc_recipient_edit_text;
        break missingId;
      }
      ValidContactRecipientEditText emailCcRecipientEditText = ViewBindings.findChildViewById(rootView, R.id.email_cc_recipient_edit_text);
      if (emailCcRecipientEditText == null) {
        id = R.id.email_cc_recipient_edit_text;
        break missingId;
      }
      ValidContactRecipientEditText emailToRecipientEditText = ViewBindings.findChildViewById(rootView, R.id.email_to_recipient_edit_text);
      if (emailToRecipientEditText == null) {
        id = R.id.email_to_recipient_edit_text;
        break missingId;
      }
      FloatingHintFieldEditText message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }
      LinearLayout postSendContentContainer = ViewBindings.findChildViewById(rootView, R.id.post_send_content_container);
      if (postSendContentContainer == null) {
        id = R.id.post_send_content_container;
        break missingId;
      }
      FrameLayout postSendFrame = ViewBindings.findChildViewById(rootView, R.id.post_send_frame);
      if (postSendFrame == null) {
        id = R.id.post_send_frame;
        break missingId;
      }
      // The touch area may be any View type, since the lookup assigns it to plain View without a
      // narrower cast.
      View postSendFrameTouchArea = ViewBindings.findChildViewById(rootView, R.id.post_send_frame_touch_area);
      if (postSendFrameTouchArea == null) {
        id = R.id.post_send_frame_touch_area;
        break missingId;
      }
      HoundTextView sendButtonContent = ViewBindings.findChildViewById(rootView, R.id.send_button_content);
      if (sendButtonContent == null) {
        id = R.id.send_button_content;
        break missingId;
      }
      FrameLayout sendButtonFrame = ViewBindings.findChildViewById(rootView, R.id.send_button_frame);
      if (sendButtonFrame == null) {
        id = R.id.send_button_frame;
        break missingId;
      }
      FloatingHintFieldEditText subject = ViewBindings.findChildViewById(rootView, R.id.subject);
      if (subject == null) {
        id = R.id.subject;
        break missingId;
      }
      // Arguments follow the constructor's parameter order exactly; the root is cast to
      // LinearLayout and throws ClassCastException if it is another type.
      return new VEmailComposeBinding((LinearLayout) rootView, actionButtonDivider, contentContainer,
          emailBccRecipientEditText, emailCcRecipientEditText, emailToRecipientEditText, message,
          postSendContentContainer, postSendFrame, postSendFrameTouchArea, sendButtonContent,
          sendButtonFrame, subject);
    }
    // Runs only after a break, so id always holds the one ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
