/*
 * Attaches click listeners that ignore repeat clicks for a fixed window. The first accepted click
 * disables the listener, posts a delayed re-enable on the clicked view, and then runs the
 * consumer. The static helpers build a DebouncedClickListener and either set it on a view or
 * return it unbound.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

/**
 * 防抖点击工具类
 */
public class ClickUtils {
    /**
     * Default window in milliseconds, used by setClickListener and create.
     */
    public static final int DEBOUNCE_MS = 400;

    public static void setClickListener(@NonNull View view, Consumer<View> listener) {
        setClickListenerWithDelay(view, listener, DEBOUNCE_MS);
    }

    @SuppressLint("CheckResult")
    public static void setClickListenerWithDelay(@NonNull View view, Consumer<View> listener, int delayMs) {
        view.setOnClickListener(new DebouncedClickListener(delayMs, listener));
    }

    public static class DebouncedClickListener implements View.OnClickListener {
        private final int delayMs;
        private boolean enabled = true;
        private Consumer<View> listener;

        public DebouncedClickListener(int delayMs, Consumer<View> listener) {
            this.delayMs = delayMs;
            this.listener = listener;
        }

        @Override
        public synchronized void onClick(View v) {
            try {
                // With a null consumer the click is ignored and the listener is never disabled, so
                // nothing has to be re-enabled.
                if (enabled && listener != null) {
                    enabled = false;
                    // The re-enable is posted before the consumer runs, so a consumer that throws
                    // still gets unlocked. With the 400 ms default, clicks at 0 ms and 300 ms run
                    // the consumer once, and a click at about 450 ms runs it again.
                    v.postDelayed(() -> reenable(), delayMs);
                    listener.accept(v);
                }
            } catch (Exception e) {
                // Exceptions from the consumer are printed and swallowed, so they never reach the
                // view's click dispatch.
                e.printStackTrace();
            }
        }

        private void reenable() {
            enabled = true;
        }

        // 如果想修改 listener
        public View.OnClickListener withListener(Consumer<View> listener) {
            // Swaps the consumer on this same instance and keeps the current enabled state, so a
            // pending re-enable still applies.
            this.listener = listener;
            return this;
        }
    }

    // 可选：直接返回监听器，不绑定 view
    public static DebouncedClickListener create(Consumer<View> listener) {
        return new DebouncedClickListener(DEBOUNCE_MS, listener);
    }
}
