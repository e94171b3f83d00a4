// Stand-in for RevealLayout (checked/unchecked toggle view, not served): shows the view inflated
// from the checked or the unchecked layout, toggles on click (back to unchecked only when
// reverting is allowed), and fades/scales the newly shown view in when set to expand.
package per.goweii.reveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * Keeps one checked flag and two inflated children; every change ends in showState, which hides
 * the other child and shows the current one. Setting a layout id shows the current state at once
 * without animation, and performClick toggles before super.performClick, so click listeners
 * already see the new state.
 */
public class RevealLayout extends FrameLayout implements Checkable {
    private View checkedView;
    private View uncheckedView;
    private boolean checked;
    private boolean checkWithExpand = true;
    private boolean uncheckWithExpand = true;
    private boolean allowRevert;
    private long animDuration = 500;

    public RevealLayout(Context context) {
        this(context, null);
    }

    public RevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        initAttr(attrs != null ? attrs : Xml.asAttributeSet(Xml.newPullParser()));
    }

    /** Subclasses set their layouts and options here; called from the constructor. */
    protected void initAttr(AttributeSet attrs) {
    }

    public void setCheckedLayoutId(int layoutId) {
        if (checkedView != null) removeView(checkedView);
        checkedView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(checkedView);
        showState(false);
    }

    public void setUncheckedLayoutId(int layoutId) {
        if (uncheckedView != null) removeView(uncheckedView);
        uncheckedView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(uncheckedView);
        showState(false);
    }

    public void setCheckWithExpand(boolean expand) {
        checkWithExpand = expand;
    }

    public void setUncheckWithExpand(boolean expand) {
        uncheckWithExpand = expand;
    }

    public void setAnimDuration(long duration) {
        animDuration = duration;
    }

    public void setAllowRevert(boolean allow) {
        allowRevert = allow;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        showState(checked ? checkWithExpand : uncheckWithExpand);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        if (!checked || allowRevert) toggle();
        return super.performClick();
    }

    private void showState(boolean expand) {
        View shown = checked ? checkedView : uncheckedView;
        View hidden = checked ? uncheckedView : checkedView;
        if (hidden != null) hidden.setVisibility(GONE);
        if (shown == null) return;
        shown.setVisibility(VISIBLE);
        if (expand) {
            shown.setAlpha(0f);
            shown.setScaleX(0f);
            shown.setScaleY(0f);
            shown.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(animDuration).start();
        }
    }
}
