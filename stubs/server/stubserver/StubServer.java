// Stand-in for the app's backend (not the real one): a small working server on 127.0.0.1 that
// answers the app's POST form calls with the {errorCode, errorMsg, data} envelope, keeps its state
// in memory (seeded from seed.json), stores uploads in a temp folder and serves files over GET.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Maps each POST path to a Store method in a table filled once by the constructor, and handle
 * sends GET and HEAD to serveGet and other requests through that table. A POST body becomes a
 * Store.Req through readRequest, which reads query fields plus either urlencoded fields or
 * multipart fields and one file. Every Store call runs inside synchronized(store), so the eight
 * pool threads take turns on its state. A Store.ApiError turns into HTTP 200 with its code and
 * message, other runtime errors into 500, and success into code 0 with the result as data.
 * serveGet also answers a single byte Range with 206, or with 416 when the start lies past the
 * end.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final String baseUrl;
    private final Map<String, Function<Store.Req, Object>> routes = new LinkedHashMap<>();

    private StubServer(int port, Path uploadDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl, uploadDir);
        registerRoutes();
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port), uploads going to a new temp folder. */
    public static StubServer start(int port) {
        try {
            return start(port, Files.createTempDirectory("stubserver-uploads"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on 127.0.0.1:port (0 = any free port), uploads going to uploadDir. */
    public static StubServer start(int port, Path uploadDir) {
        try {
            Files.createDirectories(uploadDir);
            return new StubServer(port, uploadDir);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    /** e.g. "http://127.0.0.1:8080/" */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this mobile (any type), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.lastSmsCode(mobile);
        }
    }

    /** The behaviour logs the app has recorded (recordAppLog's logJson), oldest first. */
    public java.util.List<String> appLogs() {
        synchronized (store) {
            return store.appLogs();
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println("Stub server listening at " + server.baseUrl());
    }

    private void registerRoutes() {
        Store s = store;
        // Sign-in and account
        routes.put("/api/wx/user/wxLogin", s::wxLogin);
        routes.put("/api/wx/user/loginByPassword", s::loginByPassword);
        routes.put("/api/wx/user/loginByMobileSMSCode", s::loginByMobileSmsCode);
        routes.put("/api/wx/user/loginByMobile", s::loginByMobile);
        routes.put("/api/wx/sms/sendSms", s::sendSms);
        routes.put("/api/wx/user/bindMobileSMSCode", s::bindMobileSmsCode);
        routes.put("/api/wx/user/bindMobile", s::bindMobile);
        routes.put("/api/wx/user/getUserInfo", s::getUserInfo);
        routes.put("/api/wx/user/editAppUserType", s::editAppUserType);
        routes.put("/api/wx/user/editCassiPersonIde", s::editCassiPersonIde);
        routes.put("/api/wx/user/changeCassiNamePhoto", s::changeNamePhoto);
        // Verification, e-sign, contract
        routes.put("/api/wx/user/getCassiUserAuth", s::getCassiUserAuth);
        routes.put("/api/wx/user/submitCassiUserAuth", s::submitCassiUserAuth);
        routes.put("/api/wx/user/editCassiUserAuth", s::editCassiUserAuth);
        routes.put("/api/wx/user/getUserInfoByIdBefore", s::getUserInfoByIdBefore);
        routes.put("/api/wx/user/getEsignFlow", s::getEsignFlow);
        routes.put("/api/wx/user/uploadIdFrontAndIdBackForSign", s::uploadIdForSign);
        routes.put("/api/wx/user/getContractDownloadUrl_complete", s::getContractDownloadUrl);
        routes.put("/api/files/upload", s::upload);
        // App-wide
        routes.put("/api/main/getAppVersionInfo", s::getAppVersionInfo);
        routes.put("/api/main/getAppValByKey", s::getAppValByKey);
        routes.put("/api/main/getJsSysDictData", s::getDict);
        routes.put("/api/main/getNewCMSSysDictData", s::getDict);
        routes.put("/api/wx/banner/getBannerList", s::getBannerList);
        routes.put("/api/wx/userNotice/getNotReadUserNoticeCount", s::getUnreadNoticeCount);
        routes.put("/api/wx/common/recordAppLog", s::recordAppLog);
        // Moments, comments, likes
        routes.put("/api/wx/hrInfo/getHrInfosV3", s::getMoments);
        routes.put("/api/wx/hrInfo/getHrInfosV2", s::getMoments);
        routes.put("/api/wx/hrInfo/getHrInfosV2XinSheng", s::getMoments);
        routes.put("/api/wx/hrInfo/getHrInfoDetail", s::getMomentDetail);
        routes.put("/api/wx/hrCasting/getCastingCommentInfos", s::getComments);
        routes.put("/api/wx/hrCasting/addCastingCommentInfos", s::addComment);
        routes.put("/api/wx/hrCasting/deleteCastingCommentInfos", s::deleteComment);
        routes.put("/api/wx/hrCasting/likeRes", s::like);
        routes.put("/api/wx/hrCasting/disLikeRes", s::dislike);
        // Artists, follows, bookmarks
        routes.put("/api/wx/userSign/getArtistPool", s::getArtistPool);
        routes.put("/api/v1/artist/filter", s::getArtistPool);
        routes.put("/api/wx/artistInfo/staffGetArtistInfo", s::getArtistInfo);
        routes.put("/api/wx/bookmark/collectArtist", s::collectArtist);
        routes.put("/api/wx/bookmark/cancelCollectArtist", s::cancelCollectArtist);
        routes.put("/api/wx/bookmark/getBookmarkInfos", s::getBookmarks);
        routes.put("/api/wx/bookmark/addBookmark", s::addBookmark);
        routes.put("/api/wx/bookmark/editBookmark", s::editBookmark);
        routes.put("/api/wx/bookmark/deleteBookmark", s::deleteBookmark);
        routes.put("/api/wx/bookmark/collectArtistToBookmarks", s::collectArtistToBookmarks);
        routes.put("/api/wx/bookmark/getArtistInfosByBookmarkId", s::getArtistsByBookmark);
        // Recruitment projects
        routes.put("/api/wx/project/getProjectList", s::getProjectList);
        routes.put("/api/wx/project/getProjectDetail", s::getProjectDetail);
        routes.put("/api/wx/project/collectProject", s::collectProject);
        routes.put("/api/wx/project/cancelCollectProject", s::cancelCollectProject);
        routes.put("/api/wx/project/getMyCollectProjectList", s::getMyCollectProjects);
        routes.put("/api/wx/project/getMyShouYeProjectList", s::getMyOwnProjects);
        // Artist's own projects, collaboration orders
        routes.put("/api/wx/artiProject/queryList", s::queryArtiProjects);
        routes.put("/api/wx/artiProject/getDetail", s::getArtiProjectDetail);
        routes.put("/api/wx/artiProject/getArtiRBADengPao", s::getArtiProjectSteps);
        routes.put("/api/wx/artiProject/queryArtistMemoList", s::getArtiProjectMemos);
        routes.put("/api/wx/projectOrder/getMyProjectOrderList", s::getMyOrders);
        routes.put("/api/wx/projectOrder/getIsCanSeeLanuchCooperButton", s::canLaunchCooperation);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("GET".equals(method) || "HEAD".equals(method)) {
                serveGet(ex, path);
                return;
            }
            Function<Store.Req, Object> route = routes.get(path);
            if (route == null || !"POST".equals(method)) {
                sendEnvelope(ex, 404, 404, "接口不存在: " + method + " " + path, null);
                return;
            }
            Store.Req req = readRequest(ex);
            Object data;
            try {
                synchronized (store) {
                    data = route.apply(req);
                }
            } catch (Store.ApiError e) {
                System.out.println("POST " + path + " -> " + e.code + " " + e.getMessage());
                sendEnvelope(ex, 200, e.code, e.getMessage(), null);
                return;
            }
            System.out.println("POST " + path + " -> 0");
            sendEnvelope(ex, 200, 0, "", data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendEnvelope(ex, 500, 500, "服务器内部错误: " + e, null);
        } finally {
            ex.close();
        }
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        Store.Served file;
        synchronized (store) {
            file = store.serve(path, parseQuery(ex.getRequestURI().getRawQuery()));
        }
        if (file == null) {
            byte[] body = ("not found: " + path).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            ex.sendResponseHeaders(404, body.length);
            ex.getResponseBody().write(body);
            return;
        }
        byte[] bytes = file.bytes();
        int from = 0;
        int to = bytes.length - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",") && bytes.length > 0) {
            String[] se = range.substring(6).split("-", -1);
            try {
                if (se[0].isEmpty()) {
                    from = Math.max(0, bytes.length - Integer.parseInt(se[1]));
                } else {
                    from = Integer.parseInt(se[0]);
                    if (!se[1].isEmpty()) to = Math.min(to, Integer.parseInt(se[1]));
                }
                if (from > to) {
                    ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                    ex.sendResponseHeaders(416, -1);
                    return;
                }
                status = 206;
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            } catch (NumberFormatException ignored) {
                from = 0;
                to = bytes.length - 1;
            }
        }
        ex.getResponseHeaders().set("Content-Type", file.contentType());
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int length = to - from + 1;
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, length == 0 ? -1 : length);
        if (length > 0) ex.getResponseBody().write(bytes, from, length);
    }

    private static void sendEnvelope(HttpExchange ex, int http, int code, String msg, Object data) throws IOException {
        JsonObject env = new JsonObject();
        env.addProperty("errorCode", code);
        env.addProperty("errorMsg", msg);
        env.add("data", GSON.toJsonTree(data));
        byte[] body = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(http, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Form fields (urlencoded body and query string), or the fields and file of a multipart body. */
    private static Store.Req readRequest(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, String> params = parseQuery(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            return parseMultipart(body, type, params);
        }
        params.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
        return new Store.Req(params, null, null);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static Store.Req parseMultipart(byte[] body, String contentType, Map<String, String> params) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) return new Store.Req(params, null, null);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        String fileName = null;
        byte[] fileBytes = null;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = headerParam(headers, "name");
            String fname = headerParam(headers, "filename");
            if (fname != null) {
                if ("file".equals(name) || fileBytes == null) {
                    fileName = fname;
                    fileBytes = content;
                }
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return new Store.Req(params, fileName, fileBytes);
    }

    private static String headerParam(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
