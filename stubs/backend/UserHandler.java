// Stand-in for the app's backend server: the account endpoints ("user/..." and "Student/Info_revise").
package backend;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * Register by phone with an SMS code, phone check, password and third-party login, codes for
 * registering and for a forgotten password, password reset and change, name, avatar, logout,
 * account deletion and feedback. Replies use the codes the screens read: 200 ok, 202 phone
 * already registered, 108 wrong code, 103 wrong password, 203 no such account.
 */
class UserHandler extends Handler {

    private final SecureRandom mRandom = new SecureRandom();

    UserHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(String action, BackendServer.Request req) {
        switch (action) {
            case "getcodeex":
            case "getcodeforforgetpwdex":
                return sendCode(req, action);
            case "isvalidphone":
                return checkPhone(req);
            case "phregisterex":
                return register(req);
            case "retrieve_pwdex":
                return retrievePassword(req);
            case "login":
            case "loginex":
                return login(req);
            case "loginwiththird":
                return loginWithThird(req);
            case "reset_password":
                return changePassword(req);
            case "complaints":
                return feedback(req);
            case "upload":
                return uploadAvatar(req);
            case "info_revise":
                return rename(req);
            case "exit_login":
                return logout(req);
            case "cancellation":
                return cancel(req);
            default:
                return null;
        }
    }

    /**
     * The app sends the phone sealed for the real host's private key (A: the wrapped key, B: the
     * sealed text), which this stand-in does not hold: it sends a 4-digit code without reading the
     * phone, prints it (the console stands in for the phone) and keeps it for one use of its kind.
     */
    private Object sendCode(BackendServer.Request req, String action) {
        if (req.get("A").isEmpty() || req.get("B").isEmpty()) {
            return BackendServer.reply("101", "参数错误", null);
        }
        String code = String.format(Locale.ROOT, "%04d", mRandom.nextInt(10000));
        store.sentCodes.put(code, action);
        System.out.println("backend: SMS code " + code);
        return BackendServer.ok(null);
    }

    /** 200: the phone is free; 202: it is registered. Codes for it then come from the SMS service. */
    private Object checkPhone(BackendServer.Request req) {
        String phone = req.get("phone");
        if (phone.isEmpty()) {
            return BackendServer.reply("101", "手机号不能为空", null);
        }
        if (!store.checkedPhones.contains(phone)) {
            store.checkedPhones.add(phone);
        }
        return store.userByPhone(phone) == null ? BackendServer.ok(null) : BackendServer.reply("202", "手机号已注册", null);
    }

    /** A code this server sent, or one the SMS service sent (and the app verified) after a phone check. */
    private boolean takeCode(String phone, String code, String sentBy) {
        if (sentBy.equals(store.sentCodes.get(code))) {
            store.sentCodes.remove(code);
            return true;
        }
        return store.checkedPhones.contains(phone) && code.matches("\\d{4}");
    }

    private Object register(BackendServer.Request req) {
        String phone = req.get("phone");
        String password = req.get("password");
        if (phone.isEmpty() || password.isEmpty()) {
            return BackendServer.reply("101", "参数错误", null);
        }
        if (store.userByPhone(phone) != null) {
            java.util.Map<String, Object> data = new java.util.LinkedHashMap<>();
            data.put("user_type", "3");
            return BackendServer.reply("202", "手机号已注册", data);
        }
        if (!takeCode(phone, req.get("code"), "getcodeex")) {
            return BackendServer.reply("108", "验证码错误", null);
        }
        store.checkedPhones.remove(phone);
        Store.User user = new Store.User();
        user.id = store.nextId();
        user.phone = phone;
        user.password = password.toLowerCase(Locale.ROOT);
        user.realname = req.get("realname");
        user.registertype = "1";
        store.users.put(user.id, user);
        user.token = store.newToken(user);
        java.util.Map<String, Object> data = new java.util.LinkedHashMap<>();
        data.put("u_id", user.id);
        data.put("token", user.token);
        data.put("id_str", user.idStr());
        data.put("registertype", user.registertype);
        data.put("user_type", "3");
        return BackendServer.ok(data);
    }

    private Object retrievePassword(BackendServer.Request req) {
        String phone = req.get("phone");
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            return BackendServer.reply("203", "账号不存在", null);
        }
        if (req.get("password").isEmpty()) {
            return BackendServer.reply("101", "密码不能为空", null);
        }
        if (!takeCode(phone, req.get("code"), "getcodeforforgetpwdex")) {
            return BackendServer.reply("108", "验证码错误", null);
        }
        store.checkedPhones.remove(phone);
        user.password = req.get("password").toLowerCase(Locale.ROOT);
        return BackendServer.ok(null);
    }

    private Object login(BackendServer.Request req) {
        Store.User user = store.userByPhone(req.get("phone", "username"));
        if (user == null) {
            return BackendServer.reply("203", "账号不存在", null);
        }
        if (!user.password.equals(req.get("password").toLowerCase(Locale.ROOT))) {
            return BackendServer.reply("103", "密码错误", null);
        }
        user.token = store.newToken(user);
        return BackendServer.ok(user.toJson());
    }

    /** Signs in (and on first use registers) the account of a WeChat or QQ openid. */
    private Object loginWithThird(BackendServer.Request req) {
        String openid = req.get("openid");
        if (openid.isEmpty()) {
            return BackendServer.reply("101", "参数错误", null);
        }
        String type = req.get("registertype").isEmpty() ? "2" : req.get("registertype");
        Store.User user = null;
        for (Store.User u : store.users.values()) {
            if (openid.equals(u.openid) && type.equals(u.registertype)) {
                user = u;
            }
        }
        if (user == null) {
            user = new Store.User();
            user.id = store.nextId();
            user.openid = openid;
            user.registertype = type;
            user.realname = req.get("realname");
            user.userheadimg = req.get("userheadimg");
            user.avatar = user.userheadimg;
            store.users.put(user.id, user);
        }
        user.token = store.newToken(user);
        return BackendServer.ok(user.toJson());
    }

    private Object changePassword(BackendServer.Request req) {
        Store.User user = auth(req);
        if (user == null) {
            return NOT_LOGGED_IN;
        }
        if (!user.password.equals(req.get("opassword").toLowerCase(Locale.ROOT))) {
            return BackendServer.reply("103", "原密码错误", null);
        }
        if (req.get("password").isEmpty()) {
            return BackendServer.reply("101", "密码不能为空", null);
        }
        user.password = req.get("password").toLowerCase(Locale.ROOT);
        return BackendServer.ok(null);
    }

    private Object feedback(BackendServer.Request req) {
        Store.User user = auth(req);
        if (user == null) {
            return NOT_LOGGED_IN;
        }
        if (req.get("content").trim().isEmpty()) {
            return BackendServer.reply("101", "内容不能为空", null);
        }
        store.feedback.add(new String[]{user.id, req.get("content"), Store.now()});
        return BackendServer.ok(null);
    }

    private Object uploadAvatar(BackendServer.Request req) {
        Store.User user = auth(req);
        if (user == null) {
            return NOT_LOGGED_IN;
        }
        BackendServer.Upload pic = req.files.get("pic");
        if (pic == null || pic.bytes.length == 0) {
            return BackendServer.reply("101", "没有图片", null);
        }
        user.avatar = req.base + store.putFile(pic.fileName, pic.bytes).substring(1);
        java.util.Map<String, Object> data = new java.util.LinkedHashMap<>();
        data.put("path", user.avatar);
        return BackendServer.ok(data);
    }

    private Object rename(BackendServer.Request req) {
        Store.User user = auth(req);
        if (user == null) {
            return NOT_LOGGED_IN;
        }
        if (req.get("realname").trim().isEmpty()) {
            return BackendServer.reply("101", "名称不能为空", null);
        }
        user.realname = req.get("realname");
        return BackendServer.ok(null);
    }

    private Object logout(BackendServer.Request req) {
        if (store.tokens.remove(req.get("token")) == null) {
            return NOT_LOGGED_IN;
        }
        return BackendServer.ok(null);
    }

    private Object cancel(BackendServer.Request req) {
        Store.User user = auth(req);
        if (user == null) {
            return NOT_LOGGED_IN;
        }
        store.deleteUser(user);
        return BackendServer.ok(null);
    }
}
