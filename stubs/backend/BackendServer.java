/*
 * Stand-in for the app's backend server: replaces the remote hosts behind the Retrofit interfaces
 * in app/api and zalvalix/network, the upgrade check, the H5 version and the web pages the app
 * opens. An in-memory server on a free loopback port, for the tests and the start harness.
 *
 * The user is the "token" request header (none: the default user ""). Envelopes: paths under
 * /user/auth/ answer ResponseBodyQDG {"code":200,"msg","data"}, all other API paths ResponseBody
 * {"status":{"code":1001,"msg"},"result"}. Orders stay unpaid until a test calls payOrder.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class BackendServer {
    public static final int OK = 1001, LOGIN_REQUIRED = 1002, BAD_REQUEST = 1003, QDG_OK = 200,
            QDG_LOGIN_EXPIRED = 40001, QDG_BAD_REQUEST = 400, POINTS_SHORT = 61000, POINTS_LOW = 61001,
            VOICE_VIP_ONLY = 60100, BIZ_TELEPROMPTER = 5016, PAY_ALIPAY = 12, PAY_WECHAT = 23, PAGE_SIZE = 10;
    /** Points packages: id, points, price in cents. */
    private static final int[][] PACKAGES = {{1, 100, 100}, {2, 600, 500}, {3, 1300, 1000}, {4, 4000, 3000}};

    private static final class Draft {
        int id; String content; boolean top; long modified; String updateTime;
    }

    private static final class User {
        final String token;
        User(String token) { this.token = token; }
        long balance; boolean vip; int vipLevel; int voiceUsed; LocalDate voiceDay = LocalDate.now();
        Integer latestDraft; int nextId = 1;
        final List<Draft> drafts = new ArrayList<>();
        final Map<Integer, String> notes = new HashMap<>();
        final List<Map<String, Object>> tasks = new ArrayList<>();
    }

    private static final class Order {
        String user, billNo; int points, price, payType; boolean paid;
    }

    private interface Handler { Object handle(User u, Map<String, String> p); }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final String baseUrl;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> floatingApps = new ArrayList<>();
    private final Map<String, List<String>> banners = new HashMap<>();
    private final byte[] apk;
    private int pointsPerMinute = 10, dailyVoiceSeconds = 3600, nextOrder = 1;
    private boolean voiceVipOnly, requireLogin, switchOn, upgradeShow, upgradeForced;
    private int upgradeDelay;
    private String upgradeVersion = "1.0.0", upgradeInfo = "", h5Version = "1.0.0";

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest built=\"" + System.nanoTime() + "\"/>").getBytes(StandardCharsets.UTF_8));
        }
        apk = bytes.toByteArray();
        addFloatingApp("com.system.camera", "相机");
        addFloatingApp("com.tencent.mm", "微信");
        addFloatingApp("com.ss.android.ugc.aweme", "抖音");
        setBanner("prompterTutorial", baseUrl + "app/tutorial");
        routes();
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on a free loopback port. */
    public static BackendServer start() throws IOException { return new BackendServer(); }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() { return baseUrl; }

    public void stop() { http.stop(0); }

    // ---- state for tests ----
    public synchronized void setBalance(String user, long points) { user(user).balance = points; }
    public synchronized long balance(String user) { return user(user).balance; }
    /** level 0 = none; level 3 hides the open-VIP button of the speech-equity dialog. */
    public synchronized void setVip(String user, boolean vip, int level) { User u = user(user); u.vip = vip; u.vipLevel = level; }
    public synchronized void setVoiceUsedToday(String user, int seconds) { voiceToday(user(user)); user(user).voiceUsed = seconds; }
    public synchronized void setPointsPerMinute(int points) { pointsPerMinute = points; }
    public synchronized void setDailyVoiceSeconds(int seconds) { dailyVoiceSeconds = seconds; }
    public synchronized void setVoiceVipOnly(boolean on) { voiceVipOnly = on; }
    /** With this on, requests without a token answer 1002 (or 40001 under /user/auth/). */
    public synchronized void setRequireLogin(boolean on) { requireLogin = on; }
    public synchronized void setSwitch(boolean on) { switchOn = on; }
    public synchronized void setH5Version(String version) { h5Version = version; }
    public synchronized void setUpgrade(boolean show, boolean forced, String versionName, String versionInfo, int delaySeconds) {
        upgradeShow = show; upgradeForced = forced; upgradeVersion = versionName; upgradeInfo = versionInfo; upgradeDelay = delaySeconds;
    }
    public synchronized void addFloatingApp(String packageName, String name) {
        floatingApps.add(obj("sel", 0, "linkUrl", packageName, "appName", name, "iconUrl", baseUrl + "icon/" + packageName + ".png"));
    }
    public synchronized void setBanner(String type, String... links) { banners.put(type, List.of(links)); }
    /** Marks an unpaid order paid and credits its points; false if unknown or already paid. */
    public synchronized boolean payOrder(String billNo) {
        Order o = orders.get(billNo);
        if (o == null || o.paid) return false;
        o.paid = true;
        user(o.user).balance += o.points;
        return true;
    }
    /** The bill numbers of a user's orders, oldest first. */
    public synchronized List<String> orders(String user) {
        List<String> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.user.equals(user)) list.add(o.billNo);
        return list;
    }
    /** Completes a queued audio-to-text task. */
    public synchronized boolean finishVoiceTask(String user, int taskId, String text) {
        for (Map<String, Object> t : user(user).tasks) {
            if (t.get("taskId").equals(taskId)) { t.put("status", 1); t.put("text", text); return true; }
        }
        return false;
    }

    // ---- endpoints ----
    private void routes() {
        on("/api/v1/speech/getRemainPoints", (u, p) -> {
            if (voiceVipOnly && !u.vip) return err(VOICE_VIP_ONLY, "语音提词仅对会员开放");
            if (u.balance < pointsPerMinute) return err(POINTS_SHORT, "积分不足");
            if (u.balance < pointsPerMinute * 5L) return err(POINTS_LOW, "积分仅够使用约" + u.balance / pointsPerMinute + "分钟");
            return ok(u.balance);
        });
        on("/api/v1/speech/preDeductPoints", (u, p) -> {
            if (voiceVipOnly && !u.vip) return err(VOICE_VIP_ONLY, "语音提词仅对会员开放");
            if (u.balance < pointsPerMinute) return err(POINTS_SHORT, "积分不足");
            u.balance -= pointsPerMinute;
            return ok(true);
        });
        on("/api/v1/speech/teleproQuestion", (u, p) -> ok("语音提词每分钟消耗" + pointsPerMinute + "积分，当前余额" + u.balance
                + "积分，约可使用" + u.balance / Math.max(1, pointsPerMinute) + "分钟。"
                + (u.vip ? "会员今日剩余语音时长" + voiceLeft(u) / 60 + "分钟。" : "开通会员每日赠送语音时长。")));
        on("/api/v1/speech/getSpeechEquity", (u, p) -> ok(obj("buyUrl", baseUrl + "app/vip-center",
                "stopPopMessage", "今日语音提词时长已用完", "overButtonStr", u.vipLevel >= 3 ? "我知道了" : "升级会员",
                "remainTitle", "今日剩余语音时长", "remainTime", voiceLeft(u), "vipLevel", u.vipLevel)));
        on("/api/v1/speech/costTime", (u, p) -> {
            voiceToday(u);
            if (p.containsKey("costTime")) u.voiceUsed += Math.max(0, num(p, "costTime"));
            return ok(obj("costTime", u.voiceUsed, "remainTime", voiceLeft(u)));
        });
        on("/api/v1/speech/draftListV2", (u, p) -> ok(page(u, null, num(p, "pageIndex"))));
        on("/api/v1/speech/draftListV3", (u, p) -> ok(page(u, null, num(p, "pageIndex"))));
        on("/api/v1/speech/draftListSearch", (u, p) -> ok(page(u, p.getOrDefault("searchStr", ""), num(p, "pageIndex"))));
        on("/api/v1/speech/getById", (u, p) -> {
            Draft d = draft(u, num(p, "id"));
            return d == null ? err(BAD_REQUEST, "草稿不存在") : ok(json(u, d));
        });
        on("/api/v1/speech/removeById", (u, p) -> {
            Set<Integer> ids = new HashSet<>();
            for (String s : p.getOrDefault("idList", "").split(",")) if (!s.isBlank()) ids.add(Integer.parseInt(s.trim()));
            return ok(u.drafts.removeIf(d -> ids.contains(d.id)));
        });
        on("/api/v1/speech/saveOrUpdateDraftAndroid", (u, p) -> {
            String content = p.getOrDefault("content", "");
            if (content.isEmpty()) return err(BAD_REQUEST, "内容不能为空");
            if (content.length() > maxFontNum(u)) return err(BAD_REQUEST, "超出字数上限" + maxFontNum(u) + "字");
            Draft d;
            if (p.containsKey("id")) {
                d = draft(u, num(p, "id"));
                if (d == null) return err(BAD_REQUEST, "草稿不存在");
            } else {
                d = new Draft();
                d.id = u.nextId++;
                u.drafts.add(d);
            }
            d.content = content;
            d.modified = System.nanoTime();
            d.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
            return ok(obj("id", d.id));
        });
        on("/api/v1/speech/updateLatestUsage", (u, p) -> {
            Draft d = draft(u, num(p, "id"));
            if (d == null) return err(BAD_REQUEST, "草稿不存在");
            u.latestDraft = d.id;
            return ok(true);
        });
        on("/api/v1/speech/previousOrNextV2", (u, p) -> {
            List<Draft> list = sorted(u, null);
            int i = list.indexOf(draft(u, num(p, "id")));
            if (i < 0) return err(BAD_REQUEST, "草稿不存在");
            return ok(obj("preDraft", i > 0 ? json(u, list.get(i - 1)) : null,
                    "nextDraft", i + 1 < list.size() ? json(u, list.get(i + 1)) : null));
        });
        on("/api/v1/speech/topById", (u, p) -> top(u, num(p, "id"), true));
        on("/api/v1/speech/cancelTopById", (u, p) -> top(u, num(p, "id"), false));
        on("/api/v1/speech/saveDraftEquity", (u, p) -> ok(obj("maxFontNum", maxFontNum(u))));
        on("/api/v1/speech/floatingList", (u, p) -> ok(floatingApps));
        on("/api/v1/speech/tutorial", (u, p) -> ok(baseUrl + "app/tutorial?device=" + enc(p.getOrDefault("device", ""))));
        on("/api/v1/ai/imgGen/getAiTutorial", (u, p) -> ok(obj("list", List.of(obj("title", "AI提词教程", "videoUrl", baseUrl + "app/tutorial?device=ai")))));
        on("/api/v1/speech/voiceLimit", (u, p) -> ok(obj("maxDuration", u.vip ? dailyVoiceSeconds : 600, "silenceTimeout", 30)));
        on("/api/v1/speech/remoteControl", (u, p) -> ok(baseUrl + "app/remote-control"));
        on("/api/v1/speech/toggleSwitch", (u, p) -> ok(switchOn));
        on("/api/v1/voice/canStartV3", (u, p) -> ok(u.vip || u.balance >= pointsPerMinute));
        on("/api/v1/voice/startV3", (u, p) -> {
            if (!u.vip && u.balance < pointsPerMinute) return err(POINTS_SHORT, "积分不足");
            if (p.getOrDefault("fileName", "").isEmpty()) return err(BAD_REQUEST, "缺少文件");
            int id = u.tasks.size() + 1;
            u.tasks.add(obj("taskId", id, "type", num(p, "type"), "fileName", p.get("fileName"), "status", 0));
            return ok(obj("taskId", id));
        });
        on("/api/v1/speech/getTaskList", (u, p) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : u.tasks) if (t.get("type").equals(num(p, "type"))) list.add(t);
            return ok(list);
        });
        on("/app/v2/ocr/picOcrV3", (u, p) -> err(BAD_REQUEST, "图片识别服务暂不可用"));
        on("/api/v1/userNote/saveNote", (u, p) -> {
            int id = u.notes.size() + 1;
            u.notes.put(id, p.getOrDefault("content", ""));
            return ok(obj("id", id));
        });
        on("/api/v1/userNote/updateNote", (u, p) -> {
            int id = num(p, "id");
            if (!u.notes.containsKey(id)) return err(BAD_REQUEST, "笔记不存在");
            u.notes.put(id, p.getOrDefault("content", ""));
            return ok(obj("id", id));
        });
        on("/app/v1/app_common/commonBanner", (u, p) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String link : banners.getOrDefault(p.getOrDefault("type", ""), List.of())) list.add(obj("link", link));
            return ok(obj("list", list));
        });
        on("/app/v2/common/app/config", (u, p) -> ok(obj("pointsPerMinute", pointsPerMinute, "voiceVipOnly", voiceVipOnly)));
        on("/api/v1/system/h5Version", (u, p) -> ok(h5Version));
        on("/api/v1/system/pelvelio/upgrade", (u, p) -> ok(obj("canClose", !upgradeForced, "upgrade", obj("show", upgradeShow,
                "fileMD5", md5(apk), "delay", upgradeDelay, "url", baseUrl + "download/app.apk",
                "versionInfo", upgradeInfo, "versionName", upgradeVersion))));
        on("/user/auth/vip/config/get", (u, p) -> num(p, "bizType") != BIZ_TELEPROMPTER ? qerr("未知业务类型")
                : qok(obj("vip", u.vip, "vipBuyPageUrl", baseUrl + "app/vip-center",
                "costPoint", String.valueOf(pointsPerMinute), "remarks", "语音提词每分钟消耗" + pointsPerMinute + "积分")));
        on("/user/auth/vip/points/sumBalance", (u, p) -> qok(obj("pointsBalanceTotal", u.balance)));
        on("/user/auth/vip/buy/point", (u, p) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int[] k : PACKAGES) list.add(obj("id", k[0], "pointNum", String.valueOf(k[1]), "price", k[2], "select", list.isEmpty()));
            return qok(obj("isShow", !u.vip, "vipBuyUrl", baseUrl + "app/vip-center", "title", "开通会员，每日赠送语音提词时长", "priceInfos", list));
        });
        on("/user/auth/vip/order/pointOrder", (u, p) -> {
            int[] k = null;
            for (int[] c : PACKAGES) if (c[0] == num(p, "pointId")) k = c;
            int payType = num(p, "payType");
            if (k == null) return qerr("积分套餐不存在");
            if (payType != PAY_ALIPAY && payType != PAY_WECHAT) return qerr("不支持的支付方式");
            Order o = new Order();
            o.user = u.token; o.points = k[1]; o.price = k[2]; o.payType = payType;
            o.billNo = String.format("P%d%04d", System.currentTimeMillis(), nextOrder++);
            orders.put(o.billNo, o);
            String yuan = String.format("%d.%02d", o.price / 100, o.price % 100);
            String prePay = payType == PAY_ALIPAY
                    ? "out_trade_no=" + o.billNo + "&total_amount=" + yuan + "&subject=" + enc(o.points + "积分")
                    : gson.toJson(obj("prepayid", o.billNo, "package", "Sign=WXPay", "noncestr", Integer.toHexString(o.billNo.hashCode()),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
            return qok(obj("billNo", o.billNo, "prePayInfo", prePay));
        });
    }

    private void on(String path, Handler h) { routes.put(path, h); }

    // ---- rules ----
    private User user(String token) { return users.computeIfAbsent(token == null ? "" : token, User::new); }

    private void voiceToday(User u) {
        if (!u.voiceDay.equals(LocalDate.now())) { u.voiceDay = LocalDate.now(); u.voiceUsed = 0; }
    }

    private int voiceLeft(User u) {
        voiceToday(u);
        return u.vip ? Math.max(0, dailyVoiceSeconds - u.voiceUsed) : 0;
    }

    private int maxFontNum(User u) { return u.vip ? 20000 : 3000; }

    private Draft draft(User u, int id) {
        for (Draft d : u.drafts) if (d.id == id) return d;
        return null;
    }

    /** Pinned first, then the latest change first. */
    private List<Draft> sorted(User u, String search) {
        List<Draft> list = new ArrayList<>();
        for (Draft d : u.drafts) if (search == null || d.content.contains(search)) list.add(d);
        list.sort(Comparator.comparing((Draft d) -> !d.top).thenComparing(d -> -d.modified));
        return list;
    }

    private Map<String, Object> page(User u, String search, int pageIndex) {
        List<Draft> list = sorted(u, search);
        int from = Math.min(list.size(), (Math.max(1, pageIndex) - 1) * PAGE_SIZE), to = Math.min(list.size(), from + PAGE_SIZE);
        List<Object> data = new ArrayList<>();
        for (Draft d : list.subList(from, to)) data.add(json(u, d));
        return obj("data", data, "isEnd", to >= list.size() ? 1 : 0);
    }

    private Map<String, Object> json(User u, Draft d) {
        return obj("id", d.id, "content", d.content, "updateTime", d.updateTime,
                "contentFontNum", d.content.codePointCount(0, d.content.length()), "isLatestUsage", Objects.equals(u.latestDraft, d.id));
    }

    private Object top(User u, int id, boolean top) {
        Draft d = draft(u, id);
        if (d == null) return err(BAD_REQUEST, "草稿不存在");
        d.top = top;
        return ok(true);
    }

    // ---- envelopes and HTTP ----
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Object ok(Object result) { return obj("status", obj("code", OK, "msg", "ok"), "result", result); }
    private static Object err(int code, String msg) { return obj("status", obj("code", code, "msg", msg)); }
    private static Object qok(Object data) { return obj("code", QDG_OK, "msg", "ok", "data", data); }
    private static Object qerr(String msg) { return obj("code", QDG_BAD_REQUEST, "msg", msg); }

    private static int num(Map<String, String> p, String key) {
        try { return Integer.parseInt(p.getOrDefault(key, "0").trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8), p);
            String token = ex.getRequestHeaders().getFirst("token");
            if (path.equals("/download/app.apk")) { send(ex, 200, "application/vnd.android.package-archive", apk); return; }
            if (path.startsWith("/icon/")) { send(ex, 200, "image/png", icon(path)); return; }
            Handler h = routes.get(path);
            if (h == null && (path.equals("/") || path.startsWith("/app/"))) { send(ex, 200, "text/html; charset=utf-8", page(path, p)); return; }
            if (h == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
            Object reply;
            synchronized (this) {
                boolean qdg = path.startsWith("/user/auth/");
                if (requireLogin && (token == null || token.isEmpty())) {
                    reply = qdg ? obj("code", QDG_LOGIN_EXPIRED, "msg", "登录已过期") : err(LOGIN_REQUIRED, "请先登录");
                } else {
                    reply = h.handle(user(token), p);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized byte[] page(String path, Map<String, String> p) {
        String title = path.equals("/") ? "home" : path.substring(5), text = "";
        if (title.equals("pay-success")) {
            Order o = orders.get(p.getOrDefault("billNo", ""));
            text = o == null ? "订单不存在" : o.paid ? "支付成功，" + o.points + "积分已到账，当前余额" + user(o.user).balance + "积分" : "订单未支付";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p id=\"text\">" + text + "</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    /** A 48x48 square in a colour taken from the package name. */
    private static byte[] icon(String path) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() | 0x404040;
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
