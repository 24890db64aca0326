/*
 * Creates and binds the single "see all" timer view holder for timer command results; the holder
 * gets only the item's identity and no model.
 */
package com.landarix.android.two.resolver.appnative.timer;

import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.timer.TimerSeeAllVh;

import java.util.Collections;
import java.util.List;

public class TimerBinder implements ViewBinder<CommandIdentity, HoundCommandResult> {
	/**
	 * Only type served; getSupportedViewTypes and isTypeSupported both read this list.
	 */
	private static final List<ConvoView.Type> SUPPORTED_CONVO_TYPES
			= Collections.singletonList(ConvoView.Type.TIMER_SEE_ALL_VH);

	@Override
	public ResponseVh createViewHolder(ConvoView view, ViewGroup parent) {
		switch (view.getViewType()) {
			case TIMER_SEE_ALL_VH:
				return new TimerSeeAllVh(parent, view.getLayoutRes());
		}
		// Any type other than TIMER_SEE_ALL_VH yields no holder.
		return null;
	}

	@Override
	public void bindViewHolder(ConvoResponse.Item<CommandIdentity> item, ResponseVh viewHolder, HoundCommandResult hound) {
		// A null result leaves the holder unbound; otherwise the holder is bound with a null model
		// and the command identity.
		if (hound == null) {
			return;
		}
		switch (item.getViewType()) {
			case TIMER_SEE_ALL_VH:
				TimerSeeAllVh seeAllVh = (TimerSeeAllVh) viewHolder;
				seeAllVh.bind(null, item.getIdentity());
				break;
		}
	}

	@Override
	public List<ConvoView.Type> getSupportedViewTypes() {
		return SUPPORTED_CONVO_TYPES;
	}

	@Override
	public boolean isTypeSupported(ConvoView.Type type) {
		return getSupportedViewTypes().contains(type);
	}
}
