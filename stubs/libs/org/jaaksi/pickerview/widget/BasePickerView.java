// Stand-in for the picker library's wheel (picker view, not served): holds items and the
// selected position; a vertical drag moves the selection one row per row height, and on release
// the listener gets the new position. The static defaults apply to wheels made after they are set.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView<T> extends View {
    public static int defaultVisibleItemCount = 5;
    /** Row height, px. */
    public static int defaultItemSize = 50;
    /** Rows away from the centre drawn smaller, as on a wheel. */
    public static boolean defaultCurved = true;

    /** Told when a drag has ended on a position. */
    public interface OnSelectedListener {
        void onSelected(BasePickerView<?> pickerView, int selectedPosition);
    }

    protected final List<T> items = new ArrayList<>();
    private int visibleItemCount = defaultVisibleItemCount;
    private final int itemSize = defaultItemSize;
    protected final boolean curved = defaultCurved;
    private final DefaultCenterDecoration decoration = new DefaultCenterDecoration();
    private int selectedPosition;
    private float offset;
    private float lastY;
    private boolean dragging;
    private OnSelectedListener onSelectedListener;

    public BasePickerView(Context context) {
        this(context, null);
    }

    public BasePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<? extends T> list) {
        items.clear();
        if (list != null) items.addAll(list);
        selectedPosition = Math.max(0, Math.min(selectedPosition, items.size() - 1));
        requestLayout();
        invalidate();
    }

    public List<T> getItems() {
        return items;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setSelectedPosition(int position) {
        if (position < 0 || position >= items.size()) return;
        selectedPosition = position;
        offset = 0;
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public T getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedPosition);
    }

    /** True while the user is dragging the wheel. */
    public boolean isScrolling() {
        return dragging;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    /** Draws one row; distance is its signed row count from the centre. */
    protected abstract void drawItem(Canvas canvas, T item, int position, float distance,
            float top, float bottom);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemSize * visibleItemCount, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerTop = (getHeight() - itemSize) / 2f;
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = selectedPosition + i;
            if (position < 0 || position >= items.size()) continue;
            float top = centerTop + i * itemSize + offset;
            drawItem(canvas, items.get(position), position, i + offset / itemSize, top, top + itemSize);
        }
        decoration.drawDecoration(canvas, 0, centerTop, getWidth(), centerTop + itemSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > itemSize / 2f && selectedPosition > 0) {
                    selectedPosition--;
                    offset -= itemSize;
                }
                while (offset < -itemSize / 2f && selectedPosition < items.size() - 1) {
                    selectedPosition++;
                    offset += itemSize;
                }
                offset = Math.max(-itemSize / 2f, Math.min(itemSize / 2f, offset));
                invalidate();
                return true;
            // On release this stub snaps to the nearest row at once and tells the listener; the
            // library's wheel instead keeps moving with the fling and settles on a row with an
            // animation.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                offset = 0;
                invalidate();
                if (onSelectedListener != null) onSelectedListener.onSelected(this, selectedPosition);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
