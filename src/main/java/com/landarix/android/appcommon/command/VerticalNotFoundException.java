/*
 * A distinct VerticalException subtype that callers can catch on its own; its constructors forward
 * any given message and cause to the matching superclass constructor.
 */
package com.landarix.android.appcommon.command;

import com.landarix.android.comp.vertical.VerticalException;

public class VerticalNotFoundException extends VerticalException {

 public VerticalNotFoundException() {
 }

 public VerticalNotFoundException(String detailMessage, Throwable throwable) {
   super(detailMessage, throwable);
 }

 public VerticalNotFoundException(String detailMessage) {
   super(detailMessage);
 }

 public VerticalNotFoundException(Throwable throwable) {
   super(throwable);
 }
}
