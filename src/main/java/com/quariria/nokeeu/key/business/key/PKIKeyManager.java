/*
 * Decides whether the PKI connection certificates stored for a vehicle can be used or must be
 * downloaded again, and downloads them. checkLocalCertUsability first looks for stored
 * certificates and an expired online status. It then picks checkCertWithNet when the network is up
 * and an online status is given, and checkCertWithoutNet otherwise. checkCertWithNet asks the
 * server for the base certificate's state and goes on to the local date check only when that state
 * is 1; every other outcome asks for an update. Results go through
 * onCheckLocalKeyResult(localKeyOK, needUpdate, ...), and the base certificate is always read with
 * getPKICertInfo(vin, 6).
 */
package com.quariria.nokeeu.key.business.key;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.cache.OfflineUsageCache;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.KeyStatusBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.network.bean.CertStatusBean;
import com.quariria.nokeeu.key.pki.cert.PKICertDownloader;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo;
import com.quariria.nokeeu.key.tools.NetTool;
import com.quariria.nokeeu.key.util.TextUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PKIKeyManager extends BaseKeyManager {
    /**
     * Pattern for the certificate's notBefore/notAfter strings, e.g. "Jan 05 10:00:00 2030 GMT";
     * Locale.US keeps month names and zones parseable on any device locale.
     */
    private static final String DATE_FORMAT = "MMM dd HH:mm:ss yyyy z";
    private static final String TAG = "PKIKeyManager";

    private void checkCertWithNet(final boolean isMasterKey, final String vin,
                                  final KeyStatusBean onlineKeyStatus,
                                  final KeyManageCallback callback) {
        CertificateInfo baseCertInfo =
                DKTAHelper.getInstance().getPKICertInfo(vin, 6);
        // A missing certificate or empty serial asks for an update without contacting the server.
        if (baseCertInfo == null || !TextUtils.isNotEmpty(baseCertInfo.serialNumber)) {
            callback.onCheckLocalKeyResult(false, true, onlineKeyStatus,
                    new QuaririaException(0));
            return;
        }
        // The server is queried for this one serial, and only the first entry of the reply is
        // read.
        ArrayList<String> serials = new ArrayList<>();
        serials.add(baseCertInfo.serialNumber);
        RequestCenter.requestCertState(serials, new DisposeDataListener<SimpleResponse>() {
            @Override
            public void onSuccess(SimpleResponse responseObj) {
                String clearJson = responseObj.getClearJson();
                LogUtils.v(TAG, "获取证书状态结果：" + clearJson);
                if (!TextUtils.isNotEmpty(clearJson)) {
                    callback.onCheckLocalKeyResult(false, true, onlineKeyStatus,
                            new QuaririaException(0));
                    return;
                }

                try {
                    Type type = new TypeToken<List<CertStatusBean>>() {
                    }.getType();
                    List<CertStatusBean> list = new GsonBuilder().create().fromJson(clearJson, type);
                    // An empty reply list is treated like an unknown state: update needed.
                    if (list.size() > 0) {
                        CertStatusBean certStatusBean = list.get(0);
                        boolean revoke = certStatusBean.certStatus == 1;
                        if (revoke) {
                            checkCertWithoutNet(isMasterKey, vin, onlineKeyStatus, callback);
                        } else {
                            callback.onCheckLocalKeyResult(false, true, onlineKeyStatus,
                                    new QuaririaException(0));
                        }
                    } else {
                        callback.onCheckLocalKeyResult(false, true, onlineKeyStatus,
                                new QuaririaException(0));
                    }
                } catch (Exception e) {
                    // Any parse failure also ends in an update request with code 0.
                    e.printStackTrace();
                    callback.onCheckLocalKeyResult(false, true, onlineKeyStatus,
                            new QuaririaException(0));
                }
            }

            @Override
            public void onFailure(OkHttpException failureEvent) {
                // A network failure here asks for an update rather than falling back to the
                // offline date check.
                callback.onCheckLocalKeyResult(false, true, onlineKeyStatus,
                        new QuaririaException(0));
            }
        });
    }

    private void checkCertWithoutNet(boolean isMasterKey, String vin, KeyStatusBean onlineKeyStatus,
                                     KeyManageCallback callback) {
        CertificateInfo baseCertInfo =
                DKTAHelper.getInstance().getPKICertInfo(vin, 6);
        // With no base certificate the key is unusable and an update is asked for, with code 4000.
        if (baseCertInfo == null) {
            callback.onCheckLocalKeyResult(false, true, onlineKeyStatus,
                    new QuaririaException(4000));
            return;
        }

        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        try {
            Date start = formatter.parse(baseCertInfo.validity.notBefore);
            Date end = formatter.parse(baseCertInfo.validity.notAfter);
            Date now = new Date();
            LogUtils.d(TAG,
                    "检查钥匙有效期："
                            + (isMasterKey ? "车主" : "非车主")
                            + "_开始时间："
                            + start
                            + "_结束时间："
                            + end
                            + "_当前时间："
                            + (now));
            // Subtracts 7 days (604,800,000 ms). For notAfter on the 20th, the owner's key counts
            // as due from the 13th.
            long validEndTime = end.getTime() - 1000L * 60 * 60 * 24 * 7;

            // 车主钥匙已过期或7天内过期时需要更新证书
            if (isMasterKey) {
                // Because validEndTime lies before end, the second test alone already covers an
                // expired certificate. It uses a fresh Date, which may differ from now by the
                // elapsed milliseconds.
                if (end.before(now) || validEndTime < (new Date().getTime())) {
                    // Inside the 7-day window: online asks for an update; offline but not yet
                    // expired stays usable; offline and expired is unusable and asks for no
                    // update.
                    if (NetTool.isNetOK(SDKContext.get())) {
                        // 网络正常情况需要更新证书
                        callback.onCheckLocalKeyResult(false, true, onlineKeyStatus,
                                new QuaririaException(0));
                    } else if (end.after(now)) {
                        // 离线，且未过期
                        callback.onCheckLocalKeyResult(true, false, onlineKeyStatus,
                                new QuaririaException(0));
                    } else {
                        // 离线，过期
                        callback.onCheckLocalKeyResult(false, false, onlineKeyStatus,
                                new QuaririaException());
                    }
                    return;
                }
            } else {
                // Shared keys get no 7-day window and never ask for an update here: expired
                // reports 2002, and not yet valid reports 2012.
                if (end.before(now)) {
                    callback.onCheckLocalKeyResult(false, false, onlineKeyStatus,
                            new QuaririaException(2002));
                    return;
                } else if (start.after(now)) {
                    callback.onCheckLocalKeyResult(false, false, onlineKeyStatus,
                            new QuaririaException(2012));
                    return;
                }
            }
            // Reached by an owner's key with more than 7 days left, or by a shared key within its
            // validity period.
            callback.onCheckLocalKeyResult(true, false, onlineKeyStatus,
                    new QuaririaException());
        } catch (Exception e) {
            // Also catches a null validity or null date strings, since the exception is caught as
            // a general Exception; all of these ask for an update with 4000.
            LogUtils.d(TAG, "证书日期解析失败，需要更新证书...");
            // 证书日期解析错误，需要更新证书
            callback.onCheckLocalKeyResult(false, true, onlineKeyStatus,
                    new QuaririaException(4000));
        }
    }

    /**
     * A certificate whose subject contains the fixed CN marker is shared. A missing certificate
     * counts as not shared, so it is treated as the owner's key.
     */
    private boolean isSharedKey(String vin) {
        CertificateInfo baseCertInfo =
                DKTAHelper.getInstance().getPKICertInfo(vin, 6);
        if (baseCertInfo == null) {
            return false;
        }
        return baseCertInfo.subject.contains("CN=DIGK.FRND");
    }

    /**
     * 校验本地证书信息，是否可用，是否需要更新
     *
     * @param auto             车辆信息
     * @param onlineKeyStatus  在线钥匙状态
     * @param callback         callback
     */
    public void checkLocalCertUsability(QuaririaVehicleProperty auto,
                                        KeyStatusBean onlineKeyStatus,
                                        KeyManageCallback callback) {
        // Without stored connection certificates, an update is asked for at once.
        String vin = auto.getSn();
        boolean hasConnectCert = DKTAHelper.getInstance().isStoredConnectCert(vin);
        LogUtils.d(PKIKeyManager.class, "本地是否存储了钥匙:" + hasConnectCert);
        if (!hasConnectCert) {
            callback.onCheckLocalKeyResult(false, true, onlineKeyStatus,
                    new QuaririaException());
            return;
        } else {
            // Online status 4 (expired) asks for an update before any date check is done.
            if (onlineKeyStatus != null && onlineKeyStatus.getStatus() == 4) {
                callback.onCheckLocalKeyResult(false, true, onlineKeyStatus,
                        new QuaririaException());
                return;
            }
        }
        // 校验证书有效期
        boolean isMasterKey = !isSharedKey(vin);
        LogUtils.d(PKIKeyManager.class, "是否是车主:" + isMasterKey);
        // A shared key that is offline and has no usable offline time left in OfflineUsageCache
        // fails with 4000 and asks for no update.
        if (!isMasterKey
                && !NetTool.isNetOK(SDKContext.get())
                && OfflineUsageCache.get(vin).getUsableTime() <= 0) {
            LogUtils.d(PKIKeyManager.class, "73....onlineKeyStatus:" + (onlineKeyStatus == null));
            callback.onCheckLocalKeyResult(false, false, onlineKeyStatus,
                    new QuaririaException(4000));
            return;
        }
        // The server check needs both a working network and an online status; otherwise only the
        // local dates decide.
        if (NetTool.isNetOK(SDKContext.get()) && onlineKeyStatus != null) {
            checkCertWithNet(isMasterKey, vin, onlineKeyStatus, callback);
        } else {
            checkCertWithoutNet(isMasterKey, vin, onlineKeyStatus, callback);
        }
    }

    public void updateLocalConnectCerts(QuaririaVehicleProperty auto,
                                        KeyStatusBean keyStatusBean,
                                        KeyManageCallback callback) {
        String vin = auto.getSn();
        PKICertDownloader certDownloader = new PKICertDownloader();
        // The downloader's success or error maps directly onto onUpdateLocalKeyResult, and the
        // error's exception is passed through unchanged.
        certDownloader.downloadConnectionCerts(vin, keyStatusBean, new QuaririaCallback() {
            @Override
            public void onSuccess() {
                callback.onUpdateLocalKeyResult(true, new QuaririaException());
            }

            @Override
            public void onError(QuaririaException exception) {
                callback.onUpdateLocalKeyResult(false, exception);
            }
        });
    }
}
