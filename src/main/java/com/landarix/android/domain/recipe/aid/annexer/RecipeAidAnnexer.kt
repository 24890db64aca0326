/*
 * Moves recipe-aid instruction queries out of the conversation and into a separate activity. The
 * annex framework asks shouldAnnex whether a resolver spec qualifies. startLiveAnnexation then
 * removes that spec's conversation response and, in the removal callback, starts RecipeAidActivity
 * for a result under the RECIPE_AID request code. That is the only code
 * isActivityResultRequestCode accepts.
 */
package com.landarix.android.domain.recipe.aid.annexer

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep
import androidx.core.app.ActivityOptionsCompat

import com.landarix.android.R
import com.landarix.android.domain.recipe.aid.RecipeAidActivity
import com.landarix.android.domain.recipe.aid.RecipeAidKind
import com.landarix.android.domain.recipe.aid.toRecipeAidKind
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.ConvoActivityResultAnnexer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.QueryUtil
import com.landarix.android.two.resolver.identity.NuggetIdentity

@Keep
class RecipeAidAnnexer(
    private val convoDirector: ConvoDirector,
    private val convoResponseResolver: ConvoResponseResolver,
    private val convoRenderer: ConvoRenderer
) : ConvoActivityResultAnnexer<NuggetResolver.Spec> {

    override fun isActivityResultRequestCode(code: AnnexRequestCode): Boolean {
        return SUPPORTED_CODES.contains(code)
    }

    /**
     * Only specs whose recipe-aid kind is InstructionQuery are annexed; any other kind returns
     * false.
     */
    override fun shouldAnnex(spec: NuggetResolver.Spec): Boolean {
        return spec.toRecipeAidKind() == RecipeAidKind.InstructionQuery
    }

    override fun startLiveAnnexation(context: Context?, spec: NuggetResolver.Spec) {
        // A null context skips the whole annexation, including removal of the conversation
        // response.
        context?.let {
            // The spec's identity must be a NuggetIdentity, otherwise this cast throws
            // ClassCastException.
            val identity = spec.identity as NuggetIdentity
            val searchResult = spec.searchResult

            QueryUtil.removeConvoResponse(
                convoDirector,
                convoResponseResolver,
                convoRenderer,
                searchResult,
                identity
            ) {
                // The intent is built and launched inside the lambda given to removeConvoResponse,
                // not after that call returns.
                val intent: Intent = RecipeAidActivity.newIntent(it, identity)
                val options =
                    ActivityOptionsCompat.makeCustomAnimation(
                        it,
                        R.anim.slide_in_up,
                        R.anim.slide_out_down
                    )
                // If the renderer has no screen controls, the ?. call skips the launch without any
                // error.
                convoRenderer.screenControls
                    ?.annexViaActivityResult(intent, AnnexRequestCode.RECIPE_AID, options)
            }
        }
    }

    override fun onActivityResultReceived(
        annexCode: AnnexRequestCode,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        return false
    }

    companion object {
        private val SUPPORTED_CODES = listOf(AnnexRequestCode.RECIPE_AID)
    }
}
