/*
 * Gathers static Android view helpers: visibility and inflation shortcuts, margin and padding
 * setters, dp, sp and px conversion, soft keyboard calls, resource lookups through
 * BaseApp.getContext(), and three sine-driven shake animations. Display density and screen size
 * are read once when the class loads and kept in public fields, which pxToDp relies on, while
 * dpToPx and the screen getters read the display metrics again on each call. Status bar darkness
 * is judged by inflating the default notification layout, taking a text color from it and
 * comparing that color with black by RGB distance.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.quaravex.libbase.base.BaseApp;

import java.lang.reflect.Field;
import java.util.LinkedList;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

public class ViewUtils {

    /**
     * Set once in the static initializer from the default display; nothing in this class updates
     * them, so pxToDp keeps using the density seen at class load.
     */
    public static float density, densityDpi;

    public static int screenHeight, screenWidth;

    static {
        // Runs on the first use of ViewUtils, so BaseApp.getContext() must already return a
        // context able to supply the window service at that point.
        density = getDisplayMetrics().density;
        densityDpi = getDisplayMetrics().densityDpi;

        screenHeight = getScreenHeight();
        screenWidth = getScreenWidth();
    }

    public static String getAppString(int resId) {
        return BaseApp.getContext().getResources().getString(resId);
    }

    public static void shakeVertically(View view) {
        // Five half sine periods of 8 px over 2000 ms; since sin(5π) is 0 the view finishes where
        // it started.
        Animation shakeAnimation = new VerticalShakeAnimation(5, 8);
        shakeAnimation.setDuration(2000);
        view.startAnimation(shakeAnimation);
    }

    public static <V extends View> V hideView(V view) {
        if (view != null) view.setVisibility(View.GONE);
        return view;
    }

    public static void hideViews(View... views) {
        if (views == null) return;
        for (View view : views) {
            // Only VISIBLE views are changed, so an INVISIBLE view stays INVISIBLE instead of
            // becoming GONE.
            if (view != null && view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static boolean hideKeyboard(Activity activity) {
        if (activity == null) return false;
        View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so false is returned; true only
        // means the hide request was sent, not that a keyboard was showing.
        if (view == null) return false;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken()
                , InputMethodManager.HIDE_NOT_ALWAYS);
        return true;
    }

    public static <V extends View> V inflateAndAttach(int layoutRes, ViewGroup parent) {
        return inflateView(layoutRes, parent, true);
    }

    public static <V extends View> V inflateView(int layoutRes, ViewGroup parent, boolean attachToRoot) {
        // Inflates with attachToRoot false so the parent only supplies layout params, then adds
        // the view itself when asked; with a null parent the application context is used and
        // nothing is attached.
        View view = LayoutInflater.from(parent == null ? BaseApp.getContext() : parent.getContext()).inflate(layoutRes, parent, false);
        if (attachToRoot && parent != null) parent.addView(view);
        // Unchecked cast: a wrong V only fails with ClassCastException where the caller stores the
        // result.
        return (V) view;
    }

    /**
     * @param layoutRes 页脚资源
     * @param listView  列表
     */
    public static <V extends View> V inflateFooter(int layoutRes, ListView listView) {
        View view = LayoutInflater.from(listView.getContext()).inflate(layoutRes, listView, false);
        // Added with no data object and marked not selectable.
        listView.addFooterView(view, null, false);
        return (V) view;
    }

    public static <V extends View> V inflateHeader(int layoutRes, ListView listView) {
        View view = LayoutInflater.from(listView.getContext()).inflate(layoutRes, listView, false);
        listView.addHeaderView(view, null, false);
        return (V) view;
    }

    public static <V extends View> V inflateWithoutAttach(int layoutRes, ViewGroup parent) {
        return inflateView(layoutRes, parent, false);
    }

    public static void invisibleViews(View... views) {
        if (views == null) return;
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }

        }
    }

    public static boolean isStatusBarDark(Context context) {
        int notificationTextColor = getNotificationTextColor(context);
        // White notification text is about 441 apart from black, past the 180 limit, so it gives
        // true; text near black gives false.
        return !isColorSimilar(Color.BLACK, notificationTextColor);
    }

    public static boolean isNarrowScreen() {
        // The 1.0f factor forces float division: 1920x1080 gives 1.78 and counts as narrow,
        // 2340x1080 gives 2.17 and does not; screen size is read fresh here, not from the cached
        // fields.
        return ((1.0f * ViewUtils.getScreenHeight()) / ViewUtils.getScreenWidth()) < 1.9;
    }

    public static boolean isShownOnScreen(View view) {
        return view != null && view.isShown();
    }

    /**
     * 如果两个颜色非常相似，返回true
     */
    public static boolean isColorSimilar(int colorA, int colorB) {
        int colorAA = colorA | 0xff000000;
        int colorBB = colorB | 0xff000000;
        int incrR = Color.red(colorAA) - Color.red(colorBB);
        int incrG = Color.green(colorAA) - Color.green(colorBB);
        int incrB = Color.blue(colorAA) - Color.blue(colorBB);
        // Euclidean distance over the red, green and blue bytes, truncated to int, so alpha plays
        // no part; black against 0x606060 is 166 and similar, against 0x808080 it is 221 and not.
        int distance = (int) Math.sqrt(incrR * incrR + incrG * incrG + incrB * incrB);
        int difference = 180;
        return distance < difference;
    }

    public static void layoutAndMeasure(View view, int width, int height) {
        if (view == null) return;
        // The view is first laid out in the full box, then measured with exact width and at most
        // the given height, then laid out again at its measured size, so a 1080x2000 call on
        // content needing 300 px ends at 1080x300.
        view.layout(0, 0, width, height);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public static void setLeftAndBottomMargin(View view, int left, int bottom) {
        // Throws ClassCastException if the layout params are not MarginLayoutParams, and resets
        // the top and right margins to 0 rather than keeping them.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(left, 0, 0, bottom);
        view.requestLayout();
    }

    public static void setTopMargin(View view, int topMarginPixel) {
        // Left, right and bottom margins are overwritten with 0; params that are not
        // MarginLayoutParams throw.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(0, topMarginPixel, 0, 0);
        view.requestLayout();
    }

    public static void setLeftAndTopMargin(View view, int leftMarginPixel, int topMarginPixel) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(leftMarginPixel, topMarginPixel, 0, 0);
        view.requestLayout();
    }

    public static int pxToDp(int px) {
        // Uses the cached density and adds 0.5 to round: at density 2.75, 100 px gives 36.86 and
        // then 36 dp.
        return (int) (px / density + 0.5f);
    }

    public static <V extends View> V removeViewDelayed(V view) {
        if (view == null) return view;
        final ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            final ViewGroup viewGroup = (ViewGroup) viewParent;
            // Removal is posted on the parent's message queue 100 ms later, so the view is still
            // attached when this returns; the parent must be a ViewGroup or the cast throws.
            viewGroup.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewGroup.removeView(view);
                }
            }, 100);
        }
        return view;
    }

    public static void removeFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        // Casts without an instanceof check, unlike removeIfAttached, so a parent that is not a
        // ViewGroup throws.
        if (parent != null) ((ViewGroup) parent).removeView(view);
    }

    public static void setButtonDrawable(Button button, int drawableRes, int whichSide) {
        try {
            Drawable drawable = BaseApp.getContext().getResources().getDrawable(drawableRes);
            if (drawable == null) return;
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // whichSide 1 to 4 maps to left, top, right, bottom; any other value sets nothing, and
            // every exception in this method is swallowed.
            if (whichSide == 1) {
                button.setCompoundDrawables(drawable, null, null, null);
            } else if (whichSide == 2) {
                button.setCompoundDrawables(null, drawable, null, null);
            } else if (whichSide == 3) {
                button.setCompoundDrawables(null, null, drawable, null);
            } else if (whichSide == 4) {
                button.setCompoundDrawables(null, null, null, drawable);
            }
        } catch (Exception e) {
        }
    }

    public static void setTextViewDrawable(TextView textView, int drawableRes, int whichSide) {
        // Unlike setButtonDrawable this has no catch, so an unknown drawable id propagates as a
        // Resources.NotFoundException.
        Drawable drawable = BaseApp.getContext().getResources().getDrawable(drawableRes);
        if (drawable == null) return;
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (whichSide == 1) {
            textView.setCompoundDrawables(drawable, null, null, null);
        } else if (whichSide == 2) {
            textView.setCompoundDrawables(null, drawable, null, null);
        } else if (whichSide == 3) {
            textView.setCompoundDrawables(null, null, drawable, null);
        } else if (whichSide == 4) {
            textView.setCompoundDrawables(null, null, null, drawable);
        }
    }

    public static void setStatusBarTopMargin(View view) {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The status bar height is 0 when its lookup fails, leaving a zero top margin; the other
        // margins are reset to 0.
        mlp.setMargins(0, getStatusBarHeight(view.getResources()), 0, 0);
        view.requestLayout();
    }

    /**
     * @param view      布局对象
     * @param newHeight 调整后的高度
     */
    public static void setLayoutHeight(View view, int newHeight) {
        try {

            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // A view with no layout params yet makes this throw, which is caught and printed,
                // so the height is left unchanged.
                layoutParams.height = newHeight;
                view.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置自定义的top距离
     */
    public static void setTopOffset(View view, int top) {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.setMargins(0, top, 0, 0);
        view.requestLayout();
    }

    public static <V extends View> V setMarginsFromResources(V view, int leftRes, int topRes, int rightRes, int bottomRes) {
        if (view == null) return view;
        Resources resources = view.getResources();
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Each resource id of 0 yields a 0 px margin instead of a lookup.
        int left = getDimensionOrZero(resources, leftRes);
        int top = getDimensionOrZero(resources, topRes);
        int right = getDimensionOrZero(resources, rightRes);
        int bottom = getDimensionOrZero(resources, bottomRes);
        mlp.setMargins(left, top, right, bottom);
        view.requestLayout();
        return view;
    }

    public static void setStatusBarPadding(View view) {
        if (view == null) return;
        Resources resources = view.getResources();
        int top = getStatusBarHeight(resources);
        int leftPadding = 0, rightPadding = 0,
                bottomPadding = 20;
        // Left and right padding are overwritten with 0; the 20 dp bottom becomes 60 px at density
        // 3.
        view.setPadding(leftPadding, top, rightPadding, dpToPx(bottomPadding));
    }

    /**
     * set margins (dp)
     */
    public static <V extends View> V setMarginsDp(V view, int left, int top, int right, int bottom) {
        try {
            if (view != null) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // Each dp value is converted separately; params that are missing or not
                // MarginLayoutParams are caught and printed and the view is returned unchanged.
                p.setMargins(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
                view.setLayoutParams(p);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    public static void setTopMarginToStatusBar(View view) {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.setMargins(0, getStatusBarHeight(view.getResources()), 0, 0);
        view.requestLayout();
    }

    /**
     * 左右晃动
     * 左右晃动控件
     */
    public static void shakeHorizontally(View view) {
        // Five half periods of 15 px over 800 ms, ending at the start position.
        Animation shakeAnimation = new HorizontalShakeAnimation(5, 15);
        shakeAnimation.setDuration(800);
        view.startAnimation(shakeAnimation);
    }

    public static <V extends View> V setBackgroundColorRes(V view, int backgroundColorRes) {
        if (view != null) view.setBackgroundColor(view.getResources().getColor(backgroundColorRes));
        return view;
    }

    public static void rotateShake(View view, int duration) {
        int width = view.getWidth();
        int height = view.getHeight();
        // Pivot is the bottom centre, so the view rocks up to 10 degrees around it; before layout
        // both sizes are 0 and it pivots at the top-left corner.
        Animation shakeAnimation = new RotateShakeAnimation(5, 10, width / 2, height);
        shakeAnimation.setDuration(duration);
        view.startAnimation(shakeAnimation);
    }

    public static <V extends TextView> V setTextColorRes(V view, int colorRes) {
        if (view != null) {
            view.setTextColor(view.getResources().getColor(colorRes));
        }
        return view;
    }

    /**
     * @param view 控件
     */
    public static void loopHorizontalShake(View view) {
        Animation shakeAnimation = new HorizontalShakeAnimation(5, 15);
        shakeAnimation.setDuration(1500);
        shakeAnimation.setRepeatMode(Animation.RESTART);
        // Repeats until the animation is cleared or replaced on the view.
        shakeAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(shakeAnimation);
    }

    public static <V extends TextView> void setTextColorAll(int color, V... textViews) {
        if (textViews == null) return;
        for (TextView textView : textViews) {
            if (textView != null) textView.setTextColor(color);
        }
    }

    /**
     * @param view   控件
     * @param repeat 重复次数
     */
    public static void shakeHorizontallyRepeated(View view, int repeat) {
        Animation shakeAnimation = new HorizontalShakeAnimation(5, 15);
        shakeAnimation.setDuration(1200);
        shakeAnimation.setRepeatMode(Animation.RESTART);
        // setRepeatCount counts runs after the first, so repeat 2 plays three times, 3600 ms in
        // total.
        shakeAnimation.setRepeatCount(repeat);
        view.startAnimation(shakeAnimation);
    }

    public static void removeIfAttached(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        // Only a ViewGroup parent is asked to remove the view; any other parent leaves it
        // attached.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static <V extends View> V showView(V view) {
        if (view != null) view.setVisibility(View.VISIBLE);
        return view;
    }

    public static int dpToPx(float dp) {
        // Reads current display metrics on each call and truncates: at density 2.625, 10 dp is
        // 26.25 and gives 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, BaseApp.getContext().getResources()
                        .getDisplayMetrics());
    }

    public static void showViews(View... views) {
        if (views == null) return;
        for (View view : views) {
            if (view != null) view.setVisibility(View.VISIBLE);
        }
    }

    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, BaseApp.getContext().getResources()
                        .getDisplayMetrics());
    }

    public static int getIdResource(String name) {
        // Returns 0 when no id resource of that name exists in the app package.
        return BaseApp.getContext().getResources().getIdentifier(name, "id", BaseApp.getContext().getPackageName());
    }

    public static void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) BaseApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard with no show flags if hidden, otherwise hides it except when it was
        // forced open.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static <V extends View> V findViewByIdOrNull(View view, int viewId) {
        if (view == null) return null;
        // Returns null for a null root as well as for an id not found under it.
        return view.findViewById(viewId);
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) BaseApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static int findFirstTextColor(ViewGroup root) {
        // Walks the tree breadth first with the list as a queue; each non-white TextView
        // overwrites color, so the result is the last one visited, and 0 when none is found,
        // including a null root, whose exception is caught and printed.
        int color = 0;
        LinkedList<ViewGroup> list = new LinkedList<>();
        try {
            list.add(root);
            while (list.size() > 0) {
                ViewGroup vg = list.getFirst();
                for (int i = 0; i < vg.getChildCount(); i++) {
                    if (vg.getChildAt(i) instanceof ViewGroup) {
                        list.add((ViewGroup) vg.getChildAt(i));
                    } else if (vg.getChildAt(i) instanceof TextView) {
                        if (((TextView) vg.getChildAt(i)).getCurrentTextColor() == Color.WHITE) {
                            continue;
                        }
                        color = ((TextView) vg.getChildAt(i)).getCurrentTextColor();
                    }
                }
                // Removes the head, since the first occurrence of vg is the element just read.
                list.remove(vg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    public static class HorizontalShakeAnimation extends Animation {

        /**
         * Number of half sine periods over one run; an integer value ends the animation at offset
         * 0.
         */
        public int cycles;
        public int amplitude;

        public HorizontalShakeAnimation(int cycles, int amplitude) {
            super();
            this.cycles = cycles;
            this.amplitude = amplitude;
        }

        @Override
        public void applyTransformation(float normalizedTime, Transformation transformation) {
            // With cycles 5 and amplitude 15, t = 0.1 gives sin(π/2)·15 = 15 px and t = 0.3 gives
            // -15 px; the cast truncates toward zero.
            int xTranslate = (int) (Math.sin(normalizedTime * Math.PI * cycles) * amplitude);
            transformation.getMatrix().setTranslate(xTranslate, 0);
        }
    }

    public static class VerticalShakeAnimation extends Animation {

        public int cycles;
        public int amplitude;

        public VerticalShakeAnimation(int cycles, int amplitude) {
            super();
            this.cycles = cycles;
            this.amplitude = amplitude;
        }

        @Override
        public void applyTransformation(float normalizedTime, Transformation transformation) {
            int yTranslate = (int) (Math.sin(normalizedTime * Math.PI * cycles) * amplitude);
            transformation.getMatrix().setTranslate(0, yTranslate);
        }
    }

    public static class RotateShakeAnimation extends Animation {

        public int cycles;
        public int amplitude;
        /**
         * Pivot in the view's own pixel coordinates, passed to setRotate with the angle in
         * degrees.
         */
        public float pivotX;
        public float pivotY;

        public RotateShakeAnimation(int cycles, int amplitude, float pivotX, float pivotY) {
            super();
            this.cycles = cycles;
            this.amplitude = amplitude;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
        }

        @Override
        public void applyTransformation(float normalizedTime, Transformation transformation) {
            int rotation = (int) (Math.sin(normalizedTime * Math.PI * cycles) * amplitude);
            transformation.getMatrix().setRotate(rotation, pivotX, pivotY);
        }
    }

    public static float spToPx(float sp) {
        // Reads metrics from Resources.getSystem() rather than the application context, and
        // returns an unrounded float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics());
    }

    public static <V extends TextView> V setTextSizeRes(V textView, int textSizeRes) {
        if (textView != null) {
            Resources resources = textView.getResources();
            float size = resources.getDimension(textSizeRes);
            // getDimension already returns pixels, so the size is set in PX units to avoid a
            // second scaling.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        return textView;
    }

    public static int getDimensionOrZero(Resources resources, int resId) {
        return resId == 0 ? 0 : resources.getDimensionPixelSize(resId);
    }

    public static int getStandardBarHeight() {
        // 48 dp, e.g. 144 px at density 3.
        return dpToPx(48);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(BaseApp.getContext(), id);
    }

    public static int getColorRes(int id) {
        return BaseApp.getContext().getResources().getColor(id);
    }

    public static String getFormattedString(int resId, Object... args) {
        Resources resources = BaseApp.getContext().getResources();
        String format = resources.getString(resId);
        // String.format uses the default locale, which affects number formatting.
        return String.format(format, args);
    }

    /**
     * Inflates the layout of the RemoteViews from NotificationCompat.Builder(context).build() and reads the text color
     * of android.R.id.title. Without that view it searches the tree; a null contentView gives
     * black.
     */
    public static int getNotificationTextColor(Context context) {
        int color;
        // A builder with nothing set; only the layout id of its contentView is used.
        RemoteViews views = new NotificationCompat.Builder(context).build().contentView;
        if (views == null) {
            return Color.BLACK;
        }
        int layoutId = views.getLayoutId();
        // Inflated with no parent just to read colors; the view is never attached.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        View v = viewGroup.findViewById(android.R.id.title);
        if (v != null) {
            // Assumes the title view is a TextView; another type would throw ClassCastException
            // here.
            color = ((TextView) v).getCurrentTextColor();
        } else {
            color = findFirstTextColor(viewGroup);
        }
        return color;
    }

    public static void setBold(TextView textView, boolean isBold) {
        if (textView == null) return;
        textView.getPaint().setFakeBoldText(isBold);
    }

    /**
     * AARRGGBB
     */
    public static int withAlpha(float colorFraction, int color) {
        int alpha = (int) (colorFraction * 255);
        // The fraction is scaled to 0..255, truncated and clamped, then replaces the top byte: 0.5
        // with 0xFF336699 gives 0x7F336699, and 1.5 clamps to 0xFF.
        alpha = Math.min(255, Math.max(0, alpha));
        return (0x00ffffff & color) + (alpha << 24);
    }

    public static void setUnderline(TextView textView) {
        if (textView == null) return;
        // setFlags replaces the paint's whole flag set with underline only, so anti-aliasing is
        // turned back on next; other flags such as fake bold are cleared.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return getDisplayMetrics(BaseApp.getContext());
    }


    public static <V extends View> V toggleVisibility(V view) {
        // GONE and INVISIBLE both count as hidden and become VISIBLE; a visible view becomes GONE;
        // null passes through as null.
        return setVisibility(view, !isVisible(view));
    }


    public static DisplayMetrics getDisplayMetrics(Context context) {
        // A new DisplayMetrics is filled on each call, so results follow the current display
        // state.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context
                .WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    public static <V extends View> V setVisibility(V view, boolean isVisible) {
        return isVisible ? showView(view) : hideView(view);
    }

    public static int getScreenDensityDpi(Context context) {
        return getDisplayMetrics(context).densityDpi;
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics(BaseApp.getContext()).heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static int getStatusBarHeight(Resources resources) {
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            // Reads the status_bar_height id from the framework's internal R.dimen by reflection;
            // the instance only serves field.get, and any failure is printed and yields 0.
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = resources.getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenWidth() {
        return getDisplayMetrics(BaseApp.getContext()).widthPixels;
    }
}
