/*
 * Builds the styled drop-down popup used by action spinners, and the rows shown inside it. create
 * takes its background, width and divider from resources. When it is given a row, it shows that
 * row's caret and anchors the popup to it. The nested adapter turns a list of items into rows: it
 * inflates a new row view or reuses an old one, then fills the primary and secondary text through
 * the same static helpers that other callers can use.
 */
package com.landarix.android.vertical.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.view.list.IconActionRowItemView;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class ActionSpinnerMenuFactory {

    public interface ActionSpinnerItem {
        CharSequence getPrimaryText();
        CharSequence getSecondaryText();
    }

    private ActionSpinnerMenuFactory() {
    }

    public static IcsDividerListPopupWindow create(Context context) {
        return create(context, null);
    }

    /**
     * With a null anchorView the popup has no anchor set here, so the caller must set one before
     * showing it.
     */
    public static IcsDividerListPopupWindow create(Context context, IconActionRowItemView anchorView) {
        Resources res = context.getResources();
        IcsDividerListPopupWindow popupWindow = new IcsDividerListPopupWindow(context);
        popupWindow.setBackgroundDrawable(res.getDrawable(R.drawable.action_spinner_item_background));
        popupWindow.setContentWidth(res.getDimensionPixelSize(R.dimen.action_spinner_item_max_width));
        popupWindow.setDivider(res.getDrawable(R.drawable.action_spinner_item_list_divider));
        popupWindow.setDividerHeight(res.getDimensionPixelSize(R.dimen.action_spinner_item_list_divider_height));

        if (anchorView != null) {
            // The caret is shown before anchoring, so the popup hangs from a visible caret view.
            anchorView.showCaret(true);
            popupWindow.setAnchorView(anchorView.getCaretView());
        }

        return popupWindow;
    }

    /**
     * Inflates with attachToRoot false, so the caller or the list adds the row to its parent.
     */
    public static View createActionSpinnerItemView(Context context, ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.action_spinner_item, container, false);
    }

    public static void populateActionSpinnerItemView(View dropdownItemView, CharSequence primaryText, CharSequence secondaryText) {
        // The primary line is shown; the secondary line falls back to GONE, so an item without
        // secondary text loses that line's space.
        ViewUtil.setTextViewText(dropdownItemView, R.id.tv_primary, primaryText, View.VISIBLE);
        ViewUtil.setTextViewText(dropdownItemView, R.id.tv_secondary, secondaryText, View.GONE);
    }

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
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every item reports id 0, so ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int i, View dropdownView, ViewGroup container) {
            View view;
            // A null dropdownView means no recycled row is available, so a fresh one is inflated;
            // otherwise the old row is refilled in place.
            if (dropdownView == null) {
                view = createActionSpinnerItemView(context, container);
            } else {
                view = dropdownView;
            }

            ActionSpinnerItem item = items.get(i);
            populateActionSpinnerItemView(view, item.getPrimaryText(), item.getSecondaryText());

            return view;
        }
    }
}
