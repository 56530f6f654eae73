/*
 * Stand-in for the app's backend server, which can't be had here. A small HTTP server on loopback
 * that answers the form-encoded POST paths of api/AirlineApi in the envelope the app reads
 * ({resultCode, resultMsg, data}; only resultCode 0 is success), keeping its data in memory.
 * Rows are plain maps with the JSON names the app's beans read. The trading endpoints are in
 * Demands, Responses and Messages beside this file, sharing its store.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class AirlineServer {

    /** A failed request: answered with resultCode 1 and this message. */
    static class Failure extends RuntimeException {
        Failure(String message) { super(message); }
    }

    interface Handler {
        /** Returns the data, or a {@link Message} for a success whose value is its text. */
        Object handle(Map<String, String> form);
    }

    /** Success with data null: the app takes resultMsg as the value. */
    static class Message {
        final String text;
        Message(String text) { this.text = text; }
    }

    static final String TOKEN_INVALID = "token失效";
    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    static final long VERIFIED_TTL_MS = 30 * 60 * 1000L;
    static final int PAY_ERROR_LIMIT = 5;
    static final long PAY_LOCK_MS = 3 * 60 * 60 * 1000L;
    static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    static final Pattern NEW_PASSWORD =
            Pattern.compile("^(?=(.*[A-Z]){1})(?=.*[0-9]{1})(?=(.*[a-z]){1})[A-Za-z0-9@$#]{8,16}$");

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Map<String, Handler> handlers = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    // The store: one table of rows per entity, keyed by id.
    final Map<Integer, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** phone -> {code, expires, verifiedAt} */
    final Map<String, Map<String, Object>> smsCodes = new HashMap<>();
    /** userId + "|" + email -> {code, expires} */
    final Map<String, Map<String, Object>> emailCodes = new HashMap<>();
    int nextUserId = 1;
    /** Demands of every kind; each row holds its route plans under "demandPlans". */
    final Map<Integer, Map<String, Object>> demands = new LinkedHashMap<>();
    /** Responses (intentions) to demands; each row holds its plans under "responsePlans". */
    final Map<Integer, Map<String, Object>> responses = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> collections = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> messages = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> notices = new LinkedHashMap<>();
    /** userId -> {id, employeeId, number, freezeNumber, marginGuardNumber, withdrawNumber} (amounts in yuan) */
    final Map<Integer, Map<String, Object>> accounts = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> cards = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> records = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> bills = new LinkedHashMap<>();
    /** userId + "|" + demandId -> intention money frozen for that demand */
    final Map<String, Double> frozen = new HashMap<>();
    final Map<String, Integer> sequences = new HashMap<>();

    final Demands demandPart = new Demands(this);
    final Responses responsePart = new Responses(this);
    final Messages messagePart = new Messages(this);

    private HttpServer http;

    public AirlineServer() {
        seed();
        registerAccountHandlers();
        demandPart.register();
        responsePart.register();
        messagePart.register();
        demandPart.seed();
    }

    /** Starts on a free loopback port. */
    public AirlineServer start() throws IOException {
        return start(0);
    }

    /** Starts on the given loopback port (0 for a free one); a later server may take over an earlier one's port. */
    public AirlineServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The base URL the app's Retrofit client takes (ends in '/'). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The SMS code last sent to a phone; no SMS goes out, so this is how a person or test reads it. */
    public synchronized String smsCode(String phone) {
        Map<String, Object> entry = smsCodes.get(phone);
        return entry == null ? null : (String) entry.get("code");
    }

    /** The stored row of the user with this phone; how a test sees what a screen sent. */
    public synchronized Map<String, Object> user(String phone) {
        return userByPhoneOrName(phone);
    }

    /** The e-mail code last sent to a user's address. */
    public synchronized String emailCode(int userId, String email) {
        Map<String, Object> entry = emailCodes.get(userId + "|" + email);
        return entry == null ? null : (String) entry.get("code");
    }

    // ---------------------------------------------------------------- transport

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if ("test.html".equals(path)) {
            String query = exchange.getRequestURI().getRawQuery();
            Map<String, String> params = parseForm(query == null ? new byte[0] : query.getBytes(StandardCharsets.UTF_8));
            String html;
            synchronized (this) {
                html = messagePart.pactPage(params);
            }
            byte[] page = html.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
            return;
        }
        Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
        Map<String, Object> envelope = new LinkedHashMap<>();
        Handler handler = handlers.get(path);
        int status = 200;
        if (handler == null) {
            status = 404;
            envelope.put("resultCode", 1);
            envelope.put("resultMsg", "接口不存在");
            envelope.put("data", null);
        } else {
            Object result;
            synchronized (this) {
                try {
                    result = handler.handle(form);
                } catch (Failure f) {
                    result = f;
                }
            }
            if (result instanceof Failure) {
                envelope.put("resultCode", 1);
                envelope.put("resultMsg", ((Failure) result).getMessage());
                envelope.put("data", null);
            } else if (result instanceof Message) {
                envelope.put("resultCode", 0);
                envelope.put("resultMsg", ((Message) result).text);
                envelope.put("data", null);
            } else {
                envelope.put("resultCode", 0);
                envelope.put("resultMsg", "成功");
                envelope.put("data", result);
            }
        }
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }

    static Map<String, String> parseForm(byte[] body) throws IOException {
        Map<String, String> form = new HashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        if (text.isEmpty()) return form;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(key, value);
        }
        return form;
    }

    // ---------------------------------------------------------------- helpers

    static String field(Map<String, String> form, String name) {
        String value = form.get(name);
        return value == null ? "" : value.trim();
    }

    static String required(Map<String, String> form, String name, String message) {
        String value = field(form, name);
        if (value.isEmpty()) throw new Failure(message);
        return value;
    }

    /** The user the request's token stands for. */
    Map<String, Object> viewer(Map<String, String> form) {
        Integer id = tokens.get(field(form, "token"));
        if (id == null || !users.containsKey(id)) throw new Failure(TOKEN_INVALID);
        return users.get(id);
    }

    static int id(Map<String, Object> row) {
        return (Integer) row.get("id");
    }

    /** A form field holding a whole number; "" or text reads as 0. */
    static int intField(Map<String, String> form, String name) {
        Integer value = toInt(field(form, name));
        return value == null ? 0 : value;
    }

    /** A number or numeric text as an int, else null (Gson reads JSON numbers as doubles). */
    static Integer toInt(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return value == null ? null : (int) Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double toDouble(Object value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A value as the text the beans' String fields take; whole doubles lose their ".0". */
    static String str(Object value) {
        if (value == null) return "";
        if (value instanceof Double && (Double) value == Math.floor((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value.toString();
    }

    static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    int nextId(String table) {
        int next = sequences.containsKey(table) ? sequences.get(table) + 1 : 1;
        sequences.put(table, next);
        return next;
    }

    static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return row;
    }

    /**
     * A row as one bean reads it: the keys named in ints become JSON numbers, lists stay only under
     * the keys named in lists, everything else becomes text (the beans' String and Object fields).
     */
    static Map<String, Object> shape(Map<String, Object> source, String ints, String lists) {
        Set<String> intKeys = new HashSet<>(Arrays.asList(ints.split(" ")));
        Set<String> listKeys = new HashSet<>(Arrays.asList(lists.split(" ")));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : source.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                out.put(key, null);
            } else if (value instanceof Collection || value instanceof Map) {
                if (listKeys.contains(key)) out.put(key, value);
            } else if (value instanceof Boolean) {
                // internal flags; no bean reads them
            } else if (intKeys.contains(key)) {
                out.put(key, toInt(value));
            } else {
                out.put(key, str(value));
            }
        }
        return out;
    }

    static final int PAGE_SIZE = 10;

    /** The standard paged wrapper around one page (1-based) of rows; list is always an array. */
    Map<String, Object> page(List<Map<String, Object>> rows, int page, int viewerId) {
        int pageNo = Math.max(page, 1);
        int from = Math.min((pageNo - 1) * PAGE_SIZE, rows.size());
        Map<String, Object> wrapper = new LinkedHashMap<>();
        wrapper.put("pageNo", pageNo);
        wrapper.put("pageCount", Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        wrapper.put("totalCount", rows.size());
        wrapper.put("numPrePage", PAGE_SIZE);
        wrapper.put("unReadMessageTotalCount", messagePart.unread(viewerId, null));
        wrapper.put("validDemandCount", rows.size());
        wrapper.put("list", new ArrayList<>(rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()))));
        return wrapper;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    Map<String, Object> userByPhoneOrName(String key) {
        for (Map<String, Object> user : users.values()) {
            if (key.equals(user.get("phone")) || key.equals(user.get("username"))) return user;
        }
        return null;
    }

    Map<String, Object> addUser(String role, String phone, String concat, String companyName) {
        Map<String, Object> user = new LinkedHashMap<>();
        int id = nextUserId++;
        user.put("id", id);
        user.put("username", phone);
        user.put("phone", phone);
        user.put("nickName", concat);
        user.put("concat", concat);
        user.put("companyName", companyName);
        user.put("companyAddr", "");
        user.put("department", "");
        user.put("position", "");
        user.put("email", "");
        user.put("comment", "");
        user.put("role", role);
        user.put("headPortrait", "");
        user.put("concatName", "");
        user.put("airportName", "");
        user.put("airlineretrievalcondition", "");
        user.put("airlineretrievalconditionId", 0);
        user.put("pwdMd5", null);
        // No endpoint sets a payment password, so every account starts with one.
        user.put("payPwd", "123456");
        user.put("payErr", 0);
        user.put("payLockedUntil", 0L);
        user.put("lastLoginTime", "");
        users.put(id, user);
        messagePart.openAccount(id, companyName);
        return user;
    }

    /** Customer service (id 1), two airline and two airport users; every payment password is "123456". */
    void seed() {
        Map<String, Object> service = addUser("客服", "4008000000", "客服", "客服中心");
        service.put("pwdMd5", md5("Service123"));
        Map<String, Object> airline = addUser("航司", "13800000001", "张航", "示例航空有限公司");
        airline.put("pwdMd5", md5("Airline123"));
        airline.put("concatName", "CTU");
        airline.put("airportName", "成都双流");
        airline.put("airlineretrievalcondition", "KMG,XIY,CTU");
        airline.put("airlineretrievalconditionId", 1);
        Map<String, Object> kunming = addUser("机场", "13800000002", "李场", "昆明长水国际机场");
        kunming.put("pwdMd5", md5("Airport123"));
        kunming.put("concatName", "KMG");
        kunming.put("airportName", "昆明长水");
        Map<String, Object> xian = addUser("机场", "13800000003", "王场", "西安咸阳国际机场");
        xian.put("pwdMd5", md5("Airport123"));
        xian.put("concatName", "XIY");
        xian.put("airportName", "西安咸阳");
        Map<String, Object> other = addUser("航司", "13800000004", "赵航", "西部航空有限公司");
        other.put("pwdMd5", md5("Airline123"));
        other.put("concatName", "CKG");
        other.put("airportName", "重庆江北");
    }

    // ---------------------------------------------------------------- account and session

    Map<String, Object> loginResult(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(user));
        user.put("lastLoginTime", now());
        Map<String, Object> info = new LinkedHashMap<>();
        for (String key : new String[]{"id", "nickName", "headPortrait", "concatName", "phone", "email", "concat",
                "position", "companyName", "companyAddr", "role", "airlineretrievalcondition",
                "airlineretrievalconditionId", "username", "department", "lastLoginTime"}) {
            info.put(key, user.get(key));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("employeeId", String.valueOf(id(user)));
        bean.put("token", token);
        bean.put("user_info", info);
        return bean;
    }

    /** Checks a phone's latest unexpired code; consumes it and marks the phone verified. */
    void checkSmsCode(String phone, String code) {
        Map<String, Object> entry = smsCodes.get(phone);
        if (entry == null || code.isEmpty() || !code.equals(entry.get("code"))
                || (Long) entry.get("expires") < System.currentTimeMillis()) {
            throw new Failure("验证码错误");
        }
        entry.remove("code");
        entry.put("verifiedAt", System.currentTimeMillis());
    }

    boolean recentlyVerified(String phone) {
        Map<String, Object> entry = smsCodes.get(phone);
        return entry != null && entry.get("verifiedAt") != null
                && System.currentTimeMillis() - (Long) entry.get("verifiedAt") < VERIFIED_TTL_MS;
    }

    void registerAccountHandlers() {
        handlers.put("loginForApp", form -> {
            Map<String, Object> user = userByPhoneOrName(required(form, "username", "请输入账号"));
            String password = field(form, "password").toLowerCase();
            if (user == null || user.get("pwdMd5") == null || !user.get("pwdMd5").equals(password)) {
                throw new Failure("账号或密码错误");
            }
            return loginResult(user);
        });
        handlers.put("smLogin", form -> {
            String phone = required(form, "mobile", "手机号码不能为空");
            Map<String, Object> user = userByPhoneOrName(phone);
            if (user == null) throw new Failure("该手机号未注册");
            checkSmsCode(phone, field(form, "validCode"));
            return loginResult(user);
        });
        handlers.put("verifyThatTheMobilePhoneNumberIsValid", form -> {
            String phone = field(form, "phone");
            if (!PHONE.matcher(phone).matches()) throw new Failure("手机号码格式不正确");
            boolean exists = userByPhoneOrName(phone) != null;
            if ("0".equals(field(form, "validType")) && exists) throw new Failure("该手机号已被注册");
            if ("1".equals(field(form, "validType")) && !exists) throw new Failure("该手机号未注册");
            return new Message("验证通过");
        });
        handlers.put("sendMessage", form -> {
            String phone = field(form, "phone");
            if (!PHONE.matcher(phone).matches()) throw new Failure("手机号码格式不正确");
            Map<String, Object> entry = new HashMap<>();
            entry.put("code", newCode());
            entry.put("expires", System.currentTimeMillis() + CODE_TTL_MS);
            smsCodes.put(phone, entry);
            System.out.println("[backend] SMS code for " + phone + ": " + entry.get("code"));
            return new Message("验证码已发送");
        });
        handlers.put("validCodeForApp", form -> {
            checkSmsCode(field(form, "phone"), field(form, "validCode"));
            return new Message("验证成功");
        });
        handlers.put("registerForApp", form -> {
            String phone = required(form, "tel", "手机号不能为空");
            if (userByPhoneOrName(phone) != null) throw new Failure("该手机号已被注册");
            if (!recentlyVerified(phone)) throw new Failure("请验证手机后注册");
            Map<String, Object> user = addUser(required(form, "userType", "用户类型不能为空"), phone,
                    required(form, "concat", "联系人不能为空"), required(form, "companyName", "单位全称不能为空"));
            user.put("department", field(form, "department"));
            user.put("position", field(form, "position"));
            user.put("email", field(form, "email"));
            user.put("companyAddr", field(form, "companyAddr"));
            user.put("comment", field(form, "comment"));
            return new Message("注册成功");
        });
        handlers.put("forgetPassword", form -> {
            String phone = field(form, "phone");
            Map<String, Object> user = userByPhoneOrName(phone);
            if (user == null) throw new Failure("该手机号未注册");
            if (!recentlyVerified(phone)) throw new Failure("请先验证手机号");
            String password = field(form, "password");
            if (!NEW_PASSWORD.matcher(password).matches()) {
                throw new Failure("新密码应包含大小写字母和数字，长度在8-16位之间");
            }
            user.put("pwdMd5", md5(password));
            smsCodes.get(phone).remove("verifiedAt");
            return new Message("密码修改成功");
        });
        handlers.put("personalCenter", form -> {
            Map<String, Object> user = viewer(form);
            Map<String, Object> employee = new LinkedHashMap<>();
            for (String key : new String[]{"id", "nickName", "username", "email", "phone", "headPortrait", "concat",
                    "companyName", "companyAddr", "department", "position", "role", "airlineretrievalcondition",
                    "airlineretrievalconditionId", "airportName", "concatName", "lastLoginTime"}) {
                employee.put(key, user.get(key));
            }
            employee.put("id", String.valueOf(id(user)));
            employee.put("airportCode", user.get("concatName"));
            employee.put("chatNum", messagePart.unread(id(user), null));
            employee.put("intentionMoney", money(Messages.ROUTE_AMOUNT));
            Map<String, Object> center = new LinkedHashMap<>();
            center.put("id", String.valueOf(id(user)));
            center.put("employee", employee);
            center.putAll(personCounts(id(user)));
            return center;
        });
        handlers.put("changeHeadPicture", form -> {
            viewer(form).put("headPortrait", required(form, "picdata", "请选择头像"));
            return new Message("修改成功");
        });
        handlers.put("sendEmailMessage", form -> {
            Map<String, Object> user = viewer(form);
            String email = field(form, "email");
            if (!EMAIL.matcher(email).matches()) throw new Failure("邮箱格式不正确");
            Map<String, Object> entry = new HashMap<>();
            entry.put("code", newCode());
            entry.put("expires", System.currentTimeMillis() + CODE_TTL_MS);
            emailCodes.put(id(user) + "|" + email, entry);
            System.out.println("[backend] e-mail code for " + email + ": " + entry.get("code"));
            return new Message("验证码已发送");
        });
        handlers.put("bindEmailApp", form -> {
            Map<String, Object> user = viewer(form);
            String email = field(form, "email");
            Map<String, Object> entry = emailCodes.get(id(user) + "|" + email);
            if (entry == null || !field(form, "validCode").equals(entry.get("code"))
                    || (Long) entry.get("expires") < System.currentTimeMillis()) {
                throw new Failure("验证码错误");
            }
            emailCodes.remove(id(user) + "|" + email);
            user.put("email", email);
            return new Message("绑定成功");
        });
        handlers.put("unBindEmailApp", form -> {
            Map<String, Object> user = viewer(form);
            if (user.get("pwdMd5") == null || !user.get("pwdMd5").equals(field(form, "password").toLowerCase())) {
                throw new Failure("密码错误");
            }
            user.put("email", "");
            return new Message("解绑成功");
        });
        handlers.put("validPaymentPasswordAvailability", form -> {
            Map<String, Object> user = viewer(form);
            if (user.get("payPwd") == null) return new Message("请先设置支付密码");
            if ((Long) user.get("payLockedUntil") > System.currentTimeMillis()) return new Message("支付密码已锁定");
            return new Message("支付密码未锁定");
        });
        handlers.put("validPayPasswordForApp", form -> {
            Map<String, Object> user = viewer(form);
            if ((Long) user.get("payLockedUntil") > System.currentTimeMillis()) throw new Failure("支付密码已锁定");
            String given = field(form, "payPassword");
            String stored = (String) user.get("payPwd");
            // payPasswordType "1" sends the md5 of the password, any other value the password itself.
            boolean match = stored != null && ("1".equals(field(form, "payPasswordType"))
                    ? md5(stored).equals(given.toLowerCase()) : stored.equals(given));
            if (!match) {
                int errors = (Integer) user.get("payErr") + 1;
                user.put("payErr", errors);
                if (errors >= PAY_ERROR_LIMIT) {
                    user.put("payErr", 0);
                    user.put("payLockedUntil", System.currentTimeMillis() + PAY_LOCK_MS);
                    throw new Failure("支付密码已锁定");
                }
                throw new Failure("支付密码错误，还可输入" + (PAY_ERROR_LIMIT - errors) + "次");
            }
            user.put("payErr", 0);
            return new Message("验证成功");
        });
        handlers.put("validPassword", form -> {
            Map<String, Object> user = viewer(form);
            if (user.get("pwdMd5") == null || !user.get("pwdMd5").equals(field(form, "password").toLowerCase())) {
                throw new Failure("密码错误");
            }
            return new Message("验证成功");
        });
    }

    /** The person centre's counters: available balance, my published demands, my responses, my orders. */
    Map<String, Object> personCounts(int userId) {
        int released = 0, responded = 0;
        for (Map<String, Object> demand : demands.values()) {
            if (!(Boolean) demand.get("draft") && (Integer) demand.get("employeeId") == userId) released++;
        }
        for (Map<String, Object> response : responses.values()) {
            if (!(Boolean) response.get("draft") && (Integer) response.get("employeeId") == userId) responded++;
        }
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("availableNum", money(toDouble(accounts.get(userId).get("number"))));
        counts.put("releaseNum", String.valueOf(released));
        counts.put("responseNum", String.valueOf(responded));
        counts.put("singleQuantity", String.valueOf(demandPart.orders(userId).size()));
        return counts;
    }

    /** Runs the server alone until the process is stopped. */
    public static void main(String[] args) throws Exception {
        AirlineServer server = new AirlineServer().start();
        System.out.println("[backend] listening at " + server.url());
        Thread.currentThread().join();
    }
}
