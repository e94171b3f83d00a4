package app.util2;

import android.annotation.SuppressLint;
import android.view.View;

import l.p0_2;
import wo.g_2;

/**
 * 防抖点击工具类
 */
public class ClickUtils {
    public static final int DEBOUNCE_MS = 400;

    public static void setClickListener(@p0_2 View view, g_2<View> listener) {
        setClickListenerWithDelay(view, listener, DEBOUNCE_MS);
    }

    @SuppressLint("CheckResult")
    public static void setClickListenerWithDelay(@p0_2 View view, g_2<View> listener, int delayMs) {
        view.setOnClickListener(new DebouncedClickListener(delayMs, listener));
    }

    /**
     * Lets through at most one click per delayMs: the flag is cleared before the listener runs and
     * reset by a delayed post on the clicked view.
     */
    public static class DebouncedClickListener implements View.OnClickListener {
        private final int delayMs;
        private boolean enabled = true;
        private g_2<View> listener;

        public DebouncedClickListener(int delayMs, g_2<View> listener) {
            this.delayMs = delayMs;
            this.listener = listener;
        }

        @Override
        public synchronized void onClick(View v) {
            try {
                if (enabled && listener != null) {
                    enabled = false;
                    listener.accept(v);
                    v.postDelayed(() -> reenable(), delayMs);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void reenable() {
            enabled = true;
        }

        // 如果想修改 listener
        public View.OnClickListener withListener(g_2<View> listener) {
            this.listener = listener;
            return this;
        }
    }

    // 可选：直接返回监听器，不绑定 view
    public static DebouncedClickListener create(g_2<View> listener) {
        return new DebouncedClickListener(DEBOUNCE_MS, listener);
    }
}
