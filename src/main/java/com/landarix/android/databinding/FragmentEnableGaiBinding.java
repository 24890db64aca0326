/*
 * Gives typed access to the twelve views of the fragment_enable_gai layout under its
 * ConstraintLayout root: price and legal text views, two CardViews, a Guideline, logo and title
 * images, a ProgressBar and a HoundTextView for videos. inflate builds the layout, optionally adds
 * it to a parent, and passes the root to bind. bind searches for each view by id in the same order
 * as the constructor's parameters, stops at the first one missing and throws an exception naming
 * it, so the constructor only runs once all twelve are found. Every field is final and set only
 * there.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class FragmentEnableGaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView annualFullPrice;

  @NonNull
  public final HoundTextView annualPrice;

  /**
   * A Guideline draws nothing and only positions other views inside the ConstraintLayout, so
   * changing it moves the views constrained to it rather than anything visible of its own.
   */
  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final HoundTextView instructionTxt;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final HoundTextView showVideos;

  @NonNull
  public final CardView subscribeAnnually;

  @NonNull
  public final CardView subscribeWeekly;

  @NonNull
  public final HoundTextView subscriptionsLegal;

  /**
   * Typed as ImageView, so it holds a drawable rather than text.
   */
  @NonNull
  public final ImageView titleTxt;

  @NonNull
  public final HoundTextView weeklyPrice;

  private FragmentEnableGaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView annualFullPrice, @NonNull HoundTextView annualPrice,
      @NonNull Guideline contentGuideline, @NonNull HoundTextView instructionTxt,
      @NonNull ImageView logo, @NonNull ProgressBar progressIndicator,
      @NonNull HoundTextView showVideos, @NonNull CardView subscribeAnnually,
      @NonNull CardView subscribeWeekly, @NonNull HoundTextView subscriptionsLegal,
      @NonNull ImageView titleTxt, @NonNull HoundTextView weeklyPrice) {
    this.rootView = rootView;
    this.annualFullPrice = annualFullPrice;
    this.annualPrice = annualPrice;
    this.contentGuideline = contentGuideline;
    this.instructionTxt = instructionTxt;
    this.logo = logo;
    this.progressIndicator = progressIndicator;
    this.showVideos = showVideos;
    this.subscribeAnnually = subscribeAnnually;
    this.subscribeWeekly = subscribeWeekly;
    this.subscriptionsLegal = subscriptionsLegal;
    this.titleTxt = titleTxt;
    this.weeklyPrice = weeklyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableGaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableGaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it; adding is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enable_gai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableGaiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still set: if both
    // annual_price and logo are absent, only annual_price is named, because logo is never
    // searched.
    missingId: {
      id = R.id.annual_full_price;
      HoundTextView annualFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (annualFullPrice == null) {
        break missingId;
      }

      id = R.id.annual_price;
      HoundTextView annualPrice = ViewBindings.findChildViewById(rootView, id);
      if (annualPrice == null) {
        break missingId;
      }

      id = R.id.content_guideline;
      // The lookup's result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException here instead of reaching the null check.
      Guideline contentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideline == null) {
        break missingId;
      }

      id = R.id.instruction_txt;
      HoundTextView instructionTxt = ViewBindings.findChildViewById(rootView, id);
      if (instructionTxt == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.show_videos;
      HoundTextView showVideos = ViewBindings.findChildViewById(rootView, id);
      if (showVideos == null) {
        break missingId;
      }

      id = R.id.subscribe_annually;
      CardView subscribeAnnually = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAnnually == null) {
        break missingId;
      }

      id = R.id.subscribe_weekly;
      CardView subscribeWeekly = ViewBindings.findChildViewById(rootView, id);
      if (subscribeWeekly == null) {
        break missingId;
      }

      id = R.id.subscriptions_legal;
      HoundTextView subscriptionsLegal = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsLegal == null) {
        break missingId;
      }

      id = R.id.title_txt;
      ImageView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.weekly_price;
      HoundTextView weeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPrice == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentEnableGaiBinding((ConstraintLayout) rootView, annualFullPrice, annualPrice,
          contentGuideline, instructionTxt, logo, progressIndicator, showVideos, subscribeAnnually,
          subscribeWeekly, subscriptionsLegal, titleTxt, weeklyPrice);
    }
    // getResourceName turns the id into its package:id/name form for the message, for example one
    // ending in id/annual_price when that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
