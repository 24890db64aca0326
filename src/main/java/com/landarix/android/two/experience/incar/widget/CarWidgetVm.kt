/*
 * Base ViewModel holding a car widget's wrapped model and its logger info. Both are lateinit with
 * protected setters, so a subclass must assign them before anything reads them.
 */
package com.landarix.android.two.experience.incar.widget

import androidx.lifecycle.ViewModel
import com.landarix.android.two.experience.incar.log.InCarLoggerInfo
import com.landarix.android.two.experience.incar.model.CarWidget
import com.landarix.android.two.experience.incar.model.ext.CarWidgetExt

abstract class CarWidgetVm<T: CarWidget>: ViewModel() {

    lateinit var model: CarWidgetExt<T>
        protected set

    lateinit var loggerInfo: InCarLoggerInfo
        protected set

}
