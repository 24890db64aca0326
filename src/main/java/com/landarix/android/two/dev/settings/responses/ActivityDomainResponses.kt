/*
 * Developer screen that lists response domains and lets each one open its response list or be
 * replayed as regression queries. On create it either shows a test-Firebase login dialog or loads
 * domains right away. Sign-ins that finish later reach it through a listener registered only
 * between onResume and onPause. Domains are fetched on an IO coroutine, cached in `domains`, and
 * bound to the recycler on the main thread. The run-queries menu action turns upload mode off,
 * stores every transcription of every cached domain through the base class, then returns to
 * HoundActivity.
 */
package com.landarix.android.two.dev.settings.responses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.initializer.FirebaseTestProjUtil
import com.landarix.android.databinding.ActivityDomainListBinding
import com.landarix.android.two.dev.settings.tabs.search.showTestFirebaseLoginDialog
import com.miderio.dogpark.treats.extensions.gone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityDomainResponses: AbsActivityDomains() {

    companion object {
        @JvmStatic
        fun makeIntent(context: Context): Intent = Intent(context, ActivityDomainResponses::class.java)
    }

    private lateinit var binding: ActivityDomainListBinding
    /**
     * Stays null until the first fetch completes; reRunQueries does nothing while it is null or
     * empty.
     */
    private var domains: List<String>? = null
    /**
     * Lets a login finished from the dialog trigger the same load that onCreate performs for an
     * already signed-in user.
     */
    private val signedInListener: FirebaseTestProjUtil.SignedInListener = object: FirebaseTestProjUtil.SignedInListener{
        override fun onSignedIn() {
            fetchAndDisplayDomains()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDomainListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val layoutManager = LinearLayoutManager(this)
        val decoration = DividerItemDecoration(this,layoutManager.orientation)

        binding.recycler.apply {
            this.layoutManager = layoutManager
            addItemDecoration(decoration)
        }

        // Hidden at start; the fetch coroutine shows it again while it works.
        binding.progressBar.gone()

        if(!FirebaseTestProjUtil.isSignedIn()) {
            showTestFirebaseLoginDialog(this)
        }else {
            fetchAndDisplayDomains()
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseTestProjUtil.setSignedInListener(signedInListener)
    }

    override fun onPause() {
        super.onPause()
        // Unregisters so the activity stops receiving sign-in callbacks while it is not in the
        // foreground.
        FirebaseTestProjUtil.setSignedInListener(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.action_run_queries) {
            reRunQueries()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun reRunQueries() {
        domains?.apply {
            if(isNotEmpty()) {
                //Fire and forget
                lifecycleScope.launch(Dispatchers.IO) {
                    showProgressBar(true)
                    HoundApplication.graph.config.run {
                        // Upload mode is switched off before any insert, and the menu title is not
                        // refreshed here.
                        isResponseUploadModeEnabled = false
                    }
                    // Re-reads the field inside the coroutine. Every transcription of every domain
                    // becomes one row; for example, two domains with three and one queries insert
                    // four rows.
                    domains?.let {
                        for(domain in it) {
                            val queries = fetchTranscriptions(domain)
                            queries.forEach {
                                addRegressionQueryToTable(it)
                            }
                        }
                    }
                    showProgressBar(false)
                    // Runs only after every insert has finished, so navigating away cannot cut the
                    // loop short.
                    backToHoundActivity()
                }
            }
        }
    }

    fun openResponseListActivity(domain: String) {
        val nextIntent = ActivityResponseList.makeIntent(this,domain)
        startActivity(nextIntent)
    }

    /**
     * Fetch domains and populate local list property
     */
    private fun fetchAndDisplayDomains() {
        lifecycleScope.launch(Dispatchers.IO) {
            showProgressBar(true)
            // Runs on IO. The adapter and its click handler are built here, and only the adapter
            // assignment needs the main thread.
            val domains = fetchDomains()
            val domainsAdapter = DomainsAdapter(domains)

            domainsAdapter.setOnClickListener(object : DomainsAdapter.ClickListener {
                override fun onItemClick(selectedVal: String, v: View) {
                    openResponseListActivity(selectedVal)
                }
            })

            // The cache is filled before the list is shown, so the run-queries action works as
            // soon as domains appear.
            this@ActivityDomainResponses.domains = domains

            withContext(Dispatchers.Main) {
                binding.recycler.adapter = domainsAdapter
            }
            showProgressBar(false)
        }
    }
}
