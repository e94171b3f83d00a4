// Stand-in for the app's backend (not the real one): the in-memory state of the stand-in server,
// seeded from seed.json, and what each endpoint does with it. Response field names follow the
// app's bean classes (com.quaravex.plaxtvnew.data.model.bean.*) as its Gson parsing reads them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Store {

    /** One call's form fields (and, for an upload, its file part). */
    static final class Req {
        /**
         * Raw form values by name; the readers below all go through str, so a missing key and a
         * blank value are treated alike.
         */
        final Map<String, String> params;
        final String fileName;
        final byte[] fileBytes;

        Req(Map<String, String> params, String fileName, byte[] fileBytes) {
            this.params = params;
            this.fileName = fileName;
            this.fileBytes = fileBytes;
        }

        /**
         * Missing keys give "" and values are trimmed, so " 12 " reads as 12 in num and a field of
         * only spaces fails need.
         */
        String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        /**
         * A blank or missing value gives def; anything Integer.parseInt refuses, such as "12a" or
         * a number beyond int range, becomes ApiError code 1 naming the key.
         */
        int num(String key, int def) {
            String v = str(key);
            if (v.isEmpty()) return def;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(1, "参数格式错误: " + key);
            }
        }

        String need(String key, String what) {
            String v = str(key);
            if (v.isEmpty()) throw new ApiError(1, what + "不能为空");
            return v;
        }
    }

    /** errorCode 2 = not logged in / login expired; any other non-zero = business error. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * A GET answer: the body and the Content-Type to send with it.
     */
    record Served(byte[] bytes, String contentType) {
    }

    /**
     * Both millis and now use this zone, so a time written by now reads back as the same instant,
     * and seeded times are read in this zone too.
     */
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Eleven digits starting with 1; checked on SMS sends and verification contacts.
     */
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    /**
     * Exactly 18 characters: 17 digits followed by a digit or an X in either case.
     */
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");
    /**
     * Five minutes (300000 ms), added to the send time to give a code's expiry.
     */
    private static final long SMS_TTL_MS = 5 * 60 * 1000;
    /**
     * 20 x 1024 x 1024 = 20971520 bytes; an upload of exactly this size is still accepted.
     */
    private static final int MAX_UPLOAD = 20 * 1024 * 1024;

    /**
     * Source of SMS codes, session tokens, sign-flow ids and the prefixes of stored upload names.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * URL prefix put in for ${BASE} in the seed and in front of every URL built here;
     * getUserInfoByIdBefore cuts it off and adds "/" to get a serve path, so those paths only line
     * up when base ends with "/".
     */
    private final String base;
    private final Path uploadDir;

    /**
     * Insertion-ordered, so scans over the values (userByMobile, wxLogin, sign) meet seeded users
     * first, in seed order; newUser appends.
     */
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> artists = new LinkedHashMap<>(); // by artistId
    private final List<JsonObject> moments;
    private final List<JsonObject> comments;
    private final List<JsonObject> projects;
    private final List<JsonObject> bookmarks;
    private final List<JsonObject> artiProjects;
    private final List<JsonObject> orders;
    private final List<JsonObject> notices;
    private final List<JsonObject> banners;
    private final List<JsonObject> auths;
    private final List<JsonObject> idCards;
    private final JsonObject dicts;
    private final JsonObject config;
    private final JsonObject appVersion;
    private final JsonObject carrierTokens;
    /**
     * Keys carry no leading slash; serve strips it from the request path before the lookup, and
     * sign adds contract PDFs here while running.
     */
    private final Map<String, byte[]> media = new HashMap<>(); // "media/x.png" -> bytes
    /**
     * Nothing here removes entries, so every token issued stays valid and one user may hold
     * several.
     */
    private final Map<String, Integer> tokens = new HashMap<>(); // authToken -> userId
    /**
     * A new send for the same mobile and type replaces the earlier code; checkSms removes the
     * entry once it matches.
     */
    private final Map<String, String[]> smsCodes = new HashMap<>(); // mobile#type -> {code, expiresAt}
    /**
     * Latest code per mobile whatever its type, kept after use; read only through lastSmsCode.
     */
    private final Map<String, String> lastSms = new HashMap<>(); // mobile -> code
    private final List<String> appLogs = new ArrayList<>();
    /**
     * One counter for users, verification records, comments and bookmarks, so ids made while
     * running never repeat across these kinds; submitCassiUserAuth and addBookmark take an id
     * before validating, so a refused call still uses one up.
     */
    private int nextId = 900001;

    Store(String base, Path uploadDir) {
        this.base = base;
        this.uploadDir = uploadDir;
        String text = readSeed();
        // The media scan runs over the raw text, so a path is found wherever "media/..." appears,
        // including after ${BASE}; computeIfAbsent builds each distinct path's bytes only once.
        Matcher m = Pattern.compile("media/[A-Za-z0-9._-]+\\.(png|jpg|pdf|mp4)").matcher(text);
        while (m.find()) media.computeIfAbsent(m.group(), Media::forPath);
        // ${BASE} is replaced only now, just before parsing; a seed that is not a JSON object
        // makes getAsJsonObject throw here.
        JsonObject seed = JsonParser.parseString(text.replace("${BASE}", base)).getAsJsonObject();
        // Keyed by the seed's own ids; a repeated id keeps the later object.
        for (JsonObject u : list(seed, "users")) users.put(num(u, "userId"), u);
        for (JsonObject a : list(seed, "artists")) artists.put(num(a, "artistId"), a);
        // list copies into mutable ArrayLists, so endpoints can add and remove entries, and an
        // absent key gives an empty list.
        moments = list(seed, "moments");
        comments = list(seed, "comments");
        projects = list(seed, "projects");
        bookmarks = list(seed, "bookmarks");
        artiProjects = list(seed, "artiProjects");
        orders = list(seed, "orders");
        notices = list(seed, "notices");
        banners = list(seed, "banners");
        auths = list(seed, "auths");
        idCards = list(seed, "idCards");
        dicts = seed.getAsJsonObject("dicts");
        config = seed.getAsJsonObject("config");
        appVersion = seed.getAsJsonObject("appVersion");
        carrierTokens = seed.getAsJsonObject("carrierTokens");
    }

    private static String readSeed() {
        // First choice: seed.json next to Store.class on the class path, the name being relative
        // to the stubserver package.
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Fallback for running from a class directory: <code source
        // location>/stubserver/seed.json; any failure here, a missing file included, becomes
        // IllegalStateException, so the Store cannot be built without a seed.
        try {
            Path dir = Path.of(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path next = dir.resolve("stubserver").resolve("seed.json");
            return Files.readString(next, StandardCharsets.UTF_8);
        } catch (IOException | URISyntaxException | RuntimeException e) {
            throw new IllegalStateException("seed.json not found on the class path nor next to the classes", e);
        }
    }

    String lastSmsCode(String mobile) {
        // Null when no code was ever sent to this mobile.
        return lastSms.get(mobile);
    }

    List<String> appLogs() {
        // A copy, so callers cannot change the stored log list.
        return new ArrayList<>(appLogs);
    }

    // ───────────────────────────── sessions ─────────────────────────────

    /** The logged-in user of this call, or errorCode 2. */
    private JsonObject user(Req r) {
        JsonObject u = viewer(r);
        // Every way of failing to resolve the caller (no token, an unknown token, a mismatched
        // userId) ends up as code 2.
        if (u == null) throw new ApiError(2, "登录已过期，请重新登录");
        return u;
    }

    /** The logged-in user of this call, or null for a guest (calls that work without login). */
    private JsonObject viewer(Req r) {
        // A missing authToken reads as "", which session never issues since its tokens are 32
        // characters, so guests stop here.
        Integer uid = tokens.get(r.str("authToken"));
        if (uid == null) return null;
        String claimed = r.str("userId");
        // When userId is sent it must match the token's user; a mismatch makes the call a guest's
        // rather than that other user's.
        if (!claimed.isEmpty() && !claimed.equals(String.valueOf(uid))) return null;
        return users.get(uid);
    }

    private JsonObject session(JsonObject u) {
        // 16 random bytes give a 32-character lowercase hex token, e.g. byte 0x0a becomes "0a";
        // the user's earlier tokens stay valid.
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        tokens.put(token.toString(), num(u, "userId"));
        return userData(u, token.toString());
    }

    private JsonObject userByMobile(String mobile) {
        // First match in insertion order, or null.
        return users.values().stream().filter(u -> mobile.equals(str(u, "mobile"))).findFirst().orElse(null);
    }

    private JsonObject newUser(String mobile, String openId, String nickname) {
        // Registered at once; the new user has no password, so loginByPassword refuses it, and no
        // artistId, so num reads 0 and the user is not an artist.
        JsonObject u = new JsonObject();
        u.addProperty("userId", nextId++);
        u.addProperty("mobile", mobile);
        u.addProperty("wxOpenId", openId);
        u.addProperty("nickname", nickname);
        u.addProperty("photo", "");
        u.addProperty("appUserType", 0);
        u.addProperty("createTime", now());
        users.put(num(u, "userId"), u);
        return u;
    }

    // ───────────────────────────── sign-in ─────────────────────────────

    Object sendSms(Req r) {
        String mobile = r.need("mobile", "手机号");
        if (!MOBILE.matcher(mobile).matches()) throw new ApiError(1, "手机号格式不正确");
        // Type 2 codes are the ones loginByMobileSmsCode checks and type 5 the ones
        // bindMobileSmsCode checks; they are stored under "mobile#type", so the two kinds never
        // overwrite each other.
        int type = r.num("type", 0);
        if (type != 2 && type != 5) throw new ApiError(1, "短信类型错误");
        // Zero-padded to six digits: a draw of 4217 becomes "004217".
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile + "#" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_TTL_MS)});
        lastSms.put(mobile, code);
        // Printed to standard output, which with lastSmsCode is where the code can be read.
        System.out.println("SMS code for " + mobile + " (type " + type + "): " + code);
        return "验证码已发送";
    }

    private void checkSms(String mobile, int type, String code) {
        String[] sent = smsCodes.get(mobile + "#" + type);
        // Refused when nothing was sent, the expiry has passed or the code differs; a wrong code
        // leaves the entry, so a retry within the five minutes can still succeed.
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis() || !sent[0].equals(code)) {
            throw new ApiError(1, "验证码错误或已过期");
        }
        // Removed only on success, so each code logs in or binds once.
        smsCodes.remove(mobile + "#" + type);
    }

    Object loginByPassword(Req r) {
        String mobile = r.need("telephone", "手机号");
        String pwd = r.need("pwd", "密码");
        JsonObject u = userByMobile(mobile);
        // An unknown mobile, a user without a stored password and a wrong password all give the
        // same message.
        if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(pwd)) {
            throw new ApiError(1, "手机号或密码错误");
        }
        return session(u);
    }

    Object loginByMobileSmsCode(Req r) {
        String mobile = r.need("mobile", "手机号");
        checkSms(mobile, 2, r.need("smsCode", "验证码"));
        JsonObject u = userByMobile(mobile);
        // Reaching here means checkSms matched a code that sendSms stored after checking MOBILE,
        // so the mobile has 11 digits; e.g. 13912340001 gets the nickname prefix followed by 0001.
        if (u == null) u = newUser(mobile, "", "用户" + mobile.substring(mobile.length() - 4));
        return session(u);
    }

    /** WeChat stand-in: an authorization code "wx-code-<openid>" stands for that WeChat account. */
    Object wxLogin(Req r) {
        String code = r.need("code", "微信授权码");
        // The prefix is 8 characters, so the length test demands a non-empty openid: "wx-code-abc"
        // gives openid "abc".
        if (!code.startsWith("wx-code-") || code.length() <= 8) throw new ApiError(1, "微信授权失败，请重试");
        String openId = code.substring(8);
        JsonObject u = users.values().stream().filter(x -> openId.equals(str(x, "wxOpenId"))).findFirst()
                .orElse(null);
        // An account made for an unknown openid has an empty mobile until a bind call sets one;
        // userData reports bindThirdAccount true for it.
        if (u == null) u = newUser("", openId, "微信用户");
        return session(u);
    }

    /** Carrier one-key stand-in: seed.json "carrierTokens" maps a carrier token to the SIM's mobile. */
    private String carrierMobile(Req r) {
        String token = r.need("jgToken", "一键登录凭证");
        // Looked up by the trimmed token; getAsString needs the seeded value to be a JSON string
        // or number.
        JsonElement mobile = carrierTokens.get(token);
        if (mobile == null) throw new ApiError(1, "一键登录校验失败，请使用验证码登录");
        return mobile.getAsString();
    }

    Object loginByMobile(Req r) {
        String mobile = carrierMobile(r);
        JsonObject u = userByMobile(mobile);
        // Same creation rule as the SMS login, using the mobile the carrier token maps to.
        if (u == null) u = newUser(mobile, "", "用户" + mobile.substring(mobile.length() - 4));
        return session(u);
    }

    Object bindMobileSmsCode(Req r) {
        JsonObject u = user(r);
        String mobile = r.need("mobile", "手机号");
        // Only a type 5 code works here; a login code for the same mobile is stored under another
        // key.
        checkSms(mobile, 5, r.need("smsCode", "验证码"));
        return bind(u, mobile);
    }

    Object bindMobile(Req r) {
        // The mobile comes from the seed's carrier token map, not from a form field.
        return bind(user(r), carrierMobile(r));
    }

    private Object bind(JsonObject u, String mobile) {
        JsonObject other = userByMobile(mobile);
        // Binding the mobile the user already has passes because other is then u itself; the old
        // mobile is overwritten and becomes free for other accounts.
        if (other != null && other != u) throw new ApiError(1, "该手机号已绑定其他账号");
        u.addProperty("mobile", mobile);
        return "绑定成功";
    }

    // ───────────────────────────── profile ─────────────────────────────

    Object getUserInfo(Req r) {
        // Echoes the token the caller sent instead of minting a new one.
        return userData(user(r), r.str("authToken"));
    }

    Object editAppUserType(Req r) {
        JsonObject u = user(r);
        int type = r.num("appUserType", 0);
        // Only 1 and 2 can be set; 0, the value newUser starts with, cannot be chosen again.
        if (type != 1 && type != 2) throw new ApiError(1, "用户类型错误");
        // Type 2 needs a linked artist profile, and once a user is type 2 there is no way back to
        // 1.
        if (type == 2 && num(u, "artistId") == 0) throw new ApiError(1, "艺人身份仅对签约艺人开放");
        if (type == 1 && num(u, "appUserType") == 2) throw new ApiError(1, "艺人账号不能切换为客户");
        u.addProperty("appUserType", type);
        return null;
    }

    Object editCassiPersonIde(Req r) {
        JsonObject u = user(r);
        // splitCsv drops blank pieces, so " a, ,b " counts as two values; a value named twice
        // counts twice toward the limit of three.
        List<String> values = splitCsv(r.need("cassiPersonIde", "身份"));
        if (values.size() > 3) throw new ApiError(1, "最多选择3个身份");
        for (String v : values) {
            if (dictItem("user_cassi_person_ide", v) == null) throw new ApiError(1, "无效的身份: " + v);
        }
        // Stored comma-joined without spaces; userData turns it back into dictionary items,
        // skipping values no longer in the dictionary.
        u.addProperty("cassiPersonIde", String.join(",", values));
        return null;
    }

    Object changeNamePhoto(Req r) {
        JsonObject u = user(r);
        String nickname = r.need("nickname", "昵称");
        // length() counts UTF-16 units, so 20 Chinese characters pass and 21 fail.
        if (nickname.length() > 20) throw new ApiError(1, "昵称不能超过20个字");
        u.addProperty("nickname", nickname);
        // An empty or missing userPhoto keeps the current photo rather than clearing it.
        if (!r.str("userPhoto").isEmpty()) u.addProperty("photo", r.str("userPhoto"));
        return "修改成功";
    }

    /** UserData (+ AccessKey.token). */
    private JsonObject userData(JsonObject u, String token) {
        // A user without artistId finds no artist, so name, school and major come from the user;
        // with an artist, the artist's name replaces the nickname.
        JsonObject artist = artists.get(num(u, "artistId"));
        JsonObject auth = authOf(num(u, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("userId", num(u, "userId"));
        o.addProperty("token", token);
        o.addProperty("photo", str(u, "photo"));
        // Fixed values: these fields have no backing data in the seed.
        o.addProperty("brokerageEnabled", false);
        o.addProperty("experience", 0);
        o.add("level", JsonNull.INSTANCE);
        // e.g. user 900001 gets memberCode M900001.
        o.addProperty("memberCode", "M" + num(u, "userId"));
        o.addProperty("mobile", str(u, "mobile"));
        o.addProperty("nickname", artist != null ? str(artist, "artistName") : str(u, "nickname"));
        o.addProperty("graduationSchool", artist != null ? str(artist, "graduationSchool") : "");
        o.addProperty("studyMajor", artist != null ? str(artist, "studyMajor") : "");
        JsonArray ide = new JsonArray();
        for (String v : splitCsv(str(u, "cassiPersonIde"))) {
            JsonObject item = dictItem("user_cassi_person_ide", v);
            if (item != null) ide.add(dictBean(item));
        }
        o.add("cassiPersonIdeList", ide);
        JsonArray expertise = new JsonArray();
        if (artist != null) {
            for (String name : strings(artist, "expertise")) {
                // Each expertise name fills both name and value, with the other dictionary fields
                // empty.
                JsonObject e = new JsonObject();
                e.addProperty("name", name);
                e.addProperty("value", name);
                e.addProperty("cssStyle", "");
                e.addProperty("parent", "");
                e.addProperty("py", "");
                e.addProperty("remarks", "");
                expertise.add(e);
            }
        }
        o.add("expertiseList", expertise);
        // 0 when the user never submitted verification.
        o.addProperty("cassiVerifyStatus", auth == null ? 0 : num(auth, "cassiVerifyStatus"));
        o.addProperty("point", 0);
        o.addProperty("sex", num(u, "sex"));
        o.addProperty("userType", 1);
        o.addProperty("signFlowStatus", num(u, "signFlowStatus"));
        o.addProperty("appUserType", num(u, "appUserType"));
        // True exactly when a wx openid is stored, as for accounts made by wxLogin.
        o.addProperty("bindThirdAccount", !str(u, "wxOpenId").isEmpty());
        o.addProperty("artistName", artist != null ? str(artist, "artistName") : "");
        o.addProperty("artistIndexImg", artist != null ? str(artist, "artistIndexImg") : "");
        return o;
    }

    // ───────────────────────────── verification ─────────────────────────────

    private JsonObject authOf(int userId) {
        // First matching record; submitCassiUserAuth refuses a second one, so a user gets at most
        // one that way.
        return auths.stream().filter(a -> num(a, "userId") == userId).findFirst().orElse(null);
    }

    /** VerifyInfo; cassiVerifyStatus 0 none, 1 in review, 2 approved, 3 rejected (reason in sendContent). */
    Object getCassiUserAuth(Req r) {
        JsonObject a = authOf(num(user(r), "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", a == null ? 0 : num(a, "id"));
        o.addProperty("cassiVerifyStatus", a == null ? 0 : num(a, "cassiVerifyStatus"));
        // Stored as cassiType but sent as cassiUserType; all three numbers are 0 without a record.
        o.addProperty("cassiUserType", a == null ? 0 : num(a, "cassiType"));
        for (String k : List.of("realName", "mobile", "cassiOrg", "businessLicense", "businessCard", "idBefore",
                "idAfter", "sendContent")) {
            // Each string field is sent, as "" without a record, so the reply never lacks a key.
            o.addProperty(k, a == null ? "" : str(a, k));
        }
        return o;
    }

    Object submitCassiUserAuth(Req r) {
        JsonObject u = user(r);
        // One record per user; later changes go through editCassiUserAuth.
        if (authOf(num(u, "userId")) != null) throw new ApiError(1, "已提交过认证，请修改后重新提交");
        JsonObject a = new JsonObject();
        a.addProperty("id", nextId++);
        a.addProperty("userId", num(u, "userId"));
        // fillAuth validates before the record is added, so a refused submission adds nothing,
        // though the id counter has already moved on.
        fillAuth(a, r);
        auths.add(a);
        return null;
    }

    Object editCassiUserAuth(Req r) {
        JsonObject u = user(r);
        JsonObject a = authOf(num(u, "userId"));
        // The client must send the record's own id as authId; a mismatch is treated as no record.
        if (a == null || num(a, "id") != r.num("authId", 0)) throw new ApiError(1, "认证记录不存在");
        // Blocked only while in review; an approved or rejected record may be resubmitted, which
        // puts it back into review.
        if (num(a, "cassiVerifyStatus") == 1) throw new ApiError(1, "认证审核中，请耐心等待");
        fillAuth(a, r);
        return null;
    }

    private void fillAuth(JsonObject a, Req r) {
        int type = r.num("cassiType", 0);
        String realName = r.need("realName", "姓名");
        String mobile = r.need("mobile", "联系方式");
        // realName and mobile are checked before the type, so an empty name fails first even when
        // the type is also wrong.
        if (!MOBILE.matcher(mobile).matches()) throw new ApiError(1, "联系方式格式不正确");
        // Type 1 needs an organisation name and licence, type 2 an ID number and both ID pictures;
        // the other type's fields are blanked, so switching type leaves no stale values.
        if (type == 1) {
            a.addProperty("cassiOrg", r.need("cassiOrg", "单位名称"));
            a.addProperty("businessLicense", r.need("businessLicense", "营业执照"));
            a.addProperty("businessCard", "");
            a.addProperty("idBefore", "");
            a.addProperty("idAfter", "");
        } else if (type == 2) {
            String idNo = r.need("businessCard", "身份证号");
            if (!ID_NUMBER.matcher(idNo).matches()) throw new ApiError(1, "身份证号格式不正确");
            a.addProperty("businessCard", idNo);
            a.addProperty("idBefore", r.need("idBefore", "身份证照片"));
            a.addProperty("idAfter", r.need("idAfter", "身份证照片"));
            a.addProperty("cassiOrg", "");
            a.addProperty("businessLicense", "");
        } else {
            throw new ApiError(1, "认证类型错误");
        }
        a.addProperty("cassiType", type);
        a.addProperty("realName", realName);
        a.addProperty("mobile", mobile);
        // Every fill puts the record into review and clears sendContent, the rejection reason.
        a.addProperty("cassiVerifyStatus", 1);
        a.addProperty("sendContent", "");
    }

    /**
     * ID-card OCR stand-in: a seeded ID picture ("idCards") is recognised by its URL; an uploaded
     * file is read as text lines "name=..." and "idno=..."; anything else is not recognised.
     */
    Object getUserInfoByIdBefore(Req r) {
        // Requires a login before any lookup.
        user(r);
        String url = r.need("idBefore", "身份证照片");
        for (JsonObject card : idCards) {
            // Seeded pictures match by exact URL, before any file is read.
            if (url.equals(str(card, "image"))) return idCard(str(card, "name"), str(card, "idno"));
        }
        // A URL under base becomes a serve path, e.g. base + "files/ab-id.txt" becomes
        // "/files/ab-id.txt", so an upload or seeded media can be read; any other URL gives null.
        Served file = url.startsWith(base) ? serve("/" + url.substring(base.length()), Map.of()) : null;
        if (file != null) {
            Map<String, String> fields = new HashMap<>();
            // Each line is split at its first "=", key and value trimmed; lines without "=" or
            // starting with it are ignored, and a repeated key keeps its last value. Picture bytes
            // yield no usable fields and fall through to the error.
            for (String line : new String(file.bytes(), StandardCharsets.UTF_8).split("\\R")) {
                int eq = line.indexOf('=');
                if (eq > 0) fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
            String name = fields.getOrDefault("name", "");
            String idno = fields.getOrDefault("idno", "");
            // Both a non-empty name and an 18-character ID number are needed.
            if (!name.isEmpty() && ID_NUMBER.matcher(idno).matches()) return idCard(name, idno);
        }
        throw new ApiError(1, "身份证识别失败，请手动填写");
    }

    private static JsonObject idCard(String name, String idno) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("idno", idno);
        return o;
    }

    // ───────────────────────────── e-sign and contract ─────────────────────────────

    /** ArtistEsignInfo; signFlowStatus 82 = ID pictures needed, 1 = ready to sign, 2 = signed, 0 = none. */
    Object getEsignFlow(Req r) {
        JsonObject u = user(r);
        JsonObject o = new JsonObject();
        int status = num(u, "signFlowStatus");
        o.addProperty("signFlowStatus", status);
        // The sign URL is sent only at status 1, and asking for it gives the user a flow id if
        // none exists yet.
        o.addProperty("artistSignUrlLong", status == 1 ? signUrl(u) : "");
        return o;
    }

    Object uploadIdForSign(Req r) {
        JsonObject u = user(r);
        // Checked before the form fields, so a non-artist gets this message even with empty
        // fields.
        if (num(u, "artistId") == 0) throw new ApiError(1, "仅签约艺人需要签署合同");
        String front = r.need("idBefore", "身份证人像面");
        String back = r.need("idBack", "身份证国徽面");
        int status = num(u, "signFlowStatus");
        // Allowed while pictures are needed (82) or the flow is ready (1); calling again at 1
        // replaces the pictures and returns the same URL, since the flow id is kept.
        if (status != 82 && status != 1) throw new ApiError(1, "当前无需上传证件");
        u.addProperty("signIdBefore", front);
        u.addProperty("signIdBack", back);
        u.addProperty("signFlowStatus", 1);
        return signUrl(u);
    }

    private String signUrl(JsonObject u) {
        // The flow id is made once and stored on the user, e.g. "flow900001x" plus a random number
        // below one million; later calls reuse it.
        if (str(u, "signFlowId").isEmpty()) {
            u.addProperty("signFlowId", "flow" + num(u, "userId") + "x" + random.nextInt(1_000_000));
        }
        return base + "esign/sign?flow=" + str(u, "signFlowId");
    }

    Object getContractDownloadUrl(Req r) {
        JsonObject u = user(r);
        // Needs both status 2 and a stored contract URL, which sign sets together.
        if (num(u, "signFlowStatus") != 2 || str(u, "contractUrl").isEmpty()) throw new ApiError(1, "合同尚未签署完成");
        return str(u, "contractUrl");
    }

    /** E-sign provider stand-in: opening the sign URL signs the flow and makes the contract PDF. */
    private Served sign(String flowId) {
        for (JsonObject u : users.values()) {
            // Only an exact, non-empty flow id selects a user.
            if (flowId.isEmpty() || !flowId.equals(str(u, "signFlowId"))) continue;
            // Signing happens only from status 1; opening the URL again at status 2 shows the same
            // page without making a new contract.
            if (num(u, "signFlowStatus") == 1) {
                String path = "media/contract-" + num(u, "userId") + ".pdf";
                // Stored at a fixed per-user path in media so serve can return it; a later signing
                // would replace it.
                media.put(path, Media.pdf("Artist contract - user " + num(u, "userId") + " - signed " + now()));
                u.addProperty("contractUrl", base + path);
                u.addProperty("signFlowStatus", 2);
            }
            String html = "<html><body><p>签署完成</p>"
                    + "<a href=\"exampleapp://app.example/artist-esign?signResult=1\">返回App</a></body></html>";
            return new Served(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
        }
        // An unknown or empty flow id gives null, like any other path serve does not know.
        return null;
    }

    // ───────────────────────────── files ─────────────────────────────

    /** UploadResult. */
    Object upload(Req r) {
        if (r.fileBytes == null) throw new ApiError(1, "请选择要上传的文件");
        // Checked on the bytes already received, not on any declared size.
        if (r.fileBytes.length > MAX_UPLOAD) throw new ApiError(1, "文件不能超过20MB");
        String original = r.fileName == null || r.fileName.isEmpty() ? "file" : r.fileName;
        // Every character other than letters, digits, ".", "_" and "-" becomes "_", so "my
        // photo.png" is kept as "my_photo.png" after the prefix.
        String safe = original.replaceAll("[^A-Za-z0-9._-]", "_");
        // The random hex prefix keeps two uploads of the same name apart and means a stored name
        // always starts with a hex digit, never with the "." that serve refuses.
        String stored = Integer.toHexString(random.nextInt()) + "-" + safe;
        try {
            // A file already holding the same stored name is overwritten.
            Files.write(uploadDir.resolve(stored), r.fileBytes);
        } catch (IOException e) {
            throw new ApiError(1, "文件保存失败");
        }
        JsonObject o = new JsonObject();
        o.addProperty("url", base + "files/" + stored);
        // The reply gives the name as sent, not the stored one; the URL is what serve's /files/
        // branch reads.
        o.addProperty("fileName", original);
        o.addProperty("size", r.fileBytes.length);
        return o;
    }

    /** GET: seeded media, uploads, and the e-sign page. */
    Served serve(String path, Map<String, String> query) {
        if (path.startsWith("/media/")) {
            // Request paths carry a leading slash that the media keys lack.
            byte[] b = media.get(path.substring(1));
            return b == null ? null : new Served(b, Media.contentType(path));
        }
        if (path.startsWith("/files/")) {
            String name = path.substring(7);
            // Empty names, names with either separator and names starting with "." are refused, so
            // a request can only name a plain entry directly under uploadDir, never ".." or a
            // subfolder.
            if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) return null;
            Path file = uploadDir.resolve(name);
            try {
                // A missing file and a read error both give null; the type comes from the stored
                // name's extension, which sanitising kept.
                return Files.isRegularFile(file) ? new Served(Files.readAllBytes(file), Media.contentType(name)) : null;
            } catch (IOException e) {
                return null;
            }
        }
        // The flow id comes from the query string; when absent it is "", which sign rejects.
        if (path.equals("/esign/sign")) return sign(query.getOrDefault("flow", ""));
        return null;
    }

    // ───────────────────────────── app-wide ─────────────────────────────

    /** VersionUpdateInfo, or null when the sent version is current. */
    Object getAppVersionInfo(Req r) {
        String version = r.need("version", "版本号");
        // appDeviceType defaults to 2; a device type other than the seed's gets null, as if
        // current.
        if (r.num("appDeviceType", 2) != num(appVersion, "appDeviceType")) return null;
        // Info is sent only when the seed's version is newer: seed "1.2.10" against sent "1.2.9"
        // compares 10 with 9 and answers, while an equal or newer sent version gives null.
        if (compareVersions(str(appVersion, "versionNumber"), version) <= 0) return null;
        JsonObject o = new JsonObject();
        o.addProperty("versionNumber", str(appVersion, "versionNumber"));
        o.addProperty("isMandatoryUpdate", num(appVersion, "isMandatoryUpdate"));
        o.addProperty("updateContent", str(appVersion, "updateContent"));
        o.addProperty("downloadUrl", str(appVersion, "downloadUrl"));
        o.addProperty("appDeviceType", num(appVersion, "appDeviceType"));
        return o;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        // Parts are compared as numbers from the left; a missing part counts as 0, so "1.2" equals
        // "1.2.0".
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntOr(x[i]) : 0;
            int q = i < y.length ? parseIntOr(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseIntOr(String s) {
        try {
            // Non-digits are dropped first: "3-beta" reads 3, while "rc" leaves "" and, like a
            // number too large for int, gives 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    Object getAppValByKey(Req r) {
        String key = r.need("key", "配置项");
        // A missing key is an error; getAsString turns a number or boolean into text.
        JsonElement v = config.get(key);
        if (v == null) throw new ApiError(1, "配置项不存在: " + key);
        return v.getAsString();
    }

    /** List of CategoryData (also read as CassiPersonIde); allFlag=1 puts an "all" item first. */
    Object getDict(Req r) {
        String type = r.need("dictType", "字典类型");
        JsonArray out = new JsonArray();
        // allFlag=1 puts an extra item with an empty value in front of the dictionary's items.
        if (r.num("allFlag", 0) == 1) {
            JsonObject all = new JsonObject();
            all.addProperty("name", "全部");
            all.addProperty("value", "");
            out.add(dictBean(all));
        }
        // An unknown dictType gives an empty list, or just that extra item.
        JsonArray items = dicts.getAsJsonArray(type);
        if (items != null) for (JsonElement e : items) out.add(dictBean(e.getAsJsonObject()));
        return out;
    }

    private JsonObject dictItem(String type, String value) {
        JsonArray items = dicts.getAsJsonArray(type);
        if (items == null) return null;
        // Values are matched as strings, so callers turn numbers into strings first.
        for (JsonElement e : items) if (value.equals(str(e.getAsJsonObject(), "value"))) return e.getAsJsonObject();
        return null;
    }

    private String dictName(String type, String value) {
        JsonObject item = dictItem(type, value);
        return item == null ? "" : str(item, "name");
    }

    private static JsonObject dictBean(JsonObject item) {
        JsonObject o = new JsonObject();
        // Only these six keys are copied, each "" when absent; other keys such as icon are read
        // straight from dictItem where needed.
        for (String k : List.of("name", "value", "cssStyle", "parent", "py", "remarks")) o.addProperty(k, str(item, k));
        return o;
    }

    /** List of BannerBean. */
    Object getBannerList(Req r) {
        int section = r.num("showSection", 0);
        JsonArray out = new JsonArray();
        // showSection 0 keeps every banner; sort is ascending, and since a stream sort of a list
        // is stable, equal sort values keep seed order.
        banners.stream().filter(b -> section == 0 || num(b, "showSection") == section)
                .sorted(Comparator.comparingInt(b -> num(b, "sort")))
                .forEach(b -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", num(b, "id"));
                    o.addProperty("title", str(b, "title"));
                    o.addProperty("img", str(b, "img"));
                    o.addProperty("scheme", str(b, "scheme"));
                    o.addProperty("showSection", num(b, "showSection"));
                    o.addProperty("sort", num(b, "sort"));
                    out.add(o);
                });
        return out;
    }

    Object getUnreadNoticeCount(Req r) {
        int uid = num(user(r), "userId");
        // Counts only this user's notices with isRead 0.
        return (int) notices.stream().filter(n -> num(n, "userId") == uid && num(n, "isRead") == 0).count();
    }

    Object recordAppLog(Req r) {
        String log = r.need("logJson", "日志");
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(log);
        } catch (RuntimeException e) {
            parsed = null;
        }
        // Only a JSON object or array is accepted: "42" parses but is refused, and unparsable text
        // arrives here through the caught exception.
        if (parsed == null || !(parsed.isJsonObject() || parsed.isJsonArray())) throw new ApiError(1, "日志格式错误");
        // Kept exactly as sent, not reformatted.
        appLogs.add(log);
        System.out.println("App log: " + log);
        return null;
    }

    // ───────────────────────────── moments ─────────────────────────────

    /** MomentListResponse. searchConditon 1 = recommended, 2 = newest, 3 = followed artists. */
    Object getMoments(Req r) {
        JsonObject viewer = viewer(r);
        // Defaults to 2; any value other than 1 sorts by newest, and only 3 adds the follow
        // filter.
        int condition = r.num("searchConditon", 2);
        // Only the followed-artists view needs a login; guests get the others with isLike and
        // isFollow 0.
        if (condition == 3 && viewer == null) throw new ApiError(2, "请先登录");
        String keyword = r.str("keyword").toLowerCase();
        String sex = r.str("artistSex");
        int artistId = r.num("artistId", 0);
        Set<Integer> followed = viewer == null ? Set.of() : intSet(arr(viewer, "follows"));
        Predicate<JsonObject> keep = m -> {
            JsonObject a = artists.get(num(m, "artistId"));
            // Private moments and moments whose artist is missing are never listed.
            if (num(m, "isPublic") != 1 || a == null) return false;
            if (artistId > 0 && num(m, "artistId") != artistId) return false;
            // artistSex is compared as text with the artist's number, so "1" matches 1 but "01"
            // matches nothing.
            if (!sex.isEmpty() && !sex.equals(String.valueOf(num(a, "artistSex")))) return false;
            if (condition == 3 && !followed.contains(num(m, "artistId"))) return false;
            // The keyword is matched case-insensitively against content, job and the artist's name
            // joined by spaces.
            return keyword.isEmpty() || (str(m, "contentText") + " " + str(m, "job") + " " + str(a, "artistName"))
                    .toLowerCase().contains(keyword);
        };
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject m) -> millis(str(m, "createTime"))).reversed();
        // Recommended order scores likes x 3 + comments x 2 + views, highest first, ties newest
        // first: 4 likes, 2 comments and 10 views score 26.
        Comparator<JsonObject> order = condition == 1
                ? Comparator.comparingInt((JsonObject m) -> arr(m, "likes").size() * 3 + commentCount(m) * 2
                + num(m, "lookCount")).reversed().thenComparing(newest)
                : newest;
        List<JsonElement> all = moments.stream().filter(keep).sorted(order)
                .map(m -> (JsonElement) momentBean(m, viewer)).collect(Collectors.toList());
        // Ten per page unless pageSize says otherwise.
        return page(all, r, 10);
    }

    Object getMomentDetail(Req r) {
        JsonObject m = moment(r.num("infoId", 0));
        // Every detail request, guests included, adds one view before the bean is built, so the
        // returned count includes this view.
        m.addProperty("lookCount", num(m, "lookCount") + 1);
        return momentBean(m, viewer(r));
    }

    private JsonObject moment(int id) {
        // Private moments count as missing here, which also blocks comments and likes on them.
        return moments.stream().filter(m -> num(m, "id") == id && num(m, "isPublic") == 1).findFirst()
                .orElseThrow(() -> new ApiError(1, "动态不存在或已删除"));
    }

    private int commentCount(JsonObject m) {
        int id = num(m, "id");
        // Counts every bizType 7 comment on the moment, replies included.
        return (int) comments.stream().filter(c -> num(c, "bizType") == 7 && num(c, "bizId") == id).count();
    }

    /** MomentBean (+ MediaBean, UserResults). */
    private JsonObject momentBean(JsonObject m, JsonObject viewer) {
        // The artist can be missing on a detail request; str and num then give "" and 0 for the
        // artist fields.
        JsonObject a = artists.get(num(m, "artistId"));
        // Guests use userId 0, which matches no like.
        int viewerId = viewer == null ? 0 : num(viewer, "userId");
        boolean follows = viewer != null && intSet(arr(viewer, "follows")).contains(num(m, "artistId"));
        List<String> imgs = strings(m, "imgs");
        JsonArray mediaList = new JsonArray();
        for (String img : imgs) {
            JsonObject mb = new JsonObject();
            mb.addProperty("url", img);
            // For a video (mediaType 2) each entry's thumbnail is indexImg, otherwise each picture
            // is its own thumbnail; all entries share the index width and height, 0 when
            // unreadable.
            mb.addProperty("thumbnailUrl", num(m, "mediaType") == 2 ? str(m, "indexImg") : img);
            mb.addProperty("width", parseIntOr(str(m, "indexWidth")));
            mb.addProperty("height", parseIntOr(str(m, "indexHeight")));
            mb.addProperty("imgPath", img);
            mediaList.add(mb);
        }
        JsonArray likers = new JsonArray();
        for (JsonElement id : arr(m, "likes")) {
            JsonObject u = users.get(id.getAsInt());
            // Liker ids that are not users are skipped, so userResults can be shorter than
            // likeCount.
            if (u == null) continue;
            JsonObject ur = new JsonObject();
            ur.addProperty("userId", num(u, "userId"));
            ur.addProperty("nickname", displayName(u));
            ur.addProperty("photo", displayPhoto(u));
            likers.add(ur);
        }
        JsonObject o = new JsonObject();
        o.add("mediaList", mediaList);
        o.addProperty("createTime", str(m, "createTime"));
        o.addProperty("createTimeLong", millis(str(m, "createTime")));
        o.addProperty("id", num(m, "id"));
        o.addProperty("indexWidth", str(m, "indexWidth"));
        o.addProperty("indexHeight", str(m, "indexHeight"));
        o.addProperty("indexImg", str(m, "indexImg"));
        o.addProperty("imgs", String.join(",", imgs));
        o.addProperty("isFollow", follows ? 1 : 0);
        // isCollect mirrors isFollow: both say whether the viewer follows the moment's artist.
        o.addProperty("isCollect", follows ? 1 : 0);
        o.addProperty("isLike", intSet(arr(m, "likes")).contains(viewerId) ? 1 : 0);
        o.addProperty("isPublic", num(m, "isPublic"));
        o.addProperty("job", str(m, "job"));
        o.addProperty("contentText", str(m, "contentText"));
        o.addProperty("jsonText", "");
        o.addProperty("lookCount", num(m, "lookCount"));
        o.addProperty("mediaType", num(m, "mediaType"));
        o.addProperty("commentCount", commentCount(m));
        o.addProperty("likeCount", arr(m, "likes").size());
        o.addProperty("artistUserId", num(a, "userId"));
        o.addProperty("artistId", num(a, "artistId"));
        o.addProperty("artistUuid", str(a, "uuid"));
        o.addProperty("shareCount", num(m, "shareCount"));
        o.add("userResults", likers);
        // The vest fields repeat the artist's id, name and picture.
        o.addProperty("vestId", num(a, "artistId"));
        o.addProperty("vestName", str(a, "artistName"));
        o.addProperty("vestPhoto", str(a, "artistIndexImg"));
        o.addProperty("vestTargetUrl", "");
        return o;
    }

    // ───────────────────────────── comments and likes ─────────────────────────────

    /** CommentListResponse, newest first. */
    Object getComments(Req r) {
        int bizId = r.num("bizId", 0);
        int bizType = r.num("bizType", 7);
        // Only moment comments (bizType 7) are served.
        if (bizType != 7) throw new ApiError(1, "不支持的评论类型");
        // Makes sure the moment exists and is public before listing.
        moment(bizId);
        JsonObject viewer = viewer(r);
        // Sorted by time then id, both reversed: newest first and, within one second, the higher
        // id first.
        List<JsonElement> all = comments.stream()
                .filter(c -> num(c, "bizType") == bizType && num(c, "bizId") == bizId)
                .sorted(Comparator.comparingLong((JsonObject c) -> millis(str(c, "createTime")))
                        .thenComparingInt(c -> num(c, "id")).reversed())
                .map(c -> (JsonElement) commentBean(c, viewer)).collect(Collectors.toList());
        // Twenty per page by default.
        return page(all, r, 20);
    }

    /** CommentBean of the new comment. */
    Object addComment(Req r) {
        JsonObject u = user(r);
        int bizType = r.num("bizType", 7);
        if (bizType != 7) throw new ApiError(1, "不支持的评论类型");
        // The id is taken from the found moment, so a missing or private moment fails before the
        // text is checked.
        int bizId = num(moment(r.num("bizId", 0)), "id");
        String text = r.need("contentText", "评论内容");
        if (text.length() > 500) throw new ApiError(1, "评论不能超过500字");
        int target = r.num("targetCommentId", 0);
        int toUser = r.num("toUserId", 0);
        // A reply must target a comment on the same moment; without toUserId it goes to that
        // comment's author.
        if (target > 0) {
            JsonObject t = comment(target);
            if (num(t, "bizId") != bizId) throw new ApiError(1, "回复的评论不存在");
            if (toUser == 0) toUser = num(t, "userId");
        }
        // toUserId 0 means no addressed user; any other value must be a known user.
        if (toUser > 0 && !users.containsKey(toUser)) throw new ApiError(1, "回复的用户不存在");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId++);
        c.addProperty("bizType", bizType);
        c.addProperty("bizId", bizId);
        c.addProperty("userId", num(u, "userId"));
        c.addProperty("contentText", text);
        c.addProperty("toUserId", toUser);
        c.addProperty("targetCommentId", target);
        c.addProperty("createTime", now());
        c.add("likes", new JsonArray());
        comments.add(c);
        // Built with the author as viewer; the new comment has no likes, so isLike is 0.
        return commentBean(c, u);
    }

    Object deleteComment(Req r) {
        JsonObject u = user(r);
        JsonObject c = comment(r.num("commentId", 0));
        if (num(c, "userId") != num(u, "userId")) throw new ApiError(1, "只能删除自己的评论");
        // Only this comment goes; replies pointing to it through targetCommentId stay.
        comments.remove(c);
        return "删除成功";
    }

    private JsonObject comment(int id) {
        // Finds comments of any bizType and does not look at the moment.
        return comments.stream().filter(c -> num(c, "id") == id).findFirst()
                .orElseThrow(() -> new ApiError(1, "评论不存在或已删除"));
    }

    private JsonObject commentBean(JsonObject c, JsonObject viewer) {
        JsonObject author = users.get(num(c, "userId"));
        // toUserId 0 finds no user, so toUserName is "".
        JsonObject to = users.get(num(c, "toUserId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", num(c, "id"));
        o.addProperty("bizId", num(c, "bizId"));
        o.addProperty("bizType", num(c, "bizType"));
        o.addProperty("userId", num(c, "userId"));
        o.addProperty("userName", author == null ? "" : displayName(author));
        o.addProperty("userPhoto", author == null ? "" : displayPhoto(author));
        o.addProperty("toUserId", num(c, "toUserId"));
        o.addProperty("toUserName", to == null ? "" : displayName(to));
        o.addProperty("targetCommentId", num(c, "targetCommentId"));
        o.addProperty("contentText", str(c, "contentText"));
        o.addProperty("likeCount", arr(c, "likes").size());
        o.addProperty("isLike", viewer != null && intSet(arr(c, "likes")).contains(num(viewer, "userId")) ? 1 : 0);
        o.addProperty("createTime", str(c, "createTime"));
        o.addProperty("createTimeLong", millis(str(c, "createTime")));
        return o;
    }

    /** bizType 7 = moment, 10 = comment. */
    Object like(Req r) {
        // likesOf checks the login first, so a guest gets code 2 even for a missing target.
        JsonArray likes = likesOf(r);
        int uid = num(user(r), "userId");
        // A repeated like changes nothing and still answers success.
        if (!intSet(likes).contains(uid)) likes.add(uid);
        return "点赞成功";
    }

    Object dislike(Req r) {
        JsonArray likes = likesOf(r);
        int uid = num(user(r), "userId");
        // Walks backwards so a removal does not skip the next entry; every copy goes, and a like
        // never given still answers success.
        for (int i = likes.size() - 1; i >= 0; i--) if (likes.get(i).getAsInt() == uid) likes.remove(i);
        return "已取消点赞";
    }

    private JsonArray likesOf(Req r) {
        user(r);
        int bizId = r.num("bizId", 0);
        return switch (r.num("bizType", 7)) {
            // arr adds an empty likes array to the stored object when it has none, so the change
            // is kept in the seed data.
            case 7 -> arr(moment(bizId), "likes");
            case 10 -> arr(comment(bizId), "likes");
            default -> throw new ApiError(1, "不支持的点赞类型");
        };
    }

    private String displayName(JsonObject u) {
        // A linked artist profile wins over the user's own nickname and photo; used for likers and
        // comment authors.
        JsonObject a = artists.get(num(u, "artistId"));
        return a != null ? str(a, "artistName") : str(u, "nickname");
    }

    private String displayPhoto(JsonObject u) {
        JsonObject a = artists.get(num(u, "artistId"));
        return a != null ? str(a, "artistIndexImg") : str(u, "photo");
    }

    // ───────────────────────────── artists ─────────────────────────────

    /** ArtistListResponse. orderType 1 = overall, 2 = newest, 3 = most followers. */
    Object getArtistPool(Req r) {
        String name = r.str("artistName").toLowerCase();
        String sex = r.str("artistSex");
        // Each range is {lower, upper}, where 0 leaves that side open.
        int[] age = {r.num("artistAgeLower", 0), r.num("artistAgeHigher", 0)};
        int[] height = {r.num("artistHeightLower", 0), r.num("artistHeightHigher", 0)};
        int[] weight = {r.num("artistWeightLower", 0), r.num("artistWeightHigher", 0)};
        Predicate<JsonObject> keep = a -> (name.isEmpty() || str(a, "artistName").toLowerCase().contains(name))
                && (sex.isEmpty() || sex.equals(String.valueOf(num(a, "artistSex"))))
                && inRange(num(a, "artistAge"), age) && inRange(num(a, "artistHeight"), height)
                && inRange(num(a, "artistWeight"), weight);
        // orderType is compared as text: "2" newest, "3" the total of the four platform counts,
        // anything else (empty or "02" included) popularity; all descending.
        Comparator<JsonObject> order = switch (r.str("orderType")) {
            case "2" -> Comparator.comparingLong((JsonObject a) -> millis(str(a, "createTime"))).reversed();
            case "3" -> Comparator.comparingInt((JsonObject a) -> num(a, "numDy") + num(a, "numXhs") + num(a, "numWb")
                    + num(a, "numHg")).reversed();
            default -> Comparator.comparingInt((JsonObject a) -> num(a, "popularity")).reversed();
        };
        // Ties break by artistId ascending, added after the reversal so it stays ascending.
        List<JsonElement> all = artists.values().stream().filter(keep)
                .sorted(order.thenComparingInt(a -> num(a, "artistId")))
                .map(a -> (JsonElement) artistBean(a)).collect(Collectors.toList());
        return page(all, r, 10);
    }

    private static boolean inRange(int v, int[] range) {
        // Bounds are inclusive: {20, 0} keeps ages 20 and up, {0, 30} up to 30.
        return (range[0] <= 0 || v >= range[0]) && (range[1] <= 0 || v <= range[1]);
    }

    private JsonObject artist(int artistId) {
        JsonObject a = artists.get(artistId);
        if (a == null) throw new ApiError(1, "艺人不存在");
        return a;
    }

    /** ArtistBean. */
    private JsonObject artistBean(JsonObject a) {
        JsonObject o = new JsonObject();
        // The artist appears as id (text) and as artistId (number); height and weight also go out
        // as text.
        o.addProperty("id", String.valueOf(num(a, "artistId")));
        o.addProperty("name", str(a, "artistName"));
        o.addProperty("avatar", str(a, "artistIndexImg"));
        o.addProperty("school", str(a, "graduationSchool"));
        o.addProperty("tag", str(a, "labelInfo"));
        o.addProperty("isVerified", true);
        o.addProperty("artistId", num(a, "artistId"));
        o.addProperty("userId", num(a, "userId"));
        o.addProperty("artistName", str(a, "artistName"));
        o.addProperty("artistAge", num(a, "artistAge"));
        o.addProperty("artistSex", num(a, "artistSex"));
        o.addProperty("artistHeight", String.valueOf(num(a, "artistHeight")));
        o.addProperty("artistWeight", String.valueOf(num(a, "artistWeight")));
        o.addProperty("artistIndexImg", str(a, "artistIndexImg"));
        o.addProperty("labelInfo", str(a, "labelInfo"));
        o.addProperty("ownCompany", num(a, "ownCompany"));
        o.addProperty("vestPhoto", str(a, "artistIndexImg"));
        o.addProperty("isStigmatize", "0");
        o.addProperty("graduationSchool", str(a, "graduationSchool"));
        // For each platform suffix, fansNum<p> is sent as text and num<p> as a number.
        for (String p : List.of("Dy", "Xhs", "Wb", "Hg")) {
            o.addProperty("fansNum" + p, str(a, "fansNum" + p));
            o.addProperty("num" + p, num(a, "num" + p));
        }
        o.addProperty("uuid", str(a, "uuid"));
        o.addProperty("brokerCompany", str(a, "brokerCompany"));
        return o;
    }

    /** ArtistInfoBean (+ ArtistMediaInfo, Expertise, ActingExperienceEntity). */
    Object getArtistInfo(Req r) {
        int userId = r.num("artistUserId", 0);
        String uuid = r.str("artistUuid");
        // Looked up by the artist's user id, not the artist id.
        JsonObject a = artists.values().stream().filter(x -> num(x, "userId") == userId).findFirst()
                .orElseThrow(() -> new ApiError(1, "艺人不存在"));
        // artistUuid is optional; when sent it must match.
        if (!uuid.isEmpty() && !uuid.equals(str(a, "uuid"))) throw new ApiError(1, "艺人信息不匹配");
        JsonObject viewer = viewer(r);
        JsonObject o = new JsonObject();
        o.addProperty("id", num(a, "artistId"));
        o.addProperty("userId", num(a, "userId"));
        o.addProperty("uuid", str(a, "uuid"));
        o.addProperty("artistName", str(a, "artistName"));
        o.addProperty("artistIndexImg", str(a, "artistIndexImg"));
        o.addProperty("artistSex", num(a, "artistSex"));
        o.addProperty("artistAge", String.valueOf(num(a, "artistAge")));
        // Age is sent twice: as text, and with the age suffix appended, 25 giving "25岁".
        o.addProperty("birthdayAge", num(a, "artistAge") + "岁");
        o.addProperty("artistHeight", num(a, "artistHeight"));
        o.addProperty("artistWeight", num(a, "artistWeight"));
        for (String k : List.of("graduationSchool", "studyMajor", "city", "permanent", "nativePlace", "job",
                "useLanguage", "labelInfo", "brokerCompany", "artistResumePdf")) {
            o.addProperty(k, str(a, k));
        }
        for (String p : List.of("Dy", "Xhs", "Wb", "Hg")) {
            o.addProperty("fansNum" + p, str(a, "fansNum" + p));
            o.addProperty("favNum" + p + "Str", str(a, "favNum" + p + "Str"));
        }
        JsonArray expertise = new JsonArray();
        for (String e : strings(a, "expertise")) {
            JsonObject x = new JsonObject();
            x.addProperty("name", e);
            expertise.add(x);
        }
        o.add("expertiseList", expertise);
        // Reflects the viewer's follows; 0 for guests.
        o.addProperty("isCollect", viewer != null && intSet(arr(viewer, "follows")).contains(num(a, "artistId")) ? 1 : 0);
        o.addProperty("imageDisplay", String.join(",", strings(a, "imageDisplay")));
        o.add("bannerVideos", mediaInfos(arr(a, "bannerVideos")));
        o.add("pastImageDisplays", mediaInfos(arr(a, "pastImageDisplays")));
        o.add("modernImageDisplays", mediaInfos(arr(a, "modernImageDisplays")));
        JsonArray works = new JsonArray();
        for (JsonElement e : arr(a, "actingExperience")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            for (String k : List.of("indexImg", "roleTypeDictName", "roleName", "projectTypeDictName",
                    "representativeWork")) {
                x.addProperty(k, str(w, k));
            }
            // isHot goes out as text.
            x.addProperty("isHot", String.valueOf(num(w, "isHot")));
            works.add(x);
        }
        o.add("actingExperienceEntitys", works);
        return o;
    }

    /** Seed media: a picture URL string, or {"video": url, "cover": url}. */
    private static JsonArray mediaInfos(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = new JsonObject();
            boolean video = e.isJsonObject();
            // An object entry is a video with its cover and a plain string is a picture used as
            // its own cover: {"video":"v.mp4","cover":"c.png"} gives isVideo 1, orgVideo v.mp4 and
            // coverUrl and picUrl c.png.
            String url = video ? str(e.getAsJsonObject(), "video") : e.getAsString();
            String cover = video ? str(e.getAsJsonObject(), "cover") : url;
            o.addProperty("isVideo", video ? 1 : 0);
            o.addProperty("orgVideo", video ? url : "");
            o.addProperty("coverUrl", cover);
            o.addProperty("picUrl", cover);
            out.add(o);
        }
        return out;
    }

    // ───────────────────────────── follows and bookmarks ─────────────────────────────

    Object collectArtist(Req r) {
        JsonObject u = user(r);
        // The artist must exist; a repeat follow adds no second entry.
        int artistId = num(artist(r.num("artistId", 0)), "artistId");
        if (!intSet(arr(u, "follows")).contains(artistId)) arr(u, "follows").add(artistId);
        return "关注成功";
    }

    Object cancelCollectArtist(Req r) {
        JsonObject u = user(r);
        int artistId = num(artist(r.num("artistId", 0)), "artistId");
        removeInt(arr(u, "follows"), artistId);
        // Unfollowing also takes the artist out of all the user's folders, so no folder keeps an
        // artist the user no longer follows.
        for (JsonObject b : bookmarksOf(num(u, "userId"))) removeInt(arr(b, "artistIds"), artistId);
        return "已取消关注";
    }

    private List<JsonObject> bookmarksOf(int userId) {
        return bookmarks.stream().filter(b -> num(b, "userId") == userId).collect(Collectors.toList());
    }

    private JsonObject ownBookmark(JsonObject u, int id) {
        // Only the caller's folders match; another user's folder id reads as not found.
        return bookmarks.stream().filter(b -> num(b, "id") == id && num(b, "userId") == num(u, "userId"))
                .findFirst().orElseThrow(() -> new ApiError(1, "收藏夹不存在"));
    }

    /** BookmarkListResponse; with artistId, isSelect tells whether that artist is in each folder. */
    Object getBookmarks(Req r) {
        JsonObject u = user(r);
        int artistId = r.num("artistId", 0);
        // Highest id, i.e. most recently created, first.
        List<JsonElement> all = bookmarksOf(num(u, "userId")).stream()
                .sorted(Comparator.comparingInt((JsonObject b) -> num(b, "id")).reversed())
                .map(b -> {
                    JsonObject p = projectOrNull(num(b, "projectId"));
                    JsonObject o = new JsonObject();
                    o.addProperty("id", num(b, "id"));
                    o.addProperty("bookmarkName", str(b, "bookmarkName"));
                    o.addProperty("bookmarkType", num(b, "bookmarkType"));
                    o.addProperty("bookmarkCount", arr(b, "artistIds").size());
                    o.addProperty("isCanEdit", 1);
                    // 0 when no artistId is sent.
                    o.addProperty("isSelect", artistId > 0 && intSet(arr(b, "artistIds")).contains(artistId) ? 1 : 0);
                    // A folder whose project is gone shows projectId 0 and an empty name.
                    o.addProperty("projectId", p == null ? 0 : num(p, "projectId"));
                    o.addProperty("projectName", p == null ? "" : str(p, "projectTitle"));
                    return (JsonElement) o;
                }).collect(Collectors.toList());
        // The default of 1000 equals the page cap, so normally one page holds every folder.
        return page(all, r, 1000);
    }

    Object addBookmark(Req r) {
        JsonObject u = user(r);
        JsonObject b = new JsonObject();
        b.addProperty("id", nextId++);
        b.addProperty("userId", num(u, "userId"));
        b.add("artistIds", new JsonArray());
        fillBookmark(u, b, r);
        bookmarks.add(b);
        // The new folder's id, as text.
        return String.valueOf(num(b, "id"));
    }

    Object editBookmark(Req r) {
        JsonObject u = user(r);
        fillBookmark(u, ownBookmark(u, r.num("bookmarkId", 0)), r);
        return "保存成功";
    }

    private void fillBookmark(JsonObject u, JsonObject b, Req r) {
        String name = r.need("bookmarkName", "收藏夹名称");
        // length() counts UTF-16 units.
        if (name.length() > 20) throw new ApiError(1, "收藏夹名称不能超过20个字");
        for (JsonObject other : bookmarksOf(num(u, "userId"))) {
            // Names are unique per user; the folder being edited is skipped, so saving it under
            // its own name passes.
            if (other != b && name.equals(str(other, "bookmarkName"))) throw new ApiError(1, "已存在同名收藏夹");
        }
        int type = r.num("bookmarkType", 1);
        // Type 1 folders can also be opened by other users in getArtistsByBookmark.
        if (type != 1 && type != 2) throw new ApiError(1, "收藏夹类型错误");
        // An edit without projectId keeps the folder's project.
        int projectId = r.num("projectId", b.has("projectId") ? num(b, "projectId") : 0);
        // A link must name a project this user owns, published or not; 0 or less skips the check
        // and is stored as given.
        if (projectId > 0) {
            JsonObject p = projectOrNull(projectId);
            if (p == null || num(p, "ownerUserId") != num(u, "userId")) throw new ApiError(1, "关联的项目不存在");
        }
        b.addProperty("bookmarkName", name);
        b.addProperty("bookmarkType", type);
        b.addProperty("projectId", projectId);
    }

    Object deleteBookmark(Req r) {
        JsonObject u = user(r);
        // Artists in the folder keep their follow entry.
        bookmarks.remove(ownBookmark(u, r.num("bookmarkId", 0)));
        return "删除成功";
    }

    /** Puts the artist in exactly the listed folders; an empty list uncollects the artist. */
    Object collectArtistToBookmarks(Req r) {
        JsonObject u = user(r);
        JsonObject a = artist(r.num("artistId", 0));
        String uuid = r.str("artistUuid");
        if (!uuid.isEmpty() && !uuid.equals(str(a, "uuid"))) throw new ApiError(1, "艺人信息不匹配");
        Set<Integer> chosen = new HashSet<>();
        // Every listed id must be one of the caller's folders before anything changes; parseIntOr
        // turns a non-numeric id into 0.
        for (String id : splitCsv(r.str("bookmarkIds"))) chosen.add(num(ownBookmark(u, parseIntOr(id)), "id"));
        int artistId = num(a, "artistId");
        for (JsonObject b : bookmarksOf(num(u, "userId"))) {
            JsonArray ids = arr(b, "artistIds");
            // Removing from every own folder and then adding to the chosen ones makes the result
            // exactly the list: "12,15" leaves the artist in 12 and 15 only.
            removeInt(ids, artistId);
            if (chosen.contains(num(b, "id"))) ids.add(artistId);
        }
        removeInt(arr(u, "follows"), artistId);
        // The follow then matches folder membership: followed only when at least one folder was
        // chosen.
        if (!chosen.isEmpty()) arr(u, "follows").add(artistId);
        return chosen.isEmpty() ? "已取消收藏" : "收藏成功";
    }

    /** ArtistListResponse of one folder (the user's own, or a public one). */
    Object getArtistsByBookmark(Req r) {
        JsonObject u = user(r);
        int id = r.num("bookmarkId", 0);
        JsonObject b = bookmarks.stream()
                .filter(x -> num(x, "id") == id && (num(x, "userId") == num(u, "userId") || num(x, "bookmarkType") == 1))
                .findFirst().orElseThrow(() -> new ApiError(1, "收藏夹不存在"));
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : arr(b, "artistIds")) {
            JsonObject a = artists.get(e.getAsInt());
            // Ids of artists no longer present are skipped, so total counts only those found.
            if (a != null) all.add(artistBean(a));
        }
        return page(all, r, 10);
    }

    // ───────────────────────────── recruitment projects ─────────────────────────────

    private JsonObject projectOrNull(int id) {
        return projects.stream().filter(p -> num(p, "projectId") == id).findFirst().orElse(null);
    }

    private JsonObject publishedProject(int id) {
        JsonObject p = projectOrNull(id);
        // Unpublished projects count as missing.
        if (p == null || num(p, "isPublish") != 1) throw new ApiError(1, "项目不存在或已下架");
        return p;
    }

    /** RecruitmentListResponse. */
    Object getProjectList(Req r) {
        String keyword = r.str("keyWord").toLowerCase();
        // An empty CSV filter keeps everything; types are compared as the text of the project's
        // numbers.
        List<String> mainTypes = splitCsv(r.str("mainTypes"));
        List<String> firstTypes = splitCsv(r.str("firstTypes"));
        List<String> themes = splitCsv(r.str("themes"));
        JsonObject viewer = viewer(r);
        // Themes keep a project when any of its themes is listed; the keyword searches title,
        // description, team name and tag; guests are allowed and see isCollect 0.
        List<JsonElement> all = projects.stream()
                .filter(p -> num(p, "isPublish") == 1)
                .filter(p -> mainTypes.isEmpty() || mainTypes.contains(String.valueOf(num(p, "mainType"))))
                .filter(p -> firstTypes.isEmpty() || firstTypes.contains(String.valueOf(num(p, "firstType"))))
                .filter(p -> themes.isEmpty() || strings(p, "themes").stream().anyMatch(themes::contains))
                .filter(p -> keyword.isEmpty() || (str(p, "projectTitle") + " " + str(p, "projectDesc") + " "
                        + str(p, "teamName") + " " + str(p, "projectTag")).toLowerCase().contains(keyword))
                .sorted(Comparator.comparingLong((JsonObject p) -> millis(str(p, "createTime"))).reversed())
                .map(p -> (JsonElement) recruitmentBean(p, viewer)).collect(Collectors.toList());
        return page(all, r, 10);
    }

    /** RecruitmentBean. */
    private JsonObject recruitmentBean(JsonObject p, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("projectId", num(p, "projectId"));
        // Sent as epoch milliseconds, unlike moments and comments, which send the time text plus
        // createTimeLong.
        o.addProperty("createTime", millis(str(p, "createTime")));
        o.addProperty("isDelete", 0);
        o.addProperty("isPublish", num(p, "isPublish"));
        o.addProperty("lookCount", num(p, "lookCount"));
        for (String k : List.of("openMachineTime", "projectDesc", "projectIndexImg", "projectTag", "projectTitle",
                "screenAddress", "signEndTime", "teamName")) {
            o.addProperty(k, str(p, k));
        }
        o.addProperty("projectStatus", num(p, "projectStatus"));
        o.addProperty("projectTopImg", String.join(",", strings(p, "projectTopImg")));
        o.addProperty("sharePosterImg", str(p, "projectIndexImg"));
        o.addProperty("roleCount", arr(p, "roles").size());
        int signs = 0;
        // Sign-ups are summed over all roles.
        for (JsonElement role : arr(p, "roles")) signs += arr(role.getAsJsonObject(), "signUserIds").size();
        o.addProperty("sumSignCount", signs);
        // The cassi_project_type name of firstType.
        o.addProperty("secondTypeName", dictName("cassi_project_type", String.valueOf(num(p, "firstType"))));
        // Theme values missing from the dictionary become empty pieces, e.g. "a,,c".
        o.addProperty("theme", strings(p, "themes").stream().map(t -> dictName("cassi_project_theme", t))
                .collect(Collectors.joining(",")));
        o.addProperty("isCollect", viewer != null && intSet(arr(viewer, "collectProjects")).contains(num(p, "projectId")) ? 1 : 0);
        return o;
    }

    /** ProjectDetailBean (+ WxProjectRoleResult, project workers). */
    Object getProjectDetail(Req r) {
        JsonObject p = publishedProject(r.num("projectId", 0));
        // Counted before the bean is built, so the reply includes this view.
        p.addProperty("lookCount", num(p, "lookCount") + 1);
        JsonObject viewer = viewer(r);
        JsonObject o = recruitmentBean(p, viewer);
        o.addProperty("paisheZhouqi", str(p, "paisheZhouqi"));
        o.addProperty("firstType", num(p, "firstType"));
        JsonArray roles = new JsonArray();
        for (JsonElement e : arr(p, "roles")) {
            JsonObject role = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("roleId", num(role, "roleId"));
            for (String k : List.of("roleName", "rolePhoto", "gender", "roleAge", "roleBackground")) {
                x.addProperty(k, str(role, k));
            }
            // 1 when the viewer's id is among the role's signUserIds.
            x.addProperty("isSign", viewer != null && intSet(arr(role, "signUserIds")).contains(num(viewer, "userId")) ? 1 : 0);
            roles.add(x);
        }
        o.add("wxProjectRoleResults", roles);
        JsonArray works = new JsonArray();
        for (JsonElement e : arr(p, "projectWorks")) {
            JsonObject w = new JsonObject();
            w.addProperty("job", str(e.getAsJsonObject(), "job"));
            w.addProperty("jobName", str(e.getAsJsonObject(), "jobName"));
            works.add(w);
        }
        o.add("projectWorks", works);
        return o;
    }

    Object collectProject(Req r) {
        JsonObject u = user(r);
        int id = num(publishedProject(r.num("projectId", 0)), "projectId");
        JsonArray collected = arr(u, "collectProjects");
        // Removing then appending moves a re-collected project to the end, the most recent place.
        removeInt(collected, id);
        collected.add(id); // last = most recent
        return "收藏成功";
    }

    Object cancelCollectProject(Req r) {
        JsonObject u = user(r);
        // Works for any id, including projects no longer published.
        removeInt(arr(u, "collectProjects"), r.num("projectId", 0));
        return "已取消收藏";
    }

    /** RecruitmentListResponse of the user's collected projects, most recent first. */
    Object getMyCollectProjects(Req r) {
        JsonObject u = user(r);
        List<JsonElement> all = new ArrayList<>();
        JsonArray ids = arr(u, "collectProjects");
        // Walked from the end so the latest collect comes first; unpublished projects are left out
        // of the reply but stay in the list.
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject p = projectOrNull(ids.get(i).getAsInt());
            if (p != null && num(p, "isPublish") == 1) all.add(recruitmentBean(p, u));
        }
        return page(all, r, 10);
    }

    /** MyProjectBeanListResponse: the projects this user runs. */
    Object getMyOwnProjects(Req r) {
        JsonObject u = user(r);
        // Unpublished projects are included, in seed order.
        List<JsonElement> all = projects.stream().filter(p -> num(p, "ownerUserId") == num(u, "userId"))
                .map(p -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("projectId", num(p, "projectId"));
                    o.addProperty("projectTitle", str(p, "projectTitle"));
                    o.addProperty("projectDesc", str(p, "projectDesc"));
                    o.addProperty("projectIndexImg", str(p, "projectIndexImg"));
                    o.addProperty("projectStatus", num(p, "projectStatus"));
                    return (JsonElement) o;
                }).collect(Collectors.toList());
        return page(all, r, 10);
    }

    // ───────────────────────────── artist's own projects ─────────────────────────────

    private JsonObject ownArtiProject(JsonObject u, int id) {
        // Only projects whose artistUserId is the caller.
        return artiProjects.stream().filter(p -> num(p, "id") == id && num(p, "artistUserId") == num(u, "userId"))
                .findFirst().orElseThrow(() -> new ApiError(1, "项目不存在"));
    }

    /** ProjectListResponse (ProjectBean + Theme) of the logged-in artist's projects. */
    Object queryArtiProjects(Req r) {
        JsonObject u = user(r);
        String month = r.str("queryDate");
        String name = r.str("resName").toLowerCase();
        String firstType = r.str("firstType");
        String status = r.str("projectStatusStr");
        // queryDate is a prefix of the time text, so "yyyy-MM" picks a month; the other filters
        // compare text, and sorting the time text descending puts the newest first for this
        // format.
        List<JsonElement> all = artiProjects.stream()
                .filter(p -> num(p, "artistUserId") == num(u, "userId"))
                .filter(p -> month.isEmpty() || str(p, "createTime").startsWith(month))
                .filter(p -> name.isEmpty() || str(p, "projectTitle").toLowerCase().contains(name))
                .filter(p -> firstType.isEmpty() || firstType.equals(String.valueOf(num(p, "firstType"))))
                .filter(p -> status.isEmpty() || status.equals(String.valueOf(num(p, "status"))))
                .sorted(Comparator.comparing((JsonObject p) -> str(p, "createTime")).reversed())
                .map(p -> {
                    // Type name and icon come from main_res_type and the progress label and style
                    // from arti_memo_status; a value missing from a dictionary gives empty
                    // strings.
                    JsonObject type = dictItem("main_res_type", String.valueOf(num(p, "firstType")));
                    JsonObject st = dictItem("arti_memo_status", String.valueOf(num(p, "status")));
                    JsonObject o = new JsonObject();
                    o.addProperty("id", num(p, "id"));
                    o.addProperty("projectTitle", str(p, "projectTitle"));
                    o.addProperty("projectDesc", str(p, "projectDesc"));
                    o.addProperty("firstType", num(p, "firstType"));
                    o.addProperty("projectTypeName", type == null ? "" : str(type, "name"));
                    o.addProperty("firstTypeIcon", type == null ? "" : str(type, "icon"));
                    o.addProperty("projectStatus", num(p, "status"));
                    o.addProperty("lastMemoProgressName", st == null ? "" : str(st, "name"));
                    o.addProperty("lastMemoProgressCss", st == null ? "" : str(st, "cssStyle"));
                    o.addProperty("createTime", str(p, "createTime"));
                    JsonArray themes = new JsonArray();
                    for (String t : strings(p, "themes")) {
                        JsonObject th = new JsonObject();
                        // Themes are sent as raw values, not dictionary names as in
                        // recruitmentBean.
                        th.addProperty("name", t);
                        themes.add(th);
                    }
                    o.add("themeList", themes);
                    return (JsonElement) o;
                }).collect(Collectors.toList());
        return page(all, r, 10);
    }

    /** ArtistProjectDetailBean. */
    Object getArtiProjectDetail(Req r) {
        JsonObject p = ownArtiProject(user(r), r.num("id", 0));
        JsonObject o = new JsonObject();
        o.addProperty("id", num(p, "id"));
        o.addProperty("projectTitle", str(p, "projectTitle"));
        o.addProperty("projectDesc", str(p, "projectDesc"));
        JsonArray info = new JsonArray();
        for (JsonElement e : arr(p, "detailInfoList")) {
            JsonObject x = new JsonObject();
            x.addProperty("name", str(e.getAsJsonObject(), "name"));
            x.addProperty("value", str(e.getAsJsonObject(), "value"));
            info.add(x);
        }
        o.add("detailInfoList", info);
        o.addProperty("descImage", String.join(",", strings(p, "descImage")));
        return o;
    }

    /** List of ArtiRBADengPao (progress steps). */
    Object getArtiProjectSteps(Req r) {
        JsonObject p = ownArtiProject(user(r), r.num("artiProjectId", 0));
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(p, "steps")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("name", str(s, "name"));
            x.addProperty("appMemoImage", str(s, "appMemoImage"));
            x.addProperty("isDone", num(s, "isDone"));
            out.add(x);
        }
        return out;
    }

    /** List of ArtiProjectMemoInfo (memos grouped by day, newest day first; + MemoInfos, File). */
    Object getArtiProjectMemos(Req r) {
        JsonObject p = ownArtiProject(user(r), r.num("artiProjectId", 0));
        // Reverse-ordered "yyyy-MM-dd" keys put the newest day first; memos of one day keep seed
        // order.
        Map<String, JsonArray> byDay = new java.util.TreeMap<>(Comparator.reverseOrder());
        for (JsonElement e : arr(p, "memos")) {
            JsonObject m = e.getAsJsonObject();
            // The first ten characters of the time are the day.
            String day = str(m, "createTime").substring(0, 10);
            JsonObject x = new JsonObject();
            x.addProperty("id", num(m, "id"));
            x.addProperty("createDate", day);
            // Each memo carries the day text and its time as epoch milliseconds.
            x.addProperty("createTime", millis(str(m, "createTime")));
            for (String k : List.of("memoUserName", "memoUserPhoto", "deptName", "progressIcon", "actRoleTypeName",
                    "actRoleName", "memoRemark")) {
                x.addProperty(k, str(m, k));
            }
            x.addProperty("memoImgs", String.join(",", strings(m, "memoImgs")));
            JsonArray files = new JsonArray();
            for (JsonElement f : arr(m, "files")) {
                JsonObject file = new JsonObject();
                file.addProperty("fileName", str(f.getAsJsonObject(), "fileName"));
                file.addProperty("ossFileName", str(f.getAsJsonObject(), "ossFileName"));
                files.add(file);
            }
            x.add("files", files);
            byDay.computeIfAbsent(day, d -> new JsonArray()).add(x);
        }
        JsonArray out = new JsonArray();
        byDay.forEach((day, items) -> {
            JsonObject g = new JsonObject();
            g.addProperty("createDate", day);
            g.add("artiProjectMemoInfos", items);
            out.add(g);
        });
        return out;
    }

    // ───────────────────────────── collaboration orders ─────────────────────────────

    /** CollaborationOrderListResponse: orders the customer launched, or the artist takes part in. */
    Object getMyOrders(Req r) {
        JsonObject u = user(r);
        int uid = num(u, "userId");
        int artistId = num(u, "artistId");
        String month = r.str("orderDate");
        String name = r.str("projectName").toLowerCase();
        String status = r.str("orderStatus");
        // Orders where the user is the customer or, when linked to an artist, the artist; the
        // artistId > 0 test keeps users without an artist from matching orders whose artistId is
        // 0.
        List<JsonElement> all = orders.stream()
                .filter(o -> num(o, "customerUserId") == uid || (artistId > 0 && num(o, "artistId") == artistId))
                .filter(o -> month.isEmpty() || str(o, "createTime").startsWith(month))
                .filter(o -> name.isEmpty() || str(o, "projectName").toLowerCase().contains(name))
                .filter(o -> status.isEmpty() || status.equals(String.valueOf(num(o, "orderStatus"))))
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed())
                .map(o -> {
                    JsonObject a = artists.get(num(o, "artistId"));
                    // Status name and icon come from project_order_status.
                    JsonObject st = dictItem("project_order_status", String.valueOf(num(o, "orderStatus")));
                    JsonObject x = new JsonObject();
                    x.addProperty("id", num(o, "id"));
                    x.addProperty("projectName", str(o, "projectName"));
                    x.addProperty("artistId", num(o, "artistId"));
                    x.addProperty("artistName", a == null ? "" : str(a, "artistName"));
                    x.addProperty("artistIndexImg", a == null ? "" : str(a, "artistIndexImg"));
                    for (String k : List.of("createTime", "roleDictName", "roleName", "amountStr", "startDate", "endDate")) {
                        x.addProperty(k, str(o, k));
                    }
                    x.addProperty("orderStatus", num(o, "orderStatus"));
                    x.addProperty("orderStatusName", st == null ? "" : str(st, "name"));
                    x.addProperty("orderStatusIcon", st == null ? "" : str(st, "icon"));
                    return (JsonElement) x;
                }).collect(Collectors.toList());
        return page(all, r, 10);
    }

    /** Customers whose verification is approved may launch a collaboration. */
    Object canLaunchCooperation(Req r) {
        JsonObject u = user(r);
        JsonObject auth = authOf(num(u, "userId"));
        // Needs app user type 1 and an approved (2) verification; sent as a boolean.
        return num(u, "appUserType") == 1 && auth != null && num(auth, "cassiVerifyStatus") == 2;
    }

    // ───────────────────────────── helpers ─────────────────────────────

    /** A list payload: list, total, pager (next page, -1 on the last), pageNum/currentPage, pageSize. */
    private static JsonObject page(List<JsonElement> all, Req r, int defaultSize) {
        // pager is zero-based and negative values count as 0; a pageSize of 0 or less falls back
        // to the default, and every size is capped at 1000.
        int pager = Math.max(0, r.num("pager", 0));
        int size = r.num("pageSize", defaultSize);
        if (size <= 0) size = defaultSize;
        size = Math.min(size, 1000);
        // Computed in long so a huge pager cannot overflow, then clamped to the list size, so a
        // page past the end is empty.
        int from = (int) Math.min((long) pager * size, all.size());
        int to = Math.min(from + size, all.size());
        JsonArray list = new JsonArray();
        all.subList(from, to).forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        // With 25 items and size 10, pager 1 returns items 10 to 19 with next 2, and pager 2
        // returns 20 to 24 with -1.
        o.addProperty("pager", to < all.size() ? pager + 1 : -1);
        o.addProperty("pageNum", pager);
        o.addProperty("currentPage", pager);
        o.addProperty("pageSize", size);
        return o;
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = seed.getAsJsonArray(key);
        // A missing key gives an empty list; each element must be an object.
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        // A null object, a missing key and JSON null all give ""; numbers come back as their text.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        // A null object, a missing key and JSON null all give 0; a numeric string such as "12"
        // also reads as 12.
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static JsonArray arr(JsonObject o, String k) {
        // Unlike str and num, o must not be null.
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        // A missing or non-array value is replaced by a new empty array stored in o, so adding to
        // the result changes the object.
        JsonArray a = new JsonArray();
        o.add(k, a);
        return a;
    }

    private static List<String> strings(JsonObject o, String k) {
        JsonElement e = o.get(k);
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        // Takes a JSON array or a comma-separated string; JSON null gives an empty list.
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        } else {
            out.addAll(splitCsv(e.getAsString()));
        }
        return out;
    }

    private static List<String> splitCsv(String s) {
        // Trims each piece and drops empty ones: "" gives [] and " a, ,b " gives [a, b].
        return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    private static Set<Integer> intSet(JsonArray a) {
        Set<Integer> out = new HashSet<>();
        for (JsonElement e : a) out.add(e.getAsInt());
        return out;
    }

    private static void removeInt(JsonArray a, int v) {
        // Walks backwards so removals do not skip entries; every copy of v goes.
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsInt() == v) a.remove(i);
    }

    /** "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" (the JVM's zone, as the app formats them) to epoch milliseconds; 0 if empty. */
    private static long millis(String time) {
        if (time.isEmpty()) return 0;
        // Ten characters or fewer is read as a bare date at midnight; text in neither form throws.
        LocalDateTime t = time.length() <= 10 ? LocalDate.parse(time).atStartOfDay() : LocalDateTime.parse(time, DATE_TIME);
        return t.atZone(ZONE).toInstant().toEpochMilli();
    }

    private static String now() {
        // Same pattern that millis reads, so stored times round-trip.
        return LocalDateTime.now(ZONE).format(DATE_TIME);
    }
}
