package start;

import android.content.Intent;
import android.net.Uri;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: boots the real App from the manifest under Robolectric, with the backend stand-in
 * server running on this machine and the app's base URL pointed at it, launches the launcher
 * activity, then applies the steps given in START_STEPS (one a line; see README), printing the
 * screen after each. Run by start.sh; left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Test
    public void run() {
        File shots = new File(System.getProperty("start.shots", "target/start"));
        Host host = new Host();
        host.launch(null);
        report(host, "launch", shots);
        host.waitMs(1000);
        report(host, "wait:1000", shots);
        String steps = System.getenv().getOrDefault("START_STEPS", "");
        for (String step : steps.split("\n")) {
            if (step.isBlank()) continue;
            apply(host, step.trim());
            report(host, step.trim(), shots);
        }
    }

    private static void apply(Host host, String step) {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        switch (verb) {
            case "click": host.click(arg); break;
            case "type": host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
            case "back": host.back(); break;
            case "wait": host.waitMs(Long.parseLong(arg)); break;
            case "open": host.send(intent(new Intent(Intent.ACTION_VIEW), arg)); break;
            case "push": host.send(intent(host.app().getPackageManager()
                    .getLaunchIntentForPackage(host.app().getPackageName()), ";" + arg)); break;
            case "pick": host.answer(Uri.fromFile(new File(arg))); break;
            case "tab": ((com.google.android.material.tabs.TabLayout) host.find(arg.substring(0, arg.indexOf('='))))
                    .getTabAt(Integer.parseInt(arg.substring(arg.indexOf('=') + 1))).view.performClick();
                    host.settle(); break;
            case "load": System.out.print(load(webView(host))); break;
            case "link": linkTo(host, arg); break;
            case "sms": host.type(arg.substring(0, arg.indexOf('=')), Host.server().lastSmsCode(arg.substring(arg.indexOf('=') + 1))); break;
            case "wechat": host.weChat(0, arg, com.weltelor.world.wxapi.WXPlatform.INSTANCE.getLoginState()); break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private static android.webkit.WebView webView(Host host) {
        return find(host.current().getWindow().getDecorView(), android.webkit.WebView.class);
    }

    private static <T> T find(android.view.View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (!(v instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup g = (android.view.ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            T found = find(g.getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The web host's part: the page the WebView last loaded, fetched; its links are printed. */
    private static String load(android.webkit.WebView view) {
        String url = org.robolectric.Shadows.shadowOf(view).getLastLoadedUrl();
        StringBuilder sb = new StringBuilder("page: " + url + "\n");
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("href=\"([^\"]+)\"")
                    .matcher(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            while (m.find()) sb.append("  link: ").append(m.group(1)).append('\n');
        } catch (java.io.IOException e) {
            sb.append("  (not loaded: ").append(e).append(")\n");
        }
        return sb.toString();
    }

    /** The page in the WebView follows a link: the page's client sees it first, as on a device. */
    private static void linkTo(Host host, String url) {
        android.webkit.WebView view = webView(host);
        android.webkit.WebViewClient client = org.robolectric.Shadows.shadowOf(view).getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(view, url)) view.loadUrl(url);
        host.settle();
    }

    /** "uri;key=value;..." : the data URI (may be empty) and string extras. */
    private static Intent intent(Intent intent, String spec) {
        String[] parts = spec.split(";");
        if (!parts[0].isEmpty()) intent.setData(Uri.parse(parts[0]));
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            intent.putExtra(parts[i].substring(0, eq), parts[i].substring(eq + 1));
        }
        return intent;
    }

    private static void report(Host host, String step, File shots) {
        System.out.println("== " + step);
        System.out.print(host.screen());
        String png = host.screenshot(shots);
        if (png != null) System.out.println("screenshot: " + png);
    }
}
