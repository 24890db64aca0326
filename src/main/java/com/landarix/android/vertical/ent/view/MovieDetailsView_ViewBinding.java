/*
 * Links MovieDetailsView's annotated fields to the views with matching ids, and nulls them again
 * on unbind. The one-argument constructor searches the target view itself, while the two-argument
 * form searches a given source view.
 */
package com.landarix.android.vertical.ent.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieDetailsView_ViewBinding implements Unbinder {
    private MovieDetailsView target;

    public MovieDetailsView_ViewBinding(MovieDetailsView target) {
        this(target, target);
    }

    public MovieDetailsView_ViewBinding(MovieDetailsView target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when the id is missing.
        target.detailsList = Utils.findRequiredViewAsType(source, R.id.details_list, "field 'detailsList'", LinearLayout.class);
        target.seeMoreButton = Utils.findRequiredView(source, R.id.see_more_button, "field 'seeMoreButton'");
    }

    @Override
    public void unbind() {
        MovieDetailsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detailsList = null;
        target.seeMoreButton = null;
    }
}
