/*
 * Binds the layout_no_search_result layout, whose root is a LinearLayout, to thirteen typed
 * fields. These are two RoundedImageViews, a divider, eight plain text placeholders split into two
 * groups of four, a greeting HoundTextView and a CardView. Each path goes through bind: the
 * inflate overloads create the root, optionally add it to a parent, and then hand it to bind. bind
 * checks the children one at a time in a fixed order and stops at the first absent id. It builds
 * the binding only when all thirteen are present, so a caller never sees a partly filled instance.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.components.widget.RoundedImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class LayoutNoSearchResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView default2Image;

  /**
   * The placeholder fields are typed as plain View. For them, bind only checks that the id is
   * present, whatever the child's class. The RoundedImageView, HoundTextView and CardView fields
   * also require a matching class.
   */
  public final View default2Text1;

  public final View default2Text2;

  public final View default2Text3;

  public final View default2Text4;

  /**
   * The second image of the layout. Like default2Image, it is looked up by id and is not the root.
   */
  public final RoundedImageView defaultImage;

  public final View defaultLine;

  public final View defaultText1;

  public final View defaultText2;

  public final View defaultText3;

  public final View defaultText4;

  /**
   * If the child with this id is not a HoundTextView, assigning the lookup result throws
   * ClassCastException rather than the missing-view NullPointerException.
   */
  public final HoundTextView noSearchGreeting;

  public final CardView noSearchResultCard;

  private LayoutNoSearchResultBinding(LinearLayout rootView, RoundedImageView default2Image,
      View default2Text1, View default2Text2, View default2Text3, View default2Text4,
      RoundedImageView defaultImage, View defaultLine, View defaultText1, View defaultText2,
      View defaultText3, View defaultText4, HoundTextView noSearchGreeting,
      CardView noSearchResultCard) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutNoSearchResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNoSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects.
    // Attaching is done separately with addView.
    View root = inflater.inflate(R.layout.layout_no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNoSearchResultBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if default_line and
      // no_search_greeting are both absent, the message names default_line, because its check runs
      // first and the break skips every later lookup.
      id = R.id.default2_image;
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

      // This is the last required child. Reaching the constructor below means all thirteen lookups
      // returned non-null views.
      id = R.id.no_search_result_card;
      CardView noSearchResultCard = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultCard == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of another type passes every lookup and then
      // fails here with ClassCastException.
      return new LayoutNoSearchResultBinding((LinearLayout) rootView, default2Image, default2Text1,
          default2Text2, default2Text3, default2Text4, defaultImage, defaultLine, defaultText1,
          defaultText2, defaultText3, defaultText4, noSearchGreeting, noSearchResultCard);
    }
    // The message gives the resource name of the first missing id, not a list of all missing ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
