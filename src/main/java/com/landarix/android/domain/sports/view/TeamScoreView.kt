/*
 * Shows a score string with an optional extra-info line. bind writes both on every call and hides
 * the extra line when it has no text.
 */
package com.landarix.android.domain.sports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.android.databinding.TwoSportsTeamScoreBinding
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class TeamScoreView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val scoreText: TextView
    private val extraInfoText: TextView
    init {
        val binding = TwoSportsTeamScoreBinding.inflate(LayoutInflater.from(context),this)

        scoreText = binding.score
        extraInfoText = binding.scoreExtraInfo
    }

    fun bind(score: String?, extraInfo: String? = null) {
        // A null or empty score blanks the text, so a reused view does not keep an old score.
        if (score.isNullOrEmpty()) {
            scoreText.text = ""
        } else {
            scoreText.text = score
        }
        // The extra line is hidden rather than blanked, so it takes no space when absent.
        if (extraInfo.isNullOrEmpty()) {
            extraInfoText.gone()
        } else {
            extraInfoText.show()
            extraInfoText.text = extraInfo
        }
    }
}
