/*
 * Developer screen listing hints from NewSessionHintsManager in a vertical RecyclerView under a
 * toolbar whose up arrow closes the activity. The adapter receives the manager instance once, in
 * onCreate.
 */
package com.landarix.android.two.suggestions.session.debug

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.landarix.android.databinding.TwoDebugSessionHintsBinding
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.suggestions.session.NewSessionHintsManager

/**
 * Developer screen listing the new-session hints by the session they target.
 */
class DebugSessionHintsActivity : AbsDarkModeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = TwoDebugSessionHintsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Up only finishes this activity; it does not navigate to a parent screen.
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Without a layout manager the RecyclerView lays out no items.
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = DebugSessionHintRecyclerAdapter(NewSessionHintsManager.get())
    }
}
