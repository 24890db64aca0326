package com.miderio.dogpark.grooming.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.dogpark.grooming.widget.R;

public final class ItemRowPhraseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView phraseTxt;

  public ItemRowPhraseBinding(@NonNull LinearLayout rootView, @NonNull TextView phraseTxt) {
    this.rootView = rootView;
    this.phraseTxt = phraseTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so bind() sees it as a standalone root; attaching
    // happens separately afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_row_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowPhraseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Falling out of this block means the required child was not found; the id left in "id" names
    // it in the exception below.
    missingId: {
      id = R.id.phrase_txt;
      TextView phraseTxt = ViewBindings.findChildViewById(rootView, id);
      if (phraseTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemRowPhraseBinding((LinearLayout) rootView, phraseTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
