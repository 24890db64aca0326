/*
 * Binds a layout whose LinearLayout root contains a second LinearLayout with id section_container.
 * inflate creates the tree, and bind resolves the container once so callers can reach it through a
 * field.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoMusicListRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sectionContainer;

  private TwoMusicListRvBinding(@NonNull LinearLayout rootView,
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
  public static TwoMusicListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attaching is requested it happens through addView, so bind
    // gets the new root in both cases.
    View root = inflater.inflate(R.layout.two_music_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicListRvBinding bind(@NonNull View rootView) {
    int id = R.id.section_container;
    // The lookup searches only beneath the root. If the root itself carries section_container, it
    // is not matched and the exception below is thrown.
    LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
    if (sectionContainer == null) {
      // getResourceName turns the numeric id into its package:type/name form for the message.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return new TwoMusicListRvBinding((LinearLayout) rootView, sectionContainer);
  }
}
