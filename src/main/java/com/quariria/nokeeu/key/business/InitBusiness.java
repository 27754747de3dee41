/*
 * Runs SDK initialisation as a chain of asynchronous steps. init() builds a configuration from
 * GlobalConfiguration and hands it to initSDK(), which runs the checks in initPre(), marks the run
 * as started in InitCache and starts the runtime check. The runtime check's success installs the
 * TA, whose result arrives in taExecuteCallback. Each failing step calls initFailed() and TA
 * success calls initSuccess(); both clear the running flag, set the init flag and report to the
 * stored callback. The InitCache flags are the state that other business classes read through
 * isInitSuccess().
 */
package com.quariria.nokeeu.key.business;

import android.content.Context;

import com.quariria.nokeeu.key.business.init.QuaririaInitConfiguration;
import com.quariria.nokeeu.key.cache.InitCache;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.utils.BizBaseChecker;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.sdk.SDKInfo;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.callback.TaExecuteCallback;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;
import com.quariria.nokeeu.key.tools.BleTool;
import com.quariria.nokeeu.key.tools.StringUtils;
import com.quariria.nokeeu.key.xplan.config.GlobalConfiguration;

/**
 * 初始化业务
 */
public class InitBusiness {

    private static final String TAG = "InitBusiness";
    private static final InitBusiness instance = new InitBusiness();

    /**
     * Replaced by each init() call that gets past the 3001 check; initSuccess() and initFailed()
     * report to whatever it holds at that moment.
     */
    private QuaririaCallback initQuaririaCallback;

    /**
     * Maps TA install failure codes to reported codes: 1006, 1012 and 3000 pass through, 1900
     * becomes 9899, 5001 becomes 1001, and any other code, for example 2000, becomes 1000.
     */
    private final TaExecuteCallback taExecuteCallback = new TaExecuteCallback() {
        @Override
        public void onSuccess() {
            initSuccess();
        }

        @Override
        public void onFailure(int errorCode) {
            LogUtils.d(TAG, "init() installTA() onFailure() errorCode:" + errorCode);
            int err;
            switch (errorCode) {
                case 1006:
                case 1012:
                case 3000:
                    err = errorCode;
                    break;
                case 1900:
                    err = 9899;
                    break;
                case 5001:
                    err = 1001;
                    break;
                default:
                    err = 1000;
                    break;
            }
            initFailed(new QuaririaException(err));
        }
    };

    private InitBusiness() {
    }

    public static InitBusiness getInstance() {
        return instance;
    }

    public static boolean isInitSuccess() {
        return InitCache.getInstance().isInit();
    }

    public int getInitStatus() {
        // Returns 1 also while a run is in progress, because initSDK clears the init flag when a
        // run starts.
        return isInitSuccess() ? 0 : 1;
    }


    /**
     * 初始化SDK
     *
     * @param context        上下文
     * @param quaririaCallback 初始化结果回调
     * @return 0 已开始初始化, 1 参数错误或失败, 3001 正在初始化
     */
    public int init(Context context, QuaririaCallback quaririaCallback) {
        if (quaririaCallback == null) {
            LogUtils.e(TAG, "初始化接口调用参数传输有误");
            return 1;
        }

        // The callback is stored before the other checks, so every failure reported during them
        // reaches it. A call rejected with 3001 leaves the callback of the init already running.
        if (InitCache.getInstance().isInitRunning()) {
            LogUtils.e(TAG, "init ing, return");
            return 3001;
        }
        this.initQuaririaCallback = quaririaCallback;
        return initSDK(context, new QuaririaInitConfiguration.Builder()
                .setAppId(GlobalConfiguration.appId)
                .setBaseUrl(GlobalConfiguration.hostUrl)
                .build());
    }

    private void checkEnvironment(final Context context) {
        // The runtime check reports asynchronously; its error code is dropped and replaced by
        // 1000, keeping only the message, while success moves on to the TA install.
        new DKRuntime().check(context, new DKRuntime.Callback() {
            @Override
            public void onError(final int errorCode, String errorMsg) {
                initFailed(QuaririaException.get(1000, errorMsg));
            }

            @Override
            public void onSuccess() {
                initTASDK();
            }
        });
    }

    /**
     * 初始化前检查
     *
     * @param context    上下文
     * @param initConfig 初始化入参实体
     * @return 检查通过返回true
     */
    private boolean initPre(Context context, QuaririaInitConfiguration initConfig) {
        // Checks run in this order and stop at the first failure, which is reported through
        // initFailed() before false is returned.
        if (!BleTool.isBleSDKSupport()) {
            LogUtils.d(TAG, "OS SDK版本不支持");
            initFailed(new QuaririaException(6001));
            return false;
        }

        if (initConfig == null) {
            LogUtils.d(TAG, "入参实体为空");
            initFailed(new QuaririaException(3000));
            return false;
        }

        if (context == null) {
            LogUtils.d(TAG, "context为空");
            initFailed(new QuaririaException(-100));
            return false;
        }


        if (StringUtils.isEmpty(initConfig.getAppId())) {
            LogUtils.d(TAG, "空appId");
            initFailed(new QuaririaException(3000, "App未给SDK设置appId"));
            return false;
        }

        // The checker returns null when Bluetooth passes, otherwise the exception to report.
        final QuaririaException base = new BizBaseChecker()
                .setCheckBLE(true)      // 检查蓝牙
                .onCheck(context);

        if (base != null) {
            initFailed(base);
            return false;
        }

        return true;
    }

    /**
     * 开始初始化SDK
     *
     * @return 0 已开始初始化(结果通过回调返回), 1 context为空, 3001 正在初始化
     */
    private int initSDK(Context context, QuaririaInitConfiguration initConfig) {
        LogUtils.d(TAG, "init() start..." + SDKInfo.getDetail(context));
        if (InitCache.getInstance().isInitRunning()) {
            LogUtils.e(TAG, "init ing, return");
            return 3001;
        }
        if (context == null) {
            initFailed(new QuaririaException(3000, "Context is null"));
            return 1;
        }
        // The context is stored before the checks, so it stays set even when initPre() fails.
        InitCache.getInstance().setAppContext(context);
        if (initPre(context, initConfig)) {
            // The running flag is set only after all checks pass, and the init flag is cleared, so
            // isInitSuccess() is false for the whole run.
            InitCache.getInstance().setInitRunning(true);
            InitCache.getInstance().setInit(false);
            checkEnvironment(context);
        }
        // 0 is returned even when initPre() failed; that failure has already gone to the callback.
        return 0;
    }

    private void initTASDK() {
        // The TA is installed with the context from SDKContext, not the one passed to init().
        DKTAHelper.getInstance().installTA(SDKContext.get(), taExecuteCallback);
    }

    private void initFailed(QuaririaException quaririaException) {
        // Clearing the running flag lets a later init() start again instead of getting 3001.
        InitCache.getInstance().setInitRunning(false);
        InitCache.getInstance().setInit(false);
        if (initQuaririaCallback != null) {
            initQuaririaCallback.onError(quaririaException);
        }
    }

    private void initSuccess() {
        InitCache.getInstance().setInitRunning(false);
        InitCache.getInstance().setInit(true);
        if (initQuaririaCallback != null) {
            initQuaririaCallback.onSuccess();
        }
    }

    public void setInitStatus(boolean isInit) {
        // Writes the init flag directly, leaving the running flag and the callback untouched.
        InitCache.getInstance().setInit(isInit);
    }

}
