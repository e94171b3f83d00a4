/*
 * Checks that screen trace points and Flutter `action_trace` events reach the stub server's app
 * logs. Each test launches the app with consent given and counts the matching logs first. It then
 * acts and polls through `logged` until the count rises, because the shared server keeps logs from
 * earlier tests in the JVM.
 */
package app.navigation;

import static org.junit.Assert.assertTrue;

import com.idlefish.flutterboost.FlutterBoost;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Screens' trace points, and Flutter's action_trace events, reach recordAppLog. */
@RunWith(RobolectricTestRunner.class)
public class ActionTraceManagerTest {

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** Waits up to 5 s for the server to hold more such logs than before. */
    private static boolean logged(Host host, String path, String param, long before) {
        // Polls in 100 ms steps of app time, at most 50 times, so it gives up after 5 s; a count
        // merely equal to `before` means nothing new arrived.
        for (int i = 0; i < 50 && Host.traced(path, param) <= before; i++) host.waitMs(100);
        return Host.traced(path, param) > before;
    }

    @Test
    public void openingTheLoginScreenIsRecordedOnTheServer() {
        // Counted before launch, since launching itself is what records the `LoginActivity` point.
        long before = Host.traced("LoginActivity", "");
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        Host host = new Host().launch(null).waitMs(600);
        assertTrue(logged(host, "LoginActivity", "", before));
    }

    @Test
    public void flutterActionTraceEventIsRecordedAndOthersAreNot() {
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        Host host = new Host().launch(null).waitMs(600);
        long before = Host.traced("page_artist_schedule", "{\"month\":3}");
        // A non-`action_trace` event, sent first with a name no other event uses, so the check
        // below can scan every log the server holds.
        Map<String, Object> other = new HashMap<>();
        other.put("type", "item_refresh");
        other.put("trace_name", "page_not_traced");
        other.put("trace_params", "x");
        FlutterBoost.instance().deliverEventToNative("eventToNative", other);
        Map<String, Object> trace = new HashMap<>();
        trace.put("type", "action_trace");
        trace.put("trace_name", "page_artist_schedule");
        trace.put("trace_params", "{\"month\":3}");
        FlutterBoost.instance().deliverEventToNative("eventToNative", trace);

        // Only the traced event is polled for; by the time it arrives, the earlier-sent other
        // event has had its chance to be logged.
        assertTrue(logged(host, "page_artist_schedule", "{\"month\":3}", before));
        assertTrue(Host.server().appLogs().stream().noneMatch(l -> l.contains("page_not_traced")));
    }

    @Test
    public void twoPointsDrainedByOneUploadBothReachTheServer() throws Exception {
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        Host host = new Host().launch(null).waitMs(600);
        long beforeA = Host.traced("page_artist_schedule", "{\"month\":4}");
        long beforeB = Host.traced("page_artist_schedule", "{\"month\":5}");
        // Holding the manager's lock keeps the first launched upload from draining the pending
        // list until both points are in it, so that upload takes both.
        Field lock = ActionTraceManager.class.getDeclaredField("lock");
        lock.setAccessible(true);
        // `get(null)` reads the static field; both points are queued while the lock is held.
        synchronized (lock.get(null)) {
            ActionTraceManager.INSTANCE.makePoint("page_artist_schedule", "{\"month\":4}");
            ActionTraceManager.INSTANCE.makePoint("page_artist_schedule", "{\"month\":5}");
        }
        // Each point has its own baseline, so logs left by earlier runs of the same month do not
        // count.
        assertTrue("first point", logged(host, "page_artist_schedule", "{\"month\":4}", beforeA));
        assertTrue("second point", logged(host, "page_artist_schedule", "{\"month\":5}", beforeB));
    }
}
