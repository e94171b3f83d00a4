// Stand-in for PersistentCookieJar's in-memory cookie set (not served): one cookie per name,
// domain, path, secure and host-only flags; a newer cookie replaces the older one.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public static String keyOf(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name()
                + (c.hostOnly() ? "|host" : "");
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie c : newCookies) cookies.put(keyOf(c), c);
    }

    public synchronized void removeAll(Collection<Cookie> gone) {
        for (Cookie c : gone) cookies.remove(keyOf(c));
    }

    public synchronized void clear() {
        cookies.clear();
    }

    /** Iterates over a copy, so the cache may change meanwhile. */
    @Override
    public synchronized Iterator<Cookie> iterator() {
        List<Cookie> copy = new ArrayList<>(cookies.values());
        return copy.iterator();
    }
}
