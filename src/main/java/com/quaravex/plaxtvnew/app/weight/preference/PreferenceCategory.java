package com.quaravex.plaxtvnew.app.weight.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceViewHolder;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import androidx.core.content.res.TypedArrayUtils;

import app.util2.AppConfig;

public class PreferenceCategory extends PreferenceGroup {

    TextView titleView;

    @SuppressLint("RestrictedApi")
    public PreferenceCategory(Context context, AttributeSet attrs) {
        // The attribute doubles as its own fallback when it cannot be resolved.
        this(context, attrs, TypedArrayUtils.getAttr(
                context,
                android.R.attr.preferenceCategoryStyle,
                android.R.attr.preferenceCategoryStyle));
    }

    /**
     * Initializing
     * Public constructor that follows the theme attributes specified.
     *
     * @param context The context of the application
     * @param attrs The attributes coming from the XML
     * @param defStyle Theme style
     */
    public PreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Initializing
     * Public constructor that follows the theme attributes specified.
     *
     * @param context The context of the application
     * @param attrs The attributes of the XML tag that is inflating the preference
     * @param defStyleAttr Theme style
     * @param defStyleRes Style
     */
    public PreferenceCategory(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * @param context The context of the application
     */
    public PreferenceCategory(Context context) {
        this(context, null);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Below API 28 titleView is never set, so setTitleColor has no effect there and heading
        // state comes from the node info instead.
        if (Build.VERSION.SDK_INT >= 28) {
            holder.itemView.setAccessibilityHeading(true);
            titleView = (TextView) holder.findViewById(android.R.id.title);
            if (titleView == null) return;
            // Reapplied on every bind, replacing any color set earlier through setTitleColor.
            titleView.setTextColor(AppConfig.categoryColors.titleColor(getContext()));
        }
    }

    @Override
    @Deprecated
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(info);
        if (Build.VERSION.SDK_INT < 28) {
            // When there is no collection item info, nothing is changed; otherwise it is rebuilt
            // with the same values except the fifth argument (heading) set to true.
            AccessibilityNodeInfoCompat.CollectionItemInfoCompat collectionInfo = info.getCollectionItemInfo();
            if (collectionInfo == null) {
                return;
            }
            info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    collectionInfo.getRowIndex(),
                    collectionInfo.getRowSpan(),
                    collectionInfo.getColumnIndex(),
                    collectionInfo.getColumnSpan(),
                    true,
                    collectionInfo.isSelected()));
        }
    }

    public void setTitleColor(int titleColor) {
        // Does nothing before the first bind.
        if (titleView != null) {
            titleView.setTextColor(titleColor);
        }
    }

    @Override
    public boolean shouldDisableDependents() {
        // Uses the real enabled state so dependents are not disabled just because isEnabled()
        // below always returns false.
        return !super.isEnabled();
    }

    @Override
    public boolean isEnabled() {
        // Always false, so the category row itself is never clickable.
        return false;
    }
}
