/*
 * Binds a scrolling layout with a ScrollView root and one HoundTextView, instruction, found below
 * it by id. inflate creates the root, adds it to the parent only when asked, and calls bind. bind
 * either returns a binding with instruction set or throws a NullPointerException naming the
 * missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeAidFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HoundTextView instruction;

  private TwoRecipeAidFragmentBinding(@NonNull ScrollView rootView,
      @NonNull HoundTextView instruction) {
    this.rootView = rootView;
    this.instruction = instruction;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeAidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRecipeAidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_recipe_aid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRecipeAidFragmentBinding bind(@NonNull View rootView) {
    // Even with a single lookup, the labeled block does its job: break skips the return and leaves
    // id at R.id.instruction for the error message.
    int id;
    missingId: {
      id = R.id.instruction;
      HoundTextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new TwoRecipeAidFragmentBinding((ScrollView) rootView, instruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
