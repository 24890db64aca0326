/*
 * Shows a template car widget's label by observing the view model's template LiveData. A
 * successful response with data sets the label and shows the widget, while loading, error or
 * cancel hides it. bind attaches the observer with the holder's lifecycle owner, and reset
 * detaches it and clears the view so the holder can be rebound. displayLogEvent builds a display
 * log event from the view model's logger info, widget type and origin query.
 */
package com.landarix.android.two.experience.incar.widget.template

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.landarix.android.R
import com.landarix.android.two.experience.incar.log.CarWidgetLogEvent
import com.landarix.android.two.experience.incar.log.getCarWidgetDisplay
import com.landarix.android.two.experience.incar.widget.CarWidgetVh
import com.landarix.android.two.experience.incar.widget.template.model.TemplateDetails
import com.miderio.android.components.model.ModelResponse

class TemplateCarWidgetVh(itemView: View) : CarWidgetVh<TemplateCarWidgetVm>(itemView) {

    private val displayLabel: TextView by lazy { itemView.findViewById(R.id.display_label) as TextView }

    private val observer = Observer<ModelResponse<TemplateDetails>> { modelResponse ->
        when (modelResponse.status) {
            ModelResponse.Status.SUCCESS -> {
                val templateDetails = modelResponse.data
                // A success with null data leaves the label and visibility as they were.
                if (templateDetails != null) {
                    displayLabel.text = templateDetails.label
                    showWidget()
                }
            }
            ModelResponse.Status.LOADING, ModelResponse.Status.ERROR, ModelResponse.Status.CANCELED -> hideWidget()
        }
    }

    override fun reset() {
        viewModel?.carTemplateLd?.removeObserver(observer)
        // Starts visible so a rebound holder is shown until a non-success status hides it.
        showWidget()
        displayLabel.text = ""
        itemView.setOnClickListener(null)
    }

    override fun bind() {
        val lifecycleOwner = lifecycleOwner
        // With no lifecycle owner nothing is observed, and the widget keeps its reset state.
        if (lifecycleOwner != null) {
            viewModel?.carTemplateLd?.observe(lifecycleOwner, observer)
        }
    }

    override val displayLogEvent: CarWidgetLogEvent get() {
        val logInfo = viewModel?.loggerInfo
        val type = viewModel?.model?.type
        val responseText = viewModel?.model?.origin?.houndifyQuery
        return getCarWidgetDisplay(logInfo, type, responseText)
    }
}
