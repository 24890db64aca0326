package com.miderio.android.components.livedata

/** The components library's name for dogpark's one-off event LiveData. */
typealias SingleLiveEvent<T> = com.miderio.dogpark.treats.livedata.SingleLiveEvent<T>
