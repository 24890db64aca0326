/*
 * Reads a byte array from the Paper book under the migration key and hands it to Tray as a String,
 * or null when absent.
 */
package com.landarix.android.two.preferences;

import io.paperdb.Book;

public class ByteArrayMigration extends PaperTrayMigration {
  ByteArrayMigration(Book book, String key) {
    super(book, key);
  }

  @Override
  public Object getData() {
    if (book == null) {
      return null;
    }
    byte[] data = book.read(key);
    if (data == null) {
      return null;
    }
    // The conversion to a String is done by TrayUtils.byteToString.
    return TrayUtils.byteToString(data);
  }
}
