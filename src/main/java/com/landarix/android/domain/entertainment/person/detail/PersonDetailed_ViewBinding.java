/*
 * Wires eight views of a PersonDetailed screen from one source view: a header image and header,
 * and the about and awards sections, each with its container and view-more control. Unbind nulls
 * the same eight fields. The stored target is the only state, and the first unbind clears it, so
 * unbind works only once.
 */
package com.landarix.android.domain.entertainment.person.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.entertainment.person.view.PersonAboutView;
import com.landarix.android.domain.entertainment.person.view.PersonAwardsView;
import com.landarix.android.domain.entertainment.person.view.PersonHeaderView;

public class PersonDetailed_ViewBinding implements Unbinder {
  private PersonDetailed target;

  public PersonDetailed_ViewBinding(PersonDetailed target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source or the view has a different type,
    // and the message includes the quoted field name. A layout that drops any of these ids
    // therefore fails at bind time.
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImage'", ImageView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.small_header, "field 'headerView'", PersonHeaderView.class);
    target.aboutContainer = Utils.findRequiredViewAsType(source, R.id.about_container, "field 'aboutContainer'", ViewGroup.class);
    target.aboutView = Utils.findRequiredViewAsType(source, R.id.about, "field 'aboutView'", PersonAboutView.class);
    // The two view-more controls are bound as plain View with no cast, so any view type under
    // these ids is accepted.
    target.aboutViewViewMore = Utils.findRequiredView(source, R.id.about_view_more, "field 'aboutViewViewMore'");
    target.awardsContainer = Utils.findRequiredViewAsType(source, R.id.awards_container, "field 'awardsContainer'", ViewGroup.class);
    target.awardsView = Utils.findRequiredViewAsType(source, R.id.awards_view, "field 'awardsView'", PersonAwardsView.class);
    target.awardsViewMore = Utils.findRequiredView(source, R.id.awards_view_more, "field 'awardsViewMore'");
  }

  @Override
  public void unbind() {
    PersonDetailed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImage = null;
    target.headerView = null;
    target.aboutContainer = null;
    target.aboutView = null;
    target.aboutViewViewMore = null;
    target.awardsContainer = null;
    target.awardsView = null;
    target.awardsViewMore = null;
  }
}
