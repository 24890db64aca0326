package com.landarix.android.two.viewholder.spacer;

import com.landarix.core.two.ConvoResponseModel;

/**
 * Marker model with no state, used only to select the spacer view holder.
 */
public class SpacerModel implements ConvoResponseModel {
  // This class is intentionally empty. It's used purely for binding the
  // corresponding ViewHolder class.
}
