/*
 * Binds the two_music_albums_list_rv layout: a LinearLayout root with one required child
 * LinearLayout, section_container. inflate creates the tree, and bind resolves section_container
 * by id. When it is absent, bind throws a NullPointerException carrying its resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoMusicAlbumsListRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout sectionContainer;

  private TwoMusicAlbumsListRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sectionContainer) {
    this.rootView = rootView;
    this.sectionContainer = sectionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicAlbumsListRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicAlbumsListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_music_albums_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicAlbumsListRvBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.section_container;
      // A child with this id that is not a LinearLayout fails this typed assignment with
      // ClassCastException.
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      // Reached only when section_container exists; the root cast assumes a LinearLayout root.
      return new TwoMusicAlbumsListRvBinding((LinearLayout) rootView, sectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
