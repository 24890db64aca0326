/*
 * Reads a ClientState object from the Paper book under the migration key and gives Tray its string
 * form made by HoundifyMapper, or null when the book or the entry is missing.
 */
package com.landarix.android.two.preferences;

import com.landarix.android.two.HoundifyMapper;
import com.landarix.core.model.sdk.ClientState;

import io.paperdb.Book;

public class ClientStateMigration extends PaperTrayMigration {

  ClientStateMigration(Book book, String key) {
    super(book, key);
  }

  @Override
  public Object getData() {
    if (book == null) {
      return null;
    }
    ClientState clientState = book.read(key);
    if (clientState == null) {
      return null;
    }
    return HoundifyMapper.get().writeValueAsString(clientState);
  }
}
