/*
 * Loads per-command timeout settings from the asset command_timeout_config.json into one shared
 * map keyed by alias. Every caller receives that same map instance.
 */
package com.quariria.jsbridge.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quariria.jsbridge.bean.command.CommandTimeConfigBean
import com.quariria.jsbridge.utils.JSContextProvider
import com.quariria.nokeeu.key.util.AssetReader
import java.util.HashMap

class CommandTimeoutCache {

    companion object {
        private val timeMap = HashMap<String, CommandTimeConfigBean>()

        fun getCommandTimeOutCache(): HashMap<String, CommandTimeConfigBean> {
            // A non-empty map is returned as it is, so the asset is parsed once. A missing or
            // empty asset leaves the map empty, and the next call reads it again.
            if (timeMap.isNotEmpty()) return timeMap

            val assetConfig =
                AssetReader.read(
                    JSContextProvider.get(),
                    "command_timeout_config.json"
                )

            if (assetConfig == null || assetConfig.isEmpty()) {
                return timeMap
            }

            val type = object : TypeToken<ArrayList<CommandTimeConfigBean>>() {}.type
            val linkMap: ArrayList<CommandTimeConfigBean> = Gson().fromJson(assetConfig, type)
            for (commandTimeOutBean in linkMap) {
                // When two entries share an alias, the later entry in the file replaces the
                // earlier one.
                timeMap[commandTimeOutBean.alias] = commandTimeOutBean
            }
            return timeMap
        }


    }
}
