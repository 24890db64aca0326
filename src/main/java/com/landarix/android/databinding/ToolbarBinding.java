/*
 * Turns the toolbar layout, whose root is a Toolbar, into a binding that holds that root and the
 * ab_logo ImageView inside it. inflate builds the tree and hands its root to bind, which needs
 * only one lookup because the toolbar field is the root itself.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

@SuppressWarnings("unused")
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView abLogo;

  /**
   * Always the same object as the private rootView, since bind assigns both from the root.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView abLogo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.abLogo = abLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the single exit below can report whichever view is missing.
    int id;
    missingId: {
      id = R.id.ab_logo;
      ImageView abLogo = ViewBindings.findChildViewById(rootView, id);
      if (abLogo == null) {
        break missingId;
      }

      // No lookup is needed here. A root that is not a Toolbar throws ClassCastException at this
      // cast instead of reaching the missing-ID exit.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarBinding((Toolbar) rootView, abLogo, toolbar);
    }
    // ab_logo is the only lookup, so id always holds R.id.ab_logo on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
