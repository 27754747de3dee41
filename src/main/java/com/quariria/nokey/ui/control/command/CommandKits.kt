/*
 * Keeps per-command timing settings, namely max loading, min loading and runtime, keyed by action
 * alias in a singleton list. init resets the shared part states, sets up the command set for the
 * given vehicle, and reloads the list from a bundled JSON asset. reloadCommandTimeWithNet replaces
 * the list only when the network JSON parses to a non-empty list. Lookups fall back to
 * CommandTimeConfigBean.initDefault, so a call before init or with an unknown alias still returns
 * a bean.
 */
package com.quariria.nokey.ui.control.command

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.GsonUtils

import com.google.gson.reflect.TypeToken
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.util.AssetReader
import com.quariria.nokey.network.entity.command.CommandTimeConfigBean

import java.util.concurrent.CopyOnWriteArrayList

class CommandKits private constructor(){

    companion object {

        const val TAG = "CommandKits"

        /**
         * SYNCHRONIZED lazy creation means concurrent first callers all receive the same single
         * instance.
         */
        val INSTANCE : CommandKits by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CommandKits() }

    }

    /**
     * CopyOnWriteArrayList lets lookups iterate while init or a reload clears and refills the
     * list. A lookup that runs between clear and addAll sees an empty list and gets the defaults.
     */
    private val timeConfigList : CopyOnWriteArrayList<CommandTimeConfigBean> = CopyOnWriteArrayList()

    /**
     * 功能：通过[alias]查找对应命令的时延配置
     */
    private fun getCommandTimeConfigBean(alias : String): CommandTimeConfigBean {
        //先获取默认配置内容
        var bean = CommandTimeConfigBean.initDefault()
        // The first matching alias wins, so later duplicates in the JSON are ignored.
        for (item in timeConfigList) {
            if (item.alias == alias) {
                bean = item
                break
            }
        }
        return bean
    }

    /**
     * 功能：解析传递进来的[staticConfigJson]字符串内容，转化为命令时延列表类型
     */
    private fun parseLocalCommandTimeList(staticConfigJson: String?): ArrayList<CommandTimeConfigBean> {
        if (staticConfigJson.isNullOrEmpty()) {
            return ArrayList()
        }
        // Malformed JSON is caught and yields an empty list, the same result as null or empty
        // input.
        return try {
            val type = object : TypeToken<ArrayList<CommandTimeConfigBean>>() {}.type
            GsonUtils.fromJson(staticConfigJson, type)
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    /**
     * 功能：读取本地静态配置，并进行解析返回
     */
    private fun readLocalCommandTimeList(): ArrayList<CommandTimeConfigBean> {

        val staticConfigJson = AssetReader.read(Utils.getApp(), "command_timeout_config.json")

        return  parseLocalCommandTimeList(staticConfigJson)
    }

    /**
     * 功能：获取输入Action对应的最大加载态时延，默认为Ble时延
     */
    fun getMaxLoadingTimeMillis(actionAlias: String, type: String = "ble"): Long {
        // type selects a timing set inside the alias's bean. For example,
        // getMaxLoadingTimeMillis(openTrunk) reads maxLoadingTime from the "ble" set of the
        // openTrunk entry.
        return getCommandTimeConfigBean(actionAlias).getCommandTimeBean(type).maxLoadingTime
    }

    /**
     * 功能：获取输入Action对应的最小加载态时延，默认为Ble时延
     */
    fun getMinLoadingTimeMillis(actionAlias: String, type: String = "ble"): Long {
        return getCommandTimeConfigBean(actionAlias).getCommandTimeBean(type).minLoadingTime
    }

    /**
     * 功能：获取输入Action对应的从操作成功状态切换回原状态的时长，默认为Ble时延
     */
    fun getRuntimeMillis(actionAlias: String, type: String = "ble"): Long {
        return getCommandTimeConfigBean(actionAlias).getCommandTimeBean(type).runtime
    }

    /**
     * 功能：初始化相关信息，包含从[VehicleDetailBean]通知到历史指令UI状态同步，外加命令时延配置读取
     */
    fun init(vehicle: VehicleDetailBean?) {

        //情况旧车车控设置项
        UIPartStateSet.resetState()

        //设置当前选中车型
        UIPartStateSet.initCommandSet(vehicle)

        //清空时效缓存列表
        timeConfigList.clear()

        //重新获取本地指令时效配置
        timeConfigList.addAll(readLocalCommandTimeList())
    }

    /**
     * 功能：基于网络配置内容，重新进行指令时效配置
     */
    fun reloadCommandTimeWithNet(commandTimeStr: String) {
        if (commandTimeStr.isEmpty()) {
            return
        }
        //解析结果不为空，直接赋值；否则，保持原有本地配置
        if (parseLocalCommandTimeList(commandTimeStr).isNotEmpty()) {
            // The list is cleared and then refilled from a second parse of the same string.
            timeConfigList.clear()
            timeConfigList.addAll(parseLocalCommandTimeList(commandTimeStr))
        }
    }




}
