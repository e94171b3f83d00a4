// Stand-in for the video cache proxy (video cache library, not served): serves one request of
// HttpProxyCacheServer, from the cache file, from the temp file plus the origin (caching what it
// reads), or straight from the origin when another request is already filling the cache.
package com.danikula.videocache;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ProxyConnection implements Runnable {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-", Pattern.CASE_INSENSITIVE);

    private final HttpProxyCacheServer server;
    private final Socket socket;

    ProxyConnection(HttpProxyCacheServer server, Socket socket) {
        this.server = server;
        this.socket = socket;
    }

    @Override
    public void run() {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String requestLine = readLine(in);
            if (requestLine == null) return;
            long start = 0;
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                if (h.toLowerCase(Locale.ROOT).startsWith("range:")) {
                    Matcher m = RANGE.matcher(h.substring(6).trim());
                    if (m.find()) start = Long.parseLong(m.group(1));
                }
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2 || parts[1].length() < 2) return;
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            serve(url, start, out);
            out.flush();
        } catch (IOException e) {
            // the player went away, or the origin failed: nothing more to send
        }
    }

    private void serve(String url, long start, OutputStream out) throws IOException {
        File cached = server.getCacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            long total = cached.length();
            writeHeaders(out, start, total, null);
            copyFromFile(cached, start, total, out);
            return;
        }
        ReentrantLock lock = server.lockFor(url);
        // Here a second request for a URL whose cache is still being filled is fetched from the
        // origin again. AndroidVideoCache instead serves every concurrent request for one URL from
        // a single shared source and its cache file.
        if (!lock.tryLock()) {
            passThrough(url, start, out);
            return;
        }
        try {
            serveAndCache(url, start, out);
        } finally {
            lock.unlock();
        }
    }

    private void serveAndCache(String url, long start, OutputStream out) throws IOException {
        File temp = server.getTempCacheFile(url);
        long have = temp.exists() ? temp.length() : 0;
        // This stub skips the cache for any range starting past the bytes already in the temp
        // file. AndroidVideoCache still caches such a request when the file length is known and
        // the range starts no further than a fifth of that length past the cached part.
        if (start > have) {
            passThrough(url, start, out);
            return;
        }
        HttpURLConnection conn = openOrigin(url, have);
        int code = conn.getResponseCode();
        if (code == 416 && have > 0) { // nothing left past the temp file: it is complete
            conn.disconnect();
            if (temp.renameTo(server.getCacheFile(url))) server.trim();
            serve(url, start, out);
            return;
        }
        if (code >= 400) {
            out.write(("HTTP/1.1 " + code + " Origin Error\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            conn.disconnect();
            return;
        }
        if (have > 0 && code != HttpURLConnection.HTTP_PARTIAL) {
            have = 0; // the origin ignored the range: start the file over
            if (start > 0) {
                conn.disconnect();
                passThrough(url, start, out);
                return;
            }
        }
        long rest = conn.getContentLengthLong();
        long total = rest >= 0 ? have + rest : -1;
        writeHeaders(out, start, total, conn.getContentType());
        copyFromFile(temp, start, have, out);

        boolean clientGone = false;
        boolean complete = false;
        try (InputStream origin = conn.getInputStream();
             RandomAccessFile raf = new RandomAccessFile(temp, "rw")) {
            raf.setLength(have);
            raf.seek(have);
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = origin.read(buf)) != -1) {
                raf.write(buf, 0, n);
                have += n;
                try {
                    out.write(buf, 0, n);
                } catch (IOException e) {
                    clientGone = true;
                    break;
                }
            }
            complete = total < 0 ? !clientGone : have == total;
        } finally {
            conn.disconnect();
        }
        if (complete && temp.renameTo(server.getCacheFile(url))) {
            server.trim();
        }
    }

    private void passThrough(String url, long start, OutputStream out) throws IOException {
        HttpURLConnection conn = openOrigin(url, start);
        try {
            int code = conn.getResponseCode();
            long length = conn.getContentLengthLong();
            StringBuilder h = new StringBuilder("HTTP/1.1 ").append(code).append(code == 206 ? " Partial Content" : " OK").append("\r\n");
            if (length >= 0) h.append("Content-Length: ").append(length).append("\r\n");
            String range = conn.getHeaderField("Content-Range");
            if (range != null) h.append("Content-Range: ").append(range).append("\r\n");
            if (conn.getContentType() != null) h.append("Content-Type: ").append(conn.getContentType()).append("\r\n");
            h.append("Accept-Ranges: bytes\r\nConnection: close\r\n\r\n");
            out.write(h.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (code < 400) {
                try (InputStream origin = conn.getInputStream()) {
                    byte[] buf = new byte[64 * 1024];
                    for (int n; (n = origin.read(buf)) != -1; ) out.write(buf, 0, n);
                }
            }
        } finally {
            conn.disconnect();
        }
    }

    private static HttpURLConnection openOrigin(String url, long from) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10_000);
        conn.setReadTimeout(15_000);
        conn.setInstanceFollowRedirects(true);
        if (from > 0) conn.setRequestProperty("Range", "bytes=" + from + "-");
        return conn;
    }

    /** 200 for a request from byte 0, else 206 with the range; total -1 when unknown. */
    private static void writeHeaders(OutputStream out, long start, long total, String contentType) throws IOException {
        StringBuilder h = new StringBuilder();
        h.append(start > 0 ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
        if (total >= 0) {
            h.append("Content-Length: ").append(total - start).append("\r\n");
            if (start > 0) h.append("Content-Range: bytes ").append(start).append('-').append(total - 1).append('/').append(total).append("\r\n");
        }
        h.append("Content-Type: ").append(contentType != null ? contentType : "video/mp4").append("\r\n");
        h.append("Accept-Ranges: bytes\r\nConnection: close\r\n\r\n");
        out.write(h.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Sends bytes [from, to) of the file. */
    private static void copyFromFile(File file, long from, long to, OutputStream out) throws IOException {
        if (from >= to) return;
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(from);
            byte[] buf = new byte[64 * 1024];
            long left = to - from;
            while (left > 0) {
                int n = raf.read(buf, 0, (int) Math.min(buf.length, left));
                if (n == -1) break;
                out.write(buf, 0, n);
                left -= n;
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') line.write(c);
        }
        if (c == -1 && line.size() == 0) return null;
        return line.toString("ISO-8859-1");
    }
}
