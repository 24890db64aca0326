/*
 * Binds a section's title and the LinearLayout that holds its entries from a source view, and
 * clears both on unbind.
 */
package com.landarix.android.domain.music.musicsearch.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MusicListView_ViewBinding implements Unbinder {
  private MusicListView target;

  public MusicListView_ViewBinding(MusicListView target) {
    // Uses the list view itself as the search root.
    this(target, target);
  }

  public MusicListView_ViewBinding(MusicListView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'title'", TextView.class);
    // The entries container must be a LinearLayout, not just any ViewGroup, or construction throws
    // an IllegalStateException.
    target.views = Utils.findRequiredViewAsType(source, R.id.section_container, "field 'views'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MusicListView target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.views = null;
  }
}
