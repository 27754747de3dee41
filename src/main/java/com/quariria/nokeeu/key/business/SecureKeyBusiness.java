/*
 * Fetches, converts and installs digital car keys by calling the HTTP request center and turning
 * its decrypted JSON replies into QuaririaSecureKey objects that are handed to callbacks. A
 * shared-key download first checks SDK initialization and its inputs. It then either stores an AES
 * key through the TA helper or builds certificate data from a kpre and hands it to the PKI
 * certificate downloader. Key list queries build a request from explicit vin lists and bit masks,
 * or from a loose map that makeQueryCondition normalizes; they then parse the "result" array and
 * work out whether more pages remain. Each public entry point throws on a null callback and
 * otherwise reports every outcome only through that callback; the class holds no mutable fields.
 */
package com.quariria.nokeeu.key.business;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.quariria.nokeeu.key.business.bean.QuaririaSecureKey;
import com.quariria.nokeeu.key.business.calibrate.BleCalibrateDataGetter;
import com.quariria.nokeeu.key.business.key.SharedKeyManager;
import com.quariria.nokeeu.key.cache.OfflineUsageCache;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.callback.QuaririaKeysCallback;
import com.quariria.nokeeu.key.compat.stone.business.bean.VirtualkeyBean;
import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;
import com.quariria.nokeeu.key.compat.stone.callback.VckDownLoadCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.RequestCenter;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyLoadRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.KeyQueryRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.KpreHelper;
import com.quariria.nokeeu.key.components.implementation.http.request.OwnedKeyQueryRequest;
import com.quariria.nokeeu.key.components.implementation.http.request.SharedKeyQueryRequest;
import com.quariria.nokeeu.key.components.implementation.http.response.KeyQuerryResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.KeySharedQuerryResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.SimpleResponse;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.DigitalKeyBean;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.network.bean.SharedKeyKpreResponseBean;
import com.quariria.nokeeu.key.pki.cert.GetCertificateInfo;
import com.quariria.nokeeu.key.pki.cert.PKICertDownloader;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.Resolver;
import com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.StringUtils;
import org.bouncycastle.util.encoders.Hex;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All public methods are static; an instance is created only to run the instance methods
 * downloadAESSharedKey and downloadPKISharedKey, which read no fields.
 */
public class SecureKeyBusiness {
    private final static String TAG = "SecureKeyBusiness";

    /**
     * 数据转换, 将服务端返回的钥匙信息转换为IngeekSecureKey, kpre由字符串转换为数值和字节数组
     */
    private static ArrayList<QuaririaSecureKey> transfer(List<VirtualkeyBean> entities) {
        // Builds a new list in the order of the input entries; null entries are skipped, so the
        // result can be shorter than the input.
        ArrayList<QuaririaSecureKey> transResult = new ArrayList<>();
        for (VirtualkeyBean vdbean : entities) {
            if (vdbean == null) {
                continue;
            }
            QuaririaSecureKey key = new QuaririaSecureKey();
            key.setVin(vdbean.getVin());
            // The same kpre hex string is converted twice: once into a numeric value through
            // KpreHelper and once into raw bytes. The key object therefore carries both forms.
            key.setKpre(KpreHelper.transStringKpreToLong(vdbean.getKpre()));
            key.setKpreArray(ByteTools.hexStringToBytes(vdbean.getKpre()));
            key.setReceiverMobile(vdbean.getRecMobileNo());
            key.setStartTimestamp(vdbean.getStartDate());
            key.setEndTimestamp(vdbean.getEndDate());
            key.setLongitude(vdbean.getParkingLng());
            key.setLatitude(vdbean.getParkingLat());
            key.setKeyId(vdbean.getKeyId());
            key.setOwnerUserId(vdbean.getOwnerUserId());
            key.setOwnerMobile(vdbean.getOwnerMobileNo());
            key.setCreateTimestamp(vdbean.getCreateDate());
            // Style and status pass through the normalizers below, so a value the server sends
            // outside the known set cannot reach the key object unchanged.
            key.setStyle(transferKeyStyle(vdbean.getStyle()));
            key.setStatus(transferKeyStatus(vdbean.getStatus()));
            key.setExt(vdbean.getExt());
            key.setLicenseNumber(vdbean.getLicenseNo());
            transResult.add(key);
        }
        return transResult;
    }

    /**
     * Keeps only the style values 1, 2 and 4, which are single bits matching the masks read by
     * getKeyStyleList. Any other value, such as 3 or 0, falls back to 1.
     */
    private static int transferKeyStyle(int styleFromNet) {
        switch (styleFromNet) {
            case 1:
            case 2:
            case 4:
                return styleFromNet;
            default:
                return 1;
        }
    }

    /**
     * Turns a server status index into a single-bit flag. For example, status 3 becomes 1 << 3 = 8
     * and status 0 becomes 1. Any index outside 0..6, such as 9 or -1, becomes 1, which is the
     * same flag as status 0.
     */
    private static int transferKeyStatus(int statusFromNet) {
        switch (statusFromNet) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return 1 << statusFromNet; //转换为标志位
            default:
                return 1;
        }
    }

    /**
     * 下载共享钥匙
     */
    public static void downLoadSharedKey(String keyId, String authCode, final VckDownLoadCallback callBack) {
        // A null callback is a programming error and is thrown at once. Every later problem is
        // reported through the callback instead.
        if (callBack == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        // This adapter always takes the AES path, passing key type 1 and no certificate. Failures
        // reach the older callback type as a VckException that carries only the error code, so the
        // message is dropped.
        downLoadSharedKey(keyId, authCode, 1, null, new QuaririaCallback() {

            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }

            @Override
            public void onError(QuaririaException exception) {
                callBack.onFailure(new VckException(exception.getErrorCode()));
            }

        });
    }

    /**
     * 下载共享钥匙
     *
     * @param keyId    钥匙id
     * @param authCode 授权码
     * @param callback 下载结果回调
     */
    public static void downLoadSharedKey(String keyId, String authCode, int keyType, CertificateInfo cert, final QuaririaCallback callback) {
        // The checks run in a fixed order: SDK initialization (1010), then keyId (3000), then
        // authCode (3000). The first failure is the only error reported, and no request is sent.
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        LogUtils.d(SecureKeyBusiness.class, "downLoadKey()");
        LogUtils.d(SecureKeyBusiness.class, "keyid =========" + keyId);
        if (!InitBusiness.isInitSuccess()) {
            callback.onError(new QuaririaException(1010));
            return;
        }
        if (StringUtils.isEmpty(keyId)) {
            callback.onError(new QuaririaException(3000, "invalid input keyId"));
            return;
        }
        if (StringUtils.isEmpty(authCode)) {
            callback.onError(new QuaririaException(3000, "invalid input authCode"));
            return;
        }
        // Only the exact value 1 selects AES; every other keyType, including 0 or negative values,
        // goes to the PKI path.
        if (keyType == 1) {
            new SecureKeyBusiness().downloadAESSharedKey(keyId, authCode, callback);
        } else {
            new SecureKeyBusiness().downloadPKISharedKey(keyId, authCode, cert, callback);
        }
    }

    /**
     * 下载共享钥匙(AES)
     *
     * @param keyId    钥匙id
     * @param authCode 授权码
     * @param callback 下载结果回调
     */
    private void downloadAESSharedKey(String keyId, String authCode, final QuaririaCallback callback) {
        // The load request carries the key id and authorization code together with three device
        // identifiers read from the DKTAHelper singleton, so the TA helper must already be able to
        // supply them.
        KeyLoadRequest keyLoadRequest = new KeyLoadRequest(keyId, authCode, DKTAHelper.getInstance().getTaDeviceId(),
                DKTAHelper.getInstance().getTaUUID(), DKTAHelper.getInstance().getTeeUUID());

        RequestCenter.requestKeyLoad(keyLoadRequest, new DisposeDataListener<SimpleResponse>() {
            @Override
            public void onFailure(OkHttpException exception) {
                int errorCode = exception.getErrorCode();
                String errorMsg = exception.getErrorMessage();

                LogUtils.d(SecureKeyBusiness.class, "downLoadKey() onFailure() errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                callback.onError(new QuaririaException(errorCode, errorMsg));
            }

            @Override
            public void onSuccess(SimpleResponse responseObj) {
                // The reply is read from its clear JSON form; an empty or null string fails with
                // 3003 before any parsing.
                String responseJsonStr = responseObj.getClearJson();
                if (TextUtils.isEmpty(responseJsonStr)) {
                    callback.onError(new QuaririaException(3003));
                    return;
                }
                DigitalKeyBean dkBean = new Gson().fromJson(responseJsonStr, DigitalKeyBean.class);
                String keyId = dkBean.getKeyId();
                LogUtils.d(SecureKeyBusiness.class, "borrow key id===" + keyId);
                String vckInfo = dkBean.getVckInfo();
                LogUtils.d(SecureKeyBusiness.class, "borrow key vck info length===" + (vckInfo == null ? 0 : vckInfo.length()));
                String vin = dkBean.getVin();
                LogUtils.d(SecureKeyBusiness.class, "borrow key vin===" + vin);
                String encKey = dkBean.getEncKey();
                String df = dkBean.getDf();
                // The key material is stored only when the TA helper reports success. The vck
                // info, the encryption key and the df are hex strings in the reply and are decoded
                // to bytes before they are handed over.
                if (DKTAHelper.getInstance().storeDigitalKey(vin,
                        Hex.decode(dkBean.getVckInfo()),
                        Hex.decode(encKey),
                        Hex.decode(df),
                        dkBean.getKeyId()).isSuccess()) {
                    LogUtils.d(SecureKeyBusiness.class, "保存借车人钥匙成功");

                    //*****保存钥匙下载时间
                    SharedKeyManager.getInstance().saveDownloadTime(SDKContext.get(), vin);


                    // The caller's success callback runs before the offline usage time is saved
                    // and before calibration data is requested. If the callback throws, those two
                    // later steps do not run.
                    callback.onSuccess();
                    // 保存离线使用时长
                    OfflineUsageCache.get(vin).setUsableTime(SDKConfigManager.getOfflineUsageTime()).onSave();

                    BleCalibrateDataGetter getter = new BleCalibrateDataGetter();
                    // The calibration fetch is passed no listener, so its result is not reported
                    // to the caller.
                    getter.getCalibrateOnline(dkBean.getVin(), null);
                } else {
                    callback.onError(new QuaririaException(9999));
                }
            }
        });
    }

    /**
     * 下载共享钥匙(PKI)
     *
     * @param keyId    钥匙id
     * @param authCode 授权码
     * @param callback 下载结果回调
     */
    private void downloadPKISharedKey(String keyId, String authCode, final CertificateInfo cert, final QuaririaCallback callback) {
        // Only keyId is sent in this request. The reply is expected to carry the kpre and vin that
        // the certificate steps below need.
        RequestCenter.downloadSharedKpre(keyId, new DisposeDataListener<SimpleResponse>() {
            @Override
            public void onFailure(OkHttpException exception) {
                callback.onError(new QuaririaException(exception.getErrorCode()));
            }

            @Override
            public void onSuccess(SimpleResponse responseObj) {
                String responseJsonStr = responseObj.getClearJson();
                LogUtils.v(TAG, "获取分享钥匙信息结果 length：" + (responseJsonStr == null ? 0 : responseJsonStr.length()));
                if (TextUtils.isEmpty(responseJsonStr)) {
                    callback.onError(new QuaririaException(3003));
                    return;
                }
                try {
                    final Type type = new TypeToken<SharedKeyKpreResponseBean>() {
                    }.getType();
                    Gson gson = new GsonBuilder()
                            .create();
                    // The reply is parsed into SharedKeyKpreResponseBean. A null bean, an empty
                    // kpre or an empty vin each end the flow with 3003 and start no certificate
                    // work.
                    final SharedKeyKpreResponseBean sharedKeyKpreBean = gson.fromJson(responseJsonStr, type);
                    if (sharedKeyKpreBean == null) {
                        String errMsg = "下载分享钥匙失败: SharedKeyKpreResponseBean 为空";
                        LogUtils.d(TAG, errMsg);
                        callback.onError(new QuaririaException(3003));
                        return;
                    }
                    if (TextUtils.isEmpty(sharedKeyKpreBean.kpre)) {
                        String errMsg = "下载分享钥匙失败: kpre 为空";
                        LogUtils.d(TAG, errMsg);
                        callback.onError(new QuaririaException(3003));
                        return;
                    }
                    if (TextUtils.isEmpty(sharedKeyKpreBean.vin)) {
                        callback.onError(new QuaririaException(3003));
                        LogUtils.d(TAG, "下载分享钥匙失败:Vin为空");
                        return;
                    }

                    // When the caller supplies a certificate object, that same object is filled in
                    // and passed on, so the caller's instance is modified. Otherwise a fresh,
                    // empty CertificateInfo is used.
                    final CertificateInfo ci = cert == null ? new CertificateInfo() : cert;
                    GetCertificateInfo getCertInfo = new GetCertificateInfo();
                    // Certificate details are derived from the vin and kpre. A failure in this
                    // step is passed to the caller's callback unchanged, keeping its own error
                    // code.
                    getCertInfo.genCertificateInfoByKpre(sharedKeyKpreBean.vin, sharedKeyKpreBean.kpre, new GetCertificateInfo.Callback() {
                        @Override
                        public void onFailed(QuaririaException e) {
                            callback.onError(e);
                        }

                        @Override
                        public void onSuccess(CertificateInfo certInfo) {
                            // Only the common name is copied from the derived certificate info.
                            // All other fields of ci keep whatever the caller put there.
                            ci.commonName = certInfo.commonName;
                            PKICertDownloader downloader = new PKICertDownloader();
                            // The caller's callback is handed straight to the downloader, so the
                            // final success or failure of the PKI download is reported from there
                            // and not from this class.
                            downloader.downloadVehicleAndDeviceCertWithDeviceCsr(sharedKeyKpreBean.vin, ci, callback);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new QuaririaException(3003));
                }
            }
        });
    }

    /**
     * 获取分享钥匙列表
     *
     * @param vin      VIN主键
     * @param callback 获取结果回调
     */
    public static void getAllSharedKeys(String vin, final QuaririaKeysCallback callback) {
        // The same guard order applies here: a null callback throws, an uninitialized SDK gives
        // 1010, and an empty vin gives 3000.
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        if (!InitBusiness.isInitSuccess()) {
            callback.onError(new QuaririaException(1010));
            return;
        }
        if (StringUtils.isEmpty(vin)) {
            callback.onError(new QuaririaException(3000, "invalid input \"vin\""));
            return;
        }
        KeyQueryRequest keyQueryRequest = new KeyQueryRequest(vin);

        RequestCenter.requestKeyList(keyQueryRequest, new DisposeDataListener<KeyQuerryResponse>() {
            @Override
            public void onFailure(OkHttpException exception) {
                callback.onError(new QuaririaException(exception.getErrorCode(), exception.getErrorMessage()));
            }

            @Override
            public void onSuccess(KeyQuerryResponse responseObj) {
                KeyQuerryResponse.DataBean body = responseObj.getData();
                if (body == null) {
                    callback.onError(new QuaririaException(3003));
                    return;
                }
                // The result data is encrypted. It is decrypted through the Resolver singleton
                // before it can be parsed.
                final String sharedEntitiesJson = body.getResData();
                String decodeJson = Resolver.getInstance().decrypt(sharedEntitiesJson);

                LogUtils.d(SecureKeyBusiness.class, "key Query keys success");

                // Unlike the paged queries, this reply is parsed directly as a JSON array of key
                // beans with no wrapping object.
                final Type type = new TypeToken<List<VirtualkeyBean>>() {
                }.getType();
                Gson gson = new Gson();
                final List<VirtualkeyBean> vbList = gson.fromJson(decodeJson, type);
                ArrayList<QuaririaSecureKey> all = transfer(vbList);
                // This query has no paging, so the more-pages flag is always false.
                callback.onSuccess(all, false);
            }


        });

    }

    /**
     * 获取自己拥有的电子钥匙
     *
     * @param vinList    vin列表
     * @param keyStyle   参考 {@link QuaririaSecureKey#STYLE_OWNER} 可多选
     * @param keyStatus  参考 {@link QuaririaSecureKey#STATUS_AGREED} 可多选
     * @param pageNumber 页码
     * @param callback   获取结果回调
     */
    @SuppressWarnings("unused")
    public static void getOwnedSecureKeys(List<String> vinList, int keyStyle, int keyStatus, int pageNumber, QuaririaKeysCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        if (!InitBusiness.isInitSuccess()) {
            callback.onError(new QuaririaException(1010));
            return;
        }

        // The masks are split into lists before validation. A mask with none of the known bits set
        // gives an empty list and is rejected. For example, keyStyle 8 gives no styles and fails
        // with 3000.
        List<Integer> styleList = getKeyStyleList(keyStyle);
        List<Integer> statusList = getKeyStatusList(keyStatus);

        if (vinList == null
                || vinList.isEmpty()
                || statusList.isEmpty()
                || styleList.isEmpty()) {
            callback.onError(new QuaririaException(3000, "查询参数异常"));
            return;
        }

        // pageNumber is passed through as given; no range check is made on it.
        OwnedKeyQueryRequest keyRequest = new OwnedKeyQueryRequest(vinList, styleList, statusList, pageNumber);
        getOwnedSecureKeys(keyRequest, callback);
    }

    /**
     * 获取自己拥有的电子钥匙(根据VIN 可以不传递 查询全部)
     *
     * @param request  获取条件
     *                 Map中包含数据项目如下参考:
     *                 参数key:值类型:取值范围
     *                 过滤参数：
     *                 vinList:List<String>:vin列表，如果为空，则返回全部类型列表，否则返回包含列表中指定vin类型的钥匙;
     *                 keyStyle:INT:参考 {@link QuaririaSecureKey#STYLE_OWNER} 可用复合位计算确定有哪些类型的key
     *                 keyStatus:INT:参考 {@link QuaririaSecureKey#STATUS_AGREED} 可用复合位计算确定有哪些状态的key
     *                 分页参数：
     *                 pageSize:INT: 默认值10,表示返回的结果个数
     *                 pageNo:INT 默认1 表示当前是第几页,为-1时不分页
     * @param callback 获取结果回调
     */
    public static void getOwnedSecureKeys(HashMap<String, Object> request, QuaririaKeysCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        if (!InitBusiness.isInitSuccess()) {
            callback.onError(new QuaririaException(1010));
            return;
        }

        // The map is normalized in place by makeQueryCondition, so the caller's own HashMap (when
        // not null) comes back modified. Its contents are not validated here.
        OwnedKeyQueryRequest ownedKeyQueryRequest = new OwnedKeyQueryRequest(makeQueryCondition(request));
        getOwnedSecureKeys(ownedKeyQueryRequest, callback);
    }


    /**
     * 获取某VIN号对应的分享钥匙(可以设置状态，分页)
     *
     * @param vinList    vin列表
     * @param keyStyle   参考 {@link QuaririaSecureKey#STYLE_SHARED} 可多选
     * @param keyStatus  参考 {@link QuaririaSecureKey#STATUS_AGREED} 可多选
     * @param pageNumber 页码
     * @param callback   获取结果回调
     */
    @SuppressWarnings("unused")
    public static void getSharedKeys(List<String> vinList, int keyStyle, int keyStatus, int pageNumber, QuaririaKeysCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        if (!InitBusiness.isInitSuccess()) {
            callback.onError(new QuaririaException(1010));
            return;
        }

        List<Integer> styleList = getKeyStyleList(keyStyle);
        List<Integer> statusList = getKeyStatusList(keyStatus);

        // These checks match getOwnedSecureKeys and use the same error code 3000, but the message
        // always names vin, even when the failure comes from an empty style or status list.
        if (vinList == null
                || vinList.isEmpty()
                || statusList.isEmpty()
                || styleList.isEmpty()) {
            callback.onError(new QuaririaException(3000, "invalid input \"vin\""));
            return;
        }

        SharedKeyQueryRequest keyRequest = new SharedKeyQueryRequest(vinList, styleList, statusList, pageNumber);

        getSharedKeys(keyRequest, callback);
    }

    /**
     * 获取某VIN号对应的分享钥匙(可以设置状态，分页)
     * 可参考{@link #makeQueryCondition(HashMap)}
     *
     * @param request  获取条件
     *                 Map中包含数据项目如下参考:
     *                 参数key:值类型:取值范围
     *                 过滤参数：
     *                 vinList:List<String>:vin列表，如果为空，则返回全部类型列表，否则返回包含列表中指定vin类型的钥匙;
     *                 keyStyle:INT:参考 {@link QuaririaSecureKey#STYLE_SHARED} 可用复合位计算确定有哪些类型的key
     *                 keyStatus:INT:参考 {@link QuaririaSecureKey#STATUS_AGREED} 可用复合位计算确定有哪些状态的key
     *                 分页参数：
     *                 pageSize:INT: 默认值10,表示返回的结果个数
     *                 pageNo:INT 默认1 表示当前是第几页,为-1时不分页
     * @param callback 获取结果回调
     */
    public static void getSharedKeys(HashMap<String, Object> request, QuaririaKeysCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        if (!InitBusiness.isInitSuccess()) {
            callback.onError(new QuaririaException(1010));
            return;
        }

        // Same flow as the owned-keys map variant: the caller's map is normalized in place and
        // then sent as a shared-key query.
        SharedKeyQueryRequest keyRequest = new SharedKeyQueryRequest(makeQueryCondition(request));

        getSharedKeys(keyRequest, callback);
    }

    /**
     * 整理查询条件{@link #getSharedKeys(HashMap, QuaririaKeysCallback)}{@link #getOwnedSecureKeys(HashMap, QuaririaKeysCallback)}
     * 如果不传递相关参数，则使用默认值
     * 默认值如下： pageSize:10,pageNo:1,
     * vinList:[],不传递，代表所有vin
     */
    private static HashMap<String, Object> makeQueryCondition(HashMap<String, Object> request) {
        // A null map becomes an empty one, so every field below takes its default value.
        if (request == null) {
            request = new HashMap<>();
        }
        // vinList is filled in both when the key is missing and when it maps to null. An empty
        // list means every vin.
        if (request.get("vinList") == null) {
            request.put("vinList", new ArrayList<String>());
        }
        int keyStyle;
        List<Integer> styleList;
        // keyStyle is read only when it is an Integer; any other type, such as a Long, falls back
        // to 1. The mask is then replaced by styleList, so with the default the map holds
        // styleList [1] and no keyStyle key.
        keyStyle = getIntFromHashMap(request, "keyStyle", 1);
        request.remove("keyStyle");
        styleList = getKeyStyleList(keyStyle);
        request.put("styleList", styleList);

        int keyStatus;
        List<Integer> statusList;
        // The status mask defaults to 4, which is bit 2, so with no keyStatus given the map holds
        // statusList [2].
        keyStatus = getIntFromHashMap(request, "keyStatus", 4);
        request.remove("keyStatus");
        statusList = getKeyStatusList(keyStatus);
        request.put("statusList", statusList);

        // containsKey is used here rather than a null check, so a pageSize or pageNo key that is
        // present but null stays null and no default is filled in.
        if (!request.containsKey("pageSize")) {
            request.put("pageSize", 10);
        }
        if (!request.containsKey("pageNo")) {
            request.put("pageNo", 1);
        }

        // pageNo is 1 when absent, so paging is on by default. It is off when pageNo is -1, and
        // also when pageNo is null or not an Integer, because the read then falls back to -1. For
        // example, a Long value of 2 gives pageFlag false.
        boolean pageFlag = getIntFromHashMap(request, "pageNo", -1) != -1;
        request.put("pageFlag", pageFlag);

        // The timestamps are read only as Long values; an Integer or missing value becomes 0. The
        // caller's startTimestamp and endTimestamp keys are renamed to startTime and endTime.
        long startDate = getLongFromHashMap(request, "startTimestamp", 0);
        request.put("startTime", startDate);
        request.remove("startTimestamp");
        long endDate = getLongFromHashMap(request, "endTimestamp", 0);
        request.put("endTime", endDate);
        request.remove("endTimestamp");

        return request;
    }

    /**
     * @param keyStyle int 型存在复合情况
     * @return 转换为List
     */
    private static List<Integer> getKeyStyleList(int keyStyle) {
        // Reads only bits 0 to 2 and adds each set bit's value, not its index. For example,
        // keyStyle 5 (binary 101) gives [1, 4], and higher bits are ignored.
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if ((keyStyle & (1 << i)) > 0) {
                result.add(1 << i);
            }
        }
        return result;
    }

    /**
     * Reads bits 0 to 6 but adds the bit index, not its value. This reverses transferKeyStatus:
     * keyStatus 10 (binary 1010) gives [1, 3], the server status indices behind flags 2 and 8.
     */
    private static List<Integer> getKeyStatusList(int keyStatus) {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            if ((keyStatus & (1 << i)) > 0) {
                result.add(i);
            }
        }
        return result;
    }

    private static int getIntFromHashMap(HashMap<String, Object> map, String key, int defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        // An exact Integer instance is required; a Long, Short or numeric String under the key
        // gives the default.
        if (map.get(key) instanceof Integer) {
            return (int) map.get(key);
        }
        return defaultValue;
    }

    private static long getLongFromHashMap(HashMap<String, Object> map, String key, long defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        // An exact Long instance is required, so a timestamp stored as an Integer, such as from an
        // int literal, is read as the default.
        if (map.get(key) instanceof Long) {
            return (long) map.get(key);
        }
        return defaultValue;
    }

    private static void getSharedKeys(SharedKeyQueryRequest keyRequest, final QuaririaKeysCallback callback) {
        // The shared-key and owned-key handlers are alike and differ only in the request sent.
        // Each decrypts resData, parses it as an object, reads its "result" array and computes
        // hasMore from the same object.
        RequestCenter.requestSharedKeyList(keyRequest, new DisposeDataListener<KeySharedQuerryResponse>() {
            @Override
            public void onFailure(OkHttpException exception) {
                callback.onError(new QuaririaException(exception.getErrorCode(), exception.getErrorMessage()));
            }

            @Override
            public void onSuccess(KeySharedQuerryResponse responseObj) {
                KeySharedQuerryResponse.DataBean body = responseObj.getData();
                // A reply without a data body fails with 3003, before any decryption is attempted.
                if (body == null) {
                    callback.onError(new QuaririaException(3003));
                    return;
                }
                Type type;
                final String sharedEntitiesJson = body.getResData();
                String decodeJson = Resolver.getInstance().decrypt(sharedEntitiesJson);
                final JsonObject listJson = new Gson().fromJson(decodeJson, JsonObject.class);
                // If the decrypted text does not parse into an object, or the object has no
                // "result" entry, control falls through to the final error 9999.
                if (listJson != null) {
                    JsonElement listJsonElement = listJson.getAsJsonArray("result");
                    if (listJsonElement != null) {
                        LogUtils.d(SecureKeyBusiness.class, "key Query keys success");
                        type = new TypeToken<List<VirtualkeyBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // The array is serialized back to text and parsed again, this time into
                        // typed beans, before transfer turns them into key objects.
                        final List<VirtualkeyBean> vbList = gson.fromJson(listJsonElement.toString(), type);
                        ArrayList<QuaririaSecureKey> all = transfer(vbList);
                        callback.onSuccess(all, hasMore(listJson));
                        return;
                    }
                }
                callback.onError(new QuaririaException(9999));
            }
        });
    }

    private static void getOwnedSecureKeys(OwnedKeyQueryRequest keyRequest, final QuaririaKeysCallback callback) {
        RequestCenter.requestOwnedSecureKeys(keyRequest, new DisposeDataListener<KeySharedQuerryResponse>() {
            @Override
            public void onFailure(OkHttpException exception) {
                callback.onError(new QuaririaException(exception.getErrorCode(), exception.getErrorMessage()));
            }

            @Override
            public void onSuccess(KeySharedQuerryResponse responseObj) {
                // Same handling as the shared-key reply: 3003 for a missing body, 9999 when no
                // result array is found, otherwise the converted keys plus the more-pages flag.
                KeySharedQuerryResponse.DataBean body = responseObj.getData();
                if (body == null) {
                    callback.onError(new QuaririaException(3003));
                    return;
                }
                Type type;
                final String sharedEntitiesJson = body.getResData();
                String decodeJson = Resolver.getInstance().decrypt(sharedEntitiesJson);
                final JsonObject listJson = new Gson().fromJson(decodeJson, JsonObject.class);
                if (listJson != null) {
                    JsonElement listJsonElement = listJson.getAsJsonArray("result");
                    if (listJsonElement != null) {
                        LogUtils.d(SecureKeyBusiness.class, "key Query keys success");
                        type = new TypeToken<List<VirtualkeyBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        final List<VirtualkeyBean> vbList = gson.fromJson(listJsonElement.toString(), type);
                        ArrayList<QuaririaSecureKey> all = transfer(vbList);
                        callback.onSuccess(all, hasMore(listJson));
                        return;
                    }
                }
                callback.onError(new QuaririaException(9999));
            }
        });
    }

    /**
     * More pages remain when totalCount exceeds pageNo * pageSize. For example, pageNo 2, pageSize
     * 10 and totalCount 25 give 25 > 20, so true; with totalCount 20 the result is false. Absent
     * fields count as 0, and a negative pageNo or pageSize always gives false.
     */
    private static boolean hasMore(JsonObject listJson) {
        if (listJson == null) {
            return false;
        }
        JsonPrimitive pageNoPri = listJson.getAsJsonPrimitive("pageNo");
        JsonPrimitive pageSizePri = listJson.getAsJsonPrimitive("pageSize");
        JsonPrimitive totalCountPri = listJson.getAsJsonPrimitive("totalCount");

        int pageNo = transferJson(pageNoPri);
        int pageSize = transferJson(pageSizePri);
        int totalCount = transferJson(totalCountPri);

        return pageNo >= 0 && pageSize >= 0 && totalCount > pageNo * pageSize;
    }

    /**
     * Reads the value as a string and parses it as an int, so a number sent as text such as "12"
     * also works. A value that cannot be parsed, such as "2.5", is logged and read as 0.
     */
    private static int transferJson(JsonPrimitive primitive) {
        if (primitive == null) {
            return 0;  //如果不存在，则按照不存在处理，返回0
        }
        int result = 0;
        try {
            String value = primitive.getAsString();
            result = Integer.parseInt(value);
        } catch (Exception e) {
            LogUtils.e(SecureKeyBusiness.class, new Throwable("数据转换错误", e.getCause()));
        }

        return result;
    }
}
