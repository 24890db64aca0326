/*
 * Lists the stored responses for one domain by running them through the app's real
 * result-rendering code, backed by a mock conversation director and a mock feed adapter. onCreate
 * sets up the recycler. If the test Firebase project is signed in, it loads responses at once;
 * otherwise it shows a login dialog, and the signed-in listener registered in onResume starts the
 * load. Each loaded result goes through displayResponse into the adapter. The run-queries menu
 * action instead disables response upload mode, passes each fetched transcription to
 * addRegressionQueryToTable and then calls backToHoundActivity.
 */
package com.landarix.android.two.dev.settings.responses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.AppComponent
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.initializer.FirebaseTestProjUtil
import com.landarix.android.databinding.ActivityDomainListBinding
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.dev.settings.tabs.search.showTestFirebaseLoginDialog
import com.landarix.android.two.resolver.ViewBinderResolver
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.screen.chat.processor.ChatIdentityIssuer
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import com.miderio.dogpark.treats.extensions.gone
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityResponseList: AbsActivityDomains() {

    companion object {
        val LOG_TAG: String = ActivityResponseList::class.java.simpleName

        @JvmField val EXTRA_DOMAIN = "EXTRA_DOMAIN"

        @JvmStatic
        fun makeIntent(context: Context?, prefix: String): Intent {
            val i = Intent(context, ActivityResponseList::class.java)
            i.putExtra(EXTRA_DOMAIN, prefix)
            return i
        }
    }

    private lateinit var binding: ActivityDomainListBinding

    /**
     * Relies entirely on the interface's default members. It is installed on the ConvoRenderer
     * singleton only between onResume and onPause.
     */
    private val convoScreenControls = object : ConvoScreenControls {}

    val graph: AppComponent = HoundApplication.graph
    private val convoResolver = HoundApplication.graph2.convoItemResponseResolver
    private val identityIssuer = ChatIdentityIssuer(HoundApplication.graph2.suggestionManager)
    val convoDirector: ConvoDirector = ConvoDirectorMock()
    /**
     * Spreads the app's existing binders into a fresh resolver tied to the mock director, so bound
     * items read from the mock rather than the live conversation.
     */
    val viewBinderResolver = ViewBinderResolver(
        convoDirector,
        *HoundApplication.graph2.viewBinderResolver.viewBinders
    )
    val adapter = FeedRecyclerAdapterMock(convoDirector, viewBinderResolver)

    /**
     * Read from the intent on each access. It is null when the extra is absent, in which case both
     * loading and re-running queries do nothing.
     */
    private val domain: String? get() = intent.getStringExtra(EXTRA_DOMAIN)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDomainListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        binding.tapToSelect.gone()
        binding.divider.gone()
        binding.progressBar.gone()

        if (FirebaseTestProjUtil.isSignedIn()) {
            fetchAndDisplayResponses(domain)
        } else {
            showTestFirebaseLoginDialog(this)
        }
    }

    override fun onResume() {
        super.onResume()
        ConvoRenderer.get().setConvoScreenControls(convoScreenControls)
        // Cleared again in onPause, so a sign-in only triggers a load while this screen is
        // resumed.
        FirebaseTestProjUtil.setSignedInListener(signedInListener)
    }

    override fun onPause() {
        super.onPause()
        ConvoRenderer.get().setConvoScreenControls(null)
        FirebaseTestProjUtil.setSignedInListener(null)
    }

    private val signedInListener = object: FirebaseTestProjUtil.SignedInListener {
        override fun onSignedIn() {
            fetchAndDisplayResponses(domain)
        }
    }

    private fun fetchAndDisplayResponses(domain: String?) {
        if (domain == null) return
        // Runs on the IO dispatcher inside lifecycleScope, so the work is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            showProgressBar(true)
            val results = fetchResponses(domain)
            // Results are handed over on the main thread in fetch order, one displayResponse call
            // at a time.
            withContext(Dispatchers.Main) {
                results.forEach { result -> displayResponse(result) }
            }
            showProgressBar(false)
        }
    }

    /**
     * Re-runs the stored queries of the current domain when the run-queries action is picked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_run_queries -> {
                domain?.let { reRunQueries(it) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun reRunQueries(domain: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            showProgressBar(true)
            // The flag is switched off before any transcription is fetched, so it is already off
            // when each regression query is added.
            HoundApplication.graph.config.isResponseUploadModeEnabled = false

            val transcriptions = fetchTranscriptions(domain)
            transcriptions.forEach { addRegressionQueryToTable(it) }

            showProgressBar(false)
            backToHoundActivity()
        }
    }

    suspend fun displayResponse(houndifyResult: HoundifyResult) {
        val kind = SearchItemKind.Live
        val now = Date()
        // The result is stored in the mock director before any items are built, so resolvers that
        // look it up can find it.
        convoDirector.ltsResults.insert(houndifyResult, false)
        // A query bubble is added only when a disambiguated transcription exists; resultUuid links
        // that query to this result.
        houndifyResult.disambiguatedTranscription?.let { transcription ->
            val query = HoundifyQuery(transcription).apply {
                resultUuid = houndifyResult.uuid
            }
            convoDirector.ltsQueries.insert(query, false)
            val item = convoResolver.getQueryConvoResponse(now, query, false)
            adapter.insertConvoResponseItems(item)
        }
        // Each identity in the queue yields one convo item, inserted in queue order. An empty
        // queue adds no response items, leaving at most the query item.
        val identityQueue = identityIssuer.resolveQueue(now, houndifyResult, kind, false)
        identityQueue.forEach { identity ->
            val item = convoResolver.getConvoResponse(houndifyResult, identity, kind)
            withContext(Dispatchers.Main) {
                adapter.insertConvoResponseItems(item)
            }
        }
    }
}
