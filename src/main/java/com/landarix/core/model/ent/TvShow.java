/*
 * Declares no members of its own; every field it carries comes from EntertainmentWork.
 */
package com.landarix.core.model.ent;

import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TvShow extends EntertainmentWork implements ConvoResponseModel {
}
