// Stand-in for WeChat's sign-in service (plain local replacement, loopback only): the open platform's OAuth
// API the app calls, and the WeChat app's answer to the app's sign-in request.
package com.quariria.stub.wechat;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * WeChat sign-in as the app uses it: the WeChat app answers the app's authorization request with a one-time
 * code ({@link #authorize}, the user agreed; {@link #answerSignIn} hands it to the app's WeChat entry
 * activity), the app exchanges the code at sns/oauth2/access_token for the user's openid, unionid and an
 * access token, and sns/userinfo answers the user's nickname and avatar for that token. Answers are WeChat's
 * plain JSON; a code used twice or an unknown token is refused with WeChat's errcode.
 * <pre>
 *   WechatOpenApi wechat = new WechatOpenApi().start();
 *   Constant.URL.wechatApiUrl = wechat.baseUrl();
 * </pre>
 */
public final class WechatOpenApi {

    private record Account(String openId, String unionId, String nickName, String headImgUrl) {
    }

    private final Map<String, Account> accounts = new HashMap<>();  // nickname -> account
    private final Map<String, Account> codes = new HashMap<>();     // one-time authorization code -> account
    private final Map<String, Account> tokens = new HashMap<>();    // access token -> account
    private HttpServer http;

    public synchronized WechatOpenApi start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The API's address, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The WeChat app's side of a sign-in the user (by nickname) agreed to: the code it hands the app. */
    public synchronized String authorize(String nickName) {
        Account a = accounts.computeIfAbsent(nickName, n -> new Account("o" + id(), "u" + id(), n, "https://wx.example/" + n + ".png"));
        String code = id();
        codes.put(code, a);
        return code;
    }

    /** Answers the app's sign-in request as the WeChat app does: a granted SendAuth response to its entry activity. */
    public static boolean answerSignIn(Context from, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "quariria_authreq_state";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        return MMessageActV2.send(from, args);
    }

    private static String id() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    private synchronized Map<String, Object> answer(String path, Map<String, String> q) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (path.equals("sns/oauth2/access_token")) {
            // The appid, secret and grant_type parameters that WeChat requires on this call are
            // ignored in this stub. A code here stays valid until it is used, unlike WeChat, where
            // an unused code lapses after five minutes.
            Account a = codes.remove(q.getOrDefault("code", ""));
            if (a == null) return error(40029, "invalid code");
            String token = id();
            tokens.put(token, a);
            out.put("access_token", token);
            // Tokens in this stub never expire, whatever expires_in says, unlike WeChat, where
            // they lapse after 7200 seconds. The refresh token has nowhere to be used, because
            // sns/oauth2/refresh_token gets the 40066 answer here.
            out.put("expires_in", 7200);
            out.put("refresh_token", id());
            out.put("openid", a.openId());
            out.put("scope", "snsapi_userinfo");
            out.put("unionid", a.unionId());
        } else if (path.equals("sns/userinfo")) {
            Account a = tokens.get(q.getOrDefault("access_token", ""));
            if (a == null || !a.openId().equals(q.get("openid"))) return error(40001, "invalid credential, access_token is invalid");
            out.put("openid", a.openId());
            out.put("nickname", a.nickName());
            out.put("headimgurl", a.headImgUrl());
            out.put("unionid", a.unionId());
        } else {
            return error(40066, "invalid url");
        }
        return out;
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("errcode", code);
        out.put("errmsg", message);
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String kv : query.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(p[0], p.length < 2 ? "" : URLDecoder.decode(p[1], StandardCharsets.UTF_8));
        }
        byte[] body = new Gson().toJson(answer(ex.getRequestURI().getPath().substring(1), q)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
