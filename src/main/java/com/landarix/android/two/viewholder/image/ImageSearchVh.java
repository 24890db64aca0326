/*
 * Holds an image result card. On bind it appends one image-results view per search result to a
 * vertical layout, and shows a no-results view when nothing was added. When there is exactly one
 * result it uses the flex grid, and otherwise horizontal grids. Because bind only appends, reset
 * must clear the children before a recycled holder is rebound. The attribution methods read the
 * attribution of the first result's set, returning fallback values when any part is missing.
 */
package com.landarix.android.two.viewholder.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.Attribution;
import com.landarix.core.model.nugget.image.BingImageSearchResults;
import com.landarix.core.model.nugget.image.ImageSearchResult;
import com.landarix.core.model.nugget.image.ImageSearchResultsSet;
import com.landarix.core.two.image.ImageNuggetModel;

import java.util.List;

public class ImageSearchVh
        extends ResponseVh<ImageNuggetModel,NuggetIdentity>
        implements Attribution<ImageNuggetModel> {

    @BindView(R.id.vertical_layout)
    LinearLayout verticalLayout;

    public ImageSearchVh(ViewGroup parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void reset() {
        super.reset();
        verticalLayout.removeAllViews();
    }

    @Override
    public void bind(ImageNuggetModel nuggetModel, NuggetIdentity nuggetIdentity) {
        super.bind(nuggetModel, nuggetIdentity);

        List<ImageSearchResult> imageSearchResults = getSearchResults(nuggetModel);

        if (imageSearchResults != null) {
            // With one result that result fills a flex grid. With two or more, each one becomes a
            // two-row horizontal strip.
            final boolean expandSingleResult = imageSearchResults.size() == 1;

            for (ImageSearchResult searchResult : imageSearchResults) {
                BingImageSearchResults bingImageSearchResults = getImageResults(searchResult);
                View v_image = ImageSearchUtils.createView(itemView.getContext(), verticalLayout, bingImageSearchResults, expandSingleResult);

                // Views come back null when a result, its set or its images are missing. Skipping
                // them keeps the child count limited to real views.
                if (v_image == null) {
                    continue;
                }


                verticalLayout.addView(v_image);
            }
        }

        // Covers a null model, an empty result list and a list where every view was null.
        if (verticalLayout.getChildCount() == 0) {
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            View emptyContainer = inflater.inflate(R.layout.two_no_results, verticalLayout, false);
            verticalLayout.addView(emptyContainer);
        }
    }

    private List<ImageSearchResult> getSearchResults(ImageNuggetModel nuggetModel) {
        if (nuggetModel == null) return null;

        return nuggetModel.getSearchResults();
    }

    private ImageSearchResultsSet getSearchResultsSet(ImageSearchResult imageSearchResult) {
        if (imageSearchResult == null) return null;
        return imageSearchResult.getSearchResultsSet();
    }

    /**
     * Only the first search result's attribution is used. The method returns null at the first
     * missing link in model, list, first entry or set.
     */
    private com.landarix.core.model.common.Attribution getAttributionModel(ImageNuggetModel imageNugget) {
        List<ImageSearchResult> searchResults = getSearchResults(imageNugget);
        if (searchResults == null || searchResults.isEmpty()) return null;

        ImageSearchResultsSet imageSearchResultsSet = getSearchResultsSet(searchResults.get(0));
        if (imageSearchResultsSet == null) return null;

        return imageSearchResultsSet.getAttribution();
    }

    private BingImageSearchResults getImageResults(ImageSearchResult imageSearchResult) {
        ImageSearchResultsSet searchResultsSet = getSearchResultsSet(imageSearchResult);
        if(searchResultsSet == null) return null;

        return searchResultsSet.getBingImageSearchResults();
    }


    /**
     * Attribution is the only fixture this card requests.
     */
    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[] {FixtureType.Attribution};
    }

    @Override
    public String getAttributionText(ImageNuggetModel item) {
        com.landarix.core.model.common.Attribution attributionModel = getAttributionModel(item);
        if (attributionModel != null && attributionModel.getTextOnlyLabel() != null) {
            return attributionModel.getTextOnlyLabel();
        }

        // An empty string stands for missing text here, while getAttributionImgLabel returns null
        // in the same case.
        return "";
    }

    @Override
    public String getAttributionImgUrl(ImageNuggetModel item) {
        com.landarix.core.model.common.Attribution attributionModel = getAttributionModel(item);
        if (attributionModel != null && attributionModel.getGrayLogoUrl() != null) {
            return attributionModel.getGrayLogoUrl();
        }

        return "";
    }

    @Override
    public String getAttributionImgLabel(ImageNuggetModel item) {
        com.landarix.core.model.common.Attribution attributionModel = getAttributionModel(item);
        if (attributionModel != null && attributionModel.getLogoLabel() != null) {
            return attributionModel.getLogoLabel();
        }

        return null;
    }

    @Override
    public boolean showAttributionDivider(ImageNuggetModel item) {
        return true;
    }
}
