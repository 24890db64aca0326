/*
 * Wraps a detail layout rooted at a LinearLayout with eight required children. The about and
 * awards sections each have a container, a custom view and a TextView, and there is also a header
 * ImageView and a PersonHeaderView. inflate creates the layout and passes it to bind, which looks
 * each child up once, in the order the fields are declared. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a partly matching layout never yields a
 * binding with null fields.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.entertainment.person.view.PersonAboutView;
import com.landarix.android.domain.entertainment.person.view.PersonAwardsView;
import com.landarix.android.domain.entertainment.person.view.PersonHeaderView;

public final class TwoPersonDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PersonAboutView about;

  @NonNull
  public final LinearLayout aboutContainer;

  @NonNull
  public final TextView aboutViewMore;

  @NonNull
  public final LinearLayout awardsContainer;

  @NonNull
  public final PersonAwardsView awardsView;

  @NonNull
  public final TextView awardsViewMore;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final PersonHeaderView smallHeader;

  /**
   * Private, so bind is the only way instances are created and every argument has been checked
   * non-null beforehand.
   */
  private TwoPersonDetailedBinding(@NonNull LinearLayout rootView, @NonNull PersonAboutView about,
      @NonNull LinearLayout aboutContainer, @NonNull TextView aboutViewMore,
      @NonNull LinearLayout awardsContainer, @NonNull PersonAwardsView awardsView,
      @NonNull TextView awardsViewMore, @NonNull ImageView headerImage,
      @NonNull PersonHeaderView smallHeader) {
    this.rootView = rootView;
    this.about = about;
    this.aboutContainer = aboutContainer;
    this.aboutViewMore = aboutViewMore;
    this.awardsContainer = awardsContainer;
    this.awardsView = awardsView;
    this.awardsViewMore = awardsViewMore;
    this.headerImage = headerImage;
    this.smallHeader = smallHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPersonDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPersonDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_person_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPersonDetailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so an id placed on the root LinearLayout would be reported as missing.
      id = R.id.about;
      PersonAboutView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.about_container;
      LinearLayout aboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutContainer == null) {
        break missingId;
      }

      id = R.id.about_view_more;
      TextView aboutViewMore = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewMore == null) {
        break missingId;
      }

      id = R.id.awards_container;
      LinearLayout awardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (awardsContainer == null) {
        break missingId;
      }

      id = R.id.awards_view;
      PersonAwardsView awardsView = ViewBindings.findChildViewById(rootView, id);
      if (awardsView == null) {
        break missingId;
      }

      id = R.id.awards_view_more;
      TextView awardsViewMore = ViewBindings.findChildViewById(rootView, id);
      if (awardsViewMore == null) {
        break missingId;
      }

      // For example, if header_image is missing but the six views before it exist, id is left at
      // header_image, small_header is never searched, and the message names header_image.
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.small_header;
      PersonHeaderView smallHeader = ViewBindings.findChildViewById(rootView, id);
      if (smallHeader == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException for any other root
      // type.
      return new TwoPersonDetailedBinding((LinearLayout) rootView, about, aboutContainer,
          aboutViewMore, awardsContainer, awardsView, awardsViewMore, headerImage, smallHeader);
    }
    // getResourceName converts the stored int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
