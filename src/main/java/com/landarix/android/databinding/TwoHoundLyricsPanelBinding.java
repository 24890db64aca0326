/*
 * Binds the lyrics panel layout, whose root is a ConstraintLayout, to typed fields for its named
 * child views. inflate builds the tree and passes its root to bind. bind finds each child by id in
 * a fixed order, throws on the first one it cannot find, and otherwise creates the binding through
 * the private constructor. Unlike the full player binding, the root here has no public field and
 * is reachable only through getRoot.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.view.NestedWebView;
import com.miderio.playerx.ui.view.LiveLyricsView;

public final class TwoHoundLyricsPanelBinding implements ViewBinding {
  /**
   * This is not one of the looked-up children. bind casts the root it receives, so a root that is
   * not a ConstraintLayout fails only at the final construction step, after all lookups have
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collapsedMessage;

  @NonNull
  public final TextView collapsedTitle;

  /**
   * Typed as a plain View, so any view type under this id is accepted, and no narrower type is
   * available to callers.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Group group;

  @NonNull
  public final LiveLyricsView liveLyricsView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView lyricsTag;

  @NonNull
  public final ImageView lyricsTextSizeButton;

  @NonNull
  public final NestedWebView lyricsWebview;

  @NonNull
  public final ConstraintLayout panelNativeContainer;

  @NonNull
  public final ConstraintLayout panelWebContainer;

  @NonNull
  public final View pullUpHandle;

  @NonNull
  public final TextView trackMetadata;

  /**
   * Does no checks of its own; bind has already found every argument and ensured none is null.
   */
  private TwoHoundLyricsPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collapsedMessage, @NonNull TextView collapsedTitle, @NonNull View divider,
      @NonNull Group group, @NonNull LiveLyricsView liveLyricsView,
      @NonNull ProgressBar loadingIndicator, @NonNull TextView lyricsTag,
      @NonNull ImageView lyricsTextSizeButton, @NonNull NestedWebView lyricsWebview,
      @NonNull ConstraintLayout panelNativeContainer,
      @NonNull ConstraintLayout panelWebContainer, @NonNull View pullUpHandle,
      @NonNull TextView trackMetadata) {
    this.rootView = rootView;
    this.collapsedMessage = collapsedMessage;
    this.collapsedTitle = collapsedTitle;
    this.divider = divider;
    this.group = group;
    this.liveLyricsView = liveLyricsView;
    this.loadingIndicator = loadingIndicator;
    this.lyricsTag = lyricsTag;
    this.lyricsTextSizeButton = lyricsTextSizeButton;
    this.lyricsWebview = lyricsWebview;
    this.panelNativeContainer = panelNativeContainer;
    this.panelWebContainer = panelWebContainer;
    this.pullUpHandle = pullUpHandle;
    this.trackMetadata = trackMetadata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHoundLyricsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHoundLyricsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching LayoutParams; attaching is left to
    // the check below, so the binding root stays the panel's own root.
    View root = inflater.inflate(R.layout.two_hound_lyrics_panel, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHoundLyricsPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with the failing id still stored.
    // If the layout has collapsed_message but not collapsed_title, the first check passes, id
    // becomes R.id.collapsed_title, that lookup returns null, and the message names
    // collapsed_title.
    missingId: {
      id = R.id.collapsed_message;
      // Only descendants of rootView are searched; a view of the wrong type under this id throws
      // ClassCastException at this assignment.
      TextView collapsedMessage = ViewBindings.findChildViewById(rootView, id);
      if (collapsedMessage == null) {
        break missingId;
      }

      id = R.id.collapsed_title;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.live_lyrics_view;
      LiveLyricsView liveLyricsView = ViewBindings.findChildViewById(rootView, id);
      if (liveLyricsView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.lyrics_tag;
      TextView lyricsTag = ViewBindings.findChildViewById(rootView, id);
      if (lyricsTag == null) {
        break missingId;
      }

      id = R.id.lyrics_text_size_button;
      ImageView lyricsTextSizeButton = ViewBindings.findChildViewById(rootView, id);
      if (lyricsTextSizeButton == null) {
        break missingId;
      }

      id = R.id.lyrics_webview;
      NestedWebView lyricsWebview = ViewBindings.findChildViewById(rootView, id);
      if (lyricsWebview == null) {
        break missingId;
      }

      id = R.id.panel_native_container;
      ConstraintLayout panelNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelNativeContainer == null) {
        break missingId;
      }

      id = R.id.panel_web_container;
      ConstraintLayout panelWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelWebContainer == null) {
        break missingId;
      }

      id = R.id.pull_up_handle;
      View pullUpHandle = ViewBindings.findChildViewById(rootView, id);
      if (pullUpHandle == null) {
        break missingId;
      }

      id = R.id.track_metadata;
      TextView trackMetadata = ViewBindings.findChildViewById(rootView, id);
      if (trackMetadata == null) {
        break missingId;
      }

      // The root is cast only here, last, so a wrong root type appears as a ClassCastException
      // only after every child has been found.
      return new TwoHoundLyricsPanelBinding((ConstraintLayout) rootView, collapsedMessage,
          collapsedTitle, divider, group, liveLyricsView, loadingIndicator, lyricsTag,
          lyricsTextSizeButton, lyricsWebview, panelNativeContainer, panelWebContainer, pullUpHandle,
          trackMetadata);
    }
    // Converts the stored id to its resource name, so the exception names the exact missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
