package com.miderio.logging.dogpark.vet.logging.processor.fileprocessor;

import com.miderio.logging.dogpark.vet.logging.LogEvent;
import com.miderio.logging.dogpark.vet.logging.LoggerBase;
import com.miderio.logging.dogpark.vet.logging.processor.LogProcessorBase;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.logging.Logger;

/**
 * Writes log events to a JSON "active" file in logDirPath. Files are named log_active_<unix
 * seconds>, then closed and renamed to log_saved_<same seconds> so the FileUploader can send them.
 */
public class FileLogProcessor extends LogProcessorBase {
  public final Logger log = Logger.getLogger(this.getClass().getSimpleName());

  // Values received by the constructor
  protected String logDirPath;
  protected String logFileServerURL;
  protected long logSchemaVersion;
  protected boolean isDevMode;

  // Regex for active and saved log files
  protected String logFileExt = ".json";
  /**
   * These patterns are built from logFileExt and rebuilt by setLogFileExt when it changes.
   */
  public String ACTIVE_LOG_FILE_REGEX = "log_active_[0-9]+\\" + logFileExt;
  public String SAVED_LOG_FILE_REGEX  = "log_saved_[0-9]+\\" + logFileExt;

  // Active log processor configuration values
  protected String userAgent = null;
  protected long sid = -1L;
  protected String serverToken = null;
  protected boolean debugMode = false;

  // Used to write log events to the JSON formatted, online log file
  // We do not create the log file until we receive actual log events because we do
  // not know the value those the user will assign to sid and token.
  protected File activeLogFile = null;
  protected PrintStream logPrintStream = null;
  protected long activeLogCreateTime = 0L;
  protected boolean isFirstLogEventInFile = false;
  protected long numLogEvents = 0;

  // Maximum buffer time and number of events we will keep open in the active
  // log file before we start a new log file.  Set default to one day and infinite events.
  protected long maxEventBufferTime = 24 * 60 * 60L;
  protected long maxEventCount = Long.MAX_VALUE;

  // Thread that will upload saved log files to the server
  protected FileUploader fileUploader = null;

  // The following directory will receive any log files the log processor fails to process.
  // We set the value via the method setBadLogFileDir().  Null means don't save bad log files.
  protected String badLogFileDir = null;

  /**
   * Initializes the Active Log Processor.
   * @param logDirPath Directory SwiftLogger will use to store the active and save log files.
   * @param logFileServerURL URL the SwiftLogger will use to upload the archived, saved log files.
   * @param logSchemaVersion Version of the JSON schema currently being used to store log files.
   * @param isDevMode True if running in development mode.
   */
  public FileLogProcessor(String instanceName, String logDirPath,
      String logFileServerURL, long logSchemaVersion, boolean isDevMode) {
    super(instanceName);

    // Save the values we've received for later reference
    this.logDirPath = logDirPath;
    this.logFileServerURL = logFileServerURL;
    this.logSchemaVersion = logSchemaVersion;
    this.isDevMode = isDevMode;
  }

  /**
   * Copies the specified source file to the destination file.
   * @param filenameSrc Full path to the file containing the source data.
   * @param filenameDest Full path to the file that will receive the data.
   * @return True on success, false on error.
   */
  public static boolean copyFile(String filenameSrc, String filenameDest) {
    return copyFile(new File(filenameSrc), new File(filenameDest));
  }

  /**
   * Builds a file name for an active or saved log file
   * @param fileName Unqualified filename for example 'log_active'
   * @param date Value to append to the end of one of the standard log names, for example log_active_1402960271.json
   * @return Fully qualified log filename, for example /app/logs/log_active_1402960271.json
   */
  public String buildLogFileName(String filePath, String fileName, String date) {
    // A null path gives a name relative to the working directory. Example: "/app/logs",
    // "log_active", "1402960271" gives "/app/logs/log_active_1402960271.json".
    return (filePath != null ? filePath + File.separatorChar : "")
        + fileName + "_" + date + logFileExt;
  }

  /**
   * Closes the open active log file and post-processes it if necessary.
   */
  synchronized public void closeActiveLogFile() {
    try {
      if (logPrintStream != null) {
        logPrintStream.close();
        logPrintStream = null;
        activeLogFile = null;
      }

      // This finishes and renames every active file in the directory, not just the one that was
      // open, so files left open by an earlier run are also saved.
      moveActiveFilesToSavedFiles();
    }
    catch (Exception e) {
      if (activeLogFile != null) {
        log.severe("Failed to close log file '" + activeLogFile.toString() + "'");
      }
      else {
        log.severe("Failed to close log file '");
      }

      activeLogFile = null;
      logPrintStream = null;
    }
  }

  /**
   * Creates and opens a new active log file.  If there is currently an open
   * active log file, we close that file and move it to the save directory.
   */
  synchronized public void createNewActiveLogFile() {
    // No file is made until both SID and token are known, because they are written into the file
    // header.
    if (serverToken == null || sid == -1) { // @todo Change to check for a value less that 0.
      log.warning("Skipping creation of log file since server token or SID is null");
      return;
    }

    // Names are based on whole seconds. Two files created in the same second get the same name,
    // and the second one truncates the first.
    String fileName = buildLogFileName(logDirPath, "log_active",
        String.valueOf(System.currentTimeMillis() / 1000));

    try {
      // Close the current active log file if one is open
      if (logPrintStream != null) {
        logPrintStream.close();
        logPrintStream = null;
        activeLogFile = null;
      }

      moveActiveFilesToSavedFiles();

      // Create the new active log file
      // @todo Make sure we aren't overwriting an existing active log file, however,
      //       it is not likely that will happen because of the likely amount of
      //       time between log file rolls
      activeLogFile = new File(fileName);
      logPrintStream = new PrintStream(new FileOutputStream(activeLogFile), true, "UTF-8");
      // These resets drive the comma placement and the count and age rollover checks in
      // processLogEvent.
      isFirstLogEventInFile = true;
      numLogEvents = 0;
      activeLogCreateTime = System.currentTimeMillis();

      // Add the header to the newly created active log file
      writeJSONFileHeader(logPrintStream);

      // Files saved above are sent straight away.
      if (fileUploader != null) {
        fileUploader.startFileUpload(null);
      }
    }
    catch (Exception e) {
      activeLogFile = null;
      logPrintStream = null;
      log.severe("Failed to create new log file '" + fileName + "'");
    }
  }

  public String getBadLogFileDir() {
    return badLogFileDir;
  }

  public String getLogFileExt() {
    return logFileExt;
  }

  public String getLogFileServerURL() {
    return logFileServerURL;
  }

  public long getMaxEventBufferTime() {
    return maxEventBufferTime;
  }

  public long getMaxEventCount() {
    return maxEventCount;
  }

  public String getServerToken() {
    return serverToken;
  }

  public long getSid() {
    return sid;
  }

  /**
   * Get the string used in the HTTP "User-Agent" header of the POST messages to
   * send up the server.
   * @return
   */
  public String getUserAgent() {
    return userAgent;
  }

  @Override
  public void initiate() throws Exception {
    if (logFileServerURL != null) {
      setLogFileServerURL(logFileServerURL);
    }
  }

  public boolean isDebugMode() {
    return debugMode;
  }

  /**
   * Returns a list of the active log files
   * @return
   */
  public List<File> listActiveLogFiles() {
    return LogProcessorBase.listFiles(logDirPath, ACTIVE_LOG_FILE_REGEX);
  }

  /**
   * Returns a list of the bad log files
   * @return
   */
  public List<File> listBadLogFiles() {
    // Bad files are matched with the active-file pattern, not the saved one.
    return LogProcessorBase.listFiles(badLogFileDir, ACTIVE_LOG_FILE_REGEX);
  }

  /**
   * Returns a list of the saved log files
   * @return
   */
  public List<File> listSavedLogFiles() {
    return LogProcessorBase.listFiles(logDirPath, SAVED_LOG_FILE_REGEX);
  }

  /**
   * Converts all of the specified active files to saved files by flushing, closing, and renaming.
   * Can be used to process an active log file that was not closed properly prior to creating a new
   * active log file. Must be called while a mutex is locked.
   */
  public void moveActiveFilesToSavedFiles() {

    List<File> logFiles = LogProcessorBase.listFiles(logDirPath, ACTIVE_LOG_FILE_REGEX);

    for (File file : logFiles) {
      try {
        // Append mode keeps the existing events. The footer closes the events array and the
        // top-level object.
        PrintStream ps = new PrintStream(new FileOutputStream(file, true), true, "UTF-8");
        writeJSONFileEnd(ps);
        ps.close();
        // Saved file names keep the timestamp of the active file they came from.
        renameActiveFileToSavedFile(file.getAbsolutePath());
      }
      catch (Exception e) {
        log.severe(e.toString());
      }
    }
  }

  /**
   * Given a file name, the file name is parsed and the timestamp portion is returned.
   * @param logFileName Log file name to parse for the timestamp, for example './path-to-log-file/log_active_1402960271.json'.
   * @return Null if the starting and ending token characters cannot be found in the filename.  Otherwise the timestamp portion of the file name is returned.
   */
  public String parseTimestampFromFileName(String logFileName) {
    // Get timestamp from filename.  For example, file filename/active_1402960271.txt would yield 1402960271
    int startIndex = logFileName.lastIndexOf('_');
    // This takes the first dot in the whole string, so a dot in a directory name breaks the
    // result. Callers here pass only the bare file name.
    int endIndex = logFileName.indexOf('.');
    if (startIndex == -1 || endIndex == -1) {
      return null;
    }

    return logFileName.substring(startIndex + 1, endIndex);
  }

  /**
   * Process the specified log event.  If an active log file is open, the log event is added. If an
   * active log file is not open, one is created and the log event is added to it.
   *
   * @param logEvent Log event to add to the active log.
   * @return True upon success, false on error.
   */
  @Override
  synchronized public boolean processLogEvent(LogEvent logEvent) {

    // Check if we have a special event received
    if (logEvent.getGroup().equals(LoggerBase.INTERNAL_SYSTEM_MSG_GROUP)) {
      if (logEvent.getEvent().equals(LoggerBase.UPLOAD_LOGS_EVENT)) {
        pushLogsToServer((LoggerBase.UploadLogsEventCompletionNotifier) logEvent.getEventCompletionNotifier());
        return true;
      }
    }

    // Make sure the log event has the required values
    if (logEvent.getSid() == -1 || logEvent.getServerToken() == null) {
      return true;
    }

    // Check if the server token or SID changed
    boolean addFileFooterAndHeader = false;
    // Any change of SID or token starts a new file, since both values live in the file header.
    if (logEvent.getSid() != sid) {
      setSid(logEvent.getSid());
      addFileFooterAndHeader = true;
    }

    // Check to see if the token has changed
    if (logEvent.getServerToken() != null && serverToken == null) {
      setServerToken(logEvent.getServerToken());
      addFileFooterAndHeader = true;
    }
    else if (serverToken != null && logEvent.getServerToken() != null &&
        !logEvent.getServerToken().equals(serverToken)) {
      setServerToken(logEvent.getServerToken());
      addFileFooterAndHeader = true;
    }

    // We create a new log file when:
    // #1 We have no active log file open.
    // #2 If the max number of events have been added to the log file.
    // #3 If the time since the active log file was created is large.
    if (numLogEvents == maxEventCount ||
        (logEvent.getTime() - activeLogCreateTime) > (maxEventBufferTime * 1000)) {
      addFileFooterAndHeader = true;
    }

    if (logPrintStream == null || addFileFooterAndHeader) {
      createNewActiveLogFile();
    }

    // Add the log event to the log file
    if (logPrintStream != null) {
      // Append the comma separator
      if (!isFirstLogEventInFile) {
        print(logPrintStream, ",\n");
      } else {
        isFirstLogEventInFile = false;
      }

      toJSON(2, logPrintStream, logEvent);
      logPrintStream.flush();
      numLogEvents++;
    }

    return true;
  }

  /**
   * Sends all of the log events that have queued up in the saved folder to the server.
   * May be called after closing, but not before, the active log file and after adding saved files.
   */
  public void pushLogsToServer(LoggerBase.UploadLogsEventCompletionNotifier eventCompletionNotifier) {
    // The active file has to be closed and saved first so that its events are part of this upload.
    closeActiveLogFile();

    // Send up any log files that have accumulated in the save dir
    if (fileUploader != null) {
      fileUploader.startFileUpload(eventCompletionNotifier);
    }
  }

  /**
   * Renames the specified active file to a saved file.
   * @param activeLogFileName Active file name to rename to a saved file name.
   * @throws Exception Thrown if an error occurs.
   */
  public void renameActiveFileToSavedFile(String activeLogFileName) throws Exception {
    File activeLogFile = new File(activeLogFileName);
    String timeStamp = parseTimestampFromFileName(activeLogFile.getName());
    String logFileSaveName = buildLogFileName(logDirPath, "log_saved", timeStamp);

    File savedLogFile = new File(logFileSaveName);
    // renameTo returns false instead of throwing on failure, so the failure is turned into an
    // exception here.
    if (!activeLogFile.renameTo(savedLogFile)) {
      throw new Exception("Failed to rename '" + activeLogFileName + "' to '"
          + savedLogFile.getAbsolutePath() + "'");
    }
  }

  /**
   * Create a new directory for saving any log files we are unable to process.
   * @param badLogFileDir The name of the folder that will be used to store bad log files. Passing in null prevents bad log files from being saved to a persistent medium.
   */
  public void setBadLogFileDir(String badLogFileDir) {
    if (badLogFileDir == null) {
      this.badLogFileDir = null;
      return;
    }

    File badLogDir = new File(badLogFileDir);
    // The directory is kept only if it already exists or could be created. On failure the earlier
    // setting stays in place.
    if (!badLogDir.exists() && badLogDir.mkdirs() == false) {
      log.severe("Failed to create bad log file dir: '" + badLogFileDir + "'");
      return;
    }

    this.badLogFileDir = badLogFileDir;
  }

  /**
   * Used for internal testing. This should stay set to false for real apps.
   * @param debugModeOn
   */
  public void setDebugMode(boolean debugModeOn) {
    debugMode = debugModeOn;
  }

  /**
   * Sets the default log file extension.  This is used to store the log event data.  Useful for when
   * you log events need to be stored to a text file instead of the default JSON file.
   *
   * @param fileExt File extension to be used with all the log files.  The value must include the dot, for example '.json'.
   */
  public void setLogFileExt(String fileExt) {
    logFileExt = fileExt;
    ACTIVE_LOG_FILE_REGEX = "log_active_[0-9]+\\" + logFileExt;
    SAVED_LOG_FILE_REGEX  = "log_saved_[0-9]+\\" + logFileExt;
    if (fileUploader != null) {
      setLogFileServerURL(logFileServerURL);
    }
  }

  public void setLogFileServerURL(String logFileServerURL) {
    // Only one uploader runs at a time. The old one is stopped before it is replaced.
    if (fileUploader != null) {
      fileUploader.terminateFileUploader();
    }

    // debugMode is read at this point. Calling setDebugMode later does not change an uploader that
    // already exists.
    fileUploader = new FileUploader(this, logFileServerURL,
        this.logDirPath, SAVED_LOG_FILE_REGEX, debugMode);
    fileUploader.startFileUpload(null);
    this.logFileServerURL = logFileServerURL;
  }

  /**
   * Sets the maximum length of time in seconds between the first and last logged event in an active file.
   * We use this value to decide when to create a new active file.  The default it 86400 (1 Day).
   *
   * @param timeInSeconds Number of seconds you typically expect between the first and last event in the file.  We are optimized for a value around the default 24 hours.
   */
  public void setMaxEventBufferTime(long timeInSeconds) {
    this.maxEventBufferTime = timeInSeconds;
  }

  /**
   * Sets the maximum number of events that can added to any given active log file.  We use
   * the value to decide when to create a new log file. The default is unlimited.
   * @param maxEventCount Maximum number of log events that can be added to an active log file.
   */
  public void setMaxEventCount(long maxEventCount) {
    this.maxEventCount = maxEventCount;
  }

  /**
   * Sets the server token that will be added to all of the log events.
   * @param serverToken A value used to identify, on the server, the user that sent the request.
   */
  public void setServerToken(String serverToken) {
    if (this.serverToken != null && this.serverToken.equals(serverToken)) {
      return;
    }

    this.serverToken = serverToken;
  }

  /**
   * Sets the SID value that will be added to all of the log events.
   * @param sid A value used to identify, on the server, the user that sent the request.
   */
  public void setSid(long sid) {
    this.sid = sid;
  }

  /**
   * Set the string to use in the HTTP "User-Agent" header.
   * @param userAgent String to use in the log upload "User-Agent" header.
   */
  public void setUserAgent(String userAgent) {
    this.userAgent = userAgent;
  }

  @Override
  public void terminate() throws Exception {
    closeActiveLogFile();
  }

  /**
   * Starts a new active log file, which moves the current active files to saved files
   * and starts an upload of the saved files.
   */
  public void uploadLogs() {
    createNewActiveLogFile();
  }

  /**
   * Writes closing sequence for the open JSON log file. The stream is not closed.
   *
   * @param outputStream The stream to receive the string.
   */
  public void writeJSONFileEnd(PrintStream outputStream) {
    // Footer matching writeJSONFileHeader: it closes the events array and then the object. The
    // file has no opening brace; FileHttpEntity adds one when it uploads.
    printTabs(1, outputStream);
    print(outputStream, "]\n");
    println(0, outputStream, "}");
    outputStream.flush();
  }

  /**
   * Writes header sequence for a JSON log file. The file should be open before calling this function.
   * The function does not close the file when through.
   *
   * @param printStream The stream to receive the string.
   */
  public void writeJSONFileHeader(PrintStream printStream) {
    // The header has no opening brace. FileHttpEntity puts "{" and "time" in front when uploading,
    // so each upload forms one JSON object.
    printTabs(0, printStream);
    printVariable(printStream, "v", logSchemaVersion);
    print(printStream, ",\n");
    printTabs(0, printStream);
    printVariable(printStream, "sid", String.valueOf(sid));
    print(printStream, ",\n");
    printTabs(0, printStream);
    printVariable(printStream, "token", serverToken);
    print(printStream, ",\n");
    printTabs(0, printStream);
    println(0, printStream, "\"events\" : [");
    printStream.flush();
  }

  /**
   * Copies the file using Java NIO.
   * @param sourceFile The file to copy from.
   * @param destFile The file to copy to.
   * @return True on success, false on error.
   */
  public static boolean copyFile(File sourceFile, File destFile) {
    FileChannel inChannel = null;
    FileChannel outChannel = null;
    boolean ret = true;

    try {
      inChannel = new FileInputStream(sourceFile).getChannel();
      outChannel = new FileOutputStream(destFile).getChannel();
      outChannel.transferFrom(inChannel, 0, inChannel.size());
    } catch (IOException e) {
      ret = false;
    } finally {
      try {
        // If opening the input failed, inChannel is null. The NullPointerException is swallowed
        // here and false is still returned.
        inChannel.close();
        outChannel.close();
      } catch (Exception e) {
      }
    }

    return ret;
  }

  public void preprocessHTTPPost(HttpRequest request, HttpContext context) throws HttpException, IOException {
  }
}
