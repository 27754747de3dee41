// Stand-in for the app's server (plain local replacement, loopback only): account, messages, orders.
package com.quariria.stub.server;

import static com.quariria.stub.server.StubServer.obj;

import com.quariria.stub.server.StubServer.Call;
import com.quariria.stub.server.StubServer.Fail;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * UserService, the account calls of the jsbridge CommonService and the token refresh: captcha, login
 * (user, tokens, MQTT IoT info), pre-login of the web pages, logout, account removal, profile, OSS upload
 * token, app version, push device, messages, orders (always unpaid), feedback.
 */
final class UserApi {

    private UserApi() {
    }

    static void register(StubServer s) {
        s.route("user/a/v2/sms/captcha/send", UserApi::captcha);
        s.route("user/a/v6/login", UserApi::login);
        s.route("authorize/v1/token/auto/login", UserApi::preLogin);
        s.route("user/a/v1/refreshToken/", UserApi::refreshToken);
        s.route("user/a/v2/logout", c -> {
            State.User u = c.user();
            u.accessToken = u.refreshToken = u.mqttPassword = "";
            return null;
        });
        s.route("user/a/v1/logoff", UserApi::logoff);
        s.route("user/a/v1/queryUserInfo", c -> profile(c, c.user()));
        s.route("user/a/v1/updateUserInfo", c -> {
            State.User u = c.user();
            u.birthday = c.num("birthday");
            u.faceKey = c.str("userFaceKey");
            u.nickName = c.str("userNickName");
            return profile(c, u);
        });
        s.route("user/a/v1/sts", c -> {
            State.User u = c.user();
            String keyId = "STS." + c.state.token();
            State.StorageKey key = new State.StorageKey(c.state.token(), c.state.token(), Instant.now().plusSeconds(c.state.storageKeySeconds));
            c.state.storageKeys.put(keyId, key);
            return obj("endpoint", c.server.storage().baseUrl(), "bucket", StubServer.BUCKET, "dir", avatarDir(u),
                    "expiration", key.expiration().toString(), "accessKeyId", keyId, "accessKeySecret", key.secret(), "securityToken", key.securityToken());
        });
        s.route("user/a/v1/app/version/2", c -> obj("appVersion", c.state.appVersion, "content",
                c.state.appVersionContent, "downloadUrl", c.state.appDownloadUrl, "isForce", c.state.appForce, "osType", 1));
        s.route("push/a/device/registerDevice", c -> {
            c.user().pushToken = c.str("deviceToken");
            return null;
        });
        s.route("user/a/v2/message/system", UserApi::messages);
        s.route("user/a/v1/message/hasMsg", c -> {
            State.User u = c.user();
            int unread = 0;
            for (State.Message m : c.state.messages) if (m.mobile().equals(u.mobile) && !c.state.readMessages.contains(m.id())) unread++;
            return obj("message", "", "unReadMsgCnt", unread);
        });
        s.route("user/a/v1/message/read", c -> {
            State.User u = c.user();
            for (State.Message m : c.state.messages)
                if (m.mobile().equals(u.mobile) && String.valueOf(m.id()).equals(c.str("msgId"))) c.state.readMessages.add(m.id());
            return null;
        });
        s.route("user/a/v1/feedback", c -> {
            Map<String, Object> f = obj("userId", c.user().id, "body", c.body.toString());
            c.state.feedback.add(f);
            return null;
        });
        s.route("order/a/v1/createOrder", UserApi::createOrder);
        s.route("order/a/v1/confirmOrder", c -> {
            State.Order o = order(c);
            if (!o.payToken.equals(c.str("payToken"))) throw new Fail("支付凭证不符");
            o.payType = c.str("payType");
            // WeChat Pay's app payment request carries a signature computed over these fields with
            // the merchant's key, and its prepayid is issued by WeChat. Here, however, the sign is
            // empty, appid and partnerid are fixed text, and prepayid is only the order's own
            // outTradeNo.
            return obj("appid", "stand-in", "noncestr", c.state.token(), "packageValue", "Sign=WXPay",
                    "partnerid", "stand-in", "prepayid", o.outTradeNo, "sign", "",
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        });
        s.route("order/a/v1/queryOrder", c -> {
            State.Order o = order(c);
            State.Vehicle v = c.state.vehicles.get(o.sn);
            return obj("appid", "stand-in", "channelSource", o.channelSource, "dueDate", v == null ? 0 : v.dueDate,
                    "merchantId", "stand-in", "mobile", o.user.mobile, "orderStatus", 10, "outTradeNo", o.outTradeNo,
                    "payAmount", o.product.saleFee(), "payStatus", 10, "payTime", 0, "payType", o.payType,
                    "productDesc", o.product.name(), "productDetail", o.product.code(), "productId", o.product.id(),
                    "remark", "", "userId", o.user.id);
        });
    }

    private static Object captcha(Call c) throws Fail {
        String mobile = c.str("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail("手机号码格式错误");
        String code = String.format("%06d", c.state.random.nextInt(1_000_000));
        c.state.captchas.put(mobile + "|" + c.str("templateCode"), code);
        System.out.println("[stand-in server] captcha for " + mobile + " (" + c.str("templateCode") + "): " + code);
        return true;  // sent
    }

    /** Checks and uses up the captcha sent to mobile for templateCode. */
    static void checkCaptcha(Call c, String mobile, String templateCode, String code) throws Fail {
        String key = mobile + "|" + templateCode;
        if (code.isEmpty() || !code.equals(c.state.captchas.get(key))) throw new Fail("验证码错误");
        c.state.captchas.remove(key);
    }

    private static Object login(Call c) throws Fail {
        String mobile = c.str("mobile");
        checkCaptcha(c, mobile, c.str("templateCode"), c.str("captchaNo"));
        State.User u = c.state.userByMobile(mobile);
        if (u == null) {
            u = new State.User(c.state.nextId("U"), mobile);
            c.state.users.put(u.id, u);
        }
        if (!u.accessToken.isEmpty()) c.state.replacedTokens.put(u.accessToken, u.id);
        u.ticket = c.state.token();
        u.accessToken = c.state.token();
        u.refreshToken = c.state.token();
        u.mqttPassword = c.state.token();
        byte[] sign = new byte[32];
        c.state.random.nextBytes(sign);
        u.signKey = Base64.getEncoder().encodeToString(sign);
        u.pushToken = c.str("mpaasDeviceToken");
        return loginAnswer(c, u);
    }

    /** LoginUserBean / LoginBean: the user, its tokens, the HMAC sign key and the MQTT IoT info. */
    private static Map<String, Object> loginAnswer(Call c, State.User u) {
        String topic = StubServer.topic(u);
        return obj("userId", u.id, "mobile", u.mobile, "userTicket", u.ticket, "accessToken", u.accessToken,
                "refreshToken", u.refreshToken, "signKey", u.signKey, "aliIotClientId", "app-" + u.id,
                "aliIotUsername", u.id, "aliIotPassword", u.mqttPassword, "aliIotTopic", topic,
                "aliRttUpTopic", topic + "/up", "aliRttDownTopic", topic + "/down",
                "aliIotAddressList", List.of(obj("address", c.server.brokerHost(),
                        "port", String.valueOf(c.server.brokerPort()))));
    }

    /** The web pages' login: the app's own session (clientToken = access token of selfUserId) is handed over. */
    private static Object preLogin(Call c) throws Fail {
        State.User u = c.state.users.get(c.str("selfUserId"));
        if (u == null || u.accessToken.isEmpty() || !u.accessToken.equals(c.str("clientToken")))
            throw new Fail(StubServer.INVALID_TOKEN, "登录已过期");
        return loginAnswer(c, u);
    }

    private static Object refreshToken(Call c) throws Fail {
        for (State.User u : c.state.users.values()) {
            if (!u.refreshToken.isEmpty() && u.refreshToken.equals(c.tail)) {
                u.accessToken = c.state.token();
                u.refreshToken = c.state.token();
                return obj("accessToken", u.accessToken, "refreshToken", u.refreshToken);
            }
        }
        throw new Fail(StubServer.INVALID_TOKEN, "登录已过期");
    }

    /** Removes the account: its owned vehicles are unbound, its keys end. */
    private static Object logoff(Call c) throws Fail {
        State.User u = c.user();
        for (State.Role r : c.state.rolesOf(u, null)) {
            if (r.owner && r.status() != State.TRANSFERRED) VehicleApi.unbindAll(c.state, r.sn);
            else r.explicit = State.REVOKED;
        }
        c.state.users.remove(u.id);
        return null;
    }

    /** The folder of the storage's bucket that a user's avatars go into. */
    private static String avatarDir(State.User u) {
        return "avatar/" + u.id;
    }

    /** The profile; the avatar is where the storage answers the object the user's face key names. */
    private static Object profile(Call c, State.User u) {
        String faceUrl = u.faceKey.isEmpty() ? "" : c.server.storage().baseUrl() + "/" + avatarDir(u) + "/" + u.faceKey;
        return obj("birthday", u.birthday, "userFaceUrl", faceUrl, "userFaceKey", u.faceKey,
                "userNickName", u.nickName);
    }

    private static Object messages(Call c) throws Fail {
        State.User u = c.user();
        int pageNo = (int) Math.max(1, c.num("pageNo")), pageSize = (int) Math.max(1, c.num("pageSize"));
        List<State.Message> mine = new ArrayList<>();
        for (State.Message m : c.state.messages) if (m.mobile().equals(u.mobile)) mine.add(0, m);
        List<Object> page = new ArrayList<>();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(mine.size(), pageNo * pageSize); i++) {
            State.Message m = mine.get(i);
            page.add(obj("content", m.content(), "createTime", m.createTime(), "id", m.id(), "messageType", m.type(),
                    "messageTypeRemarks", "", "readStatus", c.state.readMessages.contains(m.id()) ? 1 : 0,
                    "topic", m.topic(), "sn", m.sn(), "roleId", m.roleId()));
        }
        return obj("pageNo", pageNo, "pageSize", pageSize, "totalCount", mine.size(), "data", page);
    }

    private static Object createOrder(Call c) throws Fail {
        State.User u = c.user();
        State.Product p = c.state.product((int) c.num("productId"));
        if (p == null) throw new Fail("商品不存在");
        c.owned(u);
        State.Order o = new State.Order(c.state.nextId("T" + System.currentTimeMillis()), c.state.token(), u,
                c.str("sn"), c.str("channelSource"), p);
        c.state.orders.put(o.outTradeNo, o);
        return obj("outTradeNo", o.outTradeNo, "payToken", o.payToken, "timeExpire", 10);
    }

    private static State.Order order(Call c) throws Fail {
        State.User u = c.user();
        State.Order o = c.state.orders.get(c.str("outTradeNo"));
        if (o == null || o.user != u) throw new Fail("订单不存在");
        return o;
    }
}
