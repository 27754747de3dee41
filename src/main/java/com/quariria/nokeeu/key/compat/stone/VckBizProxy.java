/*
 * Static facade that forwards each vehicle-key operation, mostly keyed by VIN, to a business
 * singleton or static helper, passing the caller's callback through unchanged. It keeps no state
 * of its own. Per-vehicle operations such as disconnect, connection status and activation first
 * look up a handler with a manager's get(vin) and then call it. Most methods are static
 * synchronized, so calls through this class run one at a time under the class lock, but the lock
 * covers only the forwarding call itself. Two entry points, initVirualkey and setVckLog, do
 * nothing with their arguments.
 */
package com.quariria.nokeeu.key.compat.stone;

import android.content.Context;

import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.business.KeyShareBusiness;
import com.quariria.nokeeu.key.business.KeyStatusBusiness;
import com.quariria.nokeeu.key.business.ReplaceBusiness;
import com.quariria.nokeeu.key.business.SecureKeyBusiness;
import com.quariria.nokeeu.key.business.VehicleConnectorCompat;
import com.quariria.nokeeu.key.business.activate.VehicleActivateManager;
import com.quariria.nokeeu.key.business.calibrate.multi.MultiCalibrateBusiness;
import com.quariria.nokeeu.key.business.command.VehicleCommandBusiness;
import com.quariria.nokeeu.key.business.command.VehicleCommandCompat;
import com.quariria.nokeeu.key.business.connect.VehicleConnectBusiness;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.business.personalization.PersonalBusinessCompat;
import com.quariria.nokeeu.key.compat.stone.business.bean.VckCommandBean;
import com.quariria.nokeeu.key.compat.stone.business.bean.VckParameter;
import com.quariria.nokeeu.key.compat.stone.business.bean.VckSetupBean;
import com.quariria.nokeeu.key.compat.stone.business.bean.VckShareBean;
import com.quariria.nokeeu.key.compat.stone.business.listener.VckCommandListener;
import com.quariria.nokeeu.key.compat.stone.business.listener.VehicleConnectListener;
import com.quariria.nokeeu.key.compat.stone.business.listener.VehicleWarnListener;
import com.quariria.nokeeu.key.compat.stone.callback.VckBleMatchCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckDisabledCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckDownLoadCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckEnableCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckEnableStateCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckInitCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckPersonalProfileCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckReplaceMobileNoCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckRevokeCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckSetPersonalProfileCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckShareCallback;
import com.quariria.nokeeu.key.global.ConnectGlobalDelegate;

@Deprecated()
public final class VckBizProxy {

    public static synchronized void connectVehicle(String vin) {
        VehicleConnectBusiness.connectVehicle(vin);
    }

    /**
     * Deletion hands no result back to the caller: the method returns nothing and takes no
     * callback, only a Context.
     */
    public static synchronized void deleteVirtualkey(Context context, String vin, String keyId) {
        KeyStatusBusiness.keyDelete(context, vin, keyId);
    }

    /**
     * Unlike deleteVirtualkey, this goes through the KeyStatusBusiness instance and reports its
     * outcome through the callback.
     */
    public static synchronized void disabledVirtualkey(String vin, VckDisabledCallback callback) {
        KeyStatusBusiness.getInstance().keyCancel(vin, callback);
    }

    public static synchronized void disconnectVehicle(String vin) {
        // The per-vehicle connector is fetched with get(vin), and the same vin is then passed
        // again to disconnectVehicle.
        VehicleConnectManager.getInstance().get(vin).disconnectVehicle(vin);
    }

    public static synchronized void downloadVirtualkey(String vin, String keyId, VckDownLoadCallback callback) {
        SecureKeyBusiness.downLoadSharedKey(vin, keyId, callback);
    }

    public static synchronized void enableVirtualkey(String vin, String keyId, VckEnableCallback callback) {
        // Activation is routed to the handler that VehicleActivateManager returns for this vin,
        // with the key id and callback passed as given.
        VehicleActivateManager.getInstance().get(vin).keyActivate( vin, keyId, callback);
    }

    /**
     * The vin argument is not read here. The answer comes only from InitBusiness.isInitSuccess(),
     * so every vin gets the same result.
     */
    public static synchronized boolean getInitStatus(String vin) {
        return InitBusiness.isInitSuccess();
    }

    public static synchronized void getPersonalProfile(String vin, VckPersonalProfileCallback callback) {
        PersonalBusinessCompat.getInstance().getAllPersonalProfile(vin, callback);
    }

    /**
     * Connection state is read synchronously from the handler for this vin rather than through a
     * callback.
     */
    public static synchronized boolean getVehicleConnectionStatus(String vin) {
        return VehicleConnectManager.getInstance().get(vin).isConnected();
    }

    // 空实现，不做任何处理
    public static synchronized void initVirualkey(VckParameter parameter, VckInitCallback callback) {
    }

    public static synchronized void isEnabledVirtualkey(String vin, VckEnableStateCallback callback) {
        // The activation state is not returned. It reaches the caller only through the callback.
        VehicleActivateManager.getInstance().get(vin).activateStateCheck(vin, callback);

    }

    public static synchronized void logoutVirtualkey() {
        // Connections are logged out first, and only then is the init status set to false through
        // the InitBusiness instance.
        VehicleConnectManager.getInstance().logout();
        InitBusiness.getInstance().setInitStatus(false);
    }

    /**
     * 空实现，传入的日志代理不会被使用.
     *
     * @param vckLog 日志代理
     */
    public static synchronized void setVckLog(VckLogProxy vckLog) {
        return;
    }

    public static synchronized int matchBleSignal(String vin, VckBleMatchCallback callback){
        // Returns the int from onCalibrate unchanged. Its meaning is defined by
        // MultiCalibrateBusiness.
        return MultiCalibrateBusiness.getInstance().onCalibrate(vin, callback);
    }

    public static synchronized void replaceMobileNo(String vin, String newMobileNo, VckReplaceMobileNoCallback callback){
        ReplaceBusiness.getInstance().replaceMobileNo(vin, newMobileNo, callback);
    }

    public static synchronized void revokeVirtualKey(String vin, String keyId, VckRevokeCallback callback) {
        KeyShareBusiness.keyRevoke(vin, keyId, callback);
    }

    /**
     * No callback is taken. The bean's vin, command, parameter, reason and result fields go to
     * VehicleCommandCompat as set by the caller.
     */
    public static synchronized void sendVehicleControlCommand(VckCommandBean command) {
        VehicleCommandCompat.sendCommand(command);
    }

    /**
     * Not synchronized, unlike most methods here, so it can run while another proxy call holds the
     * class lock.
     */
    public static void setOnVckCommandListener(VckCommandListener listener){
        VehicleCommandBusiness.getInstance().setVckCommandListener(listener);
    }

    /**
     * Also not synchronized. The listener is stored on the ConnectGlobalDelegate instance.
     */
    public static void setOnVckVehicleWarnListener(VehicleWarnListener listener){
        ConnectGlobalDelegate.getIns().setVehicleWarnListener(listener);
    }

    public static synchronized void setOnVehicleConnectListener(VehicleConnectListener callback) {
        VehicleConnectorCompat.getInstance().setVehicleConnectListener(callback);
    }

    public static synchronized void setPersonalProfile(VckSetupBean bean, VckSetPersonalProfileCallback callback){
        PersonalBusinessCompat.getInstance().setPersonalProfile(bean, callback);
    }

    public static synchronized void shareVirtualkey(VckShareBean shareKey, String lastMobileNo, VckShareCallback callback) {
        // lastMobileNo is passed as its own argument alongside the share bean rather than inside
        // it.
        KeyShareBusiness.keyShare(shareKey, lastMobileNo, callback);
    }
}
