package com.landarix.android.two.convo;

/**
 * Result of an Annex Request
 */
public class AnnexResult<T> {
    /**
     * Carries whatever the annex request produced, possibly null.
     */
    private T data;

    public AnnexResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

}
