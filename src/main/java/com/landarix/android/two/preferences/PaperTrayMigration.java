/*
 * Moves one entry from a Paper book into a Tray preference under the same key. shouldMigrate
 * checks that the book holds the key, getData supplies the stored object, and onPostMigrate
 * deletes it from the book afterwards. A null book disables migration and yields no data.
 */
package com.landarix.android.two.preferences;

import io.paperdb.Book;

import net.grandcentrix.tray.core.Migration;
import net.grandcentrix.tray.core.TrayItem;

public class PaperTrayMigration implements Migration<TrayItem> {

    protected Book book;
    protected String key;

    PaperTrayMigration(Book book, String key) {
        this.book = book;
        this.key = key;
    }

    @Override
    public Object getData() {
        if (book != null) {
            return book.read(key);
        }
        return null;
    }

    @Override
    public String getPreviousKey() {
        return key;
    }

    @Override
    public String getTrayKey() {
        return key;
    }

    @Override
    public void onPostMigrate(TrayItem trayItem) {
        if (book != null) {
          book.delete(key);
        }
    }

    @Override
    public boolean shouldMigrate() {
        return book != null && book.contains(key);
    }
}
