/*
 * Builds the dynamic-response results for a timer delete command: one result per match case, each
 * reporting its JSON key and sub-command kind. A TimerDeleteCriteria value goes in, and the switch
 * returns a fresh result instance. For the single, multiple and partial cases, card creation first
 * removes every matched timer through the shared TimerServiceCacheManager, then shows those same
 * timers in a TimerDeleteCard. The all case snapshots the whole timer cache into an instance list,
 * deletes from it, and shows that list. The no-match case only supplies its key.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import android.content.Context;

import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.timer.TimerDeleteCard;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerMatchAllResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerMultipleMatchResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerNoMatchResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerPartialMatchResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerSingleMatchResultAbs;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;
import com.landarix.core.ParseException;
import com.landarix.core.model.timer.TimerCriterion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TimerDeleteResultFactory {
    /**
     * Each call returns a new instance, so per-result state such as the delete-all list is never
     * shared between two calls.
     */
    public static DynamicResponseResult getDynamicResponseResult(TimerDeleteCriteria subItem) {
        DynamicResponseResultAbs dynamicResponseResult;

        // Switching on a null enum throws NullPointerException, so callers must pass a constant.
        switch (subItem) {
            case SINGLE:
                dynamicResponseResult = new TimerDeleteSingleResult();
                break;
            case MULTIPLE:
                dynamicResponseResult = new TimerDeleteMultipleResult();
                break;
            case NO_MATCH:
                dynamicResponseResult = new TimerDeleteNoMatchResult();
                break;
            case PARTIAL_MATCH:
                dynamicResponseResult = new TimerDeletePartialMatchResult();
                break;
            case ALL:
                dynamicResponseResult = new TimerDeleteAllResult();
                break;
            case FUTURE:
            // FUTURE and any constant without its own case share the fallback result, whose
            // condition is always met.
            default:
                dynamicResponseResult = new TimerFutureSupportResult();
                break;

        }

        return dynamicResponseResult;
    }

    /**
     * Each constant holds the JSON key its result reports; the nested result classes read the
     * private field directly, which Java allows inside the same outer class.
     */
    public enum TimerDeleteCriteria {
        ALL("DeleteAllDynamicResponse"),
        PARTIAL_MATCH("DeletePartialMatchDynamicResponse"),
        NO_MATCH("DeleteNoMatchDynamicResponse"),
        SINGLE("DeleteSingleDynamicResponse"),
        MULTIPLE("DeleteMultiDynamicResponse"),
        FUTURE("FutureSupportDynamicResponse"); // Any change to the Json Dynamic Response Case should be made to this Enum too

        private final String jsonDynamicResponse;

        TimerDeleteCriteria(String jsonDynamicResponse) {
            this.jsonDynamicResponse = jsonDynamicResponse;
        }

    }

    /**
     * Used when exactly one timer matches; the deletion happens as a side effect of building the
     * card.
     */
    private static class TimerDeleteSingleResult extends TimerSingleMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerDeleteCriteria.SINGLE.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerDeleteCommand";
        }

        /**
         * Removes every timer in every criterion's list; a criterion mapped to an empty list
         * removes nothing.
         */
        @Override
        protected void dispatchTimerAction(Context context, Map<TimerCriterion, List<AppTimer>> timerCriteriaMap) {
            for (Map.Entry<TimerCriterion, List<AppTimer>> entry : timerCriteriaMap.entrySet()) {
                for (AppTimer timerToBeStopped : entry.getValue()) {
                    TimerServiceCacheManager.get().removeTimer(context, timerToBeStopped);
                }
            }
        }

        @Override
        public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {
            // Deletion runs before the list is built, so the card shows timers that are already
            // gone from the cache; it reads the same map afterwards to know which ones they were.
            dispatchTimerAction(getContext(), getTimerCriteriaMap());

            List<AppTimer> timers = new ArrayList<>();
            // Flattens the map: with A→[t1,t2] and B→[t3], three timers are removed and the card
            // gets [t1,t2,t3] in the map's iteration order.
            for (Map.Entry<TimerCriterion, List<AppTimer>> entrySet : getTimerCriteriaMap().entrySet()) {
                timers.addAll(entrySet.getValue());
            }
            return TimerDeleteCard.newInstance(timers);
        }

    }

    /**
     * Same delete-then-show flow as the single case, for when several timers match.
     */
    private static class TimerDeleteMultipleResult extends TimerMultipleMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerDeleteCriteria.MULTIPLE.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerDeleteCommand";
        }

        @Override
        protected void dispatchTimerAction(Context context, Map<TimerCriterion, List<AppTimer>> timerCriteriaMap) {
            for (Map.Entry<TimerCriterion, List<AppTimer>> entry : timerCriteriaMap.entrySet()) {
                for (AppTimer timerToBeStopped : entry.getValue()) {
                    TimerServiceCacheManager.get().removeTimer(context, timerToBeStopped);
                }
            }
        }

        @Override
        public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {
            dispatchTimerAction(getContext(), getTimerCriteriaMap());

            List<AppTimer> timers = new ArrayList<>();
            for (Map.Entry<TimerCriterion, List<AppTimer>> entrySet : getTimerCriteriaMap().entrySet()) {
                timers.addAll(entrySet.getValue());
            }
            return TimerDeleteCard.newInstance(timers);
        }
    }

    /**
     * Only the key is overridden, so matching and card behaviour all come from
     * TimerNoMatchResultAbs and no timers are removed.
     */
    private static class TimerDeleteNoMatchResult extends TimerNoMatchResultAbs {
        @Override
        public String getDynamicResponseKey() {
            return TimerDeleteCriteria.NO_MATCH.jsonDynamicResponse;
        }

    }

    /**
     * Used when some criteria matched and others did not; only timers listed in the map are
     * removed.
     */
    private static class TimerDeletePartialMatchResult extends TimerPartialMatchResultAbs {
        @Override
        public String getDynamicResponseKey() {
            return TimerDeleteCriteria.PARTIAL_MATCH.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerDeleteCommand";
        }

        @Override
        protected void dispatchTimerAction(Context context, Map<TimerCriterion, List<AppTimer>> timerCriteriaMap) {
            for (Map.Entry<TimerCriterion, List<AppTimer>> entry : timerCriteriaMap.entrySet()) {
                for (AppTimer timerToBeStopped : entry.getValue()) {
                    TimerServiceCacheManager.get().removeTimer(context, timerToBeStopped);
                }
            }
        }

        @Override
        public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {
                dispatchTimerAction(getContext(), getTimerCriteriaMap());

                List<AppTimer> timers = new ArrayList<>();
                for (Map.Entry<TimerCriterion, List<AppTimer>> entrySet : getTimerCriteriaMap().entrySet()) {
                    // Entries whose list is empty add nothing, so only criteria that found timers
                    // contribute to the card.
                    if (!entrySet.getValue().isEmpty()) {
                        timers.addAll(entrySet.getValue());
                    }
                }
                return TimerDeleteCard.newInstance(timers);
        }
    }

    private static class TimerDeleteAllResult extends TimerMatchAllResultAbs {

        /**
         * Filled only by dispatchTimerAction; the card shows whatever the last dispatch on this
         * instance collected.
         */
        private List<AppTimer> timersToBeDeleted = new ArrayList<>();

        @Override
        public String getDynamicResponseKey() {
            return TimerDeleteCriteria.ALL.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerDeleteCommand";
        }

        @Override
        protected void dispatchTimerAction(Context context) {
            // Cleared first so a second run on the same instance doesn't keep timers from an
            // earlier one.
            timersToBeDeleted.clear();
            // Copies the cache before removing anything, so removeTimer is never called while the
            // cache itself is being iterated.
            for (AppTimer timer : TimerServiceCacheManager.get().getTimerCache()) {
                timersToBeDeleted.add(timer);
            }

            for (AppTimer timer : timersToBeDeleted) {
                TimerServiceCacheManager.get().removeTimer(context, timer);
            }
        }

        @Override
        public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {
            // The card built by the superclass is discarded; only the side effects of that call
            // are kept.
            super.createCardFragment(commandResultBundle);
            // Returns the snapshot list itself, not a copy, so a later dispatch on this instance
            // changes what the card holds.
            return TimerDeleteCard.newInstance(timersToBeDeleted);
        }

    }
}
