package com.miderio.logging.dogpark.vet.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Logger;

/**
 * LoggerBase is a common library for logging mobile player traces.
 * 
 * It provides a client API for collecting traces in an asynchronous queue, and a processing
 * thread which pops messages off the queue and delivers them to registered processor instance
 * objects. Logging to this object is expected to be done frequently in the client code through
 * the log() API method.
 * 
 * Short example for using this code:
 * 
 * <pre>
 *    // [1] Install Logger in your application code
 *    LoggerBase myLogger=new LoggerBase();
 *    // [2] Enabled the desired logging levels in your logger.
 *    myLogger.setLoggingLevels("default:0,1");
 *    // [3] Send a log event.
 *    myLogger.log(logEvent);
 * </pre>
 * 
 */
public class LoggerBase implements Runnable{

	/*
	 * static final fields
	 */
	public static final String GROUP_NAME="GAEvent";
	public static final String DEFAULT_GROUP_NAME="default";
	protected LoggerBase forwardToLoggerBase = null;
	
	/*
	 * constant static fields
	 */
	public static String INTERNAL_SYSTEM_MSG_GROUP="__INTERNAL_SYSTEM_MSG_GROUP__";
	public static String UPLOAD_LOGS_EVENT="__UPLOAD_LOGS_EVENT__";
	
	/*
	 * protected fields
	 */
	protected LinkedBlockingQueue<LogEvent> eventQueue;
	protected int sessionSeq; // Sequence number of event for the session. Used to recover unordered logs in server.
	protected long sid; // Session id, set through setSid().
	protected String serverToken;
	protected Thread logThread;
	protected String version;
	protected List<LogProcessor> processors;
	protected HashMap<String,LogGroup> logGroups= new HashMap<String,LogGroup>();
	protected LogGroup defaultLogGroup=null;

	/*
	 * LoggerBase() - constructor for a new Logger instance, which starts a logging thread.
	 */
	public LoggerBase() {
		// A copy-on-write list lets the log thread iterate processors while other threads register
		// or remove them.
		processors=new CopyOnWriteArrayList<LogProcessor>();
		sessionSeq=0;
		sid=-1;
		// Null rather than an empty string lets processors tell that no token has been received
		// yet.
		serverToken=null; // NOTE: Set to NULL and not "" so processors can
		// detect this the first time.
		
		this.loggerListener=null;
		eventQueue = new LinkedBlockingQueue<LogEvent>();
		logThread=new Thread(this);
		// The log thread starts here, so events queued from now on are delivered once processors
		// are registered.
		logThread.setPriority(Thread.MIN_PRIORITY);
		logThread.start();
	}

	/**
	 * Class for notifying when a log event has been successfully uploaded. This class is used by
	 * log processors to notifiy that event logs have been uploaded and flushed successfully.
	 */
	public interface UploadLogsEventCompletionNotifier {

		/**
		 * Notification that the registered processors have completed uploading their local logs.
		 * Success is false when a log upload event did not succeed.
		 */
		public void uploadComplete(String dataType, boolean success);
	}

	protected LoggerListener loggerListener;
	protected boolean logFirstTapUiEvent = false;
	
	
	/**
	 * The callback to notify when a first tap UI event is logged.
	 */
	public interface LogFirstTapUiEventCallback{
		public void onLogFirstTapUiEvent(String group, LogEvent event);
	}
	protected LogFirstTapUiEventCallback logFirstTapUiEventCallback;

	/**
	 * Function to convert comma-separated text levels into their comma-separated indexes. Unknown
	 * levels are skipped.
	 */
	public static String convertLevelsToIndexValues(String levelsString) {

		if (levelsString == null) {
			return "";
		}

		StringBuffer newLevels = new StringBuffer();
		// Example: "error, bogus,info" gives the indexes of error and info joined by a comma; a
		// name fromName() reports as UNDEFINED is dropped.
		String[] levels = levelsString.split(",");

		boolean firstOne = true;

		for (String level : levels) {
			LogEvent.Level lv = LogEvent.Level.fromName(level.trim());
			if (lv != LogEvent.Level.UNDEFINED) {
				if (firstOne) {
					newLevels.append(lv.index());
					firstOne = false;
				} else {
					newLevels.append(",");
					newLevels.append(lv.index());
				}
			}
		}

		return newLevels.toString();
	}

	/**
	 * Function to convert text levels in a "group:level,level;..." spec into numeric indexes.
	 * Useful for getting levels from server into logger calls, or for displaying levels in logs.
	 */
	public static String convertToNumericLoggingLevels(String levelsString) {

		StringBuffer newLevels = new StringBuffer();

		if (levelsString == null) {
			return "";
		}
		String[] groupLevels = levelsString.trim().split(";");

		boolean firstOne = true;

		for (String groupLevelText : groupLevels) {
			String[] groupMapping = groupLevelText.trim().split(":");
			// Malformed entries are dropped from the output instead of being copied through.
			if (groupMapping.length != 2) {
				continue;
			}
			if (firstOne) {
				firstOne = false;
			} else {
				newLevels.append(";");
			}
			newLevels.append(groupMapping[0]);
			newLevels.append(":");

			String[] levels = groupMapping[1].split(",");

			boolean firstLevel = true;

			for (String level : levels) {
				if (firstLevel == true) {
					firstLevel = false;
				} else {
					newLevels.append(",");
				}
				LogEvent.Level lv = LogEvent.Level.fromName(level.trim());
				if (lv != LogEvent.Level.UNDEFINED) {
					newLevels.append(lv.index());
				}
			}
		}
		return newLevels.toString();
	}

	/**
	 * Function to convert integer levels in a "group:index,index;..." spec into text names. Useful
	 * for getting levels from server into logger calls, or for displaying levels in logs.
	 */
	public static String convertToTextLoggingLevels(String levelsString) {

		StringBuffer newLevels = new StringBuffer();

		if (levelsString == null) {
			return "";
		}
		String[] groupLevels = levelsString.trim().split(";");

		boolean firstOne = true;

		for (String groupLevelText : groupLevels) {

			String[] groupMapping = groupLevelText.trim().split(":");
			if (groupMapping.length != 2) {
				continue;
			}
			if (firstOne) {
				firstOne = false;
			} else {
				newLevels.append(";");
			}
			newLevels.append(groupMapping[0]); // Add group.
			newLevels.append(":");

			String[] levels = groupMapping[1].split(",");

			boolean firstLevel = true;

			for (String level : levels) {
				if (firstLevel) {
					firstLevel = false;
				} else {
					newLevels.append(",");
				}
				// A non-numeric index throws NumberFormatException out of this method instead of
				// being skipped.
				LogEvent.Level lv = LogEvent.Level.fromIndex(Integer.parseInt(level.trim()));
				if (lv != LogEvent.Level.UNDEFINED) {
					newLevels.append(lv.getName()); // Replace number by text name.
				}
			}
		}
		return newLevels.toString();
	}

	/**
	 * Static function to handle formatting of traces from exceptions. Typically used to print
	 * stacks as new trace messages.
	 */
	public static String printStack(Exception ex) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		ex.printStackTrace(pw);
		pw.flush();
		return sw.toString(); // stack trace as a string
	}

	public synchronized void addLogToQueue(LogEvent newEvent) {
		// Add to queue - Note logger thread must be running.
		if( !eventQueue.offer(newEvent)) {
			log.severe("Logger falied to insert log event into queue");
		} 
	}

	/**
	 * Returns whether the given level is enabled for the group.
	 */
	public synchronized boolean doLog(final String group, LogEvent.Level level) {

		// ALWAYS bypasses group settings, so internal events cannot be disabled by a level spec.
		if (level == LogEvent.Level.ALWAYS) {
			return true;
		}

		LogGroup groupLoggingLevel = null;
		if (this.logGroups != null) {
			groupLoggingLevel = logGroups.get(group);
		}

		// A group entry overrides the default group, even when it enables fewer levels.
		if (groupLoggingLevel != null) {
			// There is a matching group...
			return groupLoggingLevel.logLevels[level.index()];
		}

		// No spcific group handler - chek default..
		if (this.defaultLogGroup != null) {
			// default group is active.
			return this.defaultLogGroup.logLevels[level.index()];
		}

		// default : No spcific group handler and no default - Log all levels.
		return true;
	}

	/**
	 * Return the currently activated logging levels.
	 */
	public String getCurrentLogLevels() {
		StringBuffer results = new StringBuffer();
		boolean first = true;
		// The default group is listed first, followed by the other groups in HashMap order, which
		// is not fixed.
		if (this.defaultLogGroup != null) {
			first = false;
			results.append(DEFAULT_GROUP_NAME + ": ");
			results.append(this.defaultLogGroup.getLevels());
		}
		
		for (LogGroup group : this.logGroups.values()) {
			if (first) {
				first = false;
			} else {
				results.append("; ");
			}
			results.append(group.name);
			results.append(": ");
			results.append(group.getLevels());
		}
		return results.toString();
	}

	public synchronized LoggerListener getLoggerListener() {
		return loggerListener;
	}

	/**
	 * Return the processor object or NULL if there is not a same-named object.
	 */
	public LogProcessor getProcessor(String instanceId) {
		for (LogProcessor processor:this.processors) {
			if ( processor.getInstanceName().equals(instanceId)) {
				return processor;
			} 
		}
		return null;
	}

	public String getServerToken() {
		return this.serverToken;
	}

	public synchronized int getSessionSeq() {
		return sessionSeq;
	}
	
	public long getSid() {
		return this.sid;
	}

	public boolean isLogFirstTapUiEvent() {
		return logFirstTapUiEvent;
	}
	
	/**
	 * Log an event. The event is stamped with time, sequence number, sid and server token, passed
	 * through the logger listener and queued for the processors. If a forward logger is set, the
	 * event is handed to it instead.
	 */
	public synchronized void log(LogEvent newEvent) {
		if (forwardToLoggerBase != null) {
			
			// Forwarding happens before any stamping, so the target logger applies its own
			// sequence number, sid and token.
			forwardToLoggerBase.log(newEvent);
			return;
		}
		
		if (eventQueue == null) {
			// Problem  - flag it.
			log.warning("log() called failed because logger is not running");
			return;
		}
		
		// Add verbose message to queue.
		if (newEvent.time == 0) {
			newEvent.time = System.currentTimeMillis();
		}
		// The sequence number is taken before the listener filters, so a dropped event still uses
		// a number and the server sees a gap.
		newEvent.seq = sessionSeq++;
		newEvent.setSid(sid);
		newEvent.setServerToken(serverToken); // Set received serverToken or null.
		
		// add processing to filter events.
		if (loggerListener != null) {
			
			// A true result from the listener means drop the event before it is queued.
			if (loggerListener.filterLogEvent(newEvent)) {
				// Listener is installed and it says to drop it.
				return;
			}
		}
		
		// log to the event queue to be processed by other threads.
		addLogToQueue(newEvent);
				
		// Notify if log first tap ui event.
		if (logFirstTapUiEvent && logFirstTapUiEventCallback != null) {
			logFirstTapUiEventCallback.onLogFirstTapUiEvent(GROUP_NAME, newEvent);
		}
	}
	
	/**
	 * Queues a special upload-logs event into the log thread, so the registered processors can
	 * upload their current logs.
	 * 
	 * @param notifier
	 *            Callback implemented by caller, attached to the event to be notified of the
	 *            upload result.
	 */
	public void postUploadLogsEvent(UploadLogsEventCompletionNotifier notifier) {

		// We are feeding a special message into the log processor to initiate processing of the
		// local files. Once it gets to the log thread the processors handle it.
		
		LogEvent newEvent = new LogEvent();
		newEvent.setEventCompletionNotifier(notifier);
		newEvent.setEvent(INTERNAL_SYSTEM_MSG_GROUP, UPLOAD_LOGS_EVENT, LogEvent.Level.ALWAYS);
		// This bypasses log(), so the event gets no time, sequence number, sid or server token and
		// is never filtered by the listener. Level ALWAYS keeps it past doLog() level checks.
		eventQueue.offer(newEvent);
	}

	/**
	 * Register a log processor to be called when events are logged. Throws if a processor with
	 * the same instance name is already registered.
	 */
	public synchronized void registerProcessor(LogProcessor proc) throws Exception {
		// Instance names must be unique, because getProcessor() and unregisterProcessor() look
		// processors up by name.
		if (getProcessor(proc.getInstanceName() ) != null) {
			throw new Exception("Tried to register log processor twice : '" + proc.getInstanceName()+ "'");
		}
		// initiate() runs before the processor is added, so the log thread never delivers events
		// to a processor that is not yet initiated.
		proc.initiate();
		this.processors.add(proc);
	}

	public void resetLogFirstTapUiEventFlag() {
		logFirstTapUiEvent = true;
	}

	@Override
	public void run() {

		boolean quit = false;
		
		while (!quit) {
			try {
				// Pop off event in queue to process.
				LogEvent logEvent = eventQueue.take();
				
				// A queued runnable runs on the log thread instead of reaching the processors, so
				// it executes in order after all events queued before it.
				if (logEvent.getLogThreadRunnable() != null) {
					logEvent.getLogThreadRunnable().run();
				} else if (logEvent.getGroup().equals(INTERNAL_SYSTEM_MSG_GROUP) && 
						logEvent.getEvent().equals("__QUIT_LOGGER_EVENT__")) {
					quit = true;
					// quitting!!
					log.info("Quit message received, shutting down logger");
					for (LogProcessor processor:this.processors) {
						processor.terminate();
					}
				} else {
					// Allow processors to process the event. Stop when one of them returns false.
					for (LogProcessor processor:this.processors) {
						// Processors are called in registration order, and one returning false
						// keeps every later processor from seeing this event.
						if (!processor.processLogEvent(logEvent)) {
							break;
						} 
					}
				}
			} catch (InterruptedException e) {
				log.severe("Logger loop received interrupted exception - quittig: " + e.toString());
				quit = true;
			} catch (Exception e) {
				log.severe("Logger thread exception: " + e.toString() + "\n" + printStack(e));
			}
		}
	}

	/**
	 * Forward all further log events to another logger and stop this logger's thread.
	 */
	public void setForwardToLoggerBase(LoggerBase forwardToLoggerBase) {
		this.forwardToLoggerBase = forwardToLoggerBase;
		if (this.logThread != null) {
			// Interrupting the log thread makes its blocking take() throw InterruptedException,
			// which ends the run loop. Later log() calls go to the forward logger before reaching
			// the queue.
			this.logThread.interrupt();
			this.logThread = null;
		}
	}

	/**
	 * Enable or disable notifying the first tap UI event callback when events are logged.
	 */
	public void setLogFirstTapUiEvent(boolean logFirstTapUiEvent) {
		this.logFirstTapUiEvent = logFirstTapUiEvent;
	}
	
	/**
	 * Set the listener to filter log events. Set to null to uninstall the listener.
	 */
	public synchronized void setLoggerListener(LoggerListener hdlr) {
		this.loggerListener = hdlr;
	}

	/**
	 * Update the logging levels. A string is received that describes the log config desired. Format
	 * is: '<group1>:[<error-level1>,<error-level2>];...;[group2>:[<error-level1>,<error-level2>].
	 */
	public synchronized void setLoggingLevels(String logLevelSpec) {

		if (logLevelSpec == null) {
			return;
		}

		String[] groupLevelsList = logLevelSpec.trim().split(";");

		// Reset group config map.
		this.logGroups.clear();
		this.defaultLogGroup = null;

		for (String groupLevelText : groupLevelsList) {
			String[] groupMapping = groupLevelText.trim().split(":");
			// Entries without exactly one ':' are skipped, for example "default" or "a:1:2".
			if (groupMapping.length != 2) {
				continue;
			}
			String groupName = groupMapping[0];
			String group = groupMapping[1];

			// Update all required groups, default doesn't have group name in map - each one does.
			LogGroup levels = new LogGroup(groupName, group);
			// The default group is kept in its own field, so it never appears in logGroups under
			// its name.
			if (groupName.equals(DEFAULT_GROUP_NAME)) {
				this.defaultLogGroup = levels;
			} else {
				this.logGroups.put(groupName, levels);
			}
		}
	}

	/**
	 * Set the server token attached to subsequently logged events.
	 */
	public void setServerToken(String newServerToken) {
		this.serverToken = newServerToken;
	}

	/**
	 * Set the current sid for logging and reset the session sequence number.
	 */
	public synchronized void setSid(long sid) {
		// A new sid starts its sequence numbers at 0 again.
		this.sessionSeq = 0;
		this.sid = sid;
	}

	/**
	 * Queue a quit event; the log thread terminates all processors and stops when it reaches it.
	 */
	public synchronized void terminate() {

		LogEvent newEvent = new LogEvent();
		// The quit event goes to the back of the queue, so every event queued before it is still
		// delivered before the processors are terminated.
		newEvent.setEvent(INTERNAL_SYSTEM_MSG_GROUP, "__QUIT_LOGGER_EVENT__", LogEvent.Level.ALWAYS);
		eventQueue.offer(newEvent);
	}

	public synchronized void unregisterProcessor(LogProcessor proc) throws Exception {
		if (getProcessor(proc.getInstanceName()) == null) {
			log.severe("unregisterProcessor() called for processor '"
					+ proc.getInstanceName() + "' which is not registered");
			return;
		}
		// Removal happens before terminate(), so the log thread stops delivering events before the
		// processor shuts down. The copy-on-write list lets the log thread keep iterating its own
		// snapshot during this.
		this.processors.remove(proc);
		proc.terminate();
	}

	public final Logger log = Logger.getLogger("LoggerBase");

	/**
	 * Class to maintain a log group, which is the set of logging levels that are active for
	 * that group.
	 */
	public static final class LogGroup {

		public final Logger log = Logger.getLogger(LogGroup.class.getSimpleName());
		/**
		 * One flag per level index, so every Level.index() used with this group must be in the
		 * range 0 to 7.
		 */
		public final boolean[] logLevels = new boolean[8]; // 1
		                                                   // for each
		                                                   // logging
		                                                   // level.
		public final String name;

		/**
		 * Create a new loggying group - with log levels indicated by the String.
		 * 
		 * @param groupName Name for the group being set up - NULL acceptable.
		 * @param indexString String of indexes for logging levels, like '1,6'
		 */
		public LogGroup(String groupName, String indexString) {

			this.name = groupName;
			
			// Push input through a parse function to convert from server-sent numeric values into
			// boolean array.
			String[] levels = indexString.split(",");

			// Start can not log anything.
			for (int idx = 0; idx < this.logLevels.length; idx++) {
				this.logLevels[idx] = false;
			}

			for (String level : levels) {

				// prime/verify.
				LogEvent.Level newLevel = null;
				try {
					newLevel = LogEvent.Level.fromIndex(Integer.parseInt(level.trim()));
				} catch (NumberFormatException e1) {
					// Oops, couldn't format the level.
					log.severe("Bad log level index vaue in logIndexString '" + level);
					// A non-numeric entry is logged and skipped, so "1,x,6" still enables indexes
					// 1 and 6.
					continue;
				}

				if (newLevel != LogEvent.Level.UNDEFINED) {
					this.logLevels[newLevel.index()] = true;
				}
			}
		}

		public final String getLevels() {

			StringBuffer results = new StringBuffer();
			boolean first = true;

			for (int value = 0; value < this.logLevels.length; value++) {
				if (this.logLevels[value]) {
					if (first) {
						first = false;
					} else {
						results.append(", ");
					}
					// Only set flags are turned back into names, so the output lists enabled
					// levels in index order.
					results.append(LogEvent.Level.fromIndex(value).getName());
				}
			}

			return results.toString();
		}
	}

	public void setLogFirstTapUiEvent(LogFirstTapUiEventCallback callback) {
		
		logFirstTapUiEventCallback = callback;
	}

	/**
	 * Unlike setSid(long), this keeps numbering going from the given value, so a session can
	 * resume its sequence.
	 */
	public synchronized void setSid(long sid, int sessionSeq) {
		
		this.sessionSeq = sessionSeq;
		this.sid = sid;
	}
}
