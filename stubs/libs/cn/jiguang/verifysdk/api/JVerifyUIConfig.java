// Stand-in for JVerification's auth-page look (carrier sign-in, not rebuilt here): no auth page
// is drawn; the settings, privacy links and custom views are kept so a test can read them and
// click the custom views.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    private final Map<String, Object> settings;
    private final List<PrivacyBean> privacyList;
    private final List<View> customViews;

    private JVerifyUIConfig(Builder b) {
        settings = Collections.unmodifiableMap(new LinkedHashMap<>(b.settings));
        privacyList = Collections.unmodifiableList(new ArrayList<>(b.privacyList));
        customViews = Collections.unmodifiableList(new ArrayList<>(b.customViews));
    }

    /** Stand-in only: each setting by its setter's name less "set", e.g. "LogBtnText". */
    public Map<String, Object> getSettings() {
        return settings;
    }

    public List<PrivacyBean> getPrivacyList() {
        return privacyList;
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<PrivacyBean> privacyList = new ArrayList<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setAuthBGImgPath(String v) { return put("AuthBGImgPath", v); }
        public Builder setNavHidden(boolean v) { return put("NavHidden", v); }
        public Builder setLogoHidden(boolean v) { return put("LogoHidden", v); }
        public Builder setStatusBarTransparent(boolean v) { return put("StatusBarTransparent", v); }
        public Builder setStatusBarColorWithNav(boolean v) { return put("StatusBarColorWithNav", v); }
        public Builder setNumberSize(int v) { return put("NumberSize", v); }
        public Builder setNumberColor(int v) { return put("NumberColor", v); }
        public Builder setNumFieldOffsetY(int v) { return put("NumFieldOffsetY", v); }
        public Builder setSloganTextColor(int v) { return put("SloganTextColor", v); }
        public Builder setSloganTextSize(int v) { return put("SloganTextSize", v); }
        public Builder setSloganOffsetY(int v) { return put("SloganOffsetY", v); }
        public Builder setLogBtnOffsetY(int v) { return put("LogBtnOffsetY", v); }
        public Builder setLogBtnImgPath(String v) { return put("LogBtnImgPath", v); }
        public Builder setLogBtnTextSize(int v) { return put("LogBtnTextSize", v); }
        public Builder setLogBtnText(String v) { return put("LogBtnText", v); }
        public Builder setLogBtnTextBold(boolean v) { return put("LogBtnTextBold", v); }
        public Builder setLogBtnWidth(int v) { return put("LogBtnWidth", v); }
        public Builder setLogBtnHeight(int v) { return put("LogBtnHeight", v); }
        public Builder setPrivacyMarginL(int v) { return put("PrivacyMarginL", v); }
        public Builder setPrivacyMarginR(int v) { return put("PrivacyMarginR", v); }
        public Builder setPrivacyWithBookTitleMark(boolean v) { return put("PrivacyWithBookTitleMark", v); }
        public Builder setCheckedImgPath(String v) { return put("CheckedImgPath", v); }
        public Builder setUncheckedImgPath(String v) { return put("UncheckedImgPath", v); }
        public Builder setPrivacyCheckboxSize(int v) { return put("PrivacyCheckboxSize", v); }
        public Builder setPrivacyCheckboxInCenter(boolean v) { return put("PrivacyCheckboxInCenter", v); }
        public Builder setPrivacyTextSize(int v) { return put("PrivacyTextSize", v); }
        public Builder setPrivacyTextCenterGravity(boolean v) { return put("PrivacyTextCenterGravity", v); }
        public Builder setPrivacyNavTitleTextColor(int v) { return put("PrivacyNavTitleTextColor", v); }
        public Builder setPrivacyStatusBarColorWithNav(boolean v) { return put("PrivacyStatusBarColorWithNav", v); }
        public Builder setIsPrivacyViewDarkMode(boolean v) { return put("IsPrivacyViewDarkMode", v); }
        public Builder setPrivacyNavTitleTextBold(boolean v) { return put("PrivacyNavTitleTextBold", v); }
        public Builder setPrivacyNavColor(int v) { return put("PrivacyNavColor", v); }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return put("AppPrivacyColor", new int[] {baseColor, linkColor});
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            return put("HintToast", enable ? toast : null);
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) {
            privacyList.clear();
            if (list != null) privacyList.addAll(list);
            return this;
        }

        /**
         * In this stub, finishFlag and callback are ignored and only the view is kept.
         * JVerification instead calls the callback when the view is clicked on its auth page, and
         * closes that page when finishFlag is true.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
