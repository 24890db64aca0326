package com.landarix.android.two.suggestions.session

import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.suggestions.session.model.HintModel

/**
 * Determines how a [model][HintModel] is rendered in dashboard.
 *
 * @param type - The associated [ConvoView.Type].
 * @param showInDashboard - whether a [NewSessionHint] should be visible in dashboard or not.
 */
enum class HintsTemplateId(
    val type: ConvoView.Type?,
    val showInDashboard: Boolean = true
) {
    //template names received from BH
    TextList(ConvoView.Type.NEW_SESSION_HINT_TEXT_LIST),
    ImageList(ConvoView.Type.NEW_SESSION_HINT_IMAGE_LIST),
    YouTubeList(ConvoView.Type.NEW_SESSION_HINT_YOUTUBE_LIST),
    EmailCapture(ConvoView.Type.NEW_SESSION_HINT_EMAIL_CAPTURE),
    ActionButton(ConvoView.Type.NEW_SESSION_HINT_ACTION_BUTTON),

    // GenAI hardcoded template names & layouts
    NewTextList(ConvoView.Type.NEW_SESSION_HINT_NEW_TEXT_LIST),

    // GenAI greeting-only template, not shown in dashboard
    GreetingOnly(ConvoView.Type.NEW_SESSION_GREETING, false),
    Unknown(null, false);

    companion object {
        @JvmStatic
        fun parse(model: HintModel?): HintsTemplateId = try {
            // A null model or null template name yields Unknown instead of throwing.
            model?.templateName?.let { valueOf(it) } ?: Unknown
        } catch (ex: IllegalArgumentException) {
            Unknown
        }
    }
}
