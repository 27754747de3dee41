/*
 * Builds a multi-line text describing the build. The manually configured server type is read from
 * XConfig under key_server_type_config, with a fixed fallback; the version comes from
 * AppUtilsExtend, and the other fields are constant text.
 */
package com.quariria.nokey.utils

import com.quariria.nokey.architecture.utils.XConfig

object BuildUtil {
    /**
     * @return true：Local构建，false：非local构建
     */
    fun isDebugBuild(): Boolean{
        return "Jenkins" == "local"
    }

    fun generateBuildInfo(): String{
        val forceConfigType = XConfig.getString("key_server_type_config", "无")
        return "App编译环境:PROD" +
                "\n手动配置环境:$forceConfigType" +
                "\n版本信息:${AppUtilsExtend.getFullAppVersionName()}" +
                "\n打包时间:2022-08-03 18:13:56" +
                "\n打包分支:" +
                "\n代码提交:fc7493ca" +
                "\n构建来源:Jenkins\n"
    }
}
