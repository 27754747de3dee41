/*
 * Builds the command entries of a vehicle cache from the vehicle's control list and timeout
 * configuration, then attaches precondition lists parsed from JSON and derives a status
 * regulation. refreshCommand turns each control name into CommandBean objects through
 * genCommandBean and stores them in cache.command by alias. refreshPrecondition then fills each
 * stored command's precondition list through genPreConditionBean. The order matters: a command
 * rebuilt by refreshCommand starts with an empty precondition list, so refreshPrecondition has to
 * run after every refreshCommand.
 */
package com.quariria.jsbridge.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quariria.jsbridge.bean.command.CommandBean
import com.quariria.jsbridge.bean.command.CommandTimeBean
import com.quariria.jsbridge.bean.command.CommandTimeConfigBean
import com.quariria.jsbridge.bean.command.PreconditionBean
import com.quariria.jsbridge.bean.command.PreconditionItemBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.condition.ConditionRegulation
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation
import java.util.concurrent.ConcurrentHashMap

/**
 * Maps one control name to its fixed commands, usually a pair that shares the first integer and
 * differs in the second (for example, "engine" gives startEngine 8/1 and stopEngine 8/0). A name
 * not matched by any branch returns an empty list.
 */
internal fun genCommandBean(
    ctr: String, timeoutBean: HashMap<String, CommandTimeConfigBean>
): MutableList<CommandBean> {
    // A new list is returned on each call, so the caller can add the results to its map without
    // sharing state between calls.
    val list = mutableListOf<CommandBean>()
    when (ctr) {
        "engine" -> {
            /*============start engine=============*/
            val preconditionStartEngine = ArrayList<PreconditionItemBean>()
            // Each command reads its own key from timeoutBean, separately for ble and remote. A
            // missing key or a null field falls back to a default CommandTimeBean(). For example,
            // if "startEngine" has ble set but remote null, the command gets the configured ble
            // timing and the default remote timing.
            val commandTimeStartEngine = timeoutBean["startEngine"]?.ble
                ?: CommandTimeBean()
            val commandTimeStartEngineRemote = timeoutBean["startEngine"]?.remote
                ?: CommandTimeBean()
            // The precondition list passed here starts empty. genPreConditionBean later clears and
            // refills this same list object, so it has to stay a mutable ArrayList.
            val startEngine = CommandBean(
                8,
                1,
                "startEngine",
                "engine",
                commandTimeStartEngine,
                commandTimeStartEngineRemote,
                preconditionStartEngine
            )
            list.add(startEngine)
            /*============start engine end=============*/

            /*============stop engine=============*/
            val preconditionStopEngine = ArrayList<PreconditionItemBean>()
            val commandTimeStopEngine = timeoutBean["stopEngine"]?.ble
                ?: CommandTimeBean()
            val commandTimeStopEngineRemote = timeoutBean["stopEngine"]?.remote
                ?: CommandTimeBean()
            val stopEngine = CommandBean(
                8,
                0,
                "stopEngine",
                "engine",
                commandTimeStopEngine,
                commandTimeStopEngineRemote,
                preconditionStopEngine
            )
            list.add(stopEngine)
            /*============stop engine end=============*/
        }

        "lock" -> {
            /*============lock=============*/
            val preconditionLock = ArrayList<PreconditionItemBean>()
            val commandTimeLock = timeoutBean["lock"]?.ble ?: CommandTimeBean()
            val commandTimeLockRemote =
                timeoutBean["lock"]?.remote ?: CommandTimeBean()
            val lock = CommandBean(
                1,
                0,
                "lock",
                "lock",
                commandTimeLock,
                commandTimeLockRemote,
                preconditionLock
            )
            list.add(lock)
            /*============lock end=============*/

            /*============unlock=============*/
            val preconditionUnlock = ArrayList<PreconditionItemBean>()
            val commandTimeUnlock = timeoutBean["unlock"]?.ble ?: CommandTimeBean()
            val commandTimeUnlockRemote =
                timeoutBean["unlock"]?.remote ?: CommandTimeBean()
            val unlock = CommandBean(
                1,
                1,
                "unlock",
                "lock",
                commandTimeUnlock,
                commandTimeUnlockRemote,
                preconditionUnlock
            )
            list.add(unlock)
            /*============unlock end=============*/
        }

        "window" -> {
            /*============open window=============*/
            val preconditionOpenWindow = ArrayList<PreconditionItemBean>()
            val commandTimeOpenWindow = timeoutBean["openWindow"]?.ble
                ?: CommandTimeBean()
            val commandTimeOpenWindowRemote =
                timeoutBean["openWindow"]?.remote ?: CommandTimeBean()
            val openWindow = CommandBean(
                2,
                1,
                "openWindow",
                "window",
                commandTimeOpenWindow,
                commandTimeOpenWindowRemote,
                preconditionOpenWindow
            )
            list.add(openWindow)
            /*============open window end=============*/

            /*============close window=============*/
            val preconditionCloseWindow = ArrayList<PreconditionItemBean>()
            val commandTimeCloseWindow = timeoutBean["closeWindow"]?.ble
                ?: CommandTimeBean()
            val commandTimeCloseWindowRemote =
                timeoutBean["closeWindow"]?.remote ?: CommandTimeBean()
            val closeWindow = CommandBean(
                2,
                0,
                "closeWindow",
                "window",
                commandTimeCloseWindow,
                commandTimeCloseWindowRemote,
                preconditionCloseWindow
            )
            list.add(closeWindow)
            /*============close window end=============*/
        }

        "trunk" -> {
            /*============open trunk=============*/
            val preconditionOpenTrunk = ArrayList<PreconditionItemBean>()
            val commandTimeOpenTrunk = timeoutBean["openTrunk"]?.ble
                ?: CommandTimeBean()
            val commandTimeOpenTrunkRemote =
                timeoutBean["openTrunk"]?.remote ?: CommandTimeBean()
            val openTrunk = CommandBean(
                6,
                1,
                "openTrunk",
                "trunk",
                commandTimeOpenTrunk,
                commandTimeOpenTrunkRemote,
                preconditionOpenTrunk
            )
            list.add(openTrunk)
            /*============open trunk end=============*/

            /*============close trunk=============*/
            val preconditionCloseTrunk = ArrayList<PreconditionItemBean>()
            val commandTimeCloseTrunk = timeoutBean["closeTrunk"]?.ble
                ?: CommandTimeBean()
            val commandTimeCloseTrunkRemote =
                timeoutBean["closeTrunk"]?.remote ?: CommandTimeBean()
            val closeTrunk = CommandBean(
                6,
                0,
                "closeTrunk",
                "trunk",
                commandTimeCloseTrunk,
                commandTimeCloseTrunkRemote,
                preconditionCloseTrunk
            )
            list.add(closeTrunk)
            /*============close trunk end=============*/
        }

        // Trunk that can only be opened: no close command is generated.
        "trunk_open" -> {
            /*============open trunk=============*/
            val preconditionOpenTrunk = ArrayList<PreconditionItemBean>()
            // This branch builds the same alias, group and timeout key as the open command in
            // "trunk". If a vehicle lists both names, the entry written later under "openTrunk"
            // replaces the earlier one in the cache map.
            val commandTimeOpenTrunk = timeoutBean["openTrunk"]?.ble
                ?: CommandTimeBean()
            val commandTimeOpenTrunkRemote =
                timeoutBean["openTrunk"]?.remote ?: CommandTimeBean()
            val openTrunk = CommandBean(
                6,
                1,
                "openTrunk",
                "trunk",
                commandTimeOpenTrunk,
                commandTimeOpenTrunkRemote,
                preconditionOpenTrunk
            )
            list.add(openTrunk)
            /*============open trunk end=============*/
        }

        "search" -> {
            /*============open search=============*/
            val preconditionSearch = ArrayList<PreconditionItemBean>()
            // The remote variable name drops the command prefix, but it still reads the "search"
            // key like the other branches.
            val commandTimeSearch = timeoutBean["search"]?.ble ?: CommandTimeBean()
            val commandTimeRemote =
                timeoutBean["search"]?.remote ?: CommandTimeBean()
            val openSearch = CommandBean(
                4,
                1,
                "search",
                "search",
                commandTimeSearch,
                commandTimeRemote,
                preconditionSearch
            )
            list.add(openSearch)
            /*============open search end=============*/
        }

        "skylight" -> {
            /*============open skylight=============*/
            val preconditionOpenSkylight = ArrayList<PreconditionItemBean>()
            val commandTimeOpenSkylight = timeoutBean["openSkylight"]?.ble
                ?: CommandTimeBean()
            val commandTimeOpenSkylightRemote =
                timeoutBean["openSkylight"]?.remote ?: CommandTimeBean()
            val openSkylight = CommandBean(
                3,
                1,
                "openSkylight",
                "skylight",
                commandTimeOpenSkylight,
                commandTimeOpenSkylightRemote,
                preconditionOpenSkylight
            )
            list.add(openSkylight)
            /*============open skylight end=============*/

            /*============close skylight=============*/
            val preconditionCloseSkylight = ArrayList<PreconditionItemBean>()
            val commandTimeCloseSkylight = timeoutBean["closeSkylight"]?.ble
                ?: CommandTimeBean()
            val commandTimeCloseSkylightRemote =
                timeoutBean["closeSkylight"]?.remote ?: CommandTimeBean()
            val closeSkylight = CommandBean(
                3,
                0,
                "closeSkylight",
                "skylight",
                commandTimeCloseSkylight,
                commandTimeCloseSkylightRemote,
                preconditionCloseSkylight
            )
            list.add(closeSkylight)
            /*============close skylight end=============*/
        }
    }
    // Commands are returned in the order the branch added them. Callers key them by alias, so this
    // order has no effect once they are stored.
    return list
}

/**
 * Copies each parsed precondition list into the command with the matching alias. An alias with no
 * stored command is skipped silently.
 */
private fun genPreConditionBean(
    list: List<PreconditionBean>, commands: ConcurrentHashMap<String, CommandBean>
) {
    // An empty input leaves every command's existing preconditions as they are.
    if (list.isEmpty()) return
    list.map {
        val command = commands[it.commandAlias]
        // The list is cleared before the items are added, so a second refresh replaces the old
        // preconditions instead of appending to them. If two entries share an alias, the last one
        // in the list wins.
        command?.preConditionAlias?.clear()
        commands[it.commandAlias]?.preConditionAlias?.addAll(it.preconditionItemList)
    }
}

/**
 * Adds or overwrites commands in cache.command but never removes any. A command whose control name
 * has dropped out of vehicleCtrlCmdList stays in the map with its old data.
 */
internal fun refreshCommand(cache: VehicleCache?) {
    // A null cache or a null itemBean ends the refresh with nothing changed.
    val vehicleDetailBean = cache?.itemBean ?: return
    // The timeout map is fetched once and reused for every control name in this refresh.
    val timeOutCache = CommandTimeoutCache.getCommandTimeOutCache()
    vehicleDetailBean.vehicleCtrlCmdList?.let { list ->
        if (list.isEmpty()) return@let
        // Every command written here gets a fresh, empty precondition list, so refreshPrecondition
        // must run afterwards to restore preconditions.
        list.forEach { element ->
            genCommandBean(element, timeOutCache).forEach { cmd ->
                cache.command[cmd.alias] = cmd
            }
        }
    }
}

/**
 * Depends on refreshCommand having filled cache.command first. Preconditions for aliases that are
 * not yet in the map are dropped.
 */
internal fun refreshPrecondition(cache: VehicleCache?) {
    val vehicleDetailBean = cache?.itemBean ?: return
    // A null or empty precondition value leaves the current preconditions untouched rather than
    // clearing them.
    if (!vehicleDetailBean.commandPreconditionList.isNullOrEmpty()) {
        // The TypeToken keeps the generic element type, so Gson builds PreconditionBean objects
        // rather than untyped maps.
        val type = object : TypeToken<ArrayList<PreconditionBean>>() {}.type
        val preconditionList: ArrayList<PreconditionBean> =
            Gson().fromJson(vehicleDetailBean.commandPreconditionList, type)
        genPreConditionBean(preconditionList, cache.command)
    }
}

/**
 * Returns null when the cache or its itemBean is missing. Otherwise the result comes entirely from
 * ConditionRegulation.parseToRegulation.
 */
internal fun refreshVehicleStatusRegulation(cache: VehicleCache?): Regulation? {
    val vehicleDetailBean: VehicleDetailBean = cache?.itemBean ?: return null
    // vehicleStatusData is passed through unchanged, so any handling of a null or empty value
    // happens inside parseToRegulation.
    return ConditionRegulation.parseToRegulation(vehicleDetailBean.vehicleStatusData)
}
