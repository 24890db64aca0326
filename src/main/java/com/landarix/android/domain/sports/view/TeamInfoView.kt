/*
 * Shows a team's alias and optional short name, pinned to either the start or the end edge of the
 * view. The edge comes from the leftAlign XML attribute, read once during construction. bind
 * writes the text and reapplies the constraints each time. The record line is hidden on every
 * bind.
 */
package com.landarix.android.domain.sports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.landarix.android.R
import com.landarix.android.databinding.TwoSportsTeamInfoBinding
import com.landarix.core.model.sports.Team
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class TeamInfoView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val teamAlias: TextView
    private val teamShortName: TextView
    private val teamRecord: TextView

    /**
     * Stays true when the view is created without attributes or the attribute is absent.
     */
    private var leftAlign: Boolean = true

    init {

        val binding = TwoSportsTeamInfoBinding.inflate(LayoutInflater.from(context), this)

        teamAlias = binding.teamAlias
        teamShortName = binding.teamShortName
        teamRecord = binding.teamRecord

        readAttributes(attrs)
    }

    private fun setLeftAlign(leftAlign: Boolean) {
        this.leftAlign = leftAlign
        invalidate()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TeamInfoView)

            setLeftAlign(typedArray.getBoolean(R.styleable.TeamInfoView_leftAlign, true))

            // The typed array must be recycled after reading, and it cannot be read again
            // afterwards.
            typedArray.recycle()
        }
    }

    fun bind(team : Team) {
        teamAlias.text = team.alias

        populateShortname(team.teamNameShort)
        populateTeamRecord(team)

        // Constraints are reapplied on each bind, so they always reflect the current leftAlign
        // value.
        alignViews(leftAlign)
    }

    fun reset() {
        teamAlias.setText("")
        teamShortName.gone()
        teamRecord.setText("")
    }

    private fun populateTeamRecord(team: Team) {
        teamRecord.gone()
    }

    private fun populateShortname(shortName: String?) {
        // A null or empty short name hides the view rather than showing it blank. Because reset
        // also hides it, the show call below is what brings it back.
        if (shortName.isNullOrEmpty()) {
            teamShortName.gone()
            return
        }

        teamShortName.text = shortName
        teamShortName.show()
    }

    private fun alignViews(alignLeft: Boolean) {
        val set = ConstraintSet()

        // Cloning copies the children's current constraints, so only the start or end connections
        // set below change when applied.
        set.clone(this)

        if (alignLeft) {
            set.connect(teamAlias.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.connect(teamRecord.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.connect(teamShortName.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

        } else {
            set.connect(teamAlias.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            set.connect(teamRecord.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            set.connect(teamShortName.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }

        set.applyTo(this)
    }
}
