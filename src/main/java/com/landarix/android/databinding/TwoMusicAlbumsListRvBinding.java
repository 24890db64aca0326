/*
 * Wraps the two_music_albums_list_rv layout, giving typed access to its LinearLayout root and the
 * nested LinearLayout section_container. The inflate overloads delegate to bind, which requires
 * section_container to be present and otherwise throws a NullPointerException naming the missing
 * id.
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

public final class TwoMusicAlbumsListRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate child of the root, found by id, unlike bindings whose container field is the root
   * itself.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicAlbumsListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view is added to parent only in the branch below, where
    // parent must not be null.
    View root = inflater.inflate(R.layout.two_music_albums_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicAlbumsListRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.section_container;
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      // A missing section_container takes the break, skips construction, and leads to the named
      // exception below.
      if (sectionContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new TwoMusicAlbumsListRvBinding((LinearLayout) rootView, sectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
