/*
 * Binds the two_translation_rv layout: a ConstraintLayout root with source and destination
 * language labels and phrases, a speak ImageView, a divider and a nested destination-row
 * ConstraintLayout. inflate builds the detached tree, attaches it only on request, and calls bind.
 * bind looks up the seven children one after another, and at the first missing one it stops and
 * throws, naming that id. A binding is created only when every lookup succeeds, so each public
 * field is set.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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

  /**
   * The eight arguments come in the same order as the fields and the lookups in bind. Adding a
   * view means changing the fields, this signature and the call in bind together.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTranslationRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the returned view, which the
    // ConstraintLayout cast in bind needs. addView then attaches it, and a null parent throws
    // there.
    View root = inflater.inflate(R.layout.two_translation_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTranslationRvBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // destRow is a child of the root and is also a ConstraintLayout. findChildViewById searches
      // all descendants, so views inside it are found from the root as well.
      id = R.id.dest_row;
      ConstraintLayout destRow = ViewBindings.findChildViewById(rootView, id);
      if (destRow == null) {
        break missingId;
      }

      // Typed as plain View, so the divider may be of any view class without a cast failing.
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

      // The root cast is separate from destRow's type. If the root is of another class,
      // ClassCastException is thrown even after all seven lookups have succeeded.
      return new TwoTranslationRvBinding((ConstraintLayout) rootView, destRow, divider, ivSpeak,
          tvDestLang, tvDestPhrase, tvSrcLang, tvSrcPhrase);
    }
    // For example, with iv_speak and tv_src_phrase both missing, the third lookup exits the block
    // first, so the message names iv_speak and the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
