/*
 * Adds a group of refreshers to the car widget ViewModel and starts or stops them together.
 * initialize stores the model, the logger info and the list. onCleared stops the refreshers when
 * the ViewModel is destroyed.
 */
package com.landarix.android.two.experience.incar.widget

import com.landarix.android.two.experience.incar.log.InCarLoggerInfo
import com.landarix.android.two.experience.incar.model.CarWidget
import com.landarix.android.two.experience.incar.model.ext.CarWidgetExt
import com.landarix.android.two.refresh.Refreshable
import com.landarix.android.two.refresh.Refresher

abstract class RefreshableCarWidgetVm<T: CarWidget>: CarWidgetVm<T>(), Refreshable {

    private var refresher: List<Refresher>? = null
        set(value) {
            // This runs before field is replaced, so it stops the previous list and replaced
            // refreshers do not keep running.
            stopRefreshing()
            field = value
        }

    fun initialize(model: CarWidgetExt<T>, loggerInfo: InCarLoggerInfo, refresher: List<Refresher>?) {
        this.model = model
        this.loggerInfo = loggerInfo
        this.refresher = refresher
    }

    fun startRefreshing() {
        // The isStarted filter keeps an already running refresher from being started twice, and a
        // null list does nothing; initialize never starts refreshing by itself.
        refresher?.filter { !it.isStarted }?.forEach { it.start() }
    }

    fun stopRefreshing() {
        refresher?.filter { it.isStarted }?.forEach { it.stop() }
    }

    override fun onCleared() {
        super.onCleared()

        stopRefreshing()
    }
}
