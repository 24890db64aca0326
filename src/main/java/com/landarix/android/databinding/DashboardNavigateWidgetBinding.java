/*
 * Binds the dashboard_navigate_widget layout to typed fields, so callers reach its sixteen child
 * views without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass a root they inflated elsewhere straight to
 * bind. bind looks up each required view by id in a fixed order and builds the object only when
 * every one is found. The first absent id stops the search and raises an exception naming it, and
 * the root must be a CardView, which getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DashboardNavigateWidgetBinding implements ViewBinding {

  /**
   * Kept private and handed out only through getRoot, typed as the CardView that bind cast it to.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This and the fields below are set once by the constructor, and bind calls that constructor
   * only after every lookup returned a view, so none of them is null on a built object.
   */
  @NonNull
  public final HoundButton addAddressButton;

  @NonNull
  public final ConstraintLayout addAddressLayout;

  @NonNull
  public final ImageView addHomeWorkImage;

  @NonNull
  public final HoundTextView destination;

  @NonNull
  public final View divider;

  @NonNull
  public final HoundTextView etaText;

  @NonNull
  public final ImageView homeWorkImage;

  @NonNull
  public final View loadingDivider;

  @NonNull
  public final HoundTextView loadingEtaText;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final AppCompatImageView loadingText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final HoundTextView navigateButton;

  @NonNull
  public final HoundTextView navigateDisplayText;

  @NonNull
  public final HoundTextView timeToDestination;

  /**
   * Private, so bind is the only way to build an instance and its lookups always run first.
   */
  private DashboardNavigateWidgetBinding(@NonNull CardView rootView,
      @NonNull HoundButton addAddressButton, @NonNull ConstraintLayout addAddressLayout,
      @NonNull ImageView addHomeWorkImage, @NonNull HoundTextView destination,
      @NonNull View divider, @NonNull HoundTextView etaText, @NonNull ImageView homeWorkImage,
      @NonNull View loadingDivider, @NonNull HoundTextView loadingEtaText,
      @NonNull ImageView loadingImage, @NonNull ConstraintLayout loadingLayout,
      @NonNull AppCompatImageView loadingText, @NonNull ConstraintLayout mainLayout,
      @NonNull HoundTextView navigateButton, @NonNull HoundTextView navigateDisplayText,
      @NonNull HoundTextView timeToDestination) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addAddressLayout = addAddressLayout;
    this.addHomeWorkImage = addHomeWorkImage;
    this.destination = destination;
    this.divider = divider;
    this.etaText = etaText;
    this.homeWorkImage = homeWorkImage;
    this.loadingDivider = loadingDivider;
    this.loadingEtaText = loadingEtaText;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
    this.mainLayout = mainLayout;
    this.navigateButton = navigateButton;
    this.navigateDisplayText = navigateDisplayText;
    this.timeToDestination = timeToDestination;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardNavigateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardNavigateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters from it, but attachment is
    // forced off. With attachment on, the inflater returns the parent instead of the new root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dashboard_navigate_widget, parent, false);
    // Attachment is done by hand after inflating. A true flag with a null parent throws
    // NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardNavigateWidgetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id of the
    // lookup that failed.
    int id;
    // Any break leaves this block and skips the return at its end, landing on the exception below.
    missingId: {
      // Each step stores the id before its lookup, so after a break id names the missing view. For
      // example, if add_address_button is found but add_address_layout is not, id still holds
      // R.id.add_address_layout and the message reports that one, and no later id is checked.
      id = R.id.add_address_button;
      HoundButton addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.add_address_layout;
      ConstraintLayout addAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLayout == null) {
        break missingId;
      }

      id = R.id.add_home_work_image;
      ImageView addHomeWorkImage = ViewBindings.findChildViewById(rootView, id);
      if (addHomeWorkImage == null) {
        break missingId;
      }

      id = R.id.destination;
      HoundTextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eta_text;
      HoundTextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = R.id.home_work_image;
      ImageView homeWorkImage = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkImage == null) {
        break missingId;
      }

      id = R.id.loading_divider;
      View loadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (loadingDivider == null) {
        break missingId;
      }

      id = R.id.loading_eta_text;
      HoundTextView loadingEtaText = ViewBindings.findChildViewById(rootView, id);
      if (loadingEtaText == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_text;
      AppCompatImageView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.navigate_button;
      HoundTextView navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.navigate_display_text;
      HoundTextView navigateDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (navigateDisplayText == null) {
        break missingId;
      }

      id = R.id.time_to_destination;
      HoundTextView timeToDestination = ViewBindings.findChildViewById(rootView, id);
      if (timeToDestination == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new DashboardNavigateWidgetBinding((CardView) rootView, addAddressButton,
          addAddressLayout, addHomeWorkImage, destination, divider, etaText, homeWorkImage,
          loadingDivider, loadingEtaText, loadingImage, loadingLayout, loadingText, mainLayout,
          navigateButton, navigateDisplayText, timeToDestination);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
