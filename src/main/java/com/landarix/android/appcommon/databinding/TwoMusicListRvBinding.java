/*
 * Binds the list section layout. bind looks up the section container below a LinearLayout root and
 * returns both views, or fails with a named error if the container is absent. The one-argument
 * inflate has no parent and never attaches.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoMusicListRvBinding {
  private final LinearLayout rootView;

  public final LinearLayout sectionContainer;

  private TwoMusicListRvBinding(LinearLayout rootView, LinearLayout sectionContainer) {
    this.rootView = rootView;
    this.sectionContainer = sectionContainer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TwoMusicListRvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoMusicListRvBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below keeps parent-derived layout params while
    // leaving the attach choice to the caller; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.two_music_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoMusicListRvBinding bind(View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, R.id.section_container);
      if (sectionContainer == null) {
        id = R.id.section_container;
        break missingId;
      }
      return new TwoMusicListRvBinding((LinearLayout) rootView, sectionContainer);
    }
    // getResourceName yields a full name such as package:id/section_container, so the exception
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
