/*
 * Holds the autocomplete card's state in LiveData so it outlives configuration changes, starting
 * at Hidden. setCurrentState posts the value, so getCurrentState called right after it may still
 * return the old state until the main thread applies the update.
 */
package com.landarix.android.two.autocomplete;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AutoCompleteViewModel extends ViewModel {
    private final MutableLiveData<AutoCompleteState> autoCompleteStateLd = new MutableLiveData<>();

    public AutoCompleteViewModel() {
        // Set the default state
        autoCompleteStateLd.setValue(AutoCompleteState.Hidden);
    }

    public final MutableLiveData<AutoCompleteState> getAutoCompleteStateLd() {
        return autoCompleteStateLd;
    }

    public final AutoCompleteState getCurrentState() {
        return getAutoCompleteStateLd().getValue();
    }

    public final void setCurrentState(AutoCompleteState state) {
        autoCompleteStateLd.postValue(state);

    }

    public enum AutoCompleteState {
        Hidden,
        Closed,
        Active,
        ActiveEmpty
    }
}
