/*
 * Binds two_layout_lyrics_web, exposing two collapsed-state text views, a ConstraintLayout Group
 * and a NestedWebView. inflate places the layout's views inside the given parent. bind then
 * searches that parent for the four required ids in declared order and throws for the first one it
 * cannot find. Once built, the holder keeps every view as a final field.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.view.NestedWebView;

public final class TwoLayoutLyricsWebBinding implements ViewBinding {
  /**
   * Set to the parent given to inflate, or to whatever view was passed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView collapsedMessage;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final Group group;

  @NonNull
  public final NestedWebView lyricsWebview;

  private TwoLayoutLyricsWebBinding(@NonNull View rootView, @NonNull TextView collapsedMessage,
      @NonNull TextView collapsedTitle, @NonNull Group group,
      @NonNull NestedWebView lyricsWebview) {
    this.rootView = rootView;
    this.collapsedMessage = collapsedMessage;
    this.collapsedTitle = collapsedTitle;
    this.group = group;
    this.lyricsWebview = lyricsWebview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLayoutLyricsWebBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view returned by inflate is dropped because it is the parent itself once the layout's
    // views are attached to it.
    inflater.inflate(R.layout.two_layout_lyrics_web, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoLayoutLyricsWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapsed_message;
      TextView collapsedMessage = ViewBindings.findChildViewById(rootView, id);
      if (collapsedMessage == null) {
        break missingId;
      }

      id = R.id.collapsed_title;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.lyrics_webview;
      NestedWebView lyricsWebview = ViewBindings.findChildViewById(rootView, id);
      if (lyricsWebview == null) {
        break missingId;
      }

      return new TwoLayoutLyricsWebBinding(rootView, collapsedMessage, collapsedTitle, group,
          lyricsWebview);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
