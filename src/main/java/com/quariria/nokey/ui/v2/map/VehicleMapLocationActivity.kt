/*
 * Shows a vehicle's last known position on a styled AMap map, taken from a VehicleLocationBean
 * passed in the intent. initData reads the bean, sets up the map once, and either places a rotated
 * car marker or, when a coordinate is zero, waits for the phone's first location fix and centres
 * there instead. The MapView lifecycle is forwarded from the activity callbacks. The screen also
 * registers an MQTT position listener under this.toString() and removes it under the same key in
 * onDestroy. Each onResume shows the map hint dialog until App.mapHint is set.
 */
package com.quariria.nokey.ui.v2.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import app.databinding.VehicleMapLocationBinding
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.dkey.patonkey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.common.Constant
import com.quariria.nokey.network.entity.VehicleLocationBean
import com.quariria.nokey.network.entity.VehicleLocationBeanFromMqtt
import com.quariria.nokey.ui.common.SimpleWebActivity
import com.quariria.nokey.ui.global.remote.MqttListenerSet
import com.quariria.nokey.ui.global.remote.MqttPositionListener
import com.quariria.nokey.utils.coordinateConverter
import java.io.IOException
import java.io.InputStream
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.extraData
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.webUrl

class VehicleMapLocationActivity : AppActivity<VehicleMapLocationViewModel, VehicleMapLocationBinding>(),
    AMap.OnMapLoadedListener {

    private var aMap: AMap? = null
    /**
     * Animated marker; only used by cameraToVehicleTrack.
     */
    private var smoothMarker: MovingPointOverlay? = null
    private var vehicleLocation: LatLng? = null  // 车辆位置
    /**
     * Marker rotation in degrees; set once in initData before setVehicleMarker reads it.
     */
    private var angle = 0f
    /**
     * One-shot flag: when true, the next phone location fix recentres the camera and clears it.
     */
    private var shouldMoveToPersonLocation = false
    /**
     * Filled by setMapCustomStyleFile and applied in setUpMap.
     */
    private val mapStyleOptions = CustomMapStyleOptions()

    override fun layoutId(): Int {
        return R.layout.activity_vehicle_map_location
    }

    /**
     * Centres on position while keeping the current zoom (10 if the camera has none), with tilt
     * and bearing reset to 0.
     */
    private fun cameraMoveTo(position: LatLng?) {
        if (null != aMap) {
            aMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        position,
                        aMap?.cameraPosition?.zoom ?: 10F,
                        0f,
                        0f
                    )
                )
            )
        }
    }

    private fun cameraToVehicleTrack(points: MutableList<LatLng>) {
        // 移除 “未获取到车辆位置toast“
        if (viewModel?.shouldShowNoLocationToast?.value == true) {
            viewModel?.shouldShowNoLocationToast?.value = false
        }
        val startPoint = points[0]
        val pair = SpatialRelationUtil.calShortestDistancePoint(points, startPoint)
        points[pair.first] = startPoint
        val subList = points.subList(pair.first, points.size)
        smoothMarker?.setPoints(subList)
        smoothMarker?.setTotalDuration(points.size)
        smoothMarker?.startSmoothMove()
    }

    /**
     * 设置自定义的地图样式
     */
    private fun setMapCustomStyleFile(context: Context) {
        // Reads the whole style.data asset into memory as the custom style bytes; on an
        // IOException the bytes stay unset.
        var inputStream: InputStream? = null
        try {
            inputStream = context.assets.open("style.data")
            val b = ByteArray(inputStream.available())
            inputStream.read(b)
            mapStyleOptions.styleData = b
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onMapLoaded() {
    }

    /**
     * Called once, when aMap is first obtained; applies the style, turns off the built-in zoom and
     * location buttons and the tilt and rotate gestures, then installs the location style and
     * listener.
     */
    private fun setUpMap() {
        setMapCustomStyleFile(this)
        mapStyleOptions.isEnable = true
        aMap?.setCustomMapStyle(mapStyleOptions)
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.isMyLocationButtonEnabled = false
        aMap?.uiSettings?.isTiltGesturesEnabled = false
        aMap?.uiSettings?.isRotateGesturesEnabled = false
        // The my-location layer is on so fixes reach the listener in setupLocationStyle, while
        // that style hides the blue dot.
        aMap?.isMyLocationEnabled = true
        aMap?.setOnMapLoadedListener(this)
        setupLocationStyle()
    }

    /**
     * Adds a centre-anchored car icon at vehicleLocation, turned by angle, then centres the camera
     * on it.
     */
    private fun setVehicleMarker() {
        aMap?.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_car))
                .anchor(0.5f, 0.5f)
                .position(vehicleLocation)
                .rotateAngle(angle)
        )
        cameraMoveTo(vehicleLocation)
    }

    private fun setupLocationStyle() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.showMyLocation(false) // 是否显示我当前位置的小蓝点
        myLocationStyle.myLocationType(0)
        aMap?.myLocationStyle = myLocationStyle
        // Fires on every fix but acts only once per set flag, so the user can pan freely
        // afterwards.
        aMap?.addOnMyLocationChangeListener { location ->
            if (shouldMoveToPersonLocation) { // 只在未获取到车位置时生效
                cameraMoveTo(LatLng(location.latitude, location.longitude))
                shouldMoveToPersonLocation = false
            }
        }
    }

    /**
     * Requires a Serializable VehicleLocationBean under "location_bean"; otherwise the activity
     * shows an error toast and finishes before touching the map.
     */
    override fun initData() {
        super.initData()
        val data = intent?.extras?.getSerializable("location_bean")
        val locationData = (data as? VehicleLocationBean) ?: kotlin.run {
            showToast("数据错误！")
            finish()
            return
        }
        viewModel?.vehicleLocationData?.value = locationData
        // An angle of -1 is treated as unknown, as is null: -1 → 0, null → 0, 45 → 45.
        angle = if (locationData.angle == -1F) 0F else locationData.angle ?: 0F
        // Guarded so style and listeners are set up only once even if initData runs again.
        if (null == aMap) {
            aMap = mBinding?.mapView?.map
            setUpMap()
        }
        // Missing coordinates become 0.0, which the check below treats as no position.
        vehicleLocation = LatLng(locationData.latitude ?: 0.0, locationData.longitude ?: 0.0)
        MqttListenerSet.instance.addPositionListener(this.toString(), positionListener)

        App.instance().vehicleMoveState.observe(this) { t ->
            mBinding?.timeView?.text = t
        }
        // A latitude or longitude of exactly 0.0 counts as unknown: the no-location flag is raised
        // and the camera waits for the phone's position instead of showing a marker.
        if (vehicleLocation == null || vehicleLocation?.latitude == 0.0 || vehicleLocation?.longitude == 0.0) {
            viewModel?.shouldShowNoLocationToast?.value = true
            shouldMoveToPersonLocation = true  // 使得地图移动到手机所在的位置
        } else {
            setVehicleMarker()
        }
        // Runs after the marker has centred the camera, because cameraMoveTo keeps the previous
        // zoom; this sets the final zoom to 17.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(17f))
    }

    private var positionListener = object : MqttPositionListener {
        override fun syncUpdatePosition(position: MutableList<VehicleLocationBeanFromMqtt>) {
            // 不处理 MQTT 位置推送
        }
    }

    private fun transferLanLong(position: List<VehicleLocationBeanFromMqtt>): List<LatLng> {
        val points: MutableList<LatLng> = mutableListOf()
        position.forEach {
            val latLng = coordinateConverter(it.latitude, it.longitude)
            if (latLng != null && latLng.latitude != 0.0) {
                vehicleLocation = LatLng(latLng.latitude, latLng.longitude)
                points.add(vehicleLocation!!)
            }
        }
        return points
    }

    /**
     * Binds this activity and the view model into the layout and creates the MapView with the
     * saved state. The title view is pushed below the transparent status bar and closes the screen
     * on click.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
        mBinding?.mapView?.onCreate(savedInstanceState) // 此方法必须重写
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.transparent, null))
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding?.titleView!!)
        mBinding?.titleView?.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        mBinding?.mapView?.onDestroy()
        MqttListenerSet.instance.removePositionListener(this.toString())
        super.onDestroy()
    }

    /**
     * Click handler reached through the layout binding; uses the same zero check as initData,
     * showing a toast instead of moving.
     */
    fun onIconCarClicked(ignore: View?) {
        if (vehicleLocation != null && vehicleLocation?.latitude != 0.0 && vehicleLocation?.longitude != 0.0) {
            cameraMoveTo(vehicleLocation)
        } else {
            showToast(getString(R.string.no_vehicle_position))
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding?.mapView?.onResume()
        showHintDialog()
    }

    override fun onPause() {
        mBinding?.mapView?.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding?.mapView?.onSaveInstanceState(outState)
    }

    /**
     * Once App.mapHint is true, the dialog is skipped. Otherwise, accepting sets it, declining
     * closes the screen, and the third action opens the privacy policy page.
     */
    private fun showHintDialog() {
        if (App.mapHint) return
        showMapHintDialog({
            App.mapHint = true
        }, {
            finish()
        }) {
            startActivity(Intent(this, SimpleWebActivity::class.java).apply {
                webUrl = Constant.URL.privacyPolicyUrl
                extraData = getString(R.string.privacy_policy)
            })
        }
    }
}
