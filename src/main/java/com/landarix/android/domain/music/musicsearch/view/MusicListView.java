/*
 * Base for a titled music section: it inflates a layout that holds a title and a container, and it
 * gives subclasses hooks to swap the layout and add item views.
 */
package com.landarix.android.domain.music.musicsearch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;

public class MusicListView extends LinearLayout {

  TextView title;
  LinearLayout views;

  public MusicListView(Context context) {
    super(context);
    initialize(context);
  }

  public MusicListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  public MusicListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context);
  }

  /**
   * Does nothing here; both subclasses override it and call it first.
   */
  public void reset() {

  }

  protected int getLayoutResId() {
    return R.layout.two_music_list_rv;
  }

  /**
   * Every constructor calls this, so an override runs before the subclass's own constructor body
   * and field initializers.
   */
  protected void initialize(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View v = inflater.inflate(getLayoutResId(), this);
    title = v.findViewById(R.id.section_title);
    views = v.findViewById(R.id.section_container);
  }
}
