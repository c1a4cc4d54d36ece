// Stand-in for the app's backend (HttpUrl.baseUrl, not reachable here): a small working server on the
// JDK's HttpServer, bound to 127.0.0.1. It speaks the app's protocol as the code in http/ and
// utils/StringUtil.kt reads it: POST with JSON body {"v": AES-Base64 of the JSON of the string params},
// header "token"; reply {state, message, content: AES-Base64 of the JSON payload, or ""}. State is
// kept in memory and every reply is computed from the request and that state; catalogue data comes
// from backend/seed.json. Nobody is VIP unless a paid purchase is reported or a test calls setUserLevel.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class BackendServer {
    /** Reply states: 200 ok, 400 bad or missing parameter, 401 login needed (no or unknown token),
     *  402 purchase not verified, 403 upload to a name that was not issued, 404 unknown id or path. */
    public static final int OK = 200, BAD_REQUEST = 400, LOGIN_NEEDED = 401, NOT_PAID = 402, NOT_FOUND = 404;
    private static final String AES_KEY = "AES_KEY_16_BYTES", AES_IV = "A-16-Byte-String";
    private static final int PAGE_SIZE = 10;
    private static final long DAY = 24L * 3600 * 1000;
    private static final String NO_END = "2199-12-31 23:59:59";
    private static final String BUCKET = "photoframe", OSS_ACCESS_ID = "local-backend";
    private static final String[] CUSTOM_FIELDS = {"title", "cameraName", "positionLat", "positionLon", "cameraFocal",
            "cameraIso", "cameraExposure", "cameraAperture", "cameraLogoRes", "cameraLogoType", "userImg", "userName"};
    private static final Pattern IMAGE_NAME = Pattern.compile("([A-Za-z0-9_]+)_(\\d{1,4})x(\\d{1,4})\\.png");

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final byte[] ossSecret = new byte[20];
    private HttpServer server;
    private ExecutorService executor;
    private long nextId = 1;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> user id
    private final Map<String, Map<String, String>> devices = new LinkedHashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>(); // recipe id -> user ids
    private final Map<String, Integer> clicks = new HashMap<>();
    private final Map<String, List<JsonObject>> customParams = new HashMap<>(); // user id -> presets
    private final Map<String, Map<String, String>> orders = new LinkedHashMap<>(); // order number -> order
    private final Set<String> usedPurchases = new HashSet<>(); // purchase tokens and order ids already granted
    private final List<Map<String, String>> reports = new ArrayList<>();
    private final List<Map<String, String>> notifications = new ArrayList<>();
    private final List<Map<String, String>> photoInfos = new ArrayList<>();
    private final Set<String> issuedNames = new HashSet<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private static final class User {
        String id, googleOpenId, visitorOpenId, deviceId, nickName = "", headImg = "";
        int vip, renewal;
        long vipStart, vipEnd; // vipEnd 0: no end
    }

    private static final class ApiError extends RuntimeException {
        final int state;
        ApiError(int state, String message) { super(message); this.state = state; }
    }

    /** A reply: payload (encrypted into content) or, when payload is null, a plain message. */
    private record Reply(Object payload, String message) {
        static Reply of(Object payload) { return new Reply(payload, "success"); }
        static Reply text(String message) { return new Reply(null, message); }
    }

    private BackendServer(JsonObject seed) {
        this.seed = seed;
        random.nextBytes(ossSecret);
    }

    // ---- start / stop / test hooks ----

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(loadSeed());
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        backend.server.setExecutor(backend.executor);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.baseUrl());
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Test hook: sets the VIP level (0 = none) of a user given by id or token, with no end date. */
    public synchronized void setUserLevel(String userIdOrToken, int level) {
        User user = userOf(userIdOrToken);
        if (user == null) throw new IllegalArgumentException("no user " + userIdOrToken);
        user.vip = level;
        user.vipStart = level > 0 ? System.currentTimeMillis() : 0;
        user.vipEnd = 0;
    }

    public synchronized int userLevel(String userIdOrToken) {
        User user = userOf(userIdOrToken);
        return user == null ? 0 : level(user);
    }

    /** The user id a token belongs to, or null. */
    public synchronized String userIdOf(String token) { return tokens.get(token); }

    public synchronized boolean isLiked(String userIdOrToken, String recipeId) {
        User user = userOf(userIdOrToken);
        return user != null && likes.getOrDefault(recipeId, Set.of()).contains(user.id);
    }

    public synchronized List<Map<String, String>> reports() { return copy(reports); }

    /** Recorded pay notifications (resultNotify and renewResultNotify), with "path", "userId" and the request fields. */
    public synchronized List<Map<String, String>> notifications() { return copy(notifications); }

    public synchronized List<Map<String, String>> photoInfos() { return copy(photoInfos); }

    /** Devices seen by app/device/refresh: device id -> its request headers. */
    public synchronized Map<String, Map<String, String>> devices() { return new LinkedHashMap<>(devices); }

    /** Custom params of a user (id or token), as JSON texts of CustomParamsBean. */
    public synchronized List<String> customParams(String userIdOrToken) {
        User user = userOf(userIdOrToken);
        List<String> list = new ArrayList<>();
        if (user != null) for (JsonObject o : customParams.getOrDefault(user.id, List.of())) list.add(o.toString());
        return list;
    }

    /** Uploaded files by object name (as in OssBean.filename). */
    public synchronized Map<String, byte[]> uploadedFiles() { return new LinkedHashMap<>(files); }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/app/")) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                JsonObject envelope = app(path.substring(1), body, exchange.getRequestHeaders().getFirst("token"),
                        headersOf(exchange));
                send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/oss/" + BUCKET + "/")) {
                oss(exchange, path.substring(("/oss/" + BUCKET + "/").length()));
            } else if (path.startsWith("/img/")) {
                byte[] png = image(path.substring(5));
                if (png == null) send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(exchange, 200, "image/png", png);
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) exchange.getResponseBody().write(body);
    }

    private static Map<String, String> headersOf(HttpExchange exchange) {
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        return headers;
    }

    private JsonObject app(String path, byte[] body, String token, Map<String, String> headers) {
        JsonObject envelope = new JsonObject();
        try {
            Map<String, String> params = decodeParams(body);
            Reply reply;
            synchronized (this) {
                reply = route(path, params, token == null ? "" : token, headers);
            }
            envelope.addProperty("state", OK);
            envelope.addProperty("message", reply.message());
            envelope.addProperty("content", reply.payload() == null ? "" : encrypt(gson.toJson(reply.payload())));
        } catch (ApiError e) {
            envelope.addProperty("state", e.state);
            envelope.addProperty("message", e.getMessage());
            envelope.addProperty("content", "");
        } catch (RuntimeException e) {
            envelope.addProperty("state", 500);
            envelope.addProperty("message", "server error: " + e);
            envelope.addProperty("content", "");
        }
        return envelope;
    }

    private Map<String, String> decodeParams(byte[] body) {
        Map<String, String> params = new HashMap<>();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return params;
        try {
            JsonElement v = JsonParser.parseString(text).getAsJsonObject().get("v");
            if (v == null || v.isJsonNull() || v.getAsString().isEmpty()) return params;
            JsonObject fields = JsonParser.parseString(decrypt(v.getAsString())).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : fields.entrySet())
                params.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
            return params;
        } catch (RuntimeException e) {
            throw new ApiError(BAD_REQUEST, "unreadable request");
        }
    }

    // ---- endpoints ----

    private Reply route(String path, Map<String, String> p, String token, Map<String, String> headers) {
        switch (path) {
            case "app/device/refresh": {
                String device = headers.getOrDefault("device", "");
                if (device.isBlank()) throw new ApiError(BAD_REQUEST, "device missing");
                devices.put(device, headers);
                User user = users.get(tokens.get(token));
                if (user != null) user.deviceId = device;
                return Reply.text("device " + device + " refreshed");
            }
            case "app/auth/loginByVisitor": {
                String visitorId = required(p, "visitorOpenId");
                User user = users.values().stream().filter(u -> visitorId.equals(u.visitorOpenId)).findFirst().orElse(null);
                if (user == null) {
                    user = newUser(headers);
                    user.visitorOpenId = visitorId;
                    user.nickName = "Visitor " + user.id;
                }
                return Reply.of(userBean(user, issueToken(user)));
            }
            case "app/auth/loginByGoogle": {
                String googleId = required(p, "googleOpenId");
                User user = users.values().stream().filter(u -> googleId.equals(u.googleOpenId)).findFirst().orElse(null);
                if (user == null) {
                    user = newUser(headers);
                    user.googleOpenId = googleId;
                    user.nickName = p.getOrDefault("nickName", "");
                    user.headImg = p.getOrDefault("headImg", "");
                }
                return Reply.of(userBean(user, issueToken(user)));
            }
            case "app/auth/refresh":
                return Reply.of(userBean(requireUser(token), token));
            case "app/auth/exit":
                return Reply.text(tokens.remove(token) != null ? "logged out" : "not logged in");
            case "app/auth/logout": {
                User user = requireUser(token);
                users.remove(user.id);
                tokens.values().removeIf(user.id::equals);
                customParams.remove(user.id);
                likes.values().forEach(set -> set.remove(user.id));
                return Reply.text("account deleted");
            }
            case "app/user/edit": {
                User user = requireUser(token);
                if (p.containsKey("nickName")) {
                    String name = p.get("nickName").trim();
                    if (name.isEmpty() || name.length() > 12) throw new ApiError(BAD_REQUEST, "nickname must be 1 to 12 characters");
                    user.nickName = name;
                }
                String head = p.getOrDefault("headImg", "");
                if (!head.isBlank()) user.headImg = head.startsWith("http") ? head : ossView() + head;
                return Reply.text("saved");
            }
            case "app/templateType/list":
                return Reply.of(withUrls(seed.getAsJsonArray("templateTypes"), "img"));
            case "app/template/list":
                return Reply.of(page(filter(withUrls(seed.getAsJsonArray("templates"), "picUrl"), p.get("typeId")), p));
            case "app/template/functionAuth": {
                User user = requireUser(token);
                find("templates", required(p, "id"));
                JsonObject options = seed.getAsJsonObject("saveOptions"), bean = new JsonObject();
                for (String key : List.of("gqbc", "wsbc")) {
                    JsonObject option = options.getAsJsonObject(key).deepCopy();
                    option.addProperty("status", option.remove("vip").getAsInt() == 1 && level(user) == 0 ? 1 : 0);
                    bean.add(key, option);
                }
                bean.addProperty("showSaveLayout", true);
                return Reply.of(bean);
            }
            case "app/recipeType/list":
                return Reply.of(seed.getAsJsonArray("recipeTypes"));
            case "app/recipe/list": {
                User user = users.get(tokens.get(token));
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject recipe : filter(toList(seed.getAsJsonArray("recipes")), p.get("typeId")))
                    list.add(recipeBean(recipe, user));
                return Reply.of(page(list, p));
            }
            case "app/recipe/like": {
                User user = requireUser(token);
                String id = find("recipes", required(p, "id")).get("id").getAsString();
                Set<String> set = likes.computeIfAbsent(id, k -> new HashSet<>());
                boolean liked = set.add(user.id) || !set.remove(user.id);
                return Reply.text(liked ? "1" : "0");
            }
            case "app/recipe/report": {
                User user = requireUser(token);
                find("recipes", required(p, "id"));
                Map<String, String> report = new LinkedHashMap<>(p);
                report.put("userId", user.id);
                reports.add(report);
                return Reply.text("reported");
            }
            case "app/recipe/functionAuth": {
                User user = requireUser(token);
                JsonObject recipe = find("recipes", required(p, "id"));
                String id = recipe.get("id").getAsString();
                clicks.merge(id, 1, Integer::sum);
                boolean locked = recipe.get("vip").getAsInt() == 1 && level(user) == 0;
                JsonObject bean = new JsonObject();
                bean.addProperty("status", locked ? 1 : 0);
                bean.add("title", recipe.get("title"));
                bean.add("intro", recipe.get("intro"));
                if (!locked) {
                    bean.add("filter", recipe.get("filter"));
                    bean.add("content", recipe.get("params"));
                }
                return Reply.of(bean);
            }
            case "app/userCustomParam/list":
                return Reply.of(page(customParams.getOrDefault(requireUser(token).id, List.of()), p));
            case "app/userCustomParam/add": {
                User user = requireUser(token);
                required(p, "title");
                JsonObject preset = new JsonObject();
                preset.addProperty("id", "cp" + nextId++);
                setCustomFields(preset, p);
                customParams.computeIfAbsent(user.id, k -> new ArrayList<>()).add(preset);
                return Reply.text("added");
            }
            case "app/userCustomParam/update": {
                JsonObject preset = customParam(requireUser(token), required(p, "id"));
                if (p.containsKey("title") && p.get("title").isBlank()) throw new ApiError(BAD_REQUEST, "title missing");
                setCustomFields(preset, p);
                return Reply.text("updated");
            }
            case "app/userCustomParam/del": {
                User user = requireUser(token);
                JsonObject preset = customParam(user, required(p, "id"));
                customParams.get(user.id).remove(preset);
                return Reply.text("deleted");
            }
            case "app/googlePayVip/intro": {
                JsonObject bean = new JsonObject();
                bean.add("vipMeal", seed.getAsJsonArray("meals"));
                bean.add("vipPower", seed.getAsJsonArray("vipPower"));
                bean.add("tips", seed.get("tips"));
                return Reply.of(bean);
            }
            case "app/googlePayVip/inlet": {
                User user = users.get(tokens.get(token));
                JsonObject inlet = seed.getAsJsonObject("inlet"), bean = new JsonObject();
                bean.add("title", inlet.get(user != null && level(user) > 0 ? "vipTitle" : "title"));
                if (user != null && level(user) > 0) {
                    bean.addProperty("intro", user.vipEnd == 0 ? "VIP with no end date" : "VIP until " + date(user.vipEnd));
                    bean.add("text", inlet.get("vipText"));
                } else {
                    bean.add("intro", inlet.get("intro"));
                    bean.add("text", inlet.get("text"));
                }
                return Reply.of(bean);
            }
            case "app/googlePayVip/unifiedOrder": {
                User user = requireUser(token);
                JsonObject meal = find("meals", required(p, "mealId"));
                String orderNum = "PF" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextId++);
                Map<String, String> order = new LinkedHashMap<>();
                order.put("userId", user.id);
                order.put("mealId", meal.get("id").getAsString());
                order.put("productId", meal.get("productId").getAsString());
                order.put("state", "created");
                orders.put(orderNum, order);
                JsonObject bean = new JsonObject();
                bean.addProperty("mealId", order.get("mealId"));
                bean.addProperty("orderNum", orderNum);
                return Reply.of(bean);
            }
            case "app/googlePayVip/resultNotify":
            case "app/googlePayVip/renewResultNotify":
                return payNotify(path, requireUser(token), p);
            case "app/oss/file_name": {
                User user = requireUser(token);
                String type = p.getOrDefault("type", "");
                String suffix = p.getOrDefault("suffix", "jpg").replaceAll("[^A-Za-z0-9]", "");
                String dir = "1".equals(type) ? "head" : "2".equals(type) ? "params" : "file";
                String name = dir + "/" + user.id + "_" + Long.toHexString(random.nextLong() & Long.MAX_VALUE)
                        + "." + (suffix.isEmpty() || suffix.length() > 5 ? "jpg" : suffix.toLowerCase());
                issuedNames.add(name);
                JsonObject bean = new JsonObject();
                bean.addProperty("bucket", BUCKET);
                bean.addProperty("endpoint", baseUrl() + "oss/");
                bean.addProperty("filename", name);
                bean.addProperty("oss_view", ossView());
                return Reply.of(bean);
            }
            case "app/oss/sign": {
                requireUser(token);
                return Reply.text("OSS " + OSS_ACCESS_ID + ":" + sign(required(p, "content")));
            }
            case "app/brandLogo/list":
                return Reply.of(withUrls(seed.getAsJsonArray("brandLogos"), "img"));
            case "app/userPhotoInfo/add": {
                Map<String, String> info = new LinkedHashMap<>();
                User user = users.get(tokens.get(token));
                info.put("userId", user == null ? "" : user.id);
                info.put("device", headers.getOrDefault("device", ""));
                info.put("exif", required(p, "exif"));
                photoInfos.add(info);
                return Reply.text("recorded");
            }
            default:
                throw new ApiError(NOT_FOUND, "unknown endpoint " + path);
        }
    }

    /**
     * Records the notification; with status 1 it grants VIP only for a purchase of an order this user
     * made (resultNotify) or of a subscription this user already paid (renewResultNotify), in state
     * purchased (purchaseState 1) and with a purchase token (field or inside "bill") not granted before.
     */
    private Reply payNotify(String path, User user, Map<String, String> p) {
        Map<String, String> record = new LinkedHashMap<>(p);
        record.put("path", path);
        record.put("userId", user.id);
        notifications.add(record);
        if (!"1".equals(p.get("status"))) return Reply.text("recorded");
        String purchaseToken = p.getOrDefault("purchaseToken", "");
        JsonObject bill = null;
        try {
            bill = JsonParser.parseString(p.getOrDefault("bill", "")).getAsJsonObject();
            if (purchaseToken.isBlank() && bill.has("purchaseToken")) purchaseToken = bill.get("purchaseToken").getAsString();
        } catch (RuntimeException ignored) {
        }
        if (purchaseToken.isBlank() || !"1".equals(p.get("purchaseState"))) throw new ApiError(NOT_PAID, "no paid purchase");
        Map<String, String> order;
        String grantKey;
        if (path.endsWith("renewResultNotify")) {
            String token = purchaseToken;
            order = orders.values().stream().filter(o -> user.id.equals(o.get("userId")) && token.equals(o.get("purchaseToken"))
                    && o.get("productId").contains("renew")).findFirst().orElse(null);
            grantKey = "order:" + p.getOrDefault("orderId", "");
            if (order == null || p.getOrDefault("orderId", "").isBlank()) throw new ApiError(NOT_PAID, "no paid subscription");
        } else {
            order = orders.get(p.getOrDefault("orderNum", ""));
            grantKey = "token:" + purchaseToken;
            if (order == null || !user.id.equals(order.get("userId"))) throw new ApiError(NOT_PAID, "unknown order");
            if (!"created".equals(order.get("state"))) throw new ApiError(NOT_PAID, "order already paid");
        }
        if (bill != null && bill.has("productId") && !order.get("productId").equals(bill.get("productId").getAsString()))
            throw new ApiError(NOT_PAID, "product does not match the order");
        if (!usedPurchases.add(grantKey)) throw new ApiError(NOT_PAID, "purchase already used");
        order.put("state", "paid");
        order.put("purchaseToken", purchaseToken);
        int days = find("meals", order.get("mealId")).get("days").getAsInt();
        long now = System.currentTimeMillis();
        if (level(user) == 0) user.vipStart = now;
        boolean unlimited = days == 0 || (level(user) > 0 && user.vipEnd == 0);
        user.vipEnd = unlimited ? 0 : Math.max(now, user.vipEnd) + days * DAY;
        user.vip = Math.max(user.vip, 1);
        user.renewal = order.get("productId").contains("renew") ? 1 : 0;
        return Reply.text("VIP granted");
    }

    // ---- helpers ----

    private User newUser(Map<String, String> headers) {
        User user = new User();
        user.id = String.valueOf(nextId++);
        user.deviceId = headers.getOrDefault("device", "");
        users.put(user.id, user);
        return user;
    }

    private String issueToken(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, user.id);
        return token;
    }

    private User requireUser(String token) {
        User user = users.get(tokens.get(token));
        if (user == null) throw new ApiError(LOGIN_NEEDED, token.isBlank() ? "please log in" : "login expired, please log in again");
        return user;
    }

    private User userOf(String userIdOrToken) {
        User user = users.get(userIdOrToken);
        return user != null ? user : users.get(tokens.get(userIdOrToken));
    }

    private static int level(User user) {
        return user.vip > 0 && (user.vipEnd == 0 || user.vipEnd > System.currentTimeMillis()) ? user.vip : 0;
    }

    private JsonObject userBean(User user, String token) {
        JsonObject bean = new JsonObject();
        bean.addProperty("phone", "");
        bean.addProperty("vip", level(user));
        bean.addProperty("id", user.id);
        bean.addProperty("token", token);
        bean.addProperty("vipStartTime", level(user) > 0 ? date(user.vipStart) : "");
        bean.addProperty("vipEndTime", level(user) > 0 ? endTime(user) : "");
        bean.addProperty("intro", "");
        bean.addProperty("nickName", user.nickName);
        bean.addProperty("headImg", user.headImg);
        bean.addProperty("renewal", level(user) > 0 ? user.renewal : 0);
        bean.addProperty("deviceId", user.deviceId);
        bean.addProperty("googleOpenId", user.googleOpenId == null ? "" : user.googleOpenId);
        bean.addProperty("renewExpireTime", level(user) > 0 && user.renewal == 1 ? endTime(user) : "");
        bean.addProperty("tickets", 0);
        return bean;
    }

    private JsonObject recipeBean(JsonObject recipe, User user) {
        String id = recipe.get("id").getAsString();
        int likeCount = likes.getOrDefault(id, Set.of()).size();
        JsonObject bean = new JsonObject();
        for (String key : List.of("title", "id", "typeId", "intro")) bean.add(key, recipe.get(key));
        bean.addProperty("clickNum", recipe.get("clickNum").getAsInt() + clicks.getOrDefault(id, 0));
        bean.addProperty("likeNum", recipe.get("likeNum").getAsInt() + likeCount);
        bean.addProperty("isLike", user != null && likes.getOrDefault(id, Set.of()).contains(user.id) ? 1 : 0);
        for (String key : List.of("originalPic", "effectPic", "coverPic")) {
            JsonObject pic = recipe.getAsJsonObject(key).deepCopy();
            pic.addProperty("url", baseUrl() + pic.get("url").getAsString());
            bean.add(key, pic);
        }
        return bean;
    }

    private JsonObject customParam(User user, String id) {
        for (JsonObject o : customParams.getOrDefault(user.id, List.of()))
            if (o.get("id").getAsString().equals(id)) return o;
        throw new ApiError(NOT_FOUND, "no custom params " + id);
    }

    private static void setCustomFields(JsonObject preset, Map<String, String> p) {
        for (String field : CUSTOM_FIELDS) {
            if (!p.containsKey(field) && preset.has(field)) continue;
            String value = p.getOrDefault(field, "");
            if (field.equals("cameraLogoType")) {
                try {
                    preset.addProperty(field, value.isBlank() ? 0 : Integer.parseInt(value.trim()));
                } catch (NumberFormatException e) {
                    throw new ApiError(BAD_REQUEST, "cameraLogoType must be a number");
                }
            } else {
                preset.addProperty(field, value);
            }
        }
    }

    private JsonObject find(String section, String id) {
        for (JsonElement e : seed.getAsJsonArray(section))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ApiError(NOT_FOUND, "no such id " + id);
    }

    private static String required(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null || value.isBlank()) throw new ApiError(BAD_REQUEST, key + " missing");
        return value;
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    /** Copies of the items with the relative image path in field made absolute on this server. */
    private List<JsonObject> withUrls(JsonArray array, String field) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : toList(array)) {
            JsonObject copy = o.deepCopy();
            String url = copy.get(field).getAsString();
            if (!url.isEmpty()) copy.addProperty(field, baseUrl() + url);
            list.add(copy);
        }
        return list;
    }

    private static List<JsonObject> filter(List<JsonObject> items, String typeId) {
        if (typeId == null || typeId.isBlank()) return items;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : items) if (typeId.equals(o.get("typeId").getAsString())) list.add(o);
        return list;
    }

    /** ListBean of page pageNo (from 1, default 1) of the items. */
    private static JsonObject page(List<JsonObject> items, Map<String, String> p) {
        int pageNo;
        try {
            pageNo = Math.max(1, Integer.parseInt(p.getOrDefault("pageNo", "1").trim()));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "pageNo must be a number");
        }
        int total = items.size(), totalPage = (total + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(total, pageNo * PAGE_SIZE); i++) list.add(items.get(i));
        JsonObject bean = new JsonObject();
        bean.addProperty("totalRow", total);
        bean.addProperty("pageNumber", pageNo);
        bean.addProperty("lastPage", pageNo >= totalPage);
        bean.addProperty("firstPage", pageNo == 1);
        bean.addProperty("totalPage", totalPage);
        bean.addProperty("pageSize", PAGE_SIZE);
        bean.add("list", list);
        return bean;
    }

    private String ossView() { return baseUrl() + "oss/" + BUCKET + "/"; }

    /** The app reads an end time in the 2100s as a VIP with no end (it then hides the pay entry). */
    private static String endTime(User user) { return user.vipEnd == 0 ? NO_END : date(user.vipEnd); }

    private static String date(long millis) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)); }

    private static List<Map<String, String>> copy(List<Map<String, String>> list) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> m : list) result.add(new LinkedHashMap<>(m));
        return result;
    }

    // ---- OSS and images ----

    /** PUT or POST stores the bytes under a name issued by app/oss/file_name; GET serves them back. */
    private void oss(HttpExchange exchange, String name) throws IOException {
        String method = exchange.getRequestMethod();
        if (method.equals("PUT") || method.equals("POST")) {
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                if (!issuedNames.contains(name)) {
                    send(exchange, 403, "text/plain", "name not issued".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                files.put(name, bytes);
            }
            send(exchange, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(name);
        }
        if (bytes == null) send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(exchange, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg")
                ? "image/jpeg" : "application/octet-stream", bytes);
    }

    /** A PNG for "label_WxH.png": a gradient whose colours follow the label. */
    private synchronized byte[] image(String name) throws IOException {
        Matcher m = IMAGE_NAME.matcher(name);
        if (!m.matches()) return null;
        if (images.containsKey(name)) return images.get(name);
        int width = Math.max(1, Math.min(2048, Integer.parseInt(m.group(2))));
        int height = Math.max(1, Math.min(2048, Integer.parseInt(m.group(3))));
        int hash = m.group(1).hashCode();
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int r = ((hash >> 16) & 0xff) * x / width, g = ((hash >> 8) & 0xff) * y / height, b = (hash & 0xff);
                row[x] = (r << 16) | (g << 8) | b;
            }
            img.setRGB(0, y, width, 1, row, 0, width);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(name, out.toByteArray());
        return images.get(name);
    }

    // ---- crypto and seed ----

    private static byte[] aes(byte[] input, int mode) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    static String encrypt(String json) {
        return Base64.getEncoder().encodeToString(aes(json.getBytes(StandardCharsets.UTF_8), Cipher.ENCRYPT_MODE));
    }

    static String decrypt(String base64) {
        return new String(aes(Base64.getMimeDecoder().decode(base64), Cipher.DECRYPT_MODE), StandardCharsets.UTF_8);
    }

    private String sign(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(ossSecret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        try (Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                : Files.newBufferedReader(Path.of("stubs/backend/seed.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
