/*
 * Supplies the footer rows of a vertical list from a fixed list of wrappers that is built once in
 * the constructor. The rows are a comment card when CommentConfig allows it for the content type,
 * an attribution row when requested, and a trailing spacer that is always added. Each wrapper's
 * view type decides which holder is created and how it is bound. The comment card holder receives
 * the stored state and both content types.
 */
package com.landarix.android.vertical.common.recyclerview;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.commentcard.CommentCardView;
import com.landarix.android.appcommon.commentcard.CommentConfig;

import java.util.ArrayList;
import java.util.List;

public class FooterRvAdapter extends VerticalRvAdapter<FooterRvAdapter.ViewHolder> {

    /**
     * isViewTypeSupplier reports these three ids as the types this adapter handles.
     */
    private static final int COMMENT_CARD_TYPE = 506;
    private static final int ATTRIBUTION_TYPE = 606;
    private static final int SPACER_TYPE = 527;
    private List<FooterWrapper> dataSet = new ArrayList<>();
    private VerticalVh.ItemClickListener itemClickListener;
    private String contentType;
    private String subContentType;


    /**
     * The order is comment card, then attribution, then spacer. For example, with the comment card
     * allowed and showAttribution false there are two rows: the card at 0 and the spacer at 1.
     * currentState is stored only with the card.
     */
    public FooterRvAdapter(boolean showAttribution, String contentType, String subContentType, int currentState) {
        this.contentType = contentType;
        this.subContentType = subContentType;

        if (CommentConfig.get().shouldDisplayCommentCard(contentType))
            dataSet.add(new FooterWrapper(COMMENT_CARD_TYPE, currentState));
        if (showAttribution)
            dataSet.add(new FooterWrapper(ATTRIBUTION_TYPE));
        dataSet.add(new FooterWrapper(SPACER_TYPE));
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type of each position comes from its wrapper, so positions and types stay as
        // the constructor built them.
        return dataSet.get(position).viewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            // The attribution holder gets an empty placeholder view, so a footer built with
            // showAttribution true has a blank row.
            case ATTRIBUTION_TYPE:
                view = new View(parent.getContext());
                //TODO support creation of Attribution view inside FooterRV
                return new ViewHolder(view);
            case COMMENT_CARD_TYPE:
                view = RvViewInflater.inflateView(R.layout.footer_comment_rv_item, parent);
                return new CommentCardViewHolder(view);
            // Handles SPACER_TYPE and any type not matched above.
            default:
                view = RvViewInflater.inflateView(R.layout.footer_space_rv_item, parent);
                return new ViewHolder(view);

        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case ATTRIBUTION_TYPE:
                //TODO implement binding of Attribution View to FooterRV
                Log.d("FooterRV", "Attribution not yet supported");
                break;
            case COMMENT_CARD_TYPE:
                ((CommentCardViewHolder) holder).bind(dataSet.get(position).viewState, contentType, subContentType);
                break;
            case SPACER_TYPE:
                break;
        }

    }

    public void setItemClickListener(VerticalVh.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }


    @Override
    public Bundle getInstanceState() {
        return null;
    }

    @Override
    public boolean isViewTypeSupplier(int viewType) {
        return viewType == ATTRIBUTION_TYPE || viewType == COMMENT_CARD_TYPE || viewType == SPACER_TYPE;
    }

    public static class ViewHolder extends VerticalVh {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }


    private static class FooterWrapper {
        int viewType;
        /**
         * Stays 0 for wrappers built with the one-argument constructor.
         */
        int viewState;


        FooterWrapper(int viewType) {
            this.viewType = viewType;
        }

        FooterWrapper(int viewType, int viewState) {
            this.viewType = viewType;
            this.viewState = viewState;
        }
    }

    private static class CommentCardViewHolder extends ViewHolder {

        CommentCardViewHolder(View itemView) {
            super(itemView);
        }

        void bind(int viewState, String contentType, String subContentType) {
            // Binding is skipped when the inflated root is not a CommentCardView.
            if (itemView instanceof CommentCardView)
                ((CommentCardView) itemView).bindViewState(viewState, contentType, subContentType);
        }


    }

}
