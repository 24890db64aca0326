/*
 * Loads canned Houndify responses from a Firebase Storage test project, where each folder under
 * the root is a domain and each file in it holds one JSON response. Domains come from folder
 * prefixes, and responses are downloaded and parsed file by file, with transcriptions then taken
 * from the parsed results. The fetch helpers fall back to an empty list or null on error. A
 * separate scope extension pops the next stored regression query and runs it as a text search.
 */
package com.landarix.android.two.dev.settings.responses

import com.google.firebase.storage.StorageReference
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.initializer.FirebaseTestProjUtil
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.model.sdk.HoundResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

const val DOMAIN_RESPONSE_FIREBASE_ROOT = "json-responses"

fun HoundResponse.findDomain(): String? {
    // Uses only the first domain usage entry, or null if there is none.
    return domainUsage.firstOrNull()?.domain
}

fun HoundResponse.defaultFileName(): String? {
    // For example, the transcription "what time is it" becomes "00_what_time_is_it.txt". The
    // result is null when there is no choice data or no transcription.
    return disambiguation.choiceData.firstOrNull()?.fixedTranscription?.replace(' ', '_')?.let { "00_$it.txt" }
}

suspend fun fetchDomains(): List<String> {
    return try {
        // A null storage reference yields an empty list through the elvis operator, and any thrown
        // exception does the same.
        FirebaseTestProjUtil.getStorageRefFor(DOMAIN_RESPONSE_FIREBASE_ROOT)
                ?.listAll()
                ?.await()
                ?.prefixes
                ?.mapNotNull { it.name }
                ?: listOf()
    } catch (e: Exception) {
        listOf()
    }
}

suspend fun fetchResponses(domain: String) : List<HoundifyResult> {
    return try {
        FirebaseTestProjUtil.getStorageRefFor("$DOMAIN_RESPONSE_FIREBASE_ROOT/$domain")
                ?.listAll()
                ?.await()
                ?.items
                ?.map { downloadResponse(it) }
                ?.mapNotNull { it }
                ?: arrayListOf()
    } catch (e: Exception) {
        arrayListOf()
    }
}

suspend fun downloadResponse(reference: StorageReference) : HoundifyResult? {
    return try {
        // Long.MAX_VALUE as the size limit lets a file of any size download.
        reference.getBytes(Long.MAX_VALUE)
                .await()?.let {
                    // The bytes are decoded as UTF-8 before being mapped to a result.
                    HoundifyMapper.get().read(String(it), HoundifyResult::class.java)
                }
    } catch (e: Exception) {
        null
    }
}

suspend fun fetchTranscriptions(domain: String) : List<String> {
    return fetchResponses(domain).map { it.disambiguatedTranscription }.filterNotNull()
}

fun CoroutineScope.performNextRegressionQuerySearch() {
    launch(Dispatchers.IO) {
        val conversationDao = HoundApplication.graph2.conversationDao
        // The query is deleted before the search runs, so each call consumes one entry. Nothing
        // happens when no query is left.
        val verboseQuery = conversationDao.getNextRegressionQuery() ?: return@launch
        conversationDao.deleteRegressionQuery(verboseQuery)

        // The search itself has to be started on the main thread
        withContext(Dispatchers.Main) {
            OmniSearchCallback.get()
                    .performTextSearch(TextSearchPlan.Builder(TextSearchPlan.MANUAL, verboseQuery.query).build())
        }
    }
}
