/*
 * Wraps one result value of any type, set once at construction.
 */
package com.landarix.android.two.convo.response.annex;

public class AnnexResult<T> {

    private T data;

    public AnnexResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

}
