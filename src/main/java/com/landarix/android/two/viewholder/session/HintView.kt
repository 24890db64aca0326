/*
 * Custom ConstraintLayout that shows one suggestion hint: a label and an optional tappable
 * instruction line. Every constructor inflates the same layout into itself, binds the two
 * TextViews with ButterKnife and gives the view a fixed 48dp height, a hint background, a top
 * margin and horizontal padding. After construction, callers pass a Hint to bind, which fills the
 * label, shows or hides the instruction and wires its tap to DeeplinkRouter.
 */
package com.landarix.android.two.viewholder.session

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.landarix.android.app.R
import com.landarix.android.two.deeplink.DeeplinkRouter
import com.landarix.android.two.suggestions.Hint
import com.miderio.android.components.extensions.setMargins
import com.miderio.android.utils.view.ViewUtil
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class HintView : ConstraintLayout {
    /**
     * Filled by ButterKnife from the inflated layout's R.id.label; bind assumes the layout
     * contains it.
     */
    @BindView(R.id.label)
    lateinit var labelView: TextView

    /**
     * Instruction line from R.id.try_it; bind toggles its visibility and its click handler.
     */
    @BindView(R.id.try_it)
    lateinit var instructionView: TextView

    /**
     * With attachToRoot true, inflate returns this view, so the block below configures the
     * HintView itself rather than a child; the other two constructors repeat the same steps and
     * must be kept in step with this one.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.two_session_hint_new_text_item, this, true).also { view ->
            ButterKnife.bind(view)
            // Layout params are usually null before the view is added to a parent, so MATCH_PARENT
            // by WRAP_CONTENT is supplied, and the height is then overridden to a fixed 48dp
            // either way.
            view.layoutParams = (view.layoutParams ?: LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            ))
                    .apply {
                        height = ViewUtil.convertDpToPixels(view.context.resources, 48f).toInt()
                    }
            view.background = ResourcesCompat.getDrawable(
                    view.context.resources,
                    R.drawable.bg_hint_text_item,
                    view.context.theme
            )
            view.setMargins(top = view.context.resources.getDimensionPixelSize(R.dimen.two_margin_16))

            // Only left and right padding are set; top and bottom are forced to 0.
            view.context.resources.getDimensionPixelSize(R.dimen.two_margin_20).let { margin ->
                view.setPadding(margin, 0, margin, 0)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.two_session_hint_new_text_item, this, true).also { view ->
            ButterKnife.bind(view)
            view.layoutParams = (view.layoutParams ?: LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            ))
                    .apply {
                        height = ViewUtil.convertDpToPixels(view.context.resources, 48f).toInt()
                    }
            view.background = ResourcesCompat.getDrawable(
                    view.context.resources,
                    R.drawable.bg_hint_text_item,
                    view.context.theme
            )

            view.setMargins(top = view.context.resources.getDimensionPixelSize(R.dimen.two_margin_16))

            view.context.resources.getDimensionPixelSize(R.dimen.two_margin_20).let { margin ->
                view.setPadding(margin, 0, margin, 0)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.two_session_hint_new_text_item, this, true).also { view ->
            ButterKnife.bind(view)
            view.layoutParams = (view.layoutParams ?: LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            ))
                    .apply {
                        height = ViewUtil.convertDpToPixels(view.context.resources, 48f).toInt()
                    }
            view.background = ResourcesCompat.getDrawable(
                    view.context.resources,
                    R.drawable.bg_hint_text_item,
                    view.context.theme
            )

            view.setMargins(top = view.context.resources.getDimensionPixelSize(R.dimen.two_margin_16))

            view.context.resources.getDimensionPixelSize(R.dimen.two_margin_20).let { margin ->
                view.setPadding(margin, 0, margin, 0)
            }
        }
    }

    /**
     * The label text is set on every call; the instruction view is shown only for non-empty
     * instructionText.
     */
    fun bind(hint: Hint) {
        labelView.text = hint.displayText
        with(instructionView) {
            if (!hint.instructionText.isNullOrEmpty()) {
                text = hint.instructionText
                show()
                // The click listener is attached only when a deeplink is present; otherwise one set
                // by an earlier bind is cleared.
                if (!hint.instructionDeeplink.isNullOrEmpty()) {
                    setOnClickListener {
                        DeeplinkRouter.tryRoute(context, Uri.parse(hint.instructionDeeplink))
                    }
                } else {
                    setOnClickListener(null)
                }
            } else {
                // A null or empty instruction hides the view without clearing the text or listener
                // left by an earlier bind.
                gone()
            }
        }
    }
}
