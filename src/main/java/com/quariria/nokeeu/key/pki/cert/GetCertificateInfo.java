/*
 * Builds the certificate commonName used for a CSR. For key type 1 it builds the name at once with
 * a fixed last field. For any other type it first downloads a kpre value and then builds the name
 * through genCertificateInfoByKpre. Both paths use the same first eight hex characters of the TA
 * device id. The result goes to the caller through the Callback, synchronously on the type 1 path
 * and from the network listener on the other path.
 */
package com.quariria.nokeeu.key.pki.cert;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.bean.KpreResponseBean;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.KeyStatusBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo;
import com.quariria.nokeeu.key.tools.ByteTools;

import java.lang.reflect.Type;

/**
 * 获取不同角色的CommonName，用于CSR。
 */
public class GetCertificateInfo {

    private static final String TAG = "GetCertificateInfo";

    /**
     * 获取不同权限的commonName
     */
    public void getQuaririaCertificateInfo(final String kii, final KeyStatusBean keyStatusBean, final Callback callback) {
        CertificateInfo certificateInfo = new CertificateInfo();

        // Hex-encodes the bytes of the TA device id string. substring(0, 8) throws
        // StringIndexOutOfBoundsException if that hex text is shorter than eight characters.
        final String hexDeviceId = ByteTools.hexBytes2String(DKTAHelper.getInstance().getTaDeviceId().getBytes());
        final String truncationDeviceId = hexDeviceId.substring(0, 8);
        if (keyStatusBean.getType() == 1) {
            // For example, with a truncated id of "a1b2c3d4" and kii "K1", the name is
            // "DIGK.OWNR.a1b2c3d4.K1.FFFFFFFFFFFF".
            final String commonName = "DIGK.OWNR." + truncationDeviceId + "." + kii + "." + "FFFFFFFFFFFF";
            certificateInfo.commonName = commonName;
            callback.onSuccess(certificateInfo);
        } else {
            RequestCenter.downloadKpre(kii, new DisposeDataListener<SimpleResponse>() {
                @Override
                public void onSuccess(SimpleResponse responseObj) {
                    String value = responseObj.getClearJson();
                    // Only the length of the response is logged, not its content.
                    LogUtils.v( TAG,"获取Kpre结果 length：" + (value == null ? 0 : value.length()));
                    // A null or empty body fails with code 3003, the same code used for a parse
                    // failure.
                    if (TextUtils.isEmpty(value)) {
                        callback.onFailed(new QuaririaException(3003));
                    } else {
                        try {
                            Type type = new TypeToken<KpreResponseBean>(){}.getType();
                            // If the body is the JSON literal null, Gson returns null, and the
                            // next line's field access throws into the catch, which also reports
                            // 3003.
                            KpreResponseBean kpreResponseBean = new GsonBuilder().create().fromJson(value, type);
                            if (TextUtils.isEmpty(kpreResponseBean.kpre)) {
                                // A missing or empty kpre is replaced with twelve zeros, so the
                                // name still has five dot-separated fields.
                                kpreResponseBean.kpre = "000000000000";
                                LogUtils.d( TAG,"分享钥匙KPRE为空，赋默认值:" + kpreResponseBean.kpre);
                            }
                            // Runs inside the try, so an exception thrown by the caller's
                            // onSuccess is caught and then also reported through onFailed.
                            genCertificateInfoByKpre(kii, kpreResponseBean.kpre, callback);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailed(new QuaririaException(3003));
                        }
                    }


                }

                @Override
                public void onFailure(OkHttpException reasonObj) {

                    // Passes the HTTP layer's error code through unchanged instead of 3003.
                    callback.onFailed(new QuaririaException(reasonObj.getErrorCode()));
                }
            });
        }
    }

    public interface Callback {
        void onSuccess(CertificateInfo certificateInfo);

        void onFailed(QuaririaException exception);
    }

    /**
     * 根据Kpre获取CommonName
     */
    public void genCertificateInfoByKpre(final String kii, final String kpre, Callback callback) {
        // Repeats the device id truncation from getQuaririaCertificateInfo, with the same
        // eight-character requirement. For example, id "a1b2c3d4", kii "K1" and kpre
        // "000000000000" give "DIGK.FRND.a1b2c3d4.K1.000000000000". The callback is called before
        // this method returns.
        CertificateInfo certificateInfo = new CertificateInfo();

        final String hexDeviceId = ByteTools.hexBytes2String(DKTAHelper.getInstance().getTaDeviceId().getBytes());
        final String truncationDeviceId = hexDeviceId.substring(0, 8);
        final String commonName = "DIGK.FRND." + truncationDeviceId + "." + kii + "." + kpre;
        certificateInfo.commonName = commonName;
        LogUtils.d( TAG,"gen certificateInfo:" + commonName);
        callback.onSuccess(certificateInfo);
    }
}
