package com.landarix.android.vertical.template;

/**
 *
 * Purpose: Special checked exception for error relating to template processing.
 * 
 */
public class TemplateException extends Exception {
	/**
	 * Checked so template parsing callers must handle bad values such as unknown size names.
	 */
	private static final long serialVersionUID = 1L;
	public TemplateException(String msg, Throwable throwable) {
		super(msg, throwable);
	}
	public TemplateException(String msg) {
		super(msg);
	}
	public TemplateException(Throwable throwable) {
		super(throwable);
	}
	public TemplateException() {
		super();
	}
}
