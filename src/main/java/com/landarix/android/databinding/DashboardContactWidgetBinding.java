/*
 * Holds typed references to every view of the dashboard contact widget layout, so each view is
 * found by id once. inflate builds the view tree from R.layout.dashboard_contact_widget and hands
 * its root to bind. bind looks up each child id in a fixed order and either builds the object or
 * throws an exception that names the first id it could not find. The constructor is private and
 * only bind calls it, so an instance exists only when every lookup succeeded and every field is
 * non-null. The fields are final and set once; the class keeps no other state.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.components.indicator.DotsIndicator;
import com.miderio.android.utils.view.font.HoundButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DashboardContactWidgetBinding {
  /**
   * This is the layout's root, exposed through getRoot. bind casts the view it receives to
   * CardView, so a root of any other class fails with ClassCastException and this field is never
   * set.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HoundTextView btnCall;

  @NonNull
  public final HoundTextView btnText;

  @NonNull
  public final ImageView contactsCallImage;

  @NonNull
  public final HoundButton contactsCtaButton;

  @NonNull
  public final HoundTextView contactsDisplayText;

  @NonNull
  public final HoundTextView contactsEmptyTitle;

  @NonNull
  public final RecyclerView contactsHorizontalRecycler;

  @NonNull
  public final HoundTextView contactsMainTitle;

  @NonNull
  public final HoundTextView contactsMakeCall;

  @NonNull
  public final ImageView contactsPlaceholderImage;

  @NonNull
  public final HoundTextView contactsSendText;

  @NonNull
  public final ImageView contactsTextImage;

  @NonNull
  public final HoundTextView contactsTitle;

  @NonNull
  public final View divider;

  /**
   * The empty, loading, main and no-permission layouts are all bound at the same time, and nothing
   * in this class chooses which of them is visible.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView firstDot;

  @NonNull
  public final AppCompatImageView loadingContactsImagePlaceholder;

  @NonNull
  public final HoundTextView loadingContactsMainTitle;

  @NonNull
  public final View loadingDivider;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout noPermissionLayout;

  @NonNull
  public final DotsIndicator pagerIndicator;

  @NonNull
  public final AppCompatImageView placeholderId;

  @NonNull
  public final AppCompatImageView secondDot;

  @NonNull
  public final AppCompatImageView thirdDot;

  /**
   * Only stores the views that bind found and does no checks of its own; it relies on bind having
   * already rejected any null.
   */
  private DashboardContactWidgetBinding(@NonNull CardView rootView, @NonNull HoundTextView btnCall,
      @NonNull HoundTextView btnText, @NonNull ImageView contactsCallImage,
      @NonNull HoundButton contactsCtaButton, @NonNull HoundTextView contactsDisplayText,
      @NonNull HoundTextView contactsEmptyTitle, @NonNull RecyclerView contactsHorizontalRecycler,
      @NonNull HoundTextView contactsMainTitle, @NonNull HoundTextView contactsMakeCall,
      @NonNull ImageView contactsPlaceholderImage, @NonNull HoundTextView contactsSendText,
      @NonNull ImageView contactsTextImage, @NonNull HoundTextView contactsTitle,
      @NonNull View divider, @NonNull ConstraintLayout emptyLayout, @NonNull AppCompatImageView firstDot,
      @NonNull AppCompatImageView loadingContactsImagePlaceholder,
      @NonNull HoundTextView loadingContactsMainTitle, @NonNull View loadingDivider,
      @NonNull ConstraintLayout loadingLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout noPermissionLayout, @NonNull DotsIndicator pagerIndicator,
      @NonNull AppCompatImageView placeholderId, @NonNull AppCompatImageView secondDot,
      @NonNull AppCompatImageView thirdDot) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnText = btnText;
    this.contactsCallImage = contactsCallImage;
    this.contactsCtaButton = contactsCtaButton;
    this.contactsDisplayText = contactsDisplayText;
    this.contactsEmptyTitle = contactsEmptyTitle;
    this.contactsHorizontalRecycler = contactsHorizontalRecycler;
    this.contactsMainTitle = contactsMainTitle;
    this.contactsMakeCall = contactsMakeCall;
    this.contactsPlaceholderImage = contactsPlaceholderImage;
    this.contactsSendText = contactsSendText;
    this.contactsTextImage = contactsTextImage;
    this.contactsTitle = contactsTitle;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.firstDot = firstDot;
    this.loadingContactsImagePlaceholder = loadingContactsImagePlaceholder;
    this.loadingContactsMainTitle = loadingContactsMainTitle;
    this.loadingDivider = loadingDivider;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.noPermissionLayout = noPermissionLayout;
    this.pagerIndicator = pagerIndicator;
    this.placeholderId = placeholderId;
    this.secondDot = secondDot;
    this.thirdDot = thirdDot;
  }

  /**
   * Returns the CardView that was passed to bind, and every call returns that same instance.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching. With no parent, LayoutInflater has nothing
   * to build layout params from, so the root's layout_* attributes are not turned into layout
   * params.
   */
  @NonNull
  public static DashboardContactWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater, even when the caller asked to attach, because
   * LayoutInflater returns the parent instead of the inflated view when it attaches. The parent is
   * still passed so it can supply layout params for the root. Attaching is then done by hand
   * below, so bind always receives the layout's own root.
   */
  @NonNull
  public static DashboardContactWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_contact_widget, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException, so
    // a null parent only works with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call searches under rootView and returns null when the id
   * is absent. Its result type comes from the local variable, so a view with the right id but a
   * different class throws ClassCastException at the assignment instead of leaving the block.
   */
  @NonNull
  public static DashboardContactWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed. The return inside the block is reached only when all lookups
    // succeed. Lookup order decides which id is reported: if both btn_call and third_dot are
    // absent, only btn_call is named.
    missingId: {
      // id is assigned before each lookup, not after it, so it already holds the right value when
      // the null check below breaks out.
      id = R.id.btn_call;
      HoundTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_text;
      HoundTextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.contacts_call_image;
      ImageView contactsCallImage = ViewBindings.findChildViewById(rootView, id);
      if (contactsCallImage == null) {
        break missingId;
      }

      id = R.id.contacts_cta_button;
      HoundButton contactsCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (contactsCtaButton == null) {
        break missingId;
      }

      id = R.id.contacts_display_text;
      HoundTextView contactsDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (contactsDisplayText == null) {
        break missingId;
      }

      id = R.id.contacts_empty_title;
      HoundTextView contactsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactsEmptyTitle == null) {
        break missingId;
      }

      id = R.id.contacts_horizontal_recycler;
      RecyclerView contactsHorizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contactsHorizontalRecycler == null) {
        break missingId;
      }

      id = R.id.contacts_main_title;
      HoundTextView contactsMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactsMainTitle == null) {
        break missingId;
      }

      id = R.id.contacts_make_call;
      HoundTextView contactsMakeCall = ViewBindings.findChildViewById(rootView, id);
      if (contactsMakeCall == null) {
        break missingId;
      }

      id = R.id.contacts_placeholder_image;
      ImageView contactsPlaceholderImage = ViewBindings.findChildViewById(rootView, id);
      if (contactsPlaceholderImage == null) {
        break missingId;
      }

      id = R.id.contacts_send_text;
      HoundTextView contactsSendText = ViewBindings.findChildViewById(rootView, id);
      if (contactsSendText == null) {
        break missingId;
      }

      id = R.id.contacts_text_image;
      ImageView contactsTextImage = ViewBindings.findChildViewById(rootView, id);
      if (contactsTextImage == null) {
        break missingId;
      }

      id = R.id.contacts_title;
      HoundTextView contactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactsTitle == null) {
        break missingId;
      }

      // Example: if the layout lacks R.id.divider, the thirteen lookups above succeed and this one
      // returns null. The message is then "Missing required view with ID: " followed by a resource
      // name ending in id/divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.first_dot;
      AppCompatImageView firstDot = ViewBindings.findChildViewById(rootView, id);
      if (firstDot == null) {
        break missingId;
      }

      id = R.id.loading_contacts_image_placeholder;
      AppCompatImageView loadingContactsImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loadingContactsImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.loading_contacts_main_title;
      HoundTextView loadingContactsMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingContactsMainTitle == null) {
        break missingId;
      }

      id = R.id.loading_divider;
      View loadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (loadingDivider == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_permission_layout;
      ConstraintLayout noPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      DotsIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.placeholder_id;
      AppCompatImageView placeholderId = ViewBindings.findChildViewById(rootView, id);
      if (placeholderId == null) {
        break missingId;
      }

      id = R.id.second_dot;
      AppCompatImageView secondDot = ViewBindings.findChildViewById(rootView, id);
      if (secondDot == null) {
        break missingId;
      }

      id = R.id.third_dot;
      AppCompatImageView thirdDot = ViewBindings.findChildViewById(rootView, id);
      if (thirdDot == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root class would be.
      return new DashboardContactWidgetBinding((CardView) rootView, btnCall, btnText,
          contactsCallImage, contactsCtaButton, contactsDisplayText, contactsEmptyTitle,
          contactsHorizontalRecycler, contactsMainTitle, contactsMakeCall, contactsPlaceholderImage,
          contactsSendText, contactsTextImage, contactsTitle, divider, emptyLayout, firstDot,
          loadingContactsImagePlaceholder, loadingContactsMainTitle, loadingDivider, loadingLayout,
          mainLayout, noPermissionLayout, pagerIndicator, placeholderId, secondDot, thirdDot);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message can be
    // read. It throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull result true, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
