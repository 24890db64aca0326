/*
 * Holds the text to show and the command kind that selects the animation.
 */
package com.landarix.android.two.resolver.appnative.carcontrol

import com.landarix.core.two.ConvoResponseModel

class CarControlModel(val writtenResponse: String?, val carControlCommandKind: CarControlCommandKind) :
    ConvoResponseModel
