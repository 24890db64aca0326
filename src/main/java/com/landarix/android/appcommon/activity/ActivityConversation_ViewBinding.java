/*
 * Binds the conversation activity's views into its fields and clears them again. The one-argument
 * constructor looks the views up from the window's decor view, while the two-argument one takes
 * any root view; each required lookup throws if the id is missing or has the wrong type. unbind
 * can run once only: it nulls the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.landarix.android.appcommon.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.appcommon.R;

public class ActivityConversation_ViewBinding implements Unbinder {
  private ActivityConversation target;

  public ActivityConversation_ViewBinding(ActivityConversation target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityConversation_ViewBinding(ActivityConversation target, View source) {
    this.target = target;

    target.allContent = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'allContent'", ViewGroup.class);
    target.coachStub = Utils.findRequiredViewAsType(source, R.id.coach_stub, "field 'coachStub'", ViewStub.class);
    target.mainContainer = Utils.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind() {
    ActivityConversation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allContent = null;
    target.coachStub = null;
    target.mainContainer = null;
    target.toolbar = null;
  }
}
