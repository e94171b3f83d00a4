package videocache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.ProxyCacheUtils;
import java.io.File;
import java.io.RandomAccessFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cache rules the video player relies on: file naming and when a file counts as cached. */
@RunWith(RobolectricTestRunner.class)
public class VideoCacheManagerTest {

    private static void fill(File f, int bytes) throws Exception {
        f.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.setLength(bytes);
        }
    }

    /** Names come from the part after "id=", so one video under two hosts shares one file. */
    @Test
    public void fileIsNamedAfterTheVideoIdSoOtherHostsReuseIt() {
        assertEquals(ProxyCacheUtils.computeMD5("v42.mp4"),
                ProxyServerHolder.generateFileName("https://cdn.example/play?id=v42.mp4"));
        assertEquals(ProxyServerHolder.generateFileName("https://cdn.example/play?id=v42.mp4"),
                ProxyServerHolder.generateFileName("http://mirror.example/video?id=v42.mp4"));
        assertEquals(ProxyCacheUtils.computeMD5("https://cdn.example/media/a.mp4"),
                ProxyServerHolder.generateFileName("https://cdn.example/media/a.mp4"));

        HttpProxyCacheServer proxy = VideoCacheManager.getInstance().proxyServer;
        assertEquals(proxy.getCacheFile("https://cdn.example/play?id=v42.mp4"),
                proxy.getCacheFile("http://mirror.example/video?id=v42.mp4"));
    }

    /**
     * A finished file of at least 1 KiB, or a partial one of at least 100 KiB, counts as cached and is
     * handed out as a file; smaller ones are deleted and the URL goes through the proxy again.
     */
    @Test
    public void smallFilesAreDroppedAndBigEnoughOnesAreReused() throws Exception {
        VideoCacheManager manager = VideoCacheManager.getInstance();
        HttpProxyCacheServer proxy = manager.proxyServer;
        String done = "https://cdn.example/media/done.mp4";
        String partial = "https://cdn.example/media/partial.mp4";

        fill(proxy.getCacheFile(done), 1023);
        assertFalse(manager.isCached(done));
        assertFalse(proxy.getCacheFile(done).exists());
        fill(proxy.getCacheFile(done), 1024);
        assertTrue(manager.isCached(done));
        assertEquals("file://" + proxy.getCacheFile(done).getAbsolutePath(), manager.getProxyUrl(done));

        fill(proxy.getTempCacheFile(partial), VideoCacheManager.PRELOAD_LENGTH - 1);
        assertFalse(manager.isCached(partial));
        assertFalse(proxy.getTempCacheFile(partial).exists());
        fill(proxy.getTempCacheFile(partial), VideoCacheManager.PRELOAD_LENGTH);
        assertTrue(manager.isCached(partial));
        assertTrue(manager.getProxyUrl(partial).startsWith("http://127.0.0.1:"));
        assertTrue(manager.isCached(""));
    }
}
