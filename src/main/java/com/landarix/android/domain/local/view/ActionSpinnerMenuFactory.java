/*
 * Builds dropdown popup menus whose rows show a primary line and an optional secondary line.
 * create styles an IcsDividerListPopupWindow with a background, content width and divider taken
 * from resources; when given an IconActionRowItemView it also shows that row's caret and anchors
 * the popup to it. ActionSpinnerAdapter turns a list of ActionSpinnerItem values into rows,
 * inflating them with createActionSpinnerItemView and filling them with
 * populateActionSpinnerItemView. create sets no adapter on the window it returns.
 */
package com.landarix.android.domain.local.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.landarix.android.R;
import com.landarix.android.vertical.common.util.IcsDividerListPopupWindow;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class ActionSpinnerMenuFactory {

    public static interface ActionSpinnerItem {
        CharSequence getPrimaryText();
        CharSequence getSecondaryText();
    }

    /**
     * Only static members are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private ActionSpinnerMenuFactory(){ }

    public static IcsDividerListPopupWindow create(Context context){
        // With no row view, no anchor view is set and no caret is touched.
        return create(context, null);
    }

    public static IcsDividerListPopupWindow create(Context context, IconActionRowItemView itemView){
        Resources resources = context.getResources();

        IcsDividerListPopupWindow listPopupWindow = new IcsDividerListPopupWindow(context);
        listPopupWindow.setBackgroundDrawable(resources.getDrawable(R.drawable.two_action_spinner_item_background));
        listPopupWindow.setContentWidth(resources.getDimensionPixelSize(R.dimen.two_action_spinner_item_max_width));

        listPopupWindow.setDivider(resources.getDrawable(R.drawable.two_action_spinner_item_list_divider));
        listPopupWindow.setDividerHeight(resources.getDimensionPixelSize(R.dimen.two_action_spinner_item_list_divider_height));

        // The caret is made visible before it becomes the anchor, so the popup is placed relative
        // to the caret icon rather than the whole row.
        if(itemView != null){
            itemView.showCaret(true);
            listPopupWindow.setAnchorView(itemView.getCaretView());
        }

        return listPopupWindow;
    }

    public static View createActionSpinnerItemView(Context context, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the adapter hands the
        // view back to the list itself.
        return LayoutInflater.from(context).inflate(R.layout.two_action_spinner_item, parent, false);
    }

    public static void populateActionSpinnerItemView(View convertView, CharSequence primaryText, CharSequence secondaryText) {
        ViewUtil.setTextViewText(convertView, R.id.tv_primary, primaryText, View.VISIBLE);
        ViewUtil.setTextViewText(convertView, R.id.tv_secondary, secondaryText, View.GONE);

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
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell rows apart and a selection has to be
            // identified by its position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when offered; populate always runs afterwards, so the
            // recycled row's old text is overwritten.
            if(convertView == null){
                convertView = ActionSpinnerMenuFactory.createActionSpinnerItemView(context, parent);
            }
            ActionSpinnerItem item = items.get(position);
            ActionSpinnerMenuFactory.populateActionSpinnerItemView(convertView, item.getPrimaryText(), item.getSecondaryText());
            return convertView;
        }
    }

}
