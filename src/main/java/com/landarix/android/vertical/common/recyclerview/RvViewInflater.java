package com.landarix.android.vertical.common.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;

/**
 * A utility class that assists in inflating views for RV adapters.
 *
 */
public class RvViewInflater {
    /**
     * Inflates the given layout against parent without attaching it.
     */
    public static View inflateView(int layout, ViewGroup parent) {
        // The view is not attached, because RecyclerView attaches item views itself; the parent is
        // passed only for layout params.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * For Content Items of responses; the view returned is the content_rv_item frame
     * wrapping the view inflated from the @param layout
     *
     * @param layout - layout inflated into the frame's content container
     * @param parent
     * @return the frame view
     */
    public static View inflateIntoFrame(int layout, ViewGroup parent) {
        // The content layout is attached into the frame's content_container so the returned frame
        // holds it.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.content_rv_item, parent, false);
        inflater.inflate(layout,
                rootView.findViewById(R.id.content_container),
                true);
        return rootView;
    }

    /**
     * Same as inflateIntoFrame, but uses the content_mode_rv_item frame.
     */
    public static View inflateIntoModeFrame(int layout, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.content_mode_rv_item, parent, false);
        inflater.inflate(layout, rootView.findViewById(R.id.content_container), true);
        return rootView;
    }

    /**
     * Same as inflateIntoFrame, but the frame is the rv_item_card_frame card, which holds the
     * inflated layout directly.
     */
    public static View inflateIntoCardFrame(int layout, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewGroup cardFrame = (ViewGroup) inflater.inflate(R.layout.rv_item_card_frame, parent, false);
        inflater.inflate(layout, cardFrame, true);
        return cardFrame;
    }
}
