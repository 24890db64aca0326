/*
 * Wraps the inflated no-search-result layout and exposes its thirteen named child views as final
 * fields, so callers avoid repeated findViewById calls. Either inflate overload inflates the
 * layout detached and passes the new root to bind. bind looks up every child by id in a fixed
 * order. The first id that cannot be found stops the lookup and becomes a NullPointerException
 * naming that id, so a binding object exists only when every view was found. The root must be a
 * LinearLayout, because bind casts it without a check.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.components.widget.RoundedImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class LayoutNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView default2Image;

  /**
   * The four default2Text and four defaultText fields are typed as plain View, so their lookups
   * accept whatever view class the layout uses for these ids.
   */
  @NonNull
  public final View default2Text1;

  @NonNull
  public final View default2Text2;

  @NonNull
  public final View default2Text3;

  @NonNull
  public final View default2Text4;

  @NonNull
  public final RoundedImageView defaultImage;

  @NonNull
  public final View defaultLine;

  @NonNull
  public final View defaultText1;

  @NonNull
  public final View defaultText2;

  @NonNull
  public final View defaultText3;

  @NonNull
  public final View defaultText4;

  @NonNull
  public final HoundTextView noSearchGreeting;

  @NonNull
  public final CardView noSearchResultCard;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutNoSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView default2Image, @NonNull View default2Text1,
      @NonNull View default2Text2, @NonNull View default2Text3, @NonNull View default2Text4,
      @NonNull RoundedImageView defaultImage, @NonNull View defaultLine, @NonNull View defaultText1,
      @NonNull View defaultText2, @NonNull View defaultText3, @NonNull View defaultText4,
      @NonNull HoundTextView noSearchGreeting, @NonNull CardView noSearchResultCard) {
    this.rootView = rootView;
    this.default2Image = default2Image;
    this.default2Text1 = default2Text1;
    this.default2Text2 = default2Text2;
    this.default2Text3 = default2Text3;
    this.default2Text4 = default2Text4;
    this.defaultImage = defaultImage;
    this.defaultLine = defaultLine;
    this.defaultText1 = defaultText1;
    this.defaultText2 = defaultText2;
    this.defaultText3 = defaultText3;
    this.defaultText4 = defaultText4;
    this.noSearchGreeting = noSearchGreeting;
    this.noSearchResultCard = noSearchResultCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent supplies LayoutParams for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than parent, which is what
    // bind needs. A parent that is given still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_no_search_result, parent, false);
    // Attaching happens by hand after inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoSearchResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. Control then falls
    // to the exception below, with id still holding the id that failed.
    missingId: {
      id = R.id.default2_image;
      // findChildViewById searches below rootView. The result type comes from the assignment, so a
      // view of another class under this id throws ClassCastException instead of returning null.
      RoundedImageView default2Image = ViewBindings.findChildViewById(rootView, id);
      if (default2Image == null) {
        break missingId;
      }

      id = R.id.default2_text_1;
      View default2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (default2Text1 == null) {
        break missingId;
      }

      id = R.id.default2_text_2;
      View default2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (default2Text2 == null) {
        break missingId;
      }

      id = R.id.default2_text_3;
      View default2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (default2Text3 == null) {
        break missingId;
      }

      id = R.id.default2_text_4;
      View default2Text4 = ViewBindings.findChildViewById(rootView, id);
      if (default2Text4 == null) {
        break missingId;
      }

      id = R.id.default_image;
      RoundedImageView defaultImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.default_line;
      View defaultLine = ViewBindings.findChildViewById(rootView, id);
      if (defaultLine == null) {
        break missingId;
      }

      id = R.id.default_text_1;
      View defaultText1 = ViewBindings.findChildViewById(rootView, id);
      if (defaultText1 == null) {
        break missingId;
      }

      id = R.id.default_text_2;
      View defaultText2 = ViewBindings.findChildViewById(rootView, id);
      if (defaultText2 == null) {
        break missingId;
      }

      id = R.id.default_text_3;
      View defaultText3 = ViewBindings.findChildViewById(rootView, id);
      if (defaultText3 == null) {
        break missingId;
      }

      id = R.id.default_text_4;
      View defaultText4 = ViewBindings.findChildViewById(rootView, id);
      if (defaultText4 == null) {
        break missingId;
      }

      id = R.id.no_search_greeting;
      HoundTextView noSearchGreeting = ViewBindings.findChildViewById(rootView, id);
      if (noSearchGreeting == null) {
        break missingId;
      }

      id = R.id.no_search_result_card;
      CardView noSearchResultCard = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultCard == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new LayoutNoSearchResultBinding((LinearLayout) rootView, default2Image, default2Text1,
          default2Text2, default2Text3, default2Text4, defaultImage, defaultLine, defaultText1,
          defaultText2, defaultText3, defaultText4, noSearchGreeting, noSearchResultCard);
    }
    // getResourceName gives the qualified package:type/entry name; for example, a missing
    // default_line produces a message ending in "id/default_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
