package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import app.dialog.PopupManager;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Artist e-sign: the dialog on main, the sign page, its callback URLs and the success screen. */
@RunWith(RobolectricTestRunner.class)
public class SignH5ActivityTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    private WebView webView() {
        return (WebView) host.find("webview");
    }

    /** The sign page's link to the app, as the WebView hands it to the page's client. */
    private boolean callback(String url) {
        WebViewClient client = shadowOf(webView()).getWebViewClient();
        boolean handled = client.shouldOverrideUrlLoading(webView(), url);
        host.settle();
        return handled;
    }

    @Test
    public void openFlowShowsDialogAndSignedFlowEndsOnSuccessScreen() throws Exception {
        PopupManager.getInstance().clearItems(false); // the queue is process-wide; earlier tests' screens are gone
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        host = new Host().launch(null).waitMs(600);
        host.click("to_account_login").click("cb_select1");
        host.type("et_search", "13800000010").type("et_password", "123456").click("btn_login").waitMs(500);
        while (!host.screen().contains("去签署")) host.click("close_img"); // the update dialog comes first
        host.click("btn_result_confirm");
        assertEquals(SignH5Activity.class, host.current().getClass());
        String signUrl = shadowOf(webView()).getLastLoadedUrl();
        assertTrue(signUrl, signUrl.startsWith(Host.server().baseUrl() + "esign/sign?flow="));
        // An earlier sign-result link, before the flow is signed: the next one must open one screen.
        assertTrue(callback("exampleapp://app.example/artist-esign?tsignCode=0"));
        host.click("btn_result_confirm");
        // The web host's part: the page is fetched (the e-sign stand-in signs), then links back.
        HttpURLConnection page = (HttpURLConnection) new URL(signUrl).openConnection();
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("artist-esign?signResult=1"));
        }
        assertTrue(callback("exampleapp://app.example/artist-esign?tsignCode=0")); // sent with the result
        host.waitMs(2500); // the result's event (or the dialog's next poll) sees the flow signed
        assertEquals(SignSuccessActivity.class, host.current().getClass());
        assertEquals("签约成功", ((TextView) host.find("tv_title")).getText().toString());
        // The poll stopped with the dialog: back on main, no second success screen opens.
        host.click("btn_back").waitMs(11000);
        assertEquals(MainActivity.class, host.current().getClass());
        assertFalse(host.screen().contains("去签署"));
    }

    @Test
    public void callbackUrlsEndThePageOnlyWhenTheyReportAnOutcome() {
        host = new Host();
        host.launch(new Intent(host.app(), SignH5Activity.class).putExtra("url", "https://h5.example/sign"));
        host.back(); // the first back press only asks
        assertEquals("确定退出签署吗?", Host.toastText());
        assertEquals(SignH5Activity.class, host.current().getClass());
        assertEquals("https://h5.example/sign", shadowOf(webView()).getLastLoadedUrl());
        assertTrue(callback("https://h5.example/face"));
        assertEquals("https://h5.example/face", shadowOf(webView()).getLastLoadedUrl());
        assertTrue(callback("exampleapp://app.example/realBack?status=false"));
        assertFalse(host.current() == null || host.current().isFinishing());
        assertTrue(callback("exampleapp://app.example/artist-esign?tsignCode=7"));
        assertEquals("签署失败", Host.toastText());
        assertTrue(host.current() == null || !(host.current() instanceof SignH5Activity));
    }

    @Test
    public void deepLinkedRealnamePageIsLoadedAsItsAddressReads() {
        String page = "https://h5.example/face?name=Li%2BRan&city=Xi%20An";
        host = new Host();
        host.launch(new Intent(Intent.ACTION_VIEW, new Uri.Builder().scheme("exampleapp").authority("app.example")
                .path("/realname").appendQueryParameter("realnameUrl", page).build()));
        assertEquals(SignH5Activity.class, host.current().getClass());
        assertEquals(page, shadowOf(webView()).getLastLoadedUrl());
    }
}
