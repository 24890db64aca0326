/*
 * ConvoResponseModel type with no fields, so it carries no parsed data of its own.
 */
package com.landarix.core.two.chinesezodiac;

import com.landarix.core.two.ConvoResponseModel;

public class GeneralInfo implements ConvoResponseModel{
}
