// Stand-in for the vendor's HTTP backend, which can't be had: a small in-process server on
// 127.0.0.1 (JDK com.sun.net.httpserver, ephemeral port) with its state in memory, answering
// exactly the requests that HttpManager sends. Its SMS stand-in prints codes to stdout; its
// billing stand-in never takes a payment.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's backend. Paths (GET parameters in the query, POST parameters form-encoded):
 * GET /workdiary/adswitch, GET /workdiary/version (versionName, versionCode),
 * GET /workdiary/userinfo (user_id), GET /workdiary/setmeal, POST /workdiary/sendcode (phone),
 * POST /workdiary/login (phone, code), POST /workdiary/feedback (user_id, content, contact),
 * POST /fuzhu_web/wxPay/toWXWrapPay.action (the H5 pay parameters), GET /workdiary/paypage.
 */
public class BackendServer {

    /**
     * One VIP set meal, serialized with the keys the app reads.
     */
    public static final class Meal {
        final String setmealName;
        final String setmealDescribe;
        final String sjPrice;
        final String ckPrice;

        public Meal(String setmealName, String setmealDescribe, String sjPrice, String ckPrice) {
            this.setmealName = setmealName;
            this.setmealDescribe = setmealDescribe;
            this.sjPrice = sjPrice;
            this.ckPrice = ckPrice;
        }
    }

    /**
     * One submitted feedback.
     */
    public static final class Feedback {
        public final String userId;
        public final String content;
        public final String contact;

        Feedback(String userId, String content, String contact) {
            this.userId = userId;
            this.content = content;
            this.contact = contact;
        }
    }

    /**
     * A registered user; created at the first login of a phone. Nothing here sells VIP, so vip
     * stays "0".
     */
    private static final class User {
        final int id;
        final String phone;
        final String number;
        final String vip = "0";

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
            this.number = String.valueOf(100000 + id);
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    private int adSwitch = 1;
    private int latestVersionCode = 0;
    private String latestVersionNotes = "";
    private String latestVersionAddress = "";
    private List<Meal> meals = new ArrayList<>(Arrays.asList(
            new Meal("月度会员", "30天去除广告", "12", "20"),
            new Meal("年度会员", "365天去除广告", "68", "240"),
            new Meal("永久会员", "永久去除广告", "128", "480")));
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final List<Feedback> feedbacks = new ArrayList<>();

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a server on a free port of 127.0.0.1.
     */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * editiongg of the ad switch: 1 lets the app load ads (the default), 0 keeps them off.
     */
    public synchronized void setAdSwitch(int editiongg) {
        adSwitch = editiongg;
    }

    /**
     * The newest version: an app sending a lower versionCode is told to update from address.
     * Until set, no app is told to update.
     */
    public synchronized void setLatestVersion(int versionCode, String notes, String address) {
        latestVersionCode = versionCode;
        latestVersionNotes = notes;
        latestVersionAddress = address;
    }

    public synchronized void setMeals(Meal... meals) {
        this.meals = new ArrayList<>(Arrays.asList(meals));
    }

    /**
     * The last code sent to phone and not yet used, as the user would read it from the SMS; null
     * if none.
     */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    public synchronized List<Feedback> getFeedbacks() {
        return new ArrayList<>(feedbacks);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath();
        Object reply;
        String contentType = "application/json; charset=utf-8";
        synchronized (this) {
            switch (path) {
                case "/workdiary/adswitch":
                    reply = map("code", 1, "editiongg", adSwitch);
                    break;
                case "/workdiary/version":
                    reply = checkVersion(params.get("versionCode"));
                    break;
                case "/workdiary/userinfo":
                    reply = userInfo(params.get("user_id"));
                    break;
                case "/workdiary/setmeal":
                    reply = map("code", 1, "data", meals);
                    break;
                case "/workdiary/sendcode":
                    reply = sendCode(params.get("phone"));
                    break;
                case "/workdiary/login":
                    reply = login(params.get("phone"), params.get("code"));
                    break;
                case "/workdiary/feedback":
                    feedbacks.add(new Feedback(params.get("user_id"), params.get("content"), params.get("contact")));
                    reply = map("code", 1, "msg", "感谢您的反馈");
                    break;
                case "/fuzhu_web/wxPay/toWXWrapPay.action":
                    // Billing stand-in: it hands out a page that takes no payment, so vip stays.
                    reply = map("code", 1, "data", baseUrl() + "/workdiary/paypage");
                    break;
                case "/workdiary/paypage":
                    reply = "<html><body>支付服务不可用，未扣款。</body></html>";
                    contentType = "text/html; charset=utf-8";
                    break;
                default:
                    reply = null;
            }
        }
        byte[] bytes = reply == null ? new byte[0]
                : (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object checkVersion(String versionCode) {
        if (versionCode != null && latestVersionCode > Integer.parseInt(versionCode)) {
            return map("code", "2", "address", latestVersionAddress, "editionContent", latestVersionNotes);
        }
        return map("code", "1", "msg", "已是最新版本");
    }

    private Object userInfo(String userId) {
        User user = userId == null ? null : usersById.get(userId);
        if (user == null) {
            return map("code", 0, "msg", "用户不存在");
        }
        return userReply(user, "查询成功");
    }

    private Object sendCode(String phone) {
        if (phone == null || !phone.matches("^1\\d{10}$")) {
            return map("code", 0, "msg", "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[SMS to " + phone + "] 您的验证码是 " + code);
        return map("code", 1, "msg", "验证码已发送");
    }

    private Object login(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return map("code", 0, "msg", "验证码错误");
        }
        codes.remove(phone);
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User(usersById.size() + 1, phone);
            usersByPhone.put(phone, user);
            usersById.put(String.valueOf(user.id), user);
        }
        return userReply(user, "登录成功");
    }

    private Object userReply(User user, String msg) {
        return map("code", 1, "msg", msg, "user_id", String.valueOf(user.id),
                "userTelephone", user.phone, "userNumber", user.number, "vip", user.vip);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
