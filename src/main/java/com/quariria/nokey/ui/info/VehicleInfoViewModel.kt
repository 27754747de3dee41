/*
 * Builds the rows of vehicle-condition data (inside temperature, remaining range, total mileage,
 * battery, doors, trunk, windows, locks, engine) for the vehicle in use. loadVehicleItem fetches
 * that vehicle from VehicleRepository. initCondition then replays the last condition events stored
 * in App into one shared VehicleCondition and into two caches, one for auto packets and one for
 * initiative packets. genAllRecyclerViewItemList builds rows from one full packet.
 * genRecyclerViewItemList merges partial packets into the caches and builds rows only once both
 * caches hold data. mItems and onItemBinding present the rows, picking one of two layouts for each
 * row.
 */
package com.quariria.nokey.ui.info

import com.quariria.nokey.utils.InjectorUtil
import androidx.recyclerview.widget.DiffUtil
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.isAutoStatusVersion
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.control.BrandConfig
import com.quariria.nokey.ui.global.VehicleConditionEventSource
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.info.vcondition.VehicleConditionItemBean
import com.quariria.nokey.ui.v2.control.util.HomeDisplayConfig
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import java.util.Locale

class VehicleInfoViewModel : AppViewModel() {

    /**
     * Created on first read, so InjectorUtil is not called until something reads it; in this class
     * that is loadVehicleItem.
     */
    val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    /**
     * The vehicle in use, set only by loadVehicleItem. While it is null, both list builders return
     * an empty list and snStr is null.
     */
    private var selectVehicle: VehicleDetailBean? = null

    /**
     * Both callbacks compare with equals, so DiffUtil treats a row whose text or state changed as
     * a different item and reports a removal plus an insertion, not an in-place change.
     */
    var mItems: DiffObservableList<VehicleConditionItemBean> = DiffObservableList(object : DiffUtil.ItemCallback<VehicleConditionItemBean>() {
        override fun areItemsTheSame(oldItem: VehicleConditionItemBean, newItem: VehicleConditionItemBean): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: VehicleConditionItemBean, newItem: VehicleConditionItemBean): Boolean {
            return oldItem == newItem
        }
    })

    /**
     * Rows built with isSPFont = true (temperature, range, mileage, battery) get
     * vehicle_info_items_sp. Every other row gets vehicle_info_items.
     */
    var onItemBinding = OnItemBind<VehicleConditionItemBean> { itemBinding: ItemBinding<*>, position, item ->
        val layoutResId = if (item.isSPFont) R.layout.vehicle_info_items_sp else R.layout.vehicle_info_items
        itemBinding.set(1, layoutResId)
    }

    /**
     * One VehicleCondition shared by initCondition and both builders. Every updateCondition call
     * feeds it, and the builders read conditionList, conditionAutoList or conditionInitiativeList
     * only after updating it.
     */
    private var condition = VehicleCondition()

    /**
     *动态车况缓存
     */
    private val autoItemList: HashMap<String, VehicleInfoItem> = HashMap()

    /**
     *主动车况缓存
     */
    private val infoItemList: HashMap<String, VehicleInfoItem> = HashMap()

    val snStr: String?
        get() = selectVehicle?.sn

    /**
     * Empties both row caches; initCondition calls it first, and loadVehicleItem calls it again.
     */
    private fun clearData(){
        autoItemList.clear()
        infoItemList.clear()
    }
    /**
     * Restores state for the selected vehicle from the events App last stored for each serial
     * number.
     */
    private fun initCondition(){
        clearData()
        // Binds the vehicle before any event is replayed; a null selectVehicle is passed on as it
        // is.
        condition.bindVehicleWithOutReset(selectVehicle)
        // Without a serial number nothing is replayed and the caches stay empty. Each lookup uses
        // as ConditionEvent?, so a missing key gives null, but a stored value of another type
        // would throw ClassCastException.
        selectVehicle?.sn?.let { sn ->
            val lastConditionEvent = App.instance().lastConditionEventMap[sn] as ConditionEvent?
            val lastAutoConditionEvent = App.instance().lastAutoConditionEventMap[sn] as ConditionEvent?
            val lastInitiativeConditionEvent = App.instance().lastInitiativeConditionEventMap[sn] as ConditionEvent?

            condition.updateCondition(lastConditionEvent?.data)
            // Events are applied in the order general, auto, initiative. A missing event passes
            // null data to updateCondition.
            condition.updateCondition(lastAutoConditionEvent?.data)
            condition.updateCondition(lastInitiativeConditionEvent?.data)

            // Only the effects of these calls are used here. The full event rebinds and reloads
            // condition, and each partial event refills its auto or initiative cache, which primes
            // the caches for later genRecyclerViewItemList calls.
            lastConditionEvent?.let {
                genAllRecyclerViewItemList(it.data, sn)
            }
            lastAutoConditionEvent?.let {
                genRecyclerViewItemList(it.data, sn)
            }
            lastInitiativeConditionEvent?.let {
                genRecyclerViewItemList(it.data, sn)
            }
        }
    }

    /**
     *所有车况重新更新列表，用于首次加载汽车显示
     */
    fun genAllRecyclerViewItemList(infoBytes: ByteArray, sn: String?): ArrayList<VehicleConditionItemBean> {
        // Returns a new list on each call. It is empty when no vehicle is selected or infoBytes is
        // empty. Otherwise the rows follow a fixed order: temperature, range, total mileage,
        // battery, doors, trunk, windows, locks, engine. The last seven are added only when their
        // part reports support.
        val vehicleConditionItemBeanList = ArrayList<VehicleConditionItemBean>()
        // Reads selectVehicle once, so the same non-null vehicle is used for the whole build.
        val useVehicle = selectVehicle ?: return vehicleConditionItemBeanList
        if (infoBytes.isNotEmpty()){
            // Rebinds and applies this packet on the shared condition, then copies conditionList
            // into conditionMap so every read below uses one snapshot.
            condition.bindVehicle(useVehicle)
            condition.updateCondition(infoBytes)
            val conditionMap = HashMap(condition.conditionList)



            //车辆信息
            val homeDisplayInfoBean = HomeDisplayConfig.getDisplay(useVehicle.roleId ?: "")
            // Pushes the HomeDisplayConfig entry for the vehicle's roleId (an empty string when
            // roleId is null) into condition. The same bean also supplies the range row below.
            condition.updateHomeDisplayInfo(homeDisplayInfoBean)
            //状态key数据转换成业务bean字段
            val powerState = VehicleConditionEx.readPowerPartState(conditionMap)
            // When the power part reads off, the temperature is ignored and its row shows "- -".
            val powerOff = powerState.isOff()
            val temperatureInside = VehicleConditionEx.readTemperatureInsidePartState(conditionMap)
            val temperatureInsidePartBean = if (powerOff) null else temperatureInside


            // Both branches add the temperature row, so it is always first; for example, value 22
            // with unit °C gives "22°C".
            if (temperatureInsidePartBean != null) {
                val value = String.format("%s%s", temperatureInsidePartBean.value, temperatureInsidePartBean.unit)
                vehicleConditionItemBeanList.add(VehicleConditionItemBean(R.drawable.icon_small_temp,
                        value, "车内温度", isSPFont = true))
            }else{
                val value = String.format("%s", "- -")
                vehicleConditionItemBeanList.add(VehicleConditionItemBean(R.drawable.icon_small_temp,
                        value, "车内温度", isSPFont = true))
            }
            var remainMileageDisplay = ""
            // Both branches build the same text: label2Value followed by label2Unit lowercased in
            // the default locale, so 350 and "KM" give "350km". The row title comes from
            // label2Title.
            if (homeDisplayInfoBean.oilType == 1 || homeDisplayInfoBean.oilType == 4) {
                remainMileageDisplay = String.format("%s%s", homeDisplayInfoBean.label2Value, homeDisplayInfoBean.label2Unit.lowercase(Locale.getDefault()))
            } else {
                remainMileageDisplay = String.format("%s%s", homeDisplayInfoBean.label2Value, homeDisplayInfoBean.label2Unit.lowercase(Locale.getDefault()))
            }
            vehicleConditionItemBeanList.add(VehicleConditionItemBean(R.drawable.icon_small_gas_station,
                    remainMileageDisplay, homeDisplayInfoBean.label2Title, isSPFont = true))

            val totalMileageState = VehicleConditionEx.readTotalMileagePartState(conditionMap)
            if (totalMileageState.support){
                // Uses the integer value and the lowercased unit, so 12345 with "KM" gives
                // "12345km".
                val totalDistance = String.format("%s%s", totalMileageState.getIntValue(), totalMileageState.unit.lowercase(Locale.getDefault()))
                vehicleConditionItemBeanList.add(VehicleConditionItemBean(R.drawable.icon_small_car,
                        totalDistance, "总里程", isSPFont = true))

            }
            var battery = ""
            // The brand check uses sn, then App.selectSn, then an empty string. Brands matching
            // isCCBrand show smallBattery as 电池电量; others show voltage as 电瓶电压. The "%s %s" format
            // puts a space before the unit, as in "12 V".
            if (BrandConfig.isCCBrand(sn?:App.selectSn?:"")){
                val smallBattery = VehicleConditionEx.readSmallBattery(conditionMap)
                if (smallBattery.support){
                    battery = String.format("%s %s", smallBattery.getIntValue(), smallBattery.unit)
                    vehicleConditionItemBeanList.add(VehicleConditionItemBean(R.drawable.icon_small_battery,
                            battery, "电池电量", isSPFont = true))
                }

            }else{
                val voltagePartState = VehicleConditionEx.readVoltagePartState(conditionMap)
                if (voltagePartState.support){
                    battery = String.format("%s %s", voltagePartState.getIntValue(), voltagePartState.unit)
                    vehicleConditionItemBeanList.add(VehicleConditionItemBean(R.drawable.icon_small_battery,
                            battery, "电瓶电压", isSPFont = true))
                }
            }


            val doorState = VehicleConditionEx.readDoorState(conditionMap)
            if (doorState.support){
                // Counts the parts whose isOn is true. Zero gives 全部关闭 with isStateNormal true;
                // two gives 2扇未关闭 with isStateNormal false.
                val doorList = doorState.getSinglePartList().filter { it.isOn() }
                val doorResources = R.drawable.icon_small_door
                val doorSize = doorList.size
                val close = "全部关闭".takeIf { doorSize==0 } ?: "${doorList.size}扇未关闭"
                vehicleConditionItemBeanList.add(VehicleConditionItemBean(doorResources,
                        close, "车门", isStateNormal = doorSize == 0))
            }

            val trunkState = VehicleConditionEx.readTrunkPartState(conditionMap)
            if (trunkState.support){
                // isStateNormal is true only when the trunk is not open.
                val isOpen = if (trunkState.isOpen()) "未关闭" else "已关闭"
                val resources = R.drawable.icon_small_trunk
                vehicleConditionItemBeanList.add(VehicleConditionItemBean(resources,
                        isOpen, "尾门",
                        isStateNormal = trunkState.isOpen().not()))
            }

            val windState = VehicleConditionEx.readWindowState(conditionMap)
            if (windState.support){
                // Same counting as doors: zero parts on gives 全部关闭 and a normal state; three gives
                // 3扇未关闭.
                val windowList = windState.getSinglePartList().filter { it.isOn() }
                val resources = R.drawable.icon_small_window
                val windowSize = windowList.size
                val close = "全部关闭".takeIf { windowSize==0 } ?: "${windowList.size}扇未关闭"
                vehicleConditionItemBeanList.add(VehicleConditionItemBean(resources,
                        close, "车窗",
                        isStateNormal = windowSize==0))
            }

            val lockState = VehicleConditionEx.readLockState(conditionMap)
            if (lockState.support){
                // Any lock part with isOn true makes the row read 未上锁, with no count. Only when
                // none is on does it read 已上锁 and count as normal.
                val lockList = lockState.getSinglePartList().filter { it.isOn() }
                val resources = R.drawable.icon_small_lock
                val doorSize = lockList.size
                val close = "已上锁".takeIf { doorSize==0 } ?: "未上锁"
                vehicleConditionItemBeanList.add(VehicleConditionItemBean(resources,
                        close, "门锁",
                        isStateNormal = doorSize == 0))
            }

            // Power is read again from the same snapshot. isOn true shows 已启动, otherwise 未启动. This
            // row passes neither isStateNormal nor isSPFont, so it takes the constructor defaults.
            val powerStatePartState = VehicleConditionEx.readPowerPartState(conditionMap)
            if (powerStatePartState.support){
                val isOnString = if (powerStatePartState.isOn()) "已启动" else "未启动"
                val resources = R.drawable.icon_small_engine_start
                vehicleConditionItemBeanList.add(VehicleConditionItemBean(resources,
                        isOnString, "引擎"))
            }
        }


        return vehicleConditionItemBeanList
    }

    /**
     * 刷新部分车况信息
     */
    fun genRecyclerViewItemList(infoBytes: ByteArray, sn: String?): ArrayList<VehicleConditionItemBean> {
        // Returns an empty list when no vehicle is selected, when infoBytes is empty, or while
        // either cache is empty. A partial packet leaves the other kind's cache untouched, so the
        // rows combine the newest auto data with the newest initiative data.
        val vehicleConditionItemBeanList = ArrayList<VehicleConditionItemBean>()
        if (selectVehicle == null) return vehicleConditionItemBeanList
        if (infoBytes.isNotEmpty()) {
            // The packet first updates the shared condition. Then isAutoStatusVersion on the raw
            // bytes decides which cache it replaces.
            condition.updateCondition(infoBytes)
            //按车况类型替换 autoList 或 initiativeList 缓存
            if (infoBytes.isAutoStatusVersion()) {
                // Clearing before putAll keeps keys from an older packet that the new map lacks
                // from lingering; the same holds for the initiative cache below.
                autoItemList.clear()
                autoItemList.putAll(condition.conditionAutoList)
            } else {
                infoItemList.clear()
                infoItemList.putAll(condition.conditionInitiativeList)
            }

            //两类车况缓存都有数据时才生成列表
            if (autoItemList.isNotEmpty() && infoItemList.isNotEmpty()) {
                //车辆信息
                val homeDisplayInfoBean = HomeDisplayConfig.getDisplay(selectVehicle?.roleId ?: "")
                // Rows draw on three sources: power, doors, trunk, windows and locks come from
                // infoItemList; temperature, total mileage and battery come from autoItemList;
                // range comes from HomeDisplayConfig.
                condition.updateHomeDisplayInfo(homeDisplayInfoBean)
                //状态key数据转换成业务bean字段
                val powerState = VehicleConditionEx.readPowerPartState(infoItemList)
                // Same rule as the full builder: power off in the initiative cache hides the auto
                // temperature and shows "- -".
                val powerOff = powerState.isOff()
                val temperatureInside = VehicleConditionEx.readTemperatureInsidePartState(autoItemList)
                val temperatureInsidePartBean = if (powerOff) null else temperatureInside

                if (temperatureInsidePartBean != null) {
                    val value = String.format("%s%s", temperatureInsidePartBean.value, temperatureInsidePartBean.unit)
                    val resources = R.drawable.icon_small_temp
                    vehicleConditionItemBeanList.add(VehicleConditionItemBean(resources,
                            value, "车内温度", isSPFont = true))
                }else{
                    val value = String.format("%s", "- -")
                    vehicleConditionItemBeanList.add(VehicleConditionItemBean(R.drawable.icon_small_temp,
                            value, "车内温度", isSPFont = true))
                }
                var remainMileageDisplay = ""
                if (homeDisplayInfoBean.oilType == 1 || homeDisplayInfoBean.oilType == 4) {
                    remainMileageDisplay = String.format("%s%s", homeDisplayInfoBean.label2Value, homeDisplayInfoBean.label2Unit.lowercase(Locale.getDefault()))
                } else {
                    remainMileageDisplay = String.format("%s%s", homeDisplayInfoBean.label2Value, homeDisplayInfoBean.label2Unit.lowercase(Locale.getDefault()))
                }
                val resources = R.drawable.icon_small_gas_station
                vehicleConditionItemBeanList.add(VehicleConditionItemBean(resources,
                        remainMileageDisplay, homeDisplayInfoBean.label2Title, isSPFont = true))


                val totalMileageState = VehicleConditionEx.readTotalMileagePartState(autoItemList)
                if (totalMileageState.support){
                    val totalDistance = String.format("%s%s", totalMileageState.getIntValue(), totalMileageState.unit.lowercase(Locale.getDefault()))
                    vehicleConditionItemBeanList.add(VehicleConditionItemBean(R.drawable.icon_small_car,
                            totalDistance, "总里程", isSPFont = true))

                }


                var battery = ""
                // Same brand fallback as the full builder, but the battery values are read from
                // the auto cache.
                if (BrandConfig.isCCBrand(sn?:App.selectSn?:"")){
                    val smallBattery = VehicleConditionEx.readSmallBattery(autoItemList)
                    if (smallBattery.support){
                        battery = String.format("%s %s", smallBattery.getIntValue(), smallBattery.unit)
                        vehicleConditionItemBeanList.add(VehicleConditionItemBean(R.drawable.icon_small_battery,
                                battery, "电池电量", isSPFont = true))
                    }

                }else{
                    val voltagePartState = VehicleConditionEx.readVoltagePartState(autoItemList)
                    if (voltagePartState.support){
                        battery = String.format("%s %s", voltagePartState.getIntValue(), voltagePartState.unit)
                        vehicleConditionItemBeanList.add(VehicleConditionItemBean(R.drawable.icon_small_battery,
                                battery, "电瓶电压", isSPFont = true))
                    }
                }

                val doorState = VehicleConditionEx.readDoorState(infoItemList)
                if (doorState.support){
                    val doorList = doorState.getSinglePartList().filter { it.isOn() }
                    val doorResources = R.drawable.icon_small_door
                    val doorSize = doorList.size
                    val close = "全部关闭".takeIf { doorSize==0 } ?: "${doorList.size}扇未关闭"
                    vehicleConditionItemBeanList.add(VehicleConditionItemBean(doorResources,
                            close, "车门", isStateNormal = doorSize == 0))
                }

                val trunkState = VehicleConditionEx.readTrunkPartState(infoItemList)
                if (trunkState.support){
                    val isOpen = if (trunkState.isOpen()) "未关闭" else "已关闭"
                    val resources = R.drawable.icon_small_trunk
                    vehicleConditionItemBeanList.add(VehicleConditionItemBean(resources,
                            isOpen, "尾门",
                            isStateNormal = trunkState.isOpen().not()))
                }

                val windState = VehicleConditionEx.readWindowState(infoItemList)
                if (windState.support){
                    val windowList = windState.getSinglePartList().filter { it.isOn() }
                    val resources = R.drawable.icon_small_window
                    val windowSize = windowList.size
                    val close = "全部关闭".takeIf { windowSize==0 } ?: "${windowList.size}扇未关闭"
                    vehicleConditionItemBeanList.add(VehicleConditionItemBean(resources,
                            close, "车窗",
                            isStateNormal = windowSize==0))
                }

                val lockState = VehicleConditionEx.readLockState(infoItemList)
                if (lockState.support){
                    val lockList = lockState.getSinglePartList().filter { it.isOn() }
                    val resources = R.drawable.icon_small_lock
                    val doorSize = lockList.size
                    val close = "已上锁".takeIf { doorSize==0 } ?: "未上锁"
                    vehicleConditionItemBeanList.add(VehicleConditionItemBean(resources,
                            close, "门锁", isStateNormal = doorSize == 0))
                }
                // Reuses the power state read from infoItemList above rather than reading it a
                // second time.
                if (powerState.support){
                    val isOnString = if (powerState.isOn()) "已启动" else "未启动"
                    val resources = R.drawable.icon_small_engine_start
                    vehicleConditionItemBeanList.add(VehicleConditionItemBean(resources,
                            isOnString, "引擎"))
                }
            }
        }
        // Also comes back empty when only one cache is filled, for example after both were cleared
        // and only an auto packet has arrived since.
        return vehicleConditionItemBeanList
    }


    fun loadVehicleItem() {
        // launchGo receives three blocks. The first loads the vehicle and replays the stored
        // events. The second shows the error's description. The third clears both caches and asks
        // VehicleConditionEventSource to resend the last events for sn, using an empty string when
        // no vehicle was found.
        launchGo({
            selectVehicle = vehicleRepository.getUseVehicle()
           initCondition()
        }, {
            showErrorResult(it.description)
        }, {
            // Once both caches are cleared here, genRecyclerViewItemList yields rows again only
            // after both an auto packet and an initiative packet have been cached.
            clearData()
            val sn = selectVehicle?.sn ?: ""
            VehicleConditionEventSource.INSTANCE.notifyLastAllEvent(sn)
        })
    }
}
