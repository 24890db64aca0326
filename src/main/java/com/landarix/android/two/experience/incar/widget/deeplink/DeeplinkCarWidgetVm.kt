/*
 * ViewModel for the deeplink widget. initialize stores the model and logger info, then publishes a
 * response to carDeeplinkLd at once. The response is a success wrapping the widget's deeplink,
 * display text and image URL, or a fixed error when there is no deeplink. The data comes only from
 * the widget model itself.
 */
package com.landarix.android.two.experience.incar.widget.deeplink

import androidx.lifecycle.MutableLiveData
import com.landarix.android.two.experience.incar.log.InCarLoggerInfo
import com.landarix.android.two.experience.incar.model.CarWidget
import com.landarix.android.two.experience.incar.model.ext.CarWidgetExt
import com.landarix.android.two.experience.incar.widget.CarWidgetVm
import com.landarix.android.two.experience.incar.widget.deeplink.model.DeeplinkCarModel
import com.landarix.android.two.experience.incar.widget.deeplink.model.DeeplinkCarWidget
import com.miderio.android.components.model.ModelResponse
import java.util.concurrent.atomic.AtomicBoolean

class DeeplinkCarWidgetVm: CarWidgetVm<DeeplinkCarWidget>() {

    val carDeeplinkLd = MutableLiveData<ModelResponse<DeeplinkCarModel>>()

    /**
     * One error response is built once and reused for every widget without a deeplink.
     */
    private val modelError = ModelResponse.error<DeeplinkCarModel>("No deeplink present", null)

    private val isFetching = AtomicBoolean(false)


    fun initialize(model: CarWidgetExt<CarWidget>, loggerInfo: InCarLoggerInfo) {
        // Generic types are erased, so this cast is not checked against the widget type at
        // runtime.
        this.model = model as CarWidgetExt<DeeplinkCarWidget>
        this.loggerInfo = loggerInfo
        fetchDeeplinkDetails()
    }

    private fun fetchDeeplinkDetails() {
        if (isFetching.get()) return

        val carWidget = model.origin
        // Assigning value is a LiveData setValue, so initialize must run on the main thread.
        carDeeplinkLd.value =
                carWidget.deeplink?.run {
                    val model = DeeplinkCarModel(this, carWidget.displayText, carWidget.imageUrl)
                    ModelResponse.success(model)
                } ?: modelError
    }
}
