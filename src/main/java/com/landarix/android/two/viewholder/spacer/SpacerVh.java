/*
 * Adds no fields or binding of its own, so all of its behaviour comes from the superclass, which
 * is built with the third constructor argument false.
 */
package com.landarix.android.two.viewholder.spacer;

import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.SpacerIdentity;
import com.landarix.android.two.viewholder.ResponseVh;

public class SpacerVh extends ResponseVh<SpacerModel, SpacerIdentity> {
  public SpacerVh(ViewGroup parent, int viewType) {
    super(parent, viewType, false);
  }
}
