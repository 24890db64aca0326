/*
 * Maps a hint model's template name to a template constant and the conversation view type used to
 * show it. GreetingOnly and Unknown carry no view type, so getType returns null for them.
 */
package com.landarix.android.two.suggestions.session;

import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.suggestions.session.model.NewSessionHintModel;

public enum  NewSessionHintsTemplateId {
    TextList(ConvoView.Type.NEW_SESSION_HINT_TEXT_LIST),
    ImageList(ConvoView.Type.NEW_SESSION_HINT_IMAGE_LIST),
    YouTubeList(ConvoView.Type.NEW_SESSION_HINT_YOUTUBE_LIST),
    EmailCapture(ConvoView.Type.NEW_SESSION_HINT_EMAIL_CAPTURE),
    ActionButton(ConvoView.Type.NEW_SESSION_HINT_ACTION_BUTTON),
    GreetingOnly(null),
    Unknown(null)
    ;

    ConvoView.Type type = null;

    NewSessionHintsTemplateId(ConvoView.Type type) {
        this.type = type;
    }

    public ConvoView.Type getType() {
        return type;
    }

    /**
     * Matching uses valueOf, so it is exact and case-sensitive: "ImageList" gives ImageList, while
     * "imagelist", a null model or a null name all give Unknown.
     */
    public static NewSessionHintsTemplateId parse(NewSessionHintModel model) {
        NewSessionHintsTemplateId tid = Unknown;
        if (null != model && null != model.getTemplateName()) {
            try {
                tid = NewSessionHintsTemplateId.valueOf(model.getTemplateName());
            } catch (IllegalArgumentException iae) {
                // ignore and return 'Unknown'
            }
        }
        return tid;
    }
}
