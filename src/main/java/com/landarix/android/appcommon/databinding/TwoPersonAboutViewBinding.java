/*
 * Holds typed references to the fifteen child views of a ConstraintLayout-rooted layout: four
 * Barrier helpers, three Group helpers and eight HoundTextView texts. inflate builds the layout
 * and hands it to bind, and bind can also wrap a view inflated elsewhere. Either way, bind
 * resolves each reference once, in the order the fields are declared. The binding is created only
 * when all fifteen are found, so no public field is ever null. Setting visibility on a Group field
 * changes whichever views the layout lists in that Group, not the Group alone.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoPersonAboutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is placed at the furthest edge of the views it references and is not drawn, so these
   * fields serve for reading layout position rather than for showing content.
   */
  @NonNull
  public final Barrier astrologyBarrier;

  /**
   * The Group draws nothing itself. Its visibility is applied to every view the layout references
   * in it, so hiding it hides that whole set together.
   */
  @NonNull
  public final Group astrologyGroup;

  @NonNull
  public final Barrier birthBarrier;

  @NonNull
  public final Group birthGroup;

  @NonNull
  public final Barrier columnBarrier;

  @NonNull
  public final Barrier educationBarrier;

  @NonNull
  public final Group educationGroup;

  @NonNull
  public final HoundTextView labelAstrology;

  @NonNull
  public final HoundTextView labelBirthName;

  @NonNull
  public final HoundTextView labelEducation;

  @NonNull
  public final HoundTextView tvAstroSign;

  @NonNull
  public final HoundTextView tvBiography;

  @NonNull
  public final HoundTextView tvBirthName;

  @NonNull
  public final HoundTextView tvEducation;

  @NonNull
  public final HoundTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TwoPersonAboutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier astrologyBarrier, @NonNull Group astrologyGroup,
      @NonNull Barrier birthBarrier, @NonNull Group birthGroup, @NonNull Barrier columnBarrier,
      @NonNull Barrier educationBarrier, @NonNull Group educationGroup,
      @NonNull HoundTextView labelAstrology, @NonNull HoundTextView labelBirthName,
      @NonNull HoundTextView labelEducation, @NonNull HoundTextView tvAstroSign,
      @NonNull HoundTextView tvBiography, @NonNull HoundTextView tvBirthName,
      @NonNull HoundTextView tvEducation, @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.astrologyBarrier = astrologyBarrier;
    this.astrologyGroup = astrologyGroup;
    this.birthBarrier = birthBarrier;
    this.birthGroup = birthGroup;
    this.columnBarrier = columnBarrier;
    this.educationBarrier = educationBarrier;
    this.educationGroup = educationGroup;
    this.labelAstrology = labelAstrology;
    this.labelBirthName = labelBirthName;
    this.labelEducation = labelEducation;
    this.tvAstroSign = tvAstroSign;
    this.tvBiography = tvBiography;
    this.tvBirthName = tvBirthName;
    this.tvEducation = tvEducation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPersonAboutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPersonAboutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it still gets LayoutParams from
    // parent. The addView below attaches it only on request, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.two_person_about_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPersonAboutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failed lookup stops the search. For example, if a layout lacks both
      // astrology_group and tv_title, only astrology_group is reported, and the later ids are
      // never searched.
      id = R.id.astrology_barrier;
      Barrier astrologyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (astrologyBarrier == null) {
        break missingId;
      }

      id = R.id.astrology_group;
      Group astrologyGroup = ViewBindings.findChildViewById(rootView, id);
      if (astrologyGroup == null) {
        break missingId;
      }

      id = R.id.birth_barrier;
      Barrier birthBarrier = ViewBindings.findChildViewById(rootView, id);
      if (birthBarrier == null) {
        break missingId;
      }

      id = R.id.birth_group;
      Group birthGroup = ViewBindings.findChildViewById(rootView, id);
      if (birthGroup == null) {
        break missingId;
      }

      id = R.id.column_barrier;
      Barrier columnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (columnBarrier == null) {
        break missingId;
      }

      id = R.id.education_barrier;
      Barrier educationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (educationBarrier == null) {
        break missingId;
      }

      id = R.id.education_group;
      Group educationGroup = ViewBindings.findChildViewById(rootView, id);
      if (educationGroup == null) {
        break missingId;
      }

      id = R.id.label_astrology;
      HoundTextView labelAstrology = ViewBindings.findChildViewById(rootView, id);
      if (labelAstrology == null) {
        break missingId;
      }

      id = R.id.label_birth_name;
      HoundTextView labelBirthName = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthName == null) {
        break missingId;
      }

      id = R.id.label_education;
      HoundTextView labelEducation = ViewBindings.findChildViewById(rootView, id);
      if (labelEducation == null) {
        break missingId;
      }

      id = R.id.tv_astro_sign;
      HoundTextView tvAstroSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroSign == null) {
        break missingId;
      }

      id = R.id.tv_biography;
      HoundTextView tvBiography = ViewBindings.findChildViewById(rootView, id);
      if (tvBiography == null) {
        break missingId;
      }

      id = R.id.tv_birth_name;
      HoundTextView tvBirthName = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthName == null) {
        break missingId;
      }

      id = R.id.tv_education;
      HoundTextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException for any other type.
      return new TwoPersonAboutViewBinding((ConstraintLayout) rootView, astrologyBarrier,
          astrologyGroup, birthBarrier, birthGroup, columnBarrier, educationBarrier, educationGroup,
          labelAstrology, labelBirthName, labelEducation, tvAstroSign, tvBiography, tvBirthName,
          tvEducation, tvTitle);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns that int
    // into its package:type/name form, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
