package com.miderio.logging.dogpark.vet.logging.processor;

import com.miderio.logging.dogpark.vet.logging.LogEvent;
import com.miderio.logging.dogpark.vet.logging.LogProcessor;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;

/**
 * Base for log processors that write events as indented JSON text. Subclasses supply the lifecycle
 * methods from LogProcessor; this class gives file listing and the JSON printing helpers.
 */
abstract public class LogProcessorBase implements LogProcessor {
  protected final String TAB = "    ";
  protected String instanceName;

  /**
   * Constructor
   * @param instanceName Name to be assigned to this active log processor instance.
   */
  public LogProcessorBase(String instanceName) {
    this.instanceName = instanceName;
  }

  /**
   * Return a list of files that match the specified regular expression
   * @param filepath The directory path to retrieve the list of files from.
   * @param filenameRegex The regex used to filter matching files.
   * @return An array list of file objects matching the regex
   */
  public static ArrayList<File> listFiles(String filepath, String filenameRegex) {
    // Return an empty list if the file pattern is invalid
    if (filepath == null) {
      return new ArrayList<File>();
    }

    // Get the active log file list
    File logDir = new File(filepath);
    // listFiles returns null, not an empty array, when the path is not a directory or cannot be
    // read, so the null check below is required.
    File[] files = logDir.listFiles();
    ArrayList<File> logFiles = new ArrayList<File>();
    // The directory may not exist or may not be readable
    if (files == null) {
      return logFiles;
    }
    for (File f : files) {
      // Ignore directories and files that don't match the active log file pattern
      if (f.isFile() && f.getName().matches(filenameRegex)) {
        logFiles.add(f);
      }
    }
    return logFiles;
  }

  /**
   * Return the name assigned to this instance of the log processor.
   * @return Name assigned to this instance of the log processor.
   */
  public String getInstanceName() {
    return instanceName;
  }

  /**
   * Prints a string to the output stream.
   *
   * @param outputStream The stream to receive the string.
   * @param str The string to output.
   */
  public void print(PrintStream outputStream, String str) {
    outputStream.print(str);
  }

  /**
   * Prints a new line to the output stream.
   *
   * @param str The string to output.
   * @param outputStream The stream to receive the string.
   */
  public void println(int tabCount, PrintStream outputStream, String str) {
    printTabs(tabCount, outputStream);
    outputStream.println(str);
  }

  // Prints padding to the log file.
  // @param tabCount Total number of tabs to print.
  // @param stream Output stream that will receive the tabs.
  public void printTabs(int tabCount, PrintStream stream) {
    for (int c = 0; c < tabCount; c++) {
      stream.print(TAB);
    }
  }

  // Print a string field that is part of the JSON log file.
  // @param fieldName The name of the JSON field to print.
  // @param fieldValue The value to assign to the JSON field.
  // @param stream Output stream that will receive the string.
  public void printVariable(PrintStream stream, String fieldName, String fieldValue) {
    // Only double quotes are escaped. Backslashes and control characters pass through unchanged,
    // and fieldName is not escaped at all. A null value is written as an empty string, not as JSON
    // null.
    stream.print("\"" + fieldName + "\" : \"" +
        ((fieldValue == null) ? "" : fieldValue.replace("\"", "\\\"")) + "\"");
  }

  // Print a numeric field that is part of the JSON log file.
  // @param fieldName The name of the JSON field to print.
  // @param fieldValue The value to assign to the JSON field.
  // @param stream Output stream that will receive the log event.
  public void printVariable(PrintStream stream, String fieldName, long fieldValue) {
    // The value is written without quotes so that it reads back as a JSON number.
    stream.print("\"" + fieldName + "\" : " + String.valueOf(fieldValue));
  }

  // Print a single log event in JSON format to the log file.
  // @param logEvent The log event to be printed to the log file in JSON format.
  // @param stream Output stream that will receive the log event.
  public void toJSON(int indentCount, PrintStream stream, LogEvent logEvent) {
    // Output shape: the opening brace sits at indentCount, the fields one level deeper, and the
    // params one level deeper again. No trailing newline follows the closing brace, so the caller
    // decides whether to add a comma separator.
    println(indentCount, stream, "{");
    indentCount++;
    printTabs(indentCount, stream);
    printVariable(stream, "time", logEvent.getTime());
    print(stream, ",\n");
    printTabs(indentCount, stream);
    printVariable(stream, "seq", logEvent.getSeq());
    print(stream, ",\n");
    printTabs(indentCount, stream);
    // String.valueOf turns a null group, event or level into the text "null" instead of throwing.
    printVariable(stream, "group", String.valueOf(logEvent.getGroup()));
    print(stream, ",\n");
    printTabs(indentCount, stream);
    printVariable(stream, "event", String.valueOf(logEvent.getEvent()));
    print(stream, ",\n");
    printTabs(indentCount, stream);
    printVariable(stream, "level", String.valueOf(logEvent.getLevelName()));
    print(stream, ",\n");

    // Print the log event's parameters
    println(indentCount, stream, "\"params\" : {");
    indentCount++;
    // The params are copied into an array so the loop knows the last index and can leave out the
    // trailing comma, which JSON does not allow.
    LogEvent.Param[] params = logEvent.getParams().toArray(new LogEvent.Param[0]);
    for (int i = 0; i < params.length; i++) {
      LogEvent.Param param = params[i];
      printTabs(indentCount, stream);
      printVariable(stream, param.getName(), param.getValue());
      if (i != params.length - 1) {
        print(stream, ",\n");
      }
      else {
        print(stream, "\n");
      }
    }
    indentCount--;
    printTabs(indentCount, stream);
    // With no params this writes an empty object "{ }" spread over two lines.
    print(stream, " }\n");
    indentCount--;
    printTabs(indentCount, stream);
    print(stream, "}");
  }
}
