/*
 * Builds the popup menus and menu rows used by the local action spinners. create configures an
 * IcsDividerListPopupWindow with background, width and divider from resources, and when given an
 * IconActionRowItemView it shows that row's caret and anchors the popup to it.
 * ActionSpinnerAdapter supplies the rows: it inflates each one with createActionSpinnerItemView
 * and fills it from an ActionSpinnerItem with populateActionSpinnerItemView. The class only holds
 * static members and cannot be instantiated.
 */
package com.landarix.android.two.viewholder.local.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.util.IcsDividerListPopupWindow;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

/**
 * Factory methods for creating menus for the action spinner views in the local vertical.
 */
public class ActionSpinnerMenuFactory {

    private ActionSpinnerMenuFactory() {
        // hide constructor
    }

    /**
     * Creates and returns a new instance of {@link IcsDividerListPopupWindow} without an anchor view.
     */
    public static IcsDividerListPopupWindow create(Context context) {
        // Passes a null anchor, so the caret step in the two-argument overload is skipped and the
        // popup gets no anchor view from here.
        return create(context, null);
    }

    /**
     * Creates and returns a new instance of {@link IcsDividerListPopupWindow} with the given anchor view.
     *
     * @param anchorView the view to anchor the popup view to; if null no anchor view will be used
     */
    public static IcsDividerListPopupWindow create(Context context, IconActionRowItemView anchorView) {
        Resources res = context.getResources();

        // Create the spinner
        IcsDividerListPopupWindow popupWindow = new IcsDividerListPopupWindow(context);
        popupWindow.setBackgroundDrawable(res.getDrawable(R.drawable.two_action_spinner_item_background));
        // The content width comes from the max-width dimension, so the popup width is fixed by
        // resources, not measured from its rows.
        popupWindow.setContentWidth(res.getDimensionPixelSize(R.dimen.two_action_spinner_item_max_width));

        // configure spinner dividers
        popupWindow.setDivider(res.getDrawable(R.drawable.two_action_spinner_item_list_divider));
        popupWindow.setDividerHeight(res.getDimensionPixelSize(R.dimen.two_action_spinner_item_list_divider_height));

        // Showing the caret is a side effect on the caller's row. The popup is anchored to the
        // caret view rather than the whole row, so it is positioned relative to that small
        // indicator.
        if (anchorView != null) {
            anchorView.showCaret(true);
            popupWindow.setAnchorView(anchorView.getCaretView());
        }

        return popupWindow;
    }

    public static View createActionSpinnerItemView(Context context, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout params, and the list that calls
        // getView attaches the returned view itself.
        return LayoutInflater.from(context).inflate(R.layout.two_action_spinner_item, parent, false);
    }

    public static void populateActionSpinnerItemView(View v, CharSequence primary, CharSequence secondary) {
        // Both rows go through ViewUtil and differ only in the visibility constant passed: VISIBLE
        // for the primary text, GONE for the secondary text.
        ViewUtil.setTextViewText(v, R.id.tv_primary, primary, View.VISIBLE);
        ViewUtil.setTextViewText(v, R.id.tv_secondary, secondary, View.GONE);
    }
    public interface ActionSpinnerItem {
        CharSequence getPrimaryText();
        CharSequence getSecondaryText();
    }

    /**
     * Keeps the caller's list reference as given, so getCount and getView read whatever that list
     * holds at call time.
     */
    public static class ActionSpinnerAdapter extends BaseAdapter {
        private final Context context;
        private final List<ActionSpinnerItem> items;

        public ActionSpinnerAdapter(Context context, List<ActionSpinnerItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell items apart; callers must work by
            // position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // A recycled convertView is reused and only new rows are inflated; the view is
            // repopulated on every call because a recycled one still shows the text of its earlier
            // position.
            if (v == null) {
                v = ActionSpinnerMenuFactory.createActionSpinnerItemView(context, parent);
            }
            ActionSpinnerItem item = items.get(position);
            ActionSpinnerMenuFactory.populateActionSpinnerItemView(v, item.getPrimaryText(), item.getSecondaryText());
            return v;
        }
    }

}
