/*
 * Extends the ResponseVh binding with a QueryVh's transcription text and edit frame, both looked
 * up in the same source after the parent has bound its fields.
 */
package com.landarix.android.two.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class QueryVh_ViewBinding extends ResponseVh_ViewBinding {
  private QueryVh target;

  public QueryVh_ViewBinding(QueryVh target, View source) {
    super(target, source);

    this.target = target;

    target.queryTranscription = Utils.findRequiredViewAsType(source, R.id.query_transcription, "field 'queryTranscription'", TextView.class);
    // queryEdit must be a FrameLayout, so a view of another type under that id makes binding fail.
    target.queryEdit = Utils.findRequiredViewAsType(source, R.id.query_edit, "field 'queryEdit'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    QueryVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryTranscription = null;
    target.queryEdit = null;

    // The parent unbinds last, after both query fields are nulled.
    super.unbind();
  }
}
