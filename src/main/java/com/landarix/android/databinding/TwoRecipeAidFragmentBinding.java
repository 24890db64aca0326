/*
 * Binds the two_recipe_aid_fragment layout, a ScrollView root that must contain one HoundTextView
 * with the id instruction. inflate builds the tree and passes it to bind. bind searches for that
 * single child and either builds the binding or throws a NullPointerException naming the id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
    // No parent is passed, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRecipeAidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is a separate addView step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_recipe_aid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRecipeAidFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With only one required child, the only id this block can report is R.id.instruction.
    missingId: {
      id = R.id.instruction;
      HoundTextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView.
      return new TwoRecipeAidFragmentBinding((ScrollView) rootView, instruction);
    }
    // The id is converted to its resource name so the exception message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
