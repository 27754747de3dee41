/*
 * Fetches missing certificates from the server for a VIN and hands them to CertInstaller, so that
 * the local chain becomes complete. checkCerts and downloadConnectionCerts first ask CertManager
 * what is already installed. When the base certificates are absent, they download those first and
 * then call themselves again, so later steps run only after the base set has been installed.
 * SE-ROOT and vehicle/device certificates are requested with CSRs generated by DKTAHelper, sent as
 * single-line Base64. Failures go straight to the caller's QuaririaCallback, while parsed results
 * reach it through CertInstaller.installCert.
 */
package com.quariria.nokeeu.key.pki.cert;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.bean.CertItemBean;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.KeyStatusBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.sdk.SDKInfo;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.NetTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 下载证书模块
 */

public class PKICertDownloader {
    private static final String TAG = "PKICertDownloader";

    /**
     * 检查Cert是否已满足信任链条件,未满足则从服务端获取所有必需证书
     *
     * @param callback 获取证书回调
     */
    public void checkCerts(final String vin, final QuaririaCallback callback) {
        //已有基础证书和SE-ROOT证书,则不需要获取服务端证书
        if (CertManager.hasBaseCert(vin) && CertManager.hasSERootCert(vin)) {
            // Both checks pass, so nothing is downloaded and the caller is told of success at
            // once.
            LogUtils.d(TAG, "已有SE-ROOT, ROOT, VEHICLE-OEM Cert");
            callback.onSuccess();
            return;
        }
        //检查三证是否有效,不完整,则先从服务端获取三证,然后调用installCert安装
        if (!CertManager.hasBaseCert(vin)) {
            LogUtils.d(TAG, "没有ROOT, VEHICLE-OEM Cert，准备下载...");
            //服务端下载三证
            downloadRootOEMCert(vin, new QuaririaCallback() {
                @Override
                public void onSuccess() {
                    //递归调用checkCerts,如果还缺少SE-ROOT证书,还会继续执行后面代码获取对应证书
                    checkCerts(vin, callback);
                }

                @Override
                public void onError(QuaririaException e) {
                    callback.onError(e);
                }
            });
        } else if (!CertManager.hasSERootCert(vin)) {
            // Reached only when the base certificates exist but SE-ROOT does not; the SE-ROOT CSR
            // needs a subject CommonName built here.
            CertificateInfo certificateInfo = new CertificateInfo();
            //生成SERoot公钥需要的CommonName信息
            String deviceId = DKTAHelper.getInstance().getTaDeviceId();
            // The TA device ID string is converted byte by byte with hexBytes2String and cut to
            // its first 8 characters; substring throws if the converted text is shorter than 8.
            String deviceIdTrue = ByteTools.hexBytes2String(deviceId.getBytes()).substring(0, 8);
            // Dots are removed from brand and model so that the only dots left are the separators
            // of the four fields; brand "A.B" and model "X1" give "M.AB.X1." followed by the
            // 8-character device part.
            certificateInfo.commonName = "M." + SDKInfo.getPhoneBrand().replace(".", "") + "."
                    + SDKInfo.getPhoneModel().replace(".", "") + "." + deviceIdTrue;
            LogUtils.e(TAG, "生成SeRoot CertificateInfo==" + certificateInfo.commonName);
            LogUtils.e(TAG, "没有SERoot证书，准备下载");
            // The caller's callback is passed straight through, so the SE-ROOT install result goes
            // directly to it.
            downloadSERootCert(vin, callback, certificateInfo);
        }
    }

    /**
     * 下载VEHICLE-OEM、ROOT证书
     */
    private void downloadRootOEMCert(final String vin, final QuaririaCallback callback) {
        // The request asks for certificate types 1, 2 and 3, and the response below must contain
        // exactly three items.
        ArrayList<Integer> certTypes = new ArrayList<>();
        certTypes.add(1);
        certTypes.add(2);
        certTypes.add(3);
        RequestCenter.downloadRootOEMCertificate(certTypes, new DisposeDataListener<SimpleResponse>() {
            @Override
            public void onFailure(OkHttpException e) {
                // The OkHttp error code is kept and its text becomes the message of the
                // QuaririaException.
                LogUtils.e(TAG, e.toString());
                callback.onError(
                        new QuaririaException(
                                e.getErrorCode(), e.toString()
                        ));
            }

            @Override
            public void onSuccess(SimpleResponse response) {
                String json = response.getClearJson();
                LogUtils.v(TAG, "VEHICLE-OEM、ROOT 证书初始化下载结果：" + json);
                // A null or empty decrypted body fails with code 3003, the same code used for a
                // malformed list.
                if (TextUtils.isEmpty(json)) {
                    callback.onError(new QuaririaException(3003));
                    return;
                }
                try {
                    // TypeToken keeps the generic List<CertItemBean> type, so Gson builds
                    // CertItemBean elements rather than untyped maps.
                    Type certListType = new TypeToken<List<CertItemBean>>() {
                    }.getType();
                    Gson gson = new GsonBuilder().create();
                    List<CertItemBean> certList = gson.fromJson(json, certListType);
                    // A JSON null body or any count other than three aborts before anything is
                    // installed.
                    if (null == certList || certList.size() != 3) {
                        callback.onError(new QuaririaException(3003));
                        return;
                    } else {
                        //类型为1的证书移到列表首位
                        int index = 0;
                        // Linear scan for the first item with certType 1. If none exists, index
                        // stays 0 and the order is kept. For example, types [2,1,3] give index 1,
                        // and the swap turns the list into [1,2,3].
                        for (int i = 0; i < certList.size(); ++i) {
                            CertItemBean json2Bean = certList.get(i);
                            if (json2Bean.getCertType() == 1) {
                                index = i;
                                break;
                            }
                        }
                        if (index >= certList.size()) {
                            index = 0;
                        }
                        // The swap happens only when the type-1 certificate is not already first;
                        // the other two items keep their relative positions except for the one
                        // swapped out of slot 0.
                        if (index != 0) {
                            Collections.swap(certList, index, 0);
                        }
                    }

                    // The installer receives the three certificates with type 1 first and reports
                    // its outcome to the caller's callback.
                    CertInstaller certInstaller = new CertInstaller();
                    certInstaller.installCert(vin, certList, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(
                            new QuaririaException(3003, e.getMessage()
                            ));
                }

            }
        });
    }

    /**
     * 下载SERoot证书,quariria SDK验证证书服务端需要先根据SDK生成的CSR申请,然后安装到本地TA
     */
    private void downloadSERootCert(final String vin, final QuaririaCallback callback, CertificateInfo certificateInfo) {
        //根据SDK生成请求CSR获得signReqData用于请求SERoot
        TAResult result = DKTAHelper.getInstance().generateCSR(vin, 5, certificateInfo);
        // The TA generates the CSR with argument 5 (the vehicle/device CSRs below use 6). On
        // failure, its error code is passed on unchanged and no request is sent.
        if (!result.isSuccess()) {
            callback.onError(new QuaririaException(result.getErrorCode()));
            return;
        }
        // resData is cast to byte[] and encoded with NO_WRAP, so the CSR goes out as one Base64
        // line without newlines.
        String base64 = Base64.encodeToString((byte[]) result.getResData(), Base64.NO_WRAP);
        //服务端下载SERoot证书
        RequestCenter.downloadSeRootCertWithCSR(base64,
                new DisposeDataListener<SimpleResponse>() {
                    @Override
                    public void onFailure(OkHttpException e) {
                        e.printStackTrace();
                        callback.onError(
                                new QuaririaException(
                                        e.getErrorCode(), e.toString()
                                ));
                    }

                    @Override
                    public void onSuccess(SimpleResponse response) {
                        String json = response.getClearJson();
                        LogUtils.v(TAG, "SE-ROOT证书初始化下载结果：" + json);
                        if (TextUtils.isEmpty(json)) {
                            callback.onError(new QuaririaException(3003));
                            return;
                        }
                        try {
                            // This response is a single JSON object rather than an array, so it is
                            // parsed as one CertItemBean and wrapped in a one-element list for
                            // installCert.
                            Type certListType = new TypeToken<CertItemBean>() {
                            }.getType();
                            Gson gson = new GsonBuilder().create();
                            CertItemBean item = gson.fromJson(json, certListType);
                            List<CertItemBean> list = new ArrayList<>();
                            list.add(item);
                            CertInstaller certInstaller = new CertInstaller();
                            certInstaller.installCert(vin, list, callback);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError(
                                    new QuaririaException(3003, e.getMessage()
                                    ));
                        }
                    }
                });
    }

    /**
     * 下载完整连接证书
     */
    public void downloadConnectionCerts(final String vin, final KeyStatusBean status, final QuaririaCallback callback) {

        //网络检测
        if (!NetTool.isNetOK(SDKContext.get())) {
            // The network check comes first and runs again on re-entry after the base download.
            // Without a connection, the method fails with 4000 before any request.
            LogUtils.e(TAG, "证书不全且没有可用网络，连接失败...");
            callback.onError(new QuaririaException(4000));
            return;
        }

        //检查三证是否有效,不完整,则先从服务端获取三证,然后调用installCert安装
        if (!CertManager.hasBaseCert(vin)) {
            //服务端下载三证
            LogUtils.e(TAG, "缺少ROOT、VEHICLE_OEM证书，开始下载...");
            // After the base certificates are installed, this method calls itself with the same
            // arguments, so the network and base checks run again before it continues.
            downloadRootOEMCert(vin, new QuaririaCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.d(TAG, "ROOT、VEHICLE_OEM证书，下载成功...");
                    downloadConnectionCerts(vin, status, callback);
                }

                @Override
                public void onError(QuaririaException e) {
                    callback.onError(e);
                }
            });
            // This return ends the current pass; the connection certificates are requested only
            // from the re-entered call.
            return;
        }

        //根据KEY信息生成签发车端和APP端证书所需要的基本信息
        GetCertificateInfo certificateInfo = new GetCertificateInfo();
        // GetCertificateInfo derives the CertificateInfo from the VIN and key status through a
        // callback, and only its success leads on to the CSR and download. This path does not
        // check for SE-ROOT.
        certificateInfo.getQuaririaCertificateInfo(vin, status, new GetCertificateInfo.Callback() {
            @Override
            public void onSuccess(CertificateInfo data) {
                // The inner callback forwards both outcomes unchanged to the caller.
                downloadVehicleAndDeviceCertWithDeviceCsr(vin, data, new QuaririaCallback() {
                    @Override
                    public void onError(QuaririaException exception) {
                        callback.onError(exception);
                    }

                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }
                });
            }

            @Override
            public void onFailed(QuaririaException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Sends two CSRs in one request: dvCsr supplied by the caller and a vehicle CSR generated by
     * the TA with argument 6, both as NO_WRAP Base64 alongside the VIN. Unlike
     * downloadRootOEMCert, the returned list goes to installCert without a count or order check. A
     * parse or install exception yields 3003 without its message.
     */
    public void downloadVehicleAndDeviceCertWithDVCsr(final String vin, byte[] dvCsr, CertificateInfo certInfo, final QuaririaCallback callback) {
        TAResult result = DKTAHelper.getInstance().generateCSR(vin, 6, certInfo);
        if (!result.isSuccess()) {
            callback.onError(new QuaririaException(result.getErrorCode()));
            return;
        }
        String dvCsrBase64 = Base64.encodeToString(dvCsr, Base64.NO_WRAP);
        String vehicleCsrBase64 = Base64.encodeToString((byte[]) result.getResData(), Base64.NO_WRAP);
        RequestCenter.downloadVehicleAndDeviceCertsWithDVCSR(vin, dvCsrBase64, vehicleCsrBase64,
                new DisposeDataListener<SimpleResponse>() {
                    @Override
                    public void onFailure(OkHttpException e) {
                        LogUtils.e(TAG, "签发车端和手机端证书错误：" + e.toString());
                        // The network error code and text are passed on, as in the other download
                        // methods.
                        callback.onError(new QuaririaException(e.getErrorCode(), e.toString()));

                    }

                    @Override
                    public void onSuccess(SimpleResponse response) {
                        String json = response.getClearJson();
                        LogUtils.v(TAG, "签发车端和手机端证书结果：" + json);
                        if (TextUtils.isEmpty(json)) {
                            callback.onError(new QuaririaException(3003));
                            return;
                        }
                        try {
                            Type treeType = new TypeToken<List<CertItemBean>>() {
                            }.getType();
                            Gson gson = new GsonBuilder().create();
                            List<CertItemBean> certList = gson.fromJson(json, treeType);
                            CertInstaller certInstaller = new CertInstaller();
                            certInstaller.installCert(vin, certList, callback);
                        } catch (Exception e) {
                            LogUtils.e(TAG, "签发车端和手机端证书错误：" + e.toString());
                            e.printStackTrace();
                            callback.onError(new QuaririaException(3003));
                        }
                    }
                });
    }

    /**
     * Same flow as the DV variant, but the request carries only the TA-generated CSR. Whatever
     * list the server returns is installed as is.
     */
    public void downloadVehicleAndDeviceCertWithDeviceCsr(final String vin, CertificateInfo certInfo, final QuaririaCallback callback) {
        TAResult result = DKTAHelper.getInstance().generateCSR(vin, 6, certInfo);
        if (!result.isSuccess()) {
            callback.onError(new QuaririaException(result.getErrorCode()));
            return;
        }
        final String base64 = Base64.encodeToString((byte[]) result.getResData(), Base64.NO_WRAP);
        RequestCenter.downloadVehicleAndDeviceCertsWithDeviceCSR(vin,base64, new DisposeDataListener<SimpleResponse>() {
            @Override
            public void onFailure(OkHttpException e) {
                callback.onError(new QuaririaException(e.getErrorCode(), e.toString()));
            }

            @Override
            public void onSuccess(SimpleResponse response) {
                String json = response.getClearJson();
                LogUtils.v(TAG, "根据DeviceCSR下载车端和手机端证书结果："+json);
                if (TextUtils.isEmpty(json)) {
                    callback.onError(new QuaririaException(3003));
                    return;
                }
                try {
                    Type certListType = new TypeToken<List<CertItemBean>>() {
                    }.getType();
                    Gson gson = new GsonBuilder().create();
                    List<CertItemBean> certs = gson.fromJson(json, certListType);
                    CertInstaller certInstaller = new CertInstaller();
                    certInstaller.installCert(vin, certs, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only code 3003 reaches the caller; the exception message is printed but not
                    // passed on.
                    callback.onError(new QuaririaException(3003));
                }
            }
        });
    }

}
