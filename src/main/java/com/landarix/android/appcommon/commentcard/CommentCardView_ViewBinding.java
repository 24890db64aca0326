/*
 * Fills CommentCardView's five view fields by looking up their ids in a source view, and unbind
 * sets them back to null. The one-argument constructor searches the card's own hierarchy, which
 * matches ButterKnife.bind(this) in the card.
 */
package com.landarix.android.appcommon.commentcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.appcommon.R;

public class CommentCardView_ViewBinding implements Unbinder {
  private CommentCardView target;

  public CommentCardView_ViewBinding(CommentCardView target) {
    this(target, target);
  }

  public CommentCardView_ViewBinding(CommentCardView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type, so the card's layout must contain all five ids.
    target.noButton = Utils.findRequiredViewAsType(source, R.id.no_button, "field 'noButton'", TextView.class);
    target.yesButton = Utils.findRequiredViewAsType(source, R.id.yes_button, "field 'yesButton'", TextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'commentText'", TextView.class);
    target.commentTextContainer = Utils.findRequiredView(source, R.id.comment_text_container, "field 'commentTextContainer'");
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedbackText'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentCardView target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noButton = null;
    target.yesButton = null;
    target.commentText = null;
    target.commentTextContainer = null;
    target.feedbackText = null;
  }
}
