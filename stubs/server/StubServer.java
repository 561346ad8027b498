/*
 * Stand-in for the app's backend (the service behind ApiConfig's base URL), which can't be had
 * here. It answers every endpoint of api2/NumerologyApi under /app/ on the JDK's HTTP server, in
 * the envelope the app reads ({"code","msg","data"}), working on its own state in memory, which
 * starts from stubs/server/seed.json. SMS codes are printed on this console. Payment is a billing
 * host: an order reference is made, nothing is ever marked paid. Images are served from
 * stubs/server/img.
 *
 * Start: java ... server.StubServer [port]   (0 or none: any free port; the address is printed)
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

public class StubServer {
    private static final String[] SIGNS = {"水瓶", "双鱼", "白羊", "金牛", "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手", "摩羯"};
    private static final int[] SIGN_BOUNDARY_DAYS = {21, 20, 21, 21, 22, 22, 23, 24, 24, 24, 23, 22};

    private final HttpServer http;
    private final File dir;
    private final JsonObject seed;
    private final String secret = Long.toHexString(new Random().nextLong());
    private final Random random = new Random();
    private final Map<String, JsonObject> usersByPhone = new HashMap<>();
    private final Map<String, JsonObject> usersById = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final JsonArray messages;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, List<String>> purchases = new HashMap<>();
    private int nextUserId = 1000;
    private int nextOrderId = 1;

    public StubServer(int port) throws IOException {
        dir = new File(System.getProperty("stub.dir", "stubs/server"));
        seed = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        messages = seed.getAsJsonArray("messages").deepCopy();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/app/", this::handle);
    }

    public void start() {
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is pointed at: http://127.0.0.1:PORT/app/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/app/";
    }

    /** Records that the user bought the live or video: billing never pays here, so only a caller of this does. */
    public synchronized void recordPurchase(String userId, String videoId) {
        purchases.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, videoId);
    }

    /** The SMS code last sent to this phone, as printed on the console; null when none. */
    public String getSentCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println("stand-in server listening at " + server.getBaseUrl());
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/app/".length());
        try {
            if (path.startsWith("img/") || path.startsWith("upload/files/")) {
                serveFile(exchange, path);
                return;
            }
            JsonObject answer;
            synchronized (this) {
                answer = route(path, params(exchange));
            }
            String json = answer.toString().replace("\"img/", "\"" + getBaseUrl() + "img/").replace("\"share/", "\"" + getBaseUrl() + "share/");
            send(exchange, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json;charset=UTF-8", fail("500", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        File file = path.startsWith("img/") ? new File(dir, path) : null;
        byte[] upload = uploads.get(path);
        if (upload != null) {
            send(exchange, 200, "application/octet-stream", upload);
        } else if (file != null && file.isFile() && file.getCanonicalPath().startsWith(new File(dir, "img").getCanonicalPath())) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            uploads.put("@pending", filePart(body, type.substring(type.indexOf("boundary=") + 9)));
            p.put("@file", "");
        } else if (body.length > 0) {
            parseQuery(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** The bytes of the first part of a multipart body. */
    private static byte[] filePart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf("\r\n--" + boundary, start);
        return text.substring(start, end < 0 ? text.length() : end).getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- envelope

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("msg", "操作成功");
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(String data) {
        return ok(data == null ? null : new Gson().toJsonTree(data));
    }

    private static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject rows(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add("rows", rows);
        o.addProperty("total", rows.size());
        return o;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String p(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    /** pageNum (1-based) of pageSize rows; no paging when either is missing. */
    private static JsonArray page(List<JsonObject> all, Map<String, String> p) {
        JsonArray out = new JsonArray();
        int size = parseInt(p.get("pageSize"), all.size());
        int num = parseInt(p.get("pageNum"), 1);
        for (int i = Math.max(0, (num - 1) * size); i < all.size() && i < num * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static int parseInt(String v, int fallback) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    private static List<JsonObject> filter(JsonArray array, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // ---------------------------------------------------------------- routes

    private JsonObject route(String path, Map<String, String> p) {
        switch (path) {
            case "api/ml/userLogin/sendSms": return sendSms(p);
            case "api/ml/userLogin/phoneLogin": return login(p, false);
            case "api/ml/userLogin/phoneRegister": return login(p, true);
            case "api/ml/userLogin/dict": return dict(p);
            case "api/ml/personalCenter/save": return saveProfile(p);
            case "api/ml/personalCenter/getMyInformation": return myInformation(p);
            case "api/ml/personalCenter/getMyFocus": return myFocus(p);
            case "api/ml/personalCenter/saveFocus": return saveFocus(p);
            case "api/ml/personalCenter/getMyOrder": return myOrders(p);
            case "api/ml/personalCenter/saveEvaluate": return saveEvaluate(p);
            case "api/ml/personalCenter/getPersonalMessage": return ok(page(userMessages(p.get("userId"), p.get("messageType")), p));
            case "api/ml/personalCenter/getMessageCount": return messageCount(p);
            case "api/ml/homePage/recommendTheMaster": return ok(toArray(filter(seed.getAsJsonArray("masters"), m -> m.get("recommend").getAsBoolean() && !"0".equals(s(m, "shelvesStatus")))));
            case "api/ml/homePage/getMoreMaster": return moreMasters(p);
            case "api/ml/homePage/issueTarot": return issueTarot(p(p, "type"));
            case "api/ml/homePage/starLuck": return starLuck(p);
            case "api/ml/homePage/selectDreamBigType": return dreamBigTypes();
            case "api/ml/homePage/selectDream": return selectDream(p);
            case "api/ml/homePage/selectHotDream": return hotDreams();
            case "api/ml/homePage/configManager": return ok(seed.get("config"));
            case "api/ml/homePage/lightManager": return ok(rows(page(filter(seed.getAsJsonArray("lightMasters"),
                    l -> matches(p.get("type"), s(l, "type")) && matches(p.get("age"), s(l, "age")) && s(l, "name").contains(p(p, "name"))), p)));
            case "api/ml/homePage/getQuestion": return ok(toArray(filter(seed.getAsJsonArray("questions"), q -> matches(p.get("twoTag"), s(q, "twoTag")))));
            case "api/ml/homePage/tarotQuestion": return ok(rows(page(filter(seed.getAsJsonArray("tarotQuestions"),
                    q -> matches(p.get("type"), s(q, "type")) && s(q, "name").contains(p(p, "name"))), p)));
            case "api/ml/homePage/getBanner": return ok(toArray(filter(seed.getAsJsonArray("banners"), b -> matches(p.get("position"), s(b, "position")))));
            case "api/ml/information/getInformation": return articles(p);
            case "api/ml/information/getInformationById": return article(p);
            case "api/ml/information/getUserById": return masterPage(p.get("id"), p.get("userId"));
            case "api/ml/information/save": return like(p);
            case "api/ml/Order/save": return saveOrder(p);
            case "api/ml/Order/randomMaster": return randomMaster(p);
            case "api/ml/Order/tradeRefund": return tradeRefund(p);
            case "api/ml/WxPayment/wxpayOrder": return orderByNo(p(p, "orderNo")) == null ? fail("500", "订单不存在") : ok(wxPrepay());
            case "api/ml/allVideo/wxPayTrade": return videoTrade(p, ok(wxPrepay()));
            case "api/ml/alipay/app/pay": return orderByNo(p(p, "outTradeNo")) == null ? fail("500", "订单不存在") : alipay(p);
            case "api/ml/allVideo/aliPayTrade": return videoTrade(p, ok("alipay_sdk=stand-in&out_trade_no=" + p(p, "videoId") + "&trade_no=" + reference()));
            case "api/ml/allVideo/allLiveOrVideoList": return lives(p);
            case "api/ml/allVideo/allLiveOrVideoDetail": return liveDetail(p);
            case "api/ml/allVideo/buyVideoRecordList": return buyRecords(p);
            case "api/ml/allVideo/customerServicePhone": return ok(s(seed, "customerPhone"));
            case "api/ml/appLive/genUserSig": return ok(userSig(p(p, "userid")));
            case "api/ml/appLive/serviceList": return serviceList(p);
            case "api/ml/upload/common/upload": return upload(p);
            default: return fail("404", "没有这个接口: " + path);
        }
    }

    /** An empty filter matches everything. */
    private static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    // ---------------------------------------------------------------- account

    private JsonObject sendSms(Map<String, String> p) {
        String phone = p(p, "phone");
        if (!phone.matches("1\\d{10}")) {
            return fail("500", "手机号格式不正确");
        }
        if ("0".equals(p.get("type")) && usersByPhone.containsKey(phone)) {
            return fail("500", "该手机号已注册");
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return ok((JsonElement) null);
    }

    private JsonObject login(Map<String, String> p, boolean register) {
        String phone = p(p, "phone");
        String code = p(p, "code");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            return fail("500", "验证码错误");
        }
        smsCodes.remove(phone);
        JsonObject user = usersByPhone.get(phone);
        if (user == null) {
            user = new JsonObject();
            String id = String.valueOf(nextUserId++);
            user.addProperty("id", id);
            user.addProperty("token", id);
            user.addProperty("phone", phone);
            for (String key : new String[]{"nickName", "sex", "address", "header", "detailedAddress", "birthday"}) {
                user.addProperty(key, "");
            }
            usersByPhone.put(phone, user);
            usersById.put(id, user);
            addMessage(id, "1", "账号", "注册成功", null);
        }
        user.addProperty("registrationId", p(p, "registrationId"));
        JsonObject data = user.deepCopy();
        data.addProperty("starName", starName(s(user, "birthday")));
        return ok(data);
    }

    private JsonObject saveProfile(Map<String, String> p) {
        JsonObject user = usersById.get(p(p, "id"));
        if (user == null) {
            return fail("500", "用户不存在");
        }
        for (String key : new String[]{"nickName", "sex", "header", "birthday", "address", "detailedAddress"}) {
            // an empty value leaves the field as it was
            if (!p(p, key).isEmpty()) user.addProperty(key, p.get(key));
        }
        return ok((JsonElement) null);
    }

    private JsonObject myInformation(Map<String, String> p) {
        JsonObject user = usersById.get(p(p, "id"));
        if (user == null) {
            return fail("500", "用户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("starName", starName(s(user, "birthday")));
        for (String key : new String[]{"sex", "birthday", "address", "detailedAddress"}) {
            data.addProperty(key, s(user, key));
        }
        return ok(data);
    }

    /** The sign of a yyyy-MM-dd birthday, "" when there is none. */
    static String starName(String birthday) {
        String[] parts = birthday.split("-");
        if (parts.length < 3) return "";
        int month = parseInt(parts[1], 1) - 1;
        int day = parseInt(parts[2].substring(0, Math.min(2, parts[2].length())), 1);
        if (day < SIGN_BOUNDARY_DAYS[month]) month--;
        return SIGNS[(month + 12) % 12];
    }

    private String userSig(String userId) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((secret + ":" + userId).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- dictionaries and content

    private JsonObject dict(Map<String, String> p) {
        JsonArray out = new JsonArray();
        JsonObject dicts = seed.getAsJsonObject("dicts");
        int code = 1;
        for (String type : dicts.keySet()) {
            if (!matches(p.get("dictType"), type)) continue;
            JsonObject group = new JsonObject();
            group.addProperty("dictType", type);
            group.addProperty("dictName", p(p, "dictName"));
            group.addProperty("status", "0");
            JsonArray entries = new JsonArray();
            int sort = 1;
            for (JsonElement e : dicts.getAsJsonArray(type)) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                entry.addProperty("dictType", type);
                entry.addProperty("dictCode", code++);
                entry.addProperty("dictSort", sort++);
                entry.addProperty("status", "0");
                entries.add(entry);
            }
            group.add("dictDataList", entries);
            out.add(group);
        }
        return ok(out);
    }

    private JsonObject moreMasters(Map<String, String> p) {
        List<JsonObject> list = filter(seed.getAsJsonArray("masters"), m -> matches(p.get("twoTag"), s(m, "twoTag"))
                && matches(p.get("status"), s(m, "status"))
                // the list's filter sends "1" (online masters) and "0" (live masters) as liveStatus
                && ("1".equals(p.get("liveStatus")) ? "1".equals(s(m, "status")) : matches(p.get("liveStatus"), s(m, "liveStatus")))
                && matches(p.get("sex"), s(m, "sex")));
        String sort = p(p, "sort");
        if ("0".equals(sort)) {
            list.sort((a, b) -> parseInt(s(b, "consultNum"), 0) - parseInt(s(a, "consultNum"), 0));
        } else if ("1".equals(sort)) {
            list.sort((a, b) -> parseInt(s(b, "goodRate"), 0) - parseInt(s(a, "goodRate"), 0));
        } else if ("2".equals(sort)) {
            list.sort((a, b) -> Double.compare(Double.parseDouble(s(a, "deepPrice")), Double.parseDouble(s(b, "deepPrice"))));
        }
        return ok(page(list, p));
    }

    private JsonObject master(String id) {
        for (JsonElement e : seed.getAsJsonArray("masters")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject masterPage(String id, String userId) {
        JsonObject m = master(id);
        if (m == null) {
            return fail("500", "老师不存在");
        }
        JsonObject data = m.deepCopy();
        data.remove("services");
        data.addProperty("focusStatus", follows.getOrDefault(userId, Collections.emptySet()).contains(id) ? "1" : "0");
        data.addProperty("runePrice", Double.parseDouble(s(m, "pricefu").isEmpty() ? "0" : s(m, "pricefu")));
        JsonObject live = null;
        for (JsonObject l : filter(seed.getAsJsonArray("lives"), l -> "0".equals(s(l, "type")) && id.equals(s(l, "masterId")))) {
            live = new JsonObject();
            live.addProperty("liveStatus", s(m, "liveStatus"));
            live.addProperty("liveCover", s(l, "cover"));
            live.addProperty("liveId", s(l, "liveId"));
            live.addProperty("id", s(l, "id"));
        }
        data.add("live", live);
        return ok(data);
    }

    private JsonObject randomMaster(Map<String, String> p) {
        JsonObject order = orders.get(p(p, "orderId"));
        if (order == null) {
            return fail("500", "订单不存在");
        }
        List<JsonObject> online = filter(seed.getAsJsonArray("masters"), m -> "1".equals(s(m, "status")) && matches(p.get("twoTag"), s(m, "twoTag")));
        if (online.isEmpty()) {
            online = filter(seed.getAsJsonArray("masters"), m -> "1".equals(s(m, "status")));
        }
        if (online.isEmpty()) {
            return fail("500", "暂无在线老师");
        }
        JsonObject m = online.get(random.nextInt(online.size()));
        order.addProperty("gmId", s(m, "id"));
        setMaster(order, m);
        JsonObject answer = masterPage(s(m, "id"), "");
        answer.getAsJsonObject("data").addProperty("orderType", s(order, "type"));
        return answer;
    }

    private JsonObject saveFocus(Map<String, String> p) {
        if (!usersById.containsKey(p(p, "userId")) || master(p(p, "gmId")) == null) {
            return fail("500", "用户或老师不存在");
        }
        Set<String> set = follows.computeIfAbsent(p(p, "userId"), k -> new HashSet<>());
        if ("2".equals(p.get("delFlag"))) set.remove(p(p, "gmId"));
        else set.add(p(p, "gmId"));
        return ok((JsonElement) null);
    }

    private JsonObject myFocus(Map<String, String> p) {
        Set<String> ids = follows.getOrDefault(p(p, "userId"), Collections.emptySet());
        JsonObject data = new JsonObject();
        data.add("masterInfoList", page(filter(seed.getAsJsonArray("masters"), m -> ids.contains(s(m, "id"))), p));
        return ok(data);
    }

    private JsonObject serviceList(Map<String, String> p) {
        JsonObject m = master(p(p, "id"));
        if (m == null) {
            return fail("500", "老师不存在");
        }
        JsonObject data = new JsonObject();
        JsonArray tags = new JsonArray();
        JsonArray values = new JsonArray();
        String price = s(m, "deepPrice");
        for (JsonElement e : m.getAsJsonArray("services")) {
            tags.add(s(e.getAsJsonObject(), "tag"));
            values.add(s(e.getAsJsonObject(), "tagValue"));
            if (!"fuwen".equals(s(e.getAsJsonObject(), "tagValue"))) price = s(e.getAsJsonObject(), "price");
        }
        data.add("tag", tags);
        data.add("tagValue", values);
        data.addProperty("price", price);
        data.addProperty("pricefu", s(m, "pricefu"));
        return ok(data);
    }

    private JsonObject issueTarot(String type) {
        List<JsonObject> cards = filter(seed.getAsJsonArray("tarotCards"), c -> type.isEmpty() || Arrays.asList(s(c, "types").split(",")).contains(type));
        Collections.shuffle(cards, random);
        JsonArray out = new JsonArray();
        String[] places = {"正位", "逆位"};
        for (JsonObject c : cards.subList(0, Math.min(3, cards.size()))) {
            JsonObject card = c.deepCopy();
            card.addProperty("location", places[random.nextInt(2)]);
            out.add(card);
        }
        return ok(out);
    }

    /** A reading computed from the sign, the period and today's date, the same all day. */
    private JsonObject starLuck(Map<String, String> p) {
        String sign = p(p, "consName");
        String type = p(p, "type").isEmpty() ? "today" : p(p, "type");
        Date today = new Date();
        Random r = new Random((sign + type + new SimpleDateFormat("yyyyMMdd", Locale.US).format(today)).hashCode());
        JsonObject luck = seed.getAsJsonObject("luck");
        JsonObject d = new JsonObject();
        d.addProperty("year", new SimpleDateFormat("yyyy", Locale.US).format(today));
        d.addProperty("month", new SimpleDateFormat("M", Locale.US).format(today));
        d.addProperty("day", new SimpleDateFormat("d", Locale.US).format(today));
        d.addProperty("week", new SimpleDateFormat("EEEE", Locale.CHINA).format(today));
        for (String key : new String[]{"alls", "love", "work", "money", "health"}) {
            d.addProperty(key, String.valueOf(40 + r.nextInt(61)));
        }
        d.addProperty("QFriend", pick(luck.getAsJsonArray("friends"), r));
        d.addProperty("color", pick(luck.getAsJsonArray("colors"), r));
        d.addProperty("luckNumber", String.valueOf(1 + r.nextInt(9)));
        d.addProperty("moneyLocation", pick(luck.getAsJsonArray("locations"), r));
        d.addProperty("summary", pick(luck.getAsJsonArray("summaries"), r));
        JsonArray out = new JsonArray();
        out.add(d);
        return ok(out);
    }

    private static String pick(JsonArray array, Random r) {
        return array.get(r.nextInt(array.size())).getAsString();
    }

    private JsonObject dreamBigTypes() {
        JsonArray out = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonElement e : seed.getAsJsonArray("dreams")) {
            if (seen.add(s(e.getAsJsonObject(), "bigType"))) out.add(s(e.getAsJsonObject(), "bigType"));
        }
        return ok(out);
    }

    private JsonObject selectDream(Map<String, String> p) {
        return ok(rows(page(filter(seed.getAsJsonArray("dreams"), d -> s(d, "title").contains(p(p, "title"))
                && matches(p.get("name"), s(d, "bigType")) && matches(p.get("bigType"), s(d, "bigType"))
                && matches(p.get("smallType"), s(d, "smallType")) && matches(p.get("initia"), s(d, "initia"))), p)));
    }

    private JsonObject hotDreams() {
        JsonArray out = new JsonArray();
        for (JsonElement word : seed.getAsJsonArray("hotWords")) {
            for (JsonObject d : filter(seed.getAsJsonArray("dreams"), d -> s(d, "title").equals(word.getAsString()))) {
                out.add(d);
            }
        }
        return ok(out);
    }

    private JsonObject articles(Map<String, String> p) {
        Set<String> liked = likes.getOrDefault(p(p, "openId"), Collections.emptySet());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.remove("content");
            a.addProperty("likeNum", String.valueOf(likeCount(s(a, "id"))));
            a.addProperty("likeStatus", liked.contains(s(a, "id")) ? "1" : "0");
            list.add(a);
        }
        return ok(page(list, p));
    }

    private int likeCount(String articleId) {
        int n = 0;
        for (Set<String> set : likes.values()) if (set.contains(articleId)) n++;
        return n;
    }

    private JsonObject article(Map<String, String> p) {
        for (JsonObject a : filter(seed.getAsJsonArray("articles"), a -> s(a, "id").equals(p(p, "id")))) {
            JsonObject data = a.deepCopy();
            data.addProperty("id", parseInt(s(a, "id"), 0));
            JsonArray masters = new JsonArray();
            for (String id : s(a, "userIds").split(",")) {
                JsonObject m = master(id);
                if (m != null) {
                    JsonObject copy = m.deepCopy();
                    copy.remove("services");
                    masters.add(copy);
                }
            }
            data.add("userInfoList", masters);
            return ok(data);
        }
        return fail("500", "资讯不存在");
    }

    /** Likes the article for the user, or takes the like back. */
    private JsonObject like(Map<String, String> p) {
        Set<String> set = likes.computeIfAbsent(p(p, "memberId"), k -> new HashSet<>());
        if (!set.remove(p(p, "informationId"))) set.add(p(p, "informationId"));
        return ok((JsonElement) null);
    }

    private JsonObject lives(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : filter(seed.getAsJsonArray("lives"), l -> matches(p.get("classType"), s(l, "classType"))
                && s(l, "title").contains(p(p, "keyWords")))) {
            list.add(withMaster(l, p(p, "userId")));
        }
        return ok(page(list, p));
    }

    private JsonObject withMaster(JsonObject live, String userId) {
        JsonObject out = live.deepCopy();
        JsonObject m = master(s(live, "masterId"));
        out.addProperty("masterName", m == null ? "" : s(m, "nickName"));
        out.addProperty("header", m == null ? "" : s(m, "header"));
        out.addProperty("isBuy", purchases.getOrDefault(userId, Collections.emptyList()).contains(s(live, "id")) ? "1" : "0");
        out.addProperty("focusStatus", follows.getOrDefault(userId, Collections.emptySet()).contains(s(live, "masterId")) ? "1" : "0");
        return out;
    }

    private JsonObject liveDetail(Map<String, String> p) {
        for (JsonObject l : filter(seed.getAsJsonArray("lives"), l -> s(l, "id").equals(p(p, "id")))) {
            return ok(withMaster(l, p(p, "userId")));
        }
        return fail("500", "直播/视频不存在");
    }

    /** The user's purchases, newest first. */
    private JsonObject buyRecords(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : purchases.getOrDefault(p(p, "userId"), Collections.emptyList())) {
            for (JsonObject l : filter(seed.getAsJsonArray("lives"), l -> s(l, "id").equals(id))) {
                JsonObject record = new JsonObject();
                record.addProperty("videoId", id);
                record.addProperty("videoType", s(l, "type"));
                record.addProperty("masterName", master(s(l, "masterId")) == null ? "" : s(master(s(l, "masterId")), "nickName"));
                record.addProperty("classType", s(l, "classTypeName"));
                record.addProperty("remarkNote", s(l, "title"));
                record.addProperty("cover", s(l, "cover"));
                list.add(record);
            }
        }
        return ok(page(list, p));
    }

    // ---------------------------------------------------------------- orders and messages

    private JsonObject saveOrder(Map<String, String> p) {
        String id = p(p, "id");
        JsonObject order = orders.get(id);
        if (!id.isEmpty() && order == null) {
            return fail("500", "订单不存在");
        }
        if (order == null) {
            if (!usersById.containsKey(p(p, "userId"))) {
                return fail("500", "用户不存在");
            }
            order = new JsonObject();
            id = String.valueOf(nextOrderId++);
            order.addProperty("id", id);
            order.addProperty("orderNo", "NO" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + id);
            order.addProperty("orderTime", now());
            for (String key : new String[]{"type", "gmId", "isComputer", "userId", "oneTag", "twoTag", "question", "price", "source", "fType", "fName", "orderStatus", "liveId", "liveNumber"}) {
                // an order without a master keeps none until one is matched
                if (!"gmId".equals(key) || !p(p, key).isEmpty()) order.addProperty(key, p(p, key));
            }
            if (p(p, "price").isEmpty()) {
                // light and talisman orders come without a price: the config's prices
                JsonObject config = seed.getAsJsonObject("config");
                order.addProperty("price", "3".equals(p(p, "type")) ? s(config, "lightFPrice") : "1".equals(p(p, "type")) ? s(config, "lightPrice") : "");
            }
            order.addProperty("userDel", "0");
            JsonObject m = master(p(p, "gmId"));
            order.addProperty("twoTagLabel", label("two_tag", p(p, "twoTag")));
            for (JsonElement service : m == null ? new JsonArray() : m.getAsJsonArray("services")) {
                if (s(service.getAsJsonObject(), "tagValue").equals(p(p, "twoTag"))) order.addProperty("twoTagLabel", s(service.getAsJsonObject(), "tag"));
            }
            if (m != null) {
                setMaster(order, m);
            }
            if (!p(p, "orderUserInfo").isEmpty()) {
                order.add("orderUser", JsonParser.parseString(p.get("orderUserInfo")));
            }
            order.add("evaluateList", new JsonArray());
            orders.put(id, order);
        } else {
            if (!p(p, "refundReason").isEmpty()) {
                order.addProperty("refundReason", p.get("refundReason"));
                order.addProperty("refundInstructions", p(p, "refundInstructions"));
                order.addProperty("orderStatus", p(p, "orderStatus").isEmpty() ? "5" : p.get("orderStatus"));
            } else if (!p(p, "orderStatus").isEmpty()) {
                order.addProperty("orderStatus", p.get("orderStatus"));
            }
            if (!p(p, "userDel").isEmpty()) order.addProperty("userDel", p.get("userDel"));
        }
        addMessage(s(order, "userId"), "4", "订单", "订单 " + s(order, "orderNo") + " 状态已更新", order);
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "orderNo", "orderTime", "twoTagLabel", "price", "gmId"}) {
            if (order.has(key)) data.addProperty(key, s(order, key));
        }
        JsonObject m = master(s(order, "gmId"));
        data.addProperty("gmName", m == null ? "" : s(m, "nickName"));
        data.addProperty("header", m == null ? "" : s(m, "header"));
        return ok(data);
    }

    private void setMaster(JsonObject order, JsonObject m) {
        JsonObject info = new JsonObject();
        info.addProperty("name", s(m, "name"));
        info.addProperty("nickName", s(m, "nickName"));
        info.addProperty("header", s(m, "header"));
        order.add("masterInfo", info);
        order.addProperty("answer", s(m, "answer"));
        order.addProperty("lightReply", s(m, "lightReply"));
    }

    private JsonObject orderByNo(String orderNo) {
        for (JsonObject o : orders.values()) {
            if (s(o, "orderNo").equals(orderNo)) return o;
        }
        return null;
    }

    private String label(String dictType, String value) {
        for (JsonElement e : seed.getAsJsonObject("dicts").getAsJsonArray(dictType)) {
            if (s(e.getAsJsonObject(), "dictValue").equals(value)) return s(e.getAsJsonObject(), "dictLabel");
        }
        return "";
    }

    private JsonObject myOrders(Map<String, String> p) {
        List<String> statuses = Arrays.asList(p(p, "orderStatusList").split(","));
        String type = p(p, "type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            boolean typeMatches = type.isEmpty() || type.equals(s(o, "type")) || ("2".equals(type) && "4".equals(s(o, "type")));
            if (s(o, "userId").equals(p(p, "userId")) && typeMatches && !"2".equals(s(o, "userDel"))
                    && (p(p, "orderStatusList").isEmpty() || statuses.contains(s(o, "orderStatus")))) {
                list.add(0, o);
            }
        }
        return ok(page(list, p));
    }

    /** Records the rating; the order is then complete. */
    private JsonObject saveEvaluate(Map<String, String> p) {
        for (JsonObject o : orders.values()) {
            if (s(o, "orderNo").equals(p(p, "orderNo"))) {
                JsonObject rating = new JsonObject();
                rating.addProperty("id", String.valueOf(o.getAsJsonArray("evaluateList").size() + 1));
                for (String key : new String[]{"attitude", "accurate", "price"}) rating.addProperty(key, p(p, key));
                o.getAsJsonArray("evaluateList").add(rating);
                o.addProperty("orderStatus", "4");
                return ok((JsonElement) null);
            }
        }
        return fail("500", "订单不存在");
    }

    private JsonObject tradeRefund(Map<String, String> p) {
        JsonObject order = orders.get(p(p, "orderId"));
        if (order == null) {
            return fail("500", "订单不存在");
        }
        order.addProperty("orderStatus", "5");
        order.addProperty("refundReason", p(p, "reason"));
        order.addProperty("refundInstructions", p(p, "instructions"));
        addMessage(s(order, "userId"), "4", "订单", "订单 " + s(order, "orderNo") + " 已申请退款", order);
        return ok((JsonElement) null);
    }

    private void addMessage(String userId, String type, String title, String content, JsonObject order) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("messageType", type);
        m.addProperty("messageTitle", title);
        m.addProperty("messageContent", content);
        m.addProperty("messageTime", now());
        m.addProperty("messageStatus", "0");
        m.addProperty("orderStatus", order == null ? "" : s(order, "orderStatus"));
        if (order != null && order.has("gmId")) m.addProperty("gmId", s(order, "gmId"));
        JsonObject master = order == null ? null : master(s(order, "gmId"));
        m.addProperty("name", master == null ? "" : s(master, "name"));
        m.addProperty("nickName", master == null ? "" : s(master, "nickName"));
        m.addProperty("header", master == null ? "" : s(master, "header"));
        m.addProperty("twoTagLabel", master == null ? "" : s(master, "twoTagLabel"));
        messages.add(m);
    }

    /** The user's messages of that type, newest first; those with no user are everyone's. */
    private List<JsonObject> userMessages(String userId, String type) {
        List<JsonObject> list = filter(messages, m -> (s(m, "userId").isEmpty() || s(m, "userId").equals(userId))
                && matches(type, s(m, "messageType")));
        Collections.reverse(list);
        for (JsonObject m : list) {
            if (!m.has("orderStatus")) m.addProperty("orderStatus", "");
        }
        return list;
    }

    private JsonObject messageCount(Map<String, String> p) {
        String user = p(p, "userId");
        JsonObject data = new JsonObject();
        data.addProperty("systemMessageCount", userMessages(user, "0").size());
        data.addProperty("accountMessageCount", userMessages(user, "1").size());
        data.addProperty("orderMessageCount", userMessages(user, "4").size());
        data.addProperty("advisoryMessageCount", userMessages(user, "5").size());
        return ok(data);
    }

    // ---------------------------------------------------------------- payment (billing host)

    private String reference() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    /**
     * Each field here is random hex or a fixed text, and the prepay_id was never issued by WeChat
     * Pay, so the WeChat payment call on the device cannot go through; a real WeChat Pay prepay id
     * comes from the payment service and is signed with the merchant key.
     */
    private JsonObject wxPrepay() {
        JsonObject d = new JsonObject();
        d.addProperty("mch_id", "stand-in");
        d.addProperty("prepay_id", "wx" + reference());
        d.addProperty("nonce_str", reference());
        d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        d.addProperty("signAgainTwo", reference());
        return d;
    }

    /** A video payment's answer, refused for an unknown user or video. */
    private JsonObject videoTrade(Map<String, String> p, JsonObject answer) {
        if (!usersById.containsKey(p(p, "userId"))) {
            return fail("500", "用户不存在");
        }
        return filter(seed.getAsJsonArray("lives"), l -> s(l, "id").equals(p(p, "videoId"))).isEmpty() ? fail("500", "直播/视频不存在") : answer;
    }

    /**
     * The order string carries no signature and no trade actually created with Alipay, so the
     * Alipay client cannot open a real payment from it; a live Alipay app-pay string is signed by
     * the merchant and names a trade Alipay knows about.
     */
    private JsonObject alipay(Map<String, String> p) {
        JsonObject response = new JsonObject();
        response.addProperty("body", "alipay_sdk=stand-in&out_trade_no=" + p(p, "outTradeNo") + "&total_amount=" + p(p, "totalAmount") + "&trade_no=" + reference());
        JsonObject data = new JsonObject();
        data.add("response", response);
        return ok(data);
    }

    private JsonObject upload(Map<String, String> p) {
        if (!p.containsKey("@file")) {
            return fail("500", "没有文件");
        }
        String name = "upload/files/" + reference();
        uploads.put(name, uploads.remove("@pending"));
        return ok(getBaseUrl() + name);
    }
}
