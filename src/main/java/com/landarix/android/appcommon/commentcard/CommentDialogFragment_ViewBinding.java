/*
 * Fills CommentDialogFragment's four view fields from the dialog view passed as source, matching
 * ButterKnife.bind(this, dialogView) in onCreateDialog, and unbind sets them back to null. There
 * is no one-argument constructor, so a source view is always required.
 */
package com.landarix.android.appcommon.commentcard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.appcommon.R;

public class CommentDialogFragment_ViewBinding implements Unbinder {
  private CommentDialogFragment target;

  public CommentDialogFragment_ViewBinding(CommentDialogFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw an exception naming the
    // field, so both dialog layouts must contain these ids.
    target.questionHeading = Utils.findRequiredViewAsType(source, R.id.question_heading, "field 'questionHeading'", TextView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", TextView.class);
    target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.options_container, "field 'optionsContainer'", ViewGroup.class);

    target.freeformReason = Utils.findRequiredViewAsType(source, R.id.freeform_text, "field 'freeformReason'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentDialogFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionHeading = null;
    target.sendButton = null;
    target.optionsContainer = null;
    target.freeformReason = null;
  }
}
