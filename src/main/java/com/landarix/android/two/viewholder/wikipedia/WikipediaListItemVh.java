/*
 * Binds one Wikipedia model to a single row view for list display. reset clears the row, and bind
 * fills it when a model is given.
 */
package com.landarix.android.two.viewholder.wikipedia;

import android.view.ViewGroup;

import androidx.preference.R;

import butterknife.BindView;

import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.wikipedia.view.WikipediaRowView;
import com.landarix.core.two.wikipedia.WikipediaModel;

/**
 * Wikipedia seed view holder
 */
public class WikipediaListItemVh extends ResponseVh<WikipediaModel, ListItemIdentity> {

    /**
     * Assigned by the generated view binding; the id comes from the imported R class.
     */
    @BindView(R.id.list_item)
    WikipediaRowView webRow;

    public WikipediaListItemVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId, false);
    }

    @Override
    public void reset() {
        super.reset();
        // Clears the row so a recycled holder shows no previous article.
        webRow.reset();
    }

    @Override
    public void bind(WikipediaModel model, ListItemIdentity identity) {
        super.bind(model, identity);

        // A null model leaves the row in its reset state.
        if (model == null) {
            return;
        }

        webRow.bind(model);
    }
}
