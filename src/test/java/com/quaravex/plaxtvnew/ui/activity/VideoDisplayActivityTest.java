/*
 * Opens one server video in full screen twice and checks what part the local cache proxy plays.
 * field() reads BaseVideoView's private fields by reflection, read() fetches the whole body of a
 * URL, and open() starts VideoDisplayActivity with the URL and returns its "player" view. The test
 * deletes the cached file first so that the first play must stream, then compares bytes and file
 * length before the second open.
 */
package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.danikula.videocache.ProxyCacheUtils;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;
import videocache.ProxyServerHolder;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/** Full-screen video: the player gets the server's video through the cache proxy. */
@RunWith(RobolectricTestRunner.class)
public class VideoDisplayActivityTest {
    private static String videoUrl;

    @BeforeClass
    public static void server() {
        // Built once per class from the test server's base URL; every test and the cache file name
        // derive from this exact string.
        videoUrl = Host.server().baseUrl() + "media/moment-5002.mp4";
    }

    private static Object field(BaseVideoView<?> player, String name) throws Exception {
        // The lookup is on BaseVideoView.class rather than player.getClass(), because
        // getDeclaredField does not search superclasses and these fields are declared in the base
        // class.
        Field f = BaseVideoView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(player);
    }

    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private BaseVideoView<?> open(Host host) {
        VideoDisplayActivity.Companion.start(host.current(), videoUrl);
        host.settle();
        assertEquals(VideoDisplayActivity.class, host.current().getClass());
        return (BaseVideoView<?>) host.find("player");
    }

    /**
     * The first play streams through the proxy, which keeps the file under its MD5 name; the second
     * play is given the cached file. Leaving the activity pauses the player.
     */
    @Test
    public void playsThroughTheCacheProxyAndReplaysFromTheCache() throws Exception {
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        Host host = new Host().launch(null).waitMs(600);
        File cached = new File(ProxyServerHolder.INSTANCE.getProxy(host.app()).getCacheRoot(),
                ProxyCacheUtils.computeMD5(videoUrl));
        // The cache file is named by the MD5 of the full URL; deleting it first stops a file left
        // over from an earlier run from being served on the first play.
        cached.delete();

        BaseVideoView<?> first = open(host);
        String proxied = (String) field(first, "mUrl");
        // The failure message is the proxied URL itself; a loopback address shows the player was
        // handed the proxy instead of the server.
        assertTrue(proxied, proxied.startsWith("http://127.0.0.1:"));
        assertEquals(VideoView.STATE_PLAYING, field(first, "mCurrentPlayState"));

        byte[] streamed = read(proxied);
        assertArrayEquals(read(videoUrl), streamed);
        // Polls up to 20 × 100 ms, about 2 s, for the proxy to finish writing the file after the
        // stream ends.
        for (int i = 0; i < 20 && !cached.exists(); i++) Thread.sleep(100);
        assertEquals(streamed.length, cached.length());

        BaseVideoView<?> second = open(host);
        // Starting the second activity paused the first player rather than leaving it playing.
        assertEquals(VideoView.STATE_PAUSED, field(first, "mCurrentPlayState"));
        assertEquals(Uri.fromFile(cached).toString(), field(second, "mUrl"));
    }
}
