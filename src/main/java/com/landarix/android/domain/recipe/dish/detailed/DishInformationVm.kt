package com.landarix.android.domain.recipe.dish.detailed

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.recipe.dish.getDishInformationModel
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.QueryResponseUtil
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.QueryResponseIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.search.adhoc.executeSurrogateSearch
import com.landarix.android.two.search.builder.AppRequestInfoFactory
import com.landarix.android.two.search.builder.RecipeParameters
import com.landarix.android.two.search.builder.RequestInfoExtras
import com.landarix.android.two.search.builder.RequestInfoExtrasBuilder
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.core.model.recipe.search.DishInformationNugget
import com.landarix.core.model.sdk.HoundRequestInfo
import com.miderio.android.components.model.ModelResponse
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DishInformationVm : ViewModel() {

    companion object {
        private val TAG = DishInformationVm::class.java.simpleName
        private const val DISH_SURROGATE_QUERY = "fetch_recipe_details_from_id"
        private const val SURROGATE_SOURCE = "recipes"
    }

    private val convoDirector: ConvoDirector
    private val convoRenderer: ConvoRenderer
    private val houndifyMapper: HoundifyMapper

    private val omniRequestStuffer =
        HoundApplication.graph2.mpRequestStuffer

    /**
     * Exposes loading status and model if any.
     */
    val dishDetailsLd = MutableLiveData<ModelResponse<DishInformationNugget>>()

    init {
        this.convoDirector = HoundApplication.graph2.convoDirector
        this.convoRenderer = HoundApplication.graph2.convoRenderer
        this.houndifyMapper = HoundifyMapper.get()
    }

    /**
     * Execute ghost search to fetch Recipe details. If a result is successfully
     * returned, the response is parsed for details. On failure at any point an
     * error status is posted.
     */
    fun fetch(recipeId: Int): Job {
        // Runs on the IO dispatcher, so results must go through postValue, not setValue.
        return viewModelScope.launch(Dispatchers.IO) {
            val requestInfo = getRequestInfoFor(recipeId)
            val result =
                executeSurrogateSearch(
                    DISH_SURROGATE_QUERY,
                    SURROGATE_SOURCE,
                    requestInfo
                ) ?: return@launch onComplete(ModelResponse.Status.ERROR, null)

            // For a valid result update convo director with details and attempt to
            // update the model with new details. If the detailed recipe cannot be
            // extracted, return an error status with null model.
            // NOTE: it is up to the UI to determine how to handle displays.
            result.results?.firstOrNull()?.let { terrierResult ->
                convoDirector.saveGhostSearch(DISH_SURROGATE_QUERY, result)

                // Update the conversation state to account for the ghost search and manually
                // get new nuggets.
                val timeStamp = Date()
                val commandResult = CommandUtil.getDomainCommand(terrierResult)
                // Any command other than InformationCommand counts as a failure.
                if (CommandKind.parse(commandResult.commandKind) == CommandKind.InformationCommand) {
                    val nugget = getDishInformationModel(
                        terrierResult
                    )

                    if (nugget != null) {
                        // The conversation is only updated once a nugget was extracted, so failed
                        // lookups leave the snapshot unchanged.
                        updateConversationState(result, timeStamp)
                        onComplete(ModelResponse.Status.SUCCESS, nugget)
                    } else
                        onComplete(ModelResponse.Status.ERROR, null)
                } else
                    onComplete(ModelResponse.Status.ERROR, null)

            } ?: onComplete(ModelResponse.Status.ERROR, null)
        }
    }

    /**
     * Every path of fetch ends here exactly once, so the UI always gets a terminal SUCCESS or
     * ERROR status to hide its spinner.
     */
    private fun onComplete(status: ModelResponse.Status, model: DishInformationNugget?) {
        Log.d(TAG, "fetch: finished fetching complete recipe.")
        dishDetailsLd.postValue(ModelResponse(status, model, null))
    }

    /**
     * Archives the resulting [HoundifyResult] and then sends it to the [ConvoRenderer]
     * to update the conversation snapshot.
     */
    private fun updateConversationState(houndifyResult: HoundifyResult, timestamp: Date) {
        val resultUuid = houndifyResult.uuid
        // The command identity reuses the result UUID with the local timestamp taken when the
        // result was handled.
        val queryIdentity = QueryResponseIdentity.make(
            resultUuid, CommandIdentity(resultUuid, timestamp)
        )

        QueryResponseUtil.archiveTerrierResponse(houndifyResult, queryIdentity!!)
        convoRenderer.updateConversationSnapshot(houndifyResult)
    }

    /**
     * Generate a new [HoundRequestInfo] for the recipe details request, filled with
     * the recipe parameters and the current conversation snapshot.
     */
    private fun getRequestInfoFor(recipeId: Int): HoundRequestInfo {
        val builder = RequestInfoExtrasBuilder(ConfigInterProc.get())

        val recipeParameters = RecipeParameters()
        recipeParameters.recipeId = recipeId
        // The recipe ID is sent as JSON in the RECIPE_PARAMS flag, not in the query text, which is
        // a fixed command string.
        val json = houndifyMapper.writeValueAsString(recipeParameters)

        builder.addFlag(RequestInfoExtras.Flag.RECIPE_PARAMS, json)
        val extras = builder.build()

        val requestInfo = AppRequestInfoFactory.create(HoundApplication.graph.context)
        // The current conversation snapshot is attached so the server treats the request as part
        // of the ongoing conversation.
        omniRequestStuffer.fill(requestInfo!!, ConvoRenderer.get().convoSnapshot, extras)
        return requestInfo
    }
}
