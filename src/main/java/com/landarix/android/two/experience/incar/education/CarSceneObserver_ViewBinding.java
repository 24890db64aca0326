/*
 * Binds the action bar, its background, the content scroll view, a spacer inside the content and
 * the car scene view of CarSceneObserver. The first two are kept as plain View because no cast is
 * requested, while the other three are checked against their types. Unbind nulls all five fields
 * and refuses a second call.
 */
package com.landarix.android.two.experience.incar.education;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.experience.incar.education.view.CarSceneView;

public final class CarSceneObserver_ViewBinding implements Unbinder {
  private CarSceneObserver target;

  public CarSceneObserver_ViewBinding(CarSceneObserver target, View source) {
    this.target = target;

    // findRequiredView returns an uncast View, so a view of any type at this id is accepted.
    target.actionBar = Utils.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.actionBarBackground = Utils.findRequiredView(source, R.id.action_bar_bg, "field 'actionBarBackground'");
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_content, "field 'contentScrollView'", ScrollView.class);
    target.contentSpace = Utils.findRequiredViewAsType(source, R.id.space_content, "field 'contentSpace'", Space.class);
    target.carSceneView = Utils.findRequiredViewAsType(source, R.id.car_scene_view, "field 'carSceneView'", CarSceneView.class);
  }

  @Override
  public void unbind() {
    CarSceneObserver target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.actionBarBackground = null;
    target.contentScrollView = null;
    target.contentSpace = null;
    target.carSceneView = null;
  }
}
