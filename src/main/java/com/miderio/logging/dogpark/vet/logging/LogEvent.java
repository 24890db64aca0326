/*
 * Describes one log event: a group and event name, a severity Level, session and server
 * identifiers, and an ordered list of named parameters. Callers fill it through setEvent, the
 * setters and addParam. Name lookups scan the parameters in insertion order and return the first
 * match. The notifier object and the runnable are only stored and returned.
 */
package com.miderio.logging.dogpark.vet.logging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class LogEvent{
	/**
	 * An inner (non-static) class, so each Param belongs to a LogEvent instance. A null value is
	 * stored as an empty string, while name and code may stay null.
	 */
	public class Param{
		protected String name;
		protected String code;
		protected String value;
		
		public Param(String n, String v, String c){
			name = n;
			code = c;
			if(v==null){
				value = "";
			}else {
				value = v;
			}
		}
		
		public String getCode() { return code; }
		public String getName() { return name; }
		public String getValue() { return value; }
		public void setCode(String s) { code = s; }
		public void setName(String s) { name = s; }
		public void setValue(String s) { 
			if(s==null){
				value = "";
			} else {
				value = s;
			}
		}
		
	}
	
	public static enum Level{
		/** Undefined - just like null */
		UNDEFINED(0,"undefined"),
		/** for noisy message log events */
		TRACE(1,"trace"),
		/** for messages used in debugging apps */
		DEBUG(2,"debug"),
		/** for high-level messages */
		INFO(3,"info"),
		/** for messages indicating potential problems with an app */
		WARNING(4,"warning"),
		/** for messages indicating clear problems with an app */
		ERROR(5,"error"),
		/** for messages indicating app critical failures */
		CRITICAL(6,"critical"),
		/** always log this event */
		ALWAYS(7,"always");
		
		public final int index;
		public final String name;

		Level(int index, String name) {
			this.index = index;
			this.name = name;
		}
		/**
		 * Unknown values map to UNDEFINED rather than null; for example, fromIndex(9) and
		 * fromName("Info") both give UNDEFINED, since name matching is exact and case-sensitive.
		 */
		public static Level fromIndex(int index) {
			for (Level level : Level.values()) { if (level.index == index) return level; };
			return UNDEFINED;
		}
		public static Level fromName(String name) {
			for (Level level : Level.values()) { if (level.getName().equals(name)) return level; };
			return UNDEFINED;
		}

		public String getName() { return name; }
		public int index() { return index; }
	}
	
	
	protected String serverToken;
	protected long sid;
	protected long time;
	protected int seq;
	protected String group;
	protected String event;
	protected Level level;
	protected ArrayList<Param> params;
	protected Object eventCompletionNotifier;
	
	protected Runnable logThreadRunnable = null;


	public LogEvent() {
		params = new ArrayList<LogEvent.Param>();
	}
	
	public void addParam(String n, String v){
		Param p = new Param(n,v,null);
		params.add(p);
	}
	public void addParam(String n, String v, String c){
		String pcode = null;
		// c must be non-null. An empty code is stored as null, so addParam(n, v, "") and
		// addParam(n, v) produce the same Param.
		if(c.length()!=0){
			pcode = c;
		}
		Param p = new Param(n,v,pcode);
		params.add(p);
	}
	
	public String getEvent(){
		return event;
	}
	public Object getEventCompletionNotifier() {
		return eventCompletionNotifier;
	}

	public String getGroup(){
		return group;
	}
	
	public Level getLevel(){
		return level;
	}
	
	/**
	 * level is null until setEvent or setLevel runs, and until then this call throws
	 * NullPointerException.
	 */
	public String getLevelName(){
		return level.getName();
	}
	
	public Runnable getLogThreadRunnable(){
		return logThreadRunnable;
	}
	
	public Param getParam(String name){
		Iterator<Param> i = params.iterator();
		while(i.hasNext()){
			Param p = i.next();
			if(name.equals(p.getName())){
				return p;
			}
		}
		return null;
	}
	
	/**
	 * Returns the internal list itself, so changes made through it change this event.
	 */
	public Collection<Param> getParams() {
		return params;
	}
	
	public long getSeq(){
		return seq;
	}
	
	public String getServerToken(){
		return serverToken;
	}
	
	public long getSid() {
		return sid;
	}

	public long getTime(){
		return time;
	}
	
	/**
	 * Returns null when no parameter has this name, but an empty string when one was added with a
	 * null value. name must be non-null.
	 */
	public String getValue(String name){
		Iterator<Param> i = params.iterator();
		while(i.hasNext()){
			Param p = i.next();
			if(name.equals(p.getName())){
				return p.getValue();
			}
		}
		return null;
	}
	
	public void setEvent(String g, String n, Level l){
		group = g;
		event = n;
		level = l;
	}
	
	public void setEventCompletionNotifier(Object notifier) {
		eventCompletionNotifier = notifier;
	}
	
	public void setLevel(Level level) {
		this.level = level;
	}

	public void setLogThreadRunnable(Runnable runnable) {
		logThreadRunnable = runnable;
	}
	
	public void setServerToken(String t){
		serverToken = t;
	}
	
	public void setSid(long l){
		sid = l;
	}
	
	/**
	 * Fields are joined with no separator between a value and the next label; for example, sid 5
	 * and seq 0 give "SessionID= 5SequenceNumber= 0".
	 */
	public String toString(){
		return "SessionID= "+sid+"SequenceNumber= "+seq+"Group= "+group+
		"Event= "+event+"Level= "+level+"ServerToken= "+serverToken;
	}
}
