/*
 * Holds either a result or an exception, never both. The constructor chosen by argument type sets
 * hasResult and leaves the other field null. The getters cast back to T or E without a check, and
 * the absent side returns null.
 */
package com.miderio.java.utils;

public class ResultOrException<T, E extends Exception> {
	public final boolean hasResult;
	public final Object result; //should be of type T, will have to cast
	public final Exception exception;
	
	public ResultOrException(T result) {
		this.hasResult = true;
		this.result = result;
		this.exception = null;
	}
	
	public ResultOrException(E e) {
		this.hasResult = false;
		this.result = null;
		this.exception = e;
	}
	
	public E getException() {
		return (E) this.exception;
	}
	
	public T getResult() {
		return (T) this.result;
	}
	
	public boolean hasResult() {
		return this.hasResult;
	}
	
	public String toString() {
		return ("{hasResult=" + hasResult + " result=" + result + " exception=" + exception + "}");
	}

}
