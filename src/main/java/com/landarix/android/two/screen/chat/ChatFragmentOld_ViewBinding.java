/*
 * Binds the chat fragment's mode controls, menu buttons, chat and search hint lists, hubs, bottom
 * bar, tooltip overlay, background overlay and toolbar to views found by ID under the given root,
 * then clears every bound field in unbind. All lookups but one are required and throw
 * IllegalStateException when the ID is missing or the view has the wrong class. The content layout
 * lookup is optional, so layouts without it still bind. After unbind the binding cannot be used
 * again.
 */
package com.landarix.android.two.screen.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.screen.chat.ui.ChatBottomBar;
import com.landarix.android.two.tooltip.view.DismissTooltipOverlay;
import com.miderio.android.utils.view.font.HoundTextView;

public class ChatFragmentOld_ViewBinding implements Unbinder {
    private ChatFragmentOld target;

    @UiThread
    public ChatFragmentOld_ViewBinding(ChatFragmentOld target, View source) {
        this.target = target;

        target.modeContainer = Utils.findRequiredViewAsType(source, R.id.mode_container, "field 'modeContainer'", ViewGroup.class);
        target.modeQuit = Utils.findRequiredViewAsType(source, R.id.mode_quit, "field 'modeQuit'", HoundTextView.class);
        target.modeQuitButton = Utils.findRequiredViewAsType(source, R.id.mode_quit_button, "field 'modeQuitButton'", ImageView.class);
        target.settingsMenuButton = Utils.findRequiredViewAsType(source, R.id.settings_menu_button, "field 'settingsMenuButton'", ImageView.class);
        // findRequiredView checks only that the view exists and does no class cast.
        target.learningButton = Utils.findRequiredView(source, R.id.learning_center_button, "field 'learningButton'");
        target.chatRecycler = Utils.findRequiredViewAsType(source, R.id.ask_recycler, "field 'chatRecycler'", RecyclerView.class);
        target.experienceHub = Utils.findRequiredView(source, R.id.experiences_container, "field 'experienceHub'");
        target.bannerHub = Utils.findRequiredViewAsType(source, R.id.banner_hub, "field 'bannerHub'", ViewGroup.class);
        target.chatBottomBar = Utils.findRequiredViewAsType(source, R.id.chat_bottom_bar, "field 'chatBottomBar'", ChatBottomBar.class);
        target.tooltipOverlay = Utils.findRequiredViewAsType(source, R.id.dismiss_overlay, "field 'tooltipOverlay'", DismissTooltipOverlay.class);
        target.overlayView = Utils.findRequiredView(source, R.id.chat_bg_overlay, "field 'overlayView'");
        target.searchHintsRecycler = Utils.findRequiredViewAsType(source, R.id.search_hint_rv, "field 'searchHintsRecycler'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_hub, "field 'toolbar'", FrameLayout.class);
        // Optional lookup: when chat_fragment_content is absent the field is set to null instead
        // of throwing, so code using chatContentLayout must handle null.
        target.chatContentLayout = Utils.findOptionalViewAsType(source, R.id.chat_fragment_content, "field 'chatContentLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ChatFragmentOld target = this.target;
        // target is cleared before the fields, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.modeContainer = null;
        target.modeQuit = null;
        target.modeQuitButton = null;
        target.settingsMenuButton = null;
        target.learningButton = null;
        target.chatRecycler = null;
        target.experienceHub = null;
        target.bannerHub = null;
        target.chatBottomBar = null;
        target.tooltipOverlay = null;
        target.overlayView = null;
        target.searchHintsRecycler = null;
        target.toolbar = null;
        // Every field set in the constructor, the optional one included, is nulled so the fragment
        // holds no view references after unbind.
        target.chatContentLayout = null;
    }
}
