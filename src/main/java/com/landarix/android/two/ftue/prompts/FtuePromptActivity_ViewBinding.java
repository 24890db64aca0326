/*
 * Binds the prompt activity's swipe-lockable pager, found by id in the window's decor view or in a
 * given root, to its field, and nulls it on unbind.
 */
package com.landarix.android.two.ftue.prompts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.view.SwipeLockableViewPager;

public class FtuePromptActivity_ViewBinding implements Unbinder {
  private FtuePromptActivity target;

  /**
   * The content view must be set first, since the pager is searched for in the decor view tree.
   */
  public FtuePromptActivity_ViewBinding(FtuePromptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FtuePromptActivity_ViewBinding(FtuePromptActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.prompt_pager, "field 'pager'", SwipeLockableViewPager.class);
  }

  @Override
  public void unbind() {
    FtuePromptActivity target = this.target;
    // Any call after the first throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
  }
}
