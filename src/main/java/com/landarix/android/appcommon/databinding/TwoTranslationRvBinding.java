/*
 * Binds the two_translation_rv layout: a ConstraintLayout root holding a destination row, a
 * divider, a speak icon, and source and destination language labels and phrases. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind resolves the seven
 * children by id in a fixed order. It either returns a binding with every field set or throws
 * naming the first id it could not resolve.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTranslationRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout destRow;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final HoundTextView tvDestLang;

  @NonNull
  public final HoundTextView tvDestPhrase;

  @NonNull
  public final HoundTextView tvSrcLang;

  @NonNull
  public final HoundTextView tvSrcPhrase;

  private TwoTranslationRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout destRow, @NonNull View divider, @NonNull ImageView ivSpeak,
      @NonNull HoundTextView tvDestLang, @NonNull HoundTextView tvDestPhrase,
      @NonNull HoundTextView tvSrcLang, @NonNull HoundTextView tvSrcPhrase) {
    this.rootView = rootView;
    this.destRow = destRow;
    this.divider = divider;
    this.ivSpeak = ivSpeak;
    this.tvDestLang = tvDestLang;
    this.tvDestPhrase = tvDestPhrase;
    this.tvSrcLang = tvSrcLang;
    this.tvSrcPhrase = tvSrcPhrase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTranslationRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTranslationRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the value returned is always the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.two_translation_rv, parent, false);
    // When attaching is requested, parent must be non-null. The view is added only after
    // inflation, so the inflater still returns the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTranslationRvBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure path can name the view that broke the chain.
    int id;
    missingId: {
      id = R.id.dest_row;
      ConstraintLayout destRow = ViewBindings.findChildViewById(rootView, id);
      if (destRow == null) {
        break missingId;
      }

      // divider is bound as a plain View, so any widget type with this id satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.tv_dest_lang;
      HoundTextView tvDestLang = ViewBindings.findChildViewById(rootView, id);
      if (tvDestLang == null) {
        break missingId;
      }

      id = R.id.tv_dest_phrase;
      HoundTextView tvDestPhrase = ViewBindings.findChildViewById(rootView, id);
      if (tvDestPhrase == null) {
        break missingId;
      }

      id = R.id.tv_src_lang;
      HoundTextView tvSrcLang = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcLang == null) {
        break missingId;
      }

      id = R.id.tv_src_phrase;
      HoundTextView tvSrcPhrase = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcPhrase == null) {
        break missingId;
      }

      // Every local here is non-null, because each lookup above leaves the block on null. The root
      // cast requires a ConstraintLayout at the top of the layout.
      return new TwoTranslationRvBinding((ConstraintLayout) rootView, destRow, divider, ivSpeak,
          tvDestLang, tvDestPhrase, tvSrcLang, tvSrcPhrase);
    }
    // Turns the numeric id into its resource name and reports it in a NullPointerException. For
    // example, if tv_src_lang is the first view absent, its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
