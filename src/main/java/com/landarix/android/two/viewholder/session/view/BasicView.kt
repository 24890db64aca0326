/*
 * Shows one hint as an optional image above a bullet list, both inflated from the binding into
 * this vertical layout. bind loads the image only when the model has a URL. It hands the model's
 * hints to the bullet view and wires taps to run the hint's query and log the tap. reset undoes
 * all of this so the view can be bound to another model.
 */
package com.landarix.android.two.viewholder.session.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.landarix.android.databinding.TwoSessionHintBasicViewBinding
import com.landarix.android.two.suggestions.Hint
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.util.HintUtil
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class BasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = TwoSessionHintBasicViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val bulletsView: BulletPointsView = binding.bullets
    val image: ImageView = binding.image

    init {
        orientation = VERTICAL
    }

    fun bind(hintModel: HintModel) {

        // Without a URL nothing is loaded, so the image stays as reset left it: empty but shown.
        hintModel.imageUrl?.let {
            bindImage(it)
        }

        bindBullets(hintModel)

    }

    fun reset() {
        // Image
        Glide.with(context).clear(image)
        image.setImageDrawable(null)
        image.show()

        // Bullets
        bulletsView.removeAllHints()
        bulletsView.setOnBulletClickListener(null)
        // Undoes the gone() that bindBullets applies when the hint list is empty.
        bulletsView.show()
    }

    private fun bindImage(imageUrl: String) {
        Glide.with(context).load(imageUrl).into(image)
    }

    private fun bindBullets(model: HintModel) {
        val hints = model.hintList
        if (hints.isEmpty()) {
            bulletsView.gone()
            return
        }

        bulletsView.addHints(hints)
        // The listener captures this model, which is why reset sets it back to null.
        bulletsView.setOnBulletClickListener(object : BulletPointsView.OnBulletClickListener {
            override fun onClick(hint: Hint) {
                HintUtil.doHintQuery(hint, model.isDiscoveryHint)
                HintsLogger.logNewSessionHintsTap(hint.displayText, model.isDiscoveryHint)
            }
        })
    }

}
