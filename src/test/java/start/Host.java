package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of running the app under Robolectric: starts the activities the app asks for,
 * lets time pass, delivers clicks, typing, back presses, intents and activity results, and reports
 * what is on screen. Used by the start ({@link Start}) and by the tests.
 */
public final class Host {
    private static stubserver.StubServer server;

    /** The backend stand-in on this machine, started once per JVM, with the app pointed at it. */
    public static synchronized stubserver.StubServer server() {
        if (server == null) {
            server = stubserver.StubServer.start(0);
            System.setProperty("app.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Starts the app with consent given and signs in by password as a seeded user (123456). */
    public static Host logIn(String phone) {
        com.quaravex.plaxtvnew.app.util.CacheUtil.INSTANCE.setPrivacyAccepted(true);
        Host host = new Host().launch(null).waitMs(600);
        host.click("to_account_login").click("cb_select1");
        return host.type("et_search", phone).type("et_password", "123456").click("btn_login");
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app sent to outside programs (camera, gallery, viewers): no app activity takes them. */
    public final List<Intent> outside = new ArrayList<>();
    private int reportedOutside;
    private String lastToast;
    private int shots;

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the manifest's launcher activity, or the activity an implicit intent resolves to. */
    public Host launch(Intent intent) {
        if (intent == null) {
            intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        }
        start(intent);
        settle();
        return this;
    }

    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) return a;
        }
        return null;
    }

    private void start(Intent intent) {
        ComponentName c = intent.getComponent();
        if (c == null) {
            List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new IllegalStateException("no activity for " + intent);
            c = new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
            intent.setComponent(c);
        }
        Activity top = current();
        if (top != null) {
            for (ActivityController<? extends Activity> ac : stack) {
                if (ac.get() == top) ac.pause().stop();
            }
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(c.getClassName());
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper and the activity starts it causes, giving background work real time. */
    public Host settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() == null
                    && app().getPackageManager().queryIntentActivities(next, 0).isEmpty()) {
                outside.add(next);
            } else if (next != null) {
                start(next);
                i = 0;
            }
            dropFinished();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    private void dropFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> ac = stack.get(i);
            if (ac.get().isFinishing()) {
                stack.remove(i);
                ac.pause().stop().destroy();
                if (i == stack.size() && i > 0) stack.get(i - 1).restart().start().resume();
            }
        }
    }

    /** A tap on the list's item at position, as its own adapter binds it. */
    public Host tapItem(String listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) find(listId);
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> adapter = list.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(vh, position);
        vh.itemView.performClick();
        return settle();
    }

    /** The trace points (app logs with a time) the server holds with this event_path and page param. */
    public static long traced(String path, String param) {
        return server().appLogs().stream()
                .map(log -> com.google.gson.JsonParser.parseString(log).getAsJsonObject())
                .filter(o -> path.equals(o.get("event_path").getAsString())
                        && param.equals(o.get("event_pageParam").getAsString())
                        && o.get("event_time").getAsLong() > 0)
                .count();
    }

    /** Lets ms of app time pass (timers, delayed posts). */
    public Host waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return settle();
    }

    /** The pop-up window on screen, or null. */
    private android.widget.PopupWindow popup() {
        android.widget.PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The dialog on screen, or null: a destroyed activity's windows are gone with it. */
    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity && ((Activity) c).isDestroyed() ? null : d;
    }

    private View root() {
        android.widget.PopupWindow popup = popup();
        if (popup != null) return popup.getContentView().getRootView();
        Dialog d = dialog();
        if (d != null) return d.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    /** A view on screen by its id name; "android:button1" names a framework id. */
    public View find(String idName) {
        int id = idName.startsWith("android:")
                ? app().getResources().getIdentifier(idName.substring(8), "id", "android")
                : app().getResources().getIdentifier(idName, "id", app().getPackageName());
        View v = id == 0 ? null : root().findViewById(id);
        if (v == null && id != 0) v = current().getWindow().getDecorView().findViewById(id);
        if (v == null) throw new IllegalStateException("no view with id " + idName + " on screen");
        return v;
    }

    /** A tap on the view: as on a device, it goes to the view or its nearest clickable parent. */
    public Host click(String idName) {
        View v = find(idName);
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable()) {
                v = p;
                break;
            }
        }
        v.performClick();
        return settle();
    }

    public Host type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        return settle();
    }

    public Host back() {
        android.widget.PopupWindow popup = popup();
        Dialog d = dialog();
        if (popup != null) popup.dismiss(); // a focusable pop-up takes back first
        else if (d != null) d.onBackPressed();
        else ((androidx.activity.ComponentActivity) current()).getOnBackPressedDispatcher().onBackPressed();
        return settle();
    }

    /** Sends an intent to the app: to the activity it names, or the one the manifest resolves. */
    public Host send(Intent intent) {
        start(intent);
        return settle();
    }

    /** Answers the app's pending request for a result (the camera or gallery is the host's part). */
    public Host answer(Uri data) {
        Activity a = current();
        org.robolectric.shadows.ShadowActivity.IntentForResult pending = shadowOf(a).getNextStartedActivityForResult();
        if (pending == null) throw new IllegalStateException("no request for a result is pending");
        shadowOf(a).receiveResult(pending.intent, Activity.RESULT_OK, new Intent().setData(data));
        return settle();
    }

    /** The screen as text: activity, fragments, visible texts by view id, dialog, pop-up and toast. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        sb.append("activity: ").append(a == null ? "(none)" : a.getClass().getSimpleName()).append('\n');
        if (a instanceof FragmentActivity) {
            List<String> names = new ArrayList<>();
            fragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), names);
            if (!names.isEmpty()) sb.append("fragments: ").append(String.join(", ", names)).append('\n');
        }
        if (a != null) texts(a.getWindow().getDecorView(), sb, "  ");
        if (a != null) sizeless(a.getWindow().getDecorView(), sb);
        Dialog d = dialog();
        if (d != null) {
            sb.append("dialog:\n");
            texts(d.getWindow().getDecorView(), sb, "  ");
            sizeless(d.getWindow().getDecorView(), sb);
        }
        android.widget.PopupWindow popup = popup();
        if (popup != null) {
            sb.append("popup:\n");
            texts(popup.getContentView(), sb, "  ");
            sizeless(popup.getContentView(), sb);
        }
        for (; reportedOutside < outside.size(); reportedOutside++) {
            Intent i = outside.get(reportedOutside);
            sb.append("sent out: ").append(i.getAction()).append(' ').append(i.getData())
                    .append(i.getType() == null ? "" : " " + i.getType()).append('\n');
        }
        String toast = toastText();
        if (toast != null && !toast.equals(lastToast)) sb.append("toast: ").append(toast).append('\n');
        lastToast = toast;
        return sb.toString();
    }

    /** The latest toast's text: a plain toast's, or the text view's of a toast with its own view. */
    public static String toastText() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        View v = t.getView();
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        TextView m = v == null ? null : v.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    /** The current activity's added fragments of this kind, at any depth, shown or not. */
    public <T> List<T> fragments(Class<T> kind) {
        List<T> out = new ArrayList<>();
        added(((FragmentActivity) current()).getSupportFragmentManager().getFragments(), kind, out);
        return out;
    }

    private static <T> void added(List<Fragment> list, Class<T> kind, List<T> out) {
        for (Fragment f : list) {
            if (kind.isInstance(f)) out.add(kind.cast(f));
            added(f.getChildFragmentManager().getFragments(), kind, out);
        }
    }

    private static void fragments(List<Fragment> list, List<String> out) {
        for (Fragment f : list) {
            if (!f.isVisible()) continue;
            out.add(f.getClass().getSimpleName());
            fragments(f.getChildFragmentManager().getFragments(), out);
        }
    }

    private void texts(View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if (t.length() > 0 || hint != null) {
                sb.append(indent).append(idName(v)).append(": ")
                        .append(t.length() > 0 ? t : "[" + hint + "]").append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb, indent);
        }
    }

    /** Views a user is meant to tap that are shown yet have no size (so no tap can reach them). */
    private void sizeless(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v.hasOnClickListeners() && (v.getWidth() == 0 || v.getHeight() == 0)) {
            sb.append("no size: ").append(idName(v)).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sizeless(g.getChildAt(i), sb);
        }
    }

    /** WeChat's answer to the app's auth request, sent the way the WeChat SDK's channel sends it. */
    public Host weChat(int errCode, String code, String state) {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        bundle.putString(com.tencent.mm.opensdk.constants.ConstantsAPI.Token.WX_TOKEN_KEY,
                com.tencent.mm.opensdk.constants.ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = app().getPackageName(); // → <package>.wxapi.WXEntryActivity
        args.bundle = bundle;
        if (!com.tencent.mm.opensdk.channel.MMessageActV2.send(app(), args)) throw new IllegalStateException("not sent");
        return settle();
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID) return "-";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }

    /** Saves a PNG of the screen where the native graphics runtime is in use; returns its path. */
    public String screenshot(File dir) {
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode")) || current() == null) return null;
        View decor = current().getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            canvas.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        android.widget.PopupWindow popup = popup();
        if (popup != null) {
            View pv = popup.getContentView().getRootView();
            int[] at = new int[2];
            pv.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            pv.draw(canvas);
            canvas.restore();
        }
        dir.mkdirs();
        File f = new File(dir, String.format("%02d.png", ++shots));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            return null;
        }
        return f.getPath();
    }
}
