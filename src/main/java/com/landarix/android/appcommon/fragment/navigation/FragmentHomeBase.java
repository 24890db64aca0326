/*
 * Defines what a home screen fragment offers its host: tips updates, phrase spotting and search
 * activation must be handled, while the text-search and keep-page hooks do nothing by default. The
 * host hands over the search panel and the conversation panel controller through
 * setSearchPanelItems. Subclasses read both as protected fields, so they are null until that call.
 */
package com.landarix.android.appcommon.fragment.navigation;

import com.landarix.android.appcommon.bapi.model.TipsResponse;
import com.landarix.android.appcommon.conversation.ConversationPanelController;
import com.landarix.android.vertical.common.view.search.SearchPanelView;

public abstract class FragmentHomeBase extends FragmentNavigationPath {
    private static final String FRAGMENT_TAG = "FragmentHome";

    protected SearchPanelView searchPanelView;
    protected ConversationPanelController panelController;

    public abstract void onTipsUpdated(TipsResponse tipsResponse);
    public abstract void onPhraseSpotted();
    public abstract void onHoundSearchActivate();
    public abstract void onHoundSearchDeactivate();

    public void onTextSearchStarted() {

    }

    public void onKeepExistingPage() {

    }

    public void setSearchPanelItems(SearchPanelView searchPanelView,
                                    ConversationPanelController conversationPanelController) {
        this.searchPanelView = searchPanelView;
        this.panelController = conversationPanelController;
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * Holds the fragment strongly and forwards each loaded response to its onTipsUpdated.
     */
    static class HomeTipsCallbackImpl implements HomeTips.Callback {
        private FragmentHomeBase homeBase;
        HomeTipsCallbackImpl(FragmentHomeBase homeBase) {
            this.homeBase = homeBase;
        }

        @Override
        public void onTipsLoaded(TipsResponse tipsResponse) {
            homeBase.onTipsUpdated(tipsResponse);
        }
    }
}
