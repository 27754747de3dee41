/*
 * Holds app-wide constants: the in-use key states, the server environment table with the addresses
 * derived from it, and the OTA firmware texts. Server choice goes through getAppServerType, which
 * reads the developer-options setting, and through appServerUrl, from which every web page address
 * is built. Both are recomputed on each read, so a changed setting or override takes effect at the
 * next access.
 */
package com.quariria.nokey.common

import com.blankj.utilcode.util.StringUtils
import com.dkey.patonkey.R
import com.quariria.jsbridge.utils.JSConstants
import com.quariria.nokey.architecture.utils.XConfig

object Constant {

    /**
     * Key states of the keys still in force (in use, not yet valid, unclaimed): the record page's
     * "in use" filter.
     */
    val KEY_IN_USE = arrayListOf(JSConstants.KEY_STATUS_IN_USE, JSConstants.KEY_STATUS_TO_VALID, JSConstants.KEY_STATUS_UNCLAIMED)

    /**
     * The app server environments (the developer options' env_names) and their addresses.
     */
    object URL {
        private const val TEST = "TEST"
        private const val SIT = "SIT"
        private const val UAT = "UAT"
        private const val PRE_PROD = "PreProd"
        private const val PROD = "PROD"

        // Keys are the environment names stored by the developer options. appServerUrl falls back
        // to the PROD entry for a stored name that is not in this map.
        private val servers = mapOf(
            TEST to "https://test-server.example/api/",
            SIT to JSConstants.URL.ENV_SIT_URL,
            UAT to "https://uat-server.example/api/",
            PRE_PROD to "https://preprod-server.example/api/",
            PROD to "https://appserver.vendor.example/api/"
        )

        /**
         * An app server address that wins over the environment's, for runs and tests that point the
         * app at a local server: -Dapp.server.url=http://127.0.0.1:port/ or set here. Null: the
         * environment's server.
         */
        var serverUrlOverride: String? = System.getProperty("app.server.url")

        /** WeChat's sign-in API; runs and tests point it at a local stand-in (-Dapp.wechat.url or set here). */
        var wechatApiUrl: String = System.getProperty("app.wechat.url") ?: "https://api.weixin.qq.com/"

        /** AMap's web service API (reverse geocoding); runs and tests point it at a local stand-in (-Dapp.amap.url or set here). */
        var amapApiUrl: String = System.getProperty("app.amap.url") ?: "https://restapi.amap.com/"

        /** The OSS object storage's endpoint (avatar uploads); runs and tests point it at a local stand-in (-Dapp.oss.url or set here). */
        var ossUrl: String = System.getProperty("app.oss.url") ?: "https://oss-cn-shanghai.aliyuncs.com"

        /** The environment chosen in the developer options; PROD when none was. */
        fun getAppServerType(): String = XConfig.getString("key_server_type_config", PROD)

        // These checks compare the stored name, not the resolved address, so they ignore
        // serverUrlOverride.
        fun isPROD() = getAppServerType() == PROD

        fun isPreProd() = getAppServerType() == PRE_PROD

        fun isUAT() = getAppServerType() == UAT

        fun isSIT() = getAppServerType() == SIT

        fun isTEST() = getAppServerType() == TEST

        /** A release build talks to the production server itself. */
        fun isReleaseType() = appServerUrl == servers[PROD]

        // Resolution order is a non-null override, then the chosen environment's entry, then PROD.
        // For example, a stored UAT with no override yields UAT's entry. isReleaseType compares
        // this result, so an override equal to the PROD address also counts as release.
        val appServerUrl: String
            get() = serverUrlOverride ?: servers[getAppServerType()] ?: servers.getValue(PROD)

        // web pages, served beside the app server's API
        val privacyPolicyUrl get() = appServerUrl + "h5/privacyPolicy.html"

        // Every page address is appended directly to appServerUrl, so a server address must end
        // with a slash.
        val userAgreementUrl get() = appServerUrl + "h5/userAgreement.html"

        val userManualUrl get() = appServerUrl + "h5/userManual.html"

        val supportModelList get() = appServerUrl + "h5/supportModelList.html"

        val maintainUrl get() = appServerUrl + "h5/maintain.html"

        val commonProblems get() = appServerUrl + "h5/commonProblems.html"
    }

    /**
     * Texts of the OTA sub-firmwares: name of each firmware type the server reports, and of each
     * update state. A type or state not listed shows no text.
     */
    object OtaFirmware {
        /**
         * Empty, so no firmware type has a name to show.
         */
        val typeName: Map<Int, String> = emptyMap()

        // state 5: the sub-firmware update finished
        val stateStr: Map<Int, String>
            get() = mapOf(5 to StringUtils.getString(R.string.ota_update_result_success))
    }
}
