/*
 * Debug page titled "Debug" that stacks one DebugMessage card per message in a padded vertical
 * layout. The messages travel through the fragment arguments as a parcelable list, so the page
 * must be built with newInstance, and onCreateContentView reads them back each time the view is
 * made.
 */
package com.landarix.android.appcommon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.dev.DebugMessage;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;

import java.util.ArrayList;
import java.util.List;

public class DebugListPage extends ScrollViewVerticalPage {

    private static final String EXTRA_DEBUG_MESSAGES = "debug_messages";

    private List<DebugMessage> messages;

    public static DebugListPage newInstance(List<DebugMessage> messages) {
        DebugListPage page = new DebugListPage();
        Bundle args = new Bundle();
        page.setArguments(args);

        // The list is copied into a new ArrayList because the Bundle stores only that type; a null
        // messages list throws here.
        page.getArguments().putParcelableArrayList(EXTRA_DEBUG_MESSAGES, new ArrayList<DebugMessage>(messages));

        return page;
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        actionBar.setTitle("Debug");
        // Clears the action bar logo so only the title shows.
        actionBar.setLogo(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        LinearLayout ll = new LinearLayout(getActivity());
        ll.setOrientation(LinearLayout.VERTICAL);

        int paddingVertical = getResources().getDimensionPixelOffset(R.dimen.conversation_item_vertical_margin_top);
        int paddingHorizontal = getResources().getDimensionPixelOffset(R.dimen.conversation_item_horizontal_margin);
        // The vertical value is reused below as the bottom margin of each card.
        ll.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        List<DebugMessage> messages = getArguments().getParcelableArrayList(EXTRA_DEBUG_MESSAGES);
        for (DebugMessage message : messages) {
            View view = message.inflateCard(inflater, ll);

            // Each view returned by inflateCard must already carry margin layout params. Its
            // bottom margin equals the vertical padding: with 16px padding, every card is followed
            // by 16px, and the last card by 16px of margin plus 16px of padding.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.bottomMargin = paddingVertical;

            ll.addView(view);
        }

        return ll;
    }

    @Override
    public String getContentType() {
        return "Debug";
    }

    @Override
    public String getSubContentType() {
        return "Messages";
    }
}
