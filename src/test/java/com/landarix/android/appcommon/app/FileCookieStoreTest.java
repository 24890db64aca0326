/*
 * Checks that cookies outlast the store that wrote them, reached only through the file path. Each
 * test writes with one store and reads back with a fresh store on the same temp file. The second
 * test adds two cookies with the same name and path but different domains, and expects both to
 * survive the reload.
 */
package com.landarix.android.appcommon.app;

import static org.junit.Assert.assertEquals;

import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

import java.io.File;
import java.util.List;

import org.junit.Test;

/** Guards that a cookie store on a named file keeps the cookies an earlier store saved there. */
public class FileCookieStoreTest {

    @Test
    public void aNewStoreOnTheSameFileHasTheSavedCookies() throws Exception {
        File file = File.createTempFile("cookies", ".txt");
        // The file is deleted at JVM exit, so repeated runs leave no temp files behind.
        file.deleteOnExit();

        new FileCookieStore(file.getPath()).addCookie(new BasicClientCookie("session", "abc"));

        // The new instance has only the path, so the cookie can come back only from what the first
        // store wrote to the file.
        List<Cookie> cookies = new FileCookieStore(file.getPath()).getCookies();
        assertEquals(1, cookies.size());
        assertEquals("abc", cookies.get(0).getValue());
    }

    @Test
    public void sameNamedCookiesOfTwoDomainsAreBothKept() throws Exception {
        File file = File.createTempFile("cookies", ".txt");
        file.deleteOnExit();
        FileCookieStore store = new FileCookieStore(file.getPath());
        for (String domain : new String[] {"a.example.com", "b.example.com"}) {
            BasicClientCookie cookie = new BasicClientCookie("session", domain);
            cookie.setDomain(domain);
            cookie.setPath("/");
            store.addCookie(cookie);
        }

        // Reading through a new store checks the file rather than the writer's memory. A count of
        // 2 shows that neither cookie overwrote the other.
        assertEquals(2, new FileCookieStore(file.getPath()).getCookies().size());
    }
}
