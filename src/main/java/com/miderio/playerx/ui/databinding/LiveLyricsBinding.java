/*
 * Binds the live_lyrics layout, a FrameLayout root with five required container views found by id.
 * The inflate overloads create the tree and defer to bind, which checks the ids in a fixed order
 * and throws a NullPointerException naming the first one not found. Only after all five are found
 * is the root cast to FrameLayout.
 */
package com.miderio.playerx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.playerx.ui.R;

public final class LiveLyricsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentsContainer;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final LinearLayout lyricsContainer;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View textViewWrapper;

  public LiveLyricsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentsContainer, @NonNull FrameLayout footerContainer,
      @NonNull LinearLayout lyricsContainer, @NonNull NestedScrollView scrollContainer,
      @NonNull View textViewWrapper) {
    this.rootView = rootView;
    this.contentsContainer = contentsContainer;
    this.footerContainer = footerContainer;
    this.lyricsContainer = lyricsContainer;
    this.scrollContainer = scrollContainer;
    this.textViewWrapper = textViewWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout root. The root is added by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.live_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLyricsBinding bind(@NonNull View rootView) {
    // Breaks out of missingId holding the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are looked up exactly as declared, mixing the contentsContainer style with the
      // footer_container style, so renaming one in the layout must be matched here.
      id = R.id.contentsContainer;
      RelativeLayout contentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.lyricsContainer;
      LinearLayout lyricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyricsContainer == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.text_view_wrapper;
      // Only a View is required here, so the wrapper may be any view type carrying the
      // text_view_wrapper id.
      View textViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textViewWrapper == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of the wrong type throws ClassCastException
      // only after all five children are found.
      return new LiveLyricsBinding((FrameLayout) rootView, contentsContainer, footerContainer,
          lyricsContainer, scrollContainer, textViewWrapper);
    }
    // For example, if scrollContainer is missing, the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
