/*
 * A GeneralizedThingInformationNugget that can also serve as a ConvoResponseModel; it adds no
 * members of its own.
 */
package com.landarix.core.model.lpq;

import com.landarix.core.model.generalized.GeneralizedThingInformationNugget;
import com.landarix.core.two.ConvoResponseModel;

public class LocalPlacesQueriesSearchInformationNugget extends GeneralizedThingInformationNugget
                                                       implements ConvoResponseModel
{
}
