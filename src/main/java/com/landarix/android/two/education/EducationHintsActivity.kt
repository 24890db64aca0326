/*
 * Shows a list of session hints. onCreate inflates the view binding and makes the toolbar the
 * action bar with an up arrow. It then fills a vertical RecyclerView from an adapter built on the
 * NewSessionHintsManager instance.
 */
package com.landarix.android.two.education

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.landarix.android.databinding.TwoEducationHintsActivityBinding
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.suggestions.session.NewSessionHintsManager

/**
 * Lists the hints of the coming sessions ("things to try"), one row per session, under a toolbar
 * whose up button closes the screen.
 */
class EducationHintsActivity : AbsDarkModeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = TwoEducationHintsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow only closes this activity; it does not navigate to a parent screen.
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        // The adapter gets the manager once here, so the list shows what the manager holds while
        // this screen is created.
        binding.recycler.adapter = EducationSessionHintRvAdapter(NewSessionHintsManager.get())
    }
}
