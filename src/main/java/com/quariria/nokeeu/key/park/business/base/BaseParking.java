/*
 * Holds the parking logic shared with ParkingBusiness: the vin, receiver, timeout manager, sender,
 * and the callbacks that connect them. Parser events go to parseCallback, which posts listener
 * calls to the main thread and drives timeouts, device status and cancelling. A timeout reports a
 * stop with an error code and then cancels. The sender's onStop leads to handleParkStop.
 * Subclasses supply self-check control, cancelling with a failure reason, and the stop and reset
 * steps.
 */
package com.quariria.nokeeu.key.park.business.base;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.park.business.exception.QuaririaParkErrorCode;
import com.quariria.nokeeu.key.park.business.exception.QuaririaParkException;
import com.quariria.nokeeu.key.park.business.exception.QuaririaParkInWarning;
import com.quariria.nokeeu.key.park.business.parkout.ParkingOut;
import com.quariria.nokeeu.key.park.business.receiver.VehicleParkDataReceiver;
import com.quariria.nokeeu.key.park.business.receiver.parser.callback.ParseVehicleInfoCallback;
import com.quariria.nokeeu.key.park.business.send.ParkingDataSender;
import com.quariria.nokeeu.key.park.business.send.base.BaseDataSender;
import com.quariria.nokeeu.key.park.business.timeout.ParkTimeOutManager;
import com.quariria.nokeeu.key.park.listener.QuaririaParkListener;
import com.quariria.nokeeu.key.tools.MainHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseParking {
    /**
     * Set by the subclass constructor. getParkingDataSender reads it, so it must be set before the
     * first lazy sender creation.
     */
    public String parkVin;

    public VehicleParkDataReceiver vehicleParkDataReceiver;

    private QuaririaParkListener parkListener;

    public ParkTimeOutManager parkTimeOutManager;

    public ParkingDataSender parkingDataSender;

    /**
     * Listener calls are posted to the main thread. Sender, timeout and cancel actions run at once
     * on the calling thread.
     */
    public ParseVehicleInfoCallback parseCallback = new ParseVehicleInfoCallback() {
        @Override
        public void onParkInStart() {
            super.onParkInStart();
            LogUtils.i(this, "收到泊入激活的信号，开启10分钟的超时");
            // onStartGuidance removes this searching timeout. If it fires first, the session is
            // cancelled with code 10042.
            getParkTimeOutManager().startSearchingTimeOut();
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    getParkListener().onReceiveParkIn();
                }
            });
        }

        @Override
        public void onParkInStart(int park_mode) {
            // Only the base handling runs; the listener gets no call for this mode variant.
            super.onParkInStart(park_mode);
        }

        @Override
        public void onSelfCheckResult(final int check_result,
                final List<QuaririaException> other_error_options) {
            // The parameters are final because the posted Runnable reads them.
            super.onSelfCheckResult(check_result, other_error_options);
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    getParkListener().onParkSelfCheckResult(check_result, other_error_options);
                }
            });
        }

        @Override
        public void onSelfCheckStop(List<QuaririaException> other_error_options) {
            super.onSelfCheckStop(other_error_options);
            // The listener call waits in the main-thread queue, while the cancel below runs at
            // once on this thread.
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // 告知泊车过程中异常停止
                    getParkListener().onParkStop(other_error_options);
                }
            });
            LogUtils.i(this, "onSelfCheckStop, cancelPark");
            // Low phone battery cancels with reason 3. Any other stop uses the subclass default of
            // cancelPark().
            if (isLowBattery(other_error_options)) {
                cancelPark(3);
                return;
            }
            cancelPark();
        }

        // Returns false for a null list. For example, a list holding one other error and one
        // QUARIRIA_PARK_MOBILE_LOW_POWER error returns true.
        private boolean isLowBattery(List<QuaririaException> exceptions) {
            if (exceptions == null) {
                return false;
            }
            for (QuaririaException ie : exceptions) {
                if (ie.errorCode == QuaririaParkErrorCode.QUARIRIA_PARK_MOBILE_LOW_POWER) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onParkStop(List<QuaririaException> other_error_options) {
            // Unlike onSelfCheckStop, this always cancels with the default reason, even when the
            // battery is low.
            super.onParkStop(other_error_options);
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // 告知泊车过程中异常停止
                    getParkListener().onParkStop(other_error_options);
                }
            });
            LogUtils.i(this, "onParkStop, cancelPark");

            cancelPark();

        }

        @Override
        public void onParkPause(List<QuaririaException> other_error_options) {
            // A pause only informs the listener. It does not cancel the session or change any
            // timeout or the sender.
            super.onParkPause(other_error_options);
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // 告知异常暂停
                    getParkListener().onParkPause(other_error_options);
                }
            });

        }

        @Override
        public void onParkInComplete(List<QuaririaParkInWarning> warns) {
            // Completion informs the listener and stops phone-side sending through the subclass.
            // The same happens for park-out below.
            super.onParkInComplete(warns);
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    getParkListener().onParkInComplete(warns);
                }
            });
            sendStopParkDataToBle();

        }

        @Override
        public void onParkOutComplete() {
            super.onParkOutComplete();
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    getParkListener().onParkOutComplete();
                }
            });
            sendStopParkDataToBle();

        }

        @Override
        public void onEngineStart() {
            // Reports a successful park-out start with a single exception built from code 0.
            super.onEngineStart();
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    List<QuaririaException> options = new ArrayList<>(1);
                    options.add(QuaririaParkException.toQuaririaException(0));
                    getParkListener().onStartParkOutResult(true, options);
                }
            });
        }

        @Override
        public void onStartGuidance() {
            super.onStartGuidance();
            LogUtils.i(this, "到了画圈阶段");

            // Entering guidance ends the self-check, swaps the searching timeout for the guidance
            // timeout, and sets device status 2.
            stopSelfCheck();

            getParkTimeOutManager().removeSearchingTimeOut();
            getParkTimeOutManager().startGuidanceTimeOut();

            setRpaDeviceStatus(2);

        }
    };

    public abstract void startSelfCheck();

    public abstract void stopSelfCheck();

    /**
     * The searching and guidance timeouts report code 10042 and the heartbeat timeout reports
     * 10070. Each one cancels the session and tells the listener about the stop.
     */
    public ParkTimeOutManager.TimeOutCallBack timeOutCallBack =
            new ParkTimeOutManager.TimeOutCallBack() {
                @Override
                public void onSearchingTimeOut() {
                    LogUtils.i(this, "onSearchingTimeOut, cancelPark");
                    cancelPark();
                    parkTimeOut(10042);
                }

                @Override
                public void onGuidanceTimeOut() {
                    LogUtils.i(this, "onGuidanceTimeOut, cancelPark");
                    cancelPark();
                    parkTimeOut(10042);
                }

                @Override
                public void onHeartTimeOut() {
                    LogUtils.i(this, "触发了心跳超时");
                    LogUtils.i(this, "onHeartTimeOut, cancelPark");
                    cancelPark();
                    parkTimeOut(10070);
                }
            };

    /**
     * Wraps the code in a one-element list, posts it to the listener as a park stop, then cancels
     * with the default reason.
     */
    private void parkTimeOut(final int errorCode) {
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                List<QuaririaException> options = new ArrayList<>(1);
                options.add(QuaririaParkException.toQuaririaException(errorCode));
                getParkListener().onParkStop(options);
            }
        });
        cancelPark();
    }

    /**
     * Never returns null; without a listener set, a default QuaririaParkListener takes the events.
     */
    public QuaririaParkListener getParkListener() {
        if (parkListener == null) {
            parkListener = new QuaririaParkListener();
        }
        return parkListener;
    }

    public void setParkListener(
            QuaririaParkListener parkListener) {
        this.parkListener = parkListener;
    }

    public ParkTimeOutManager getParkTimeOutManager() {
        // The ParkingBusiness constructor assigns a manager with timeOutCallBack, so this lazy
        // branch is not reached there.
        if (parkTimeOutManager == null) {
            parkTimeOutManager = new ParkTimeOutManager();
        }
        return parkTimeOutManager;
    }

    /**
     * onStop from the sender starts the full stop and reset through handleParkStop. An abnormal
     * stop only informs the listener.
     */
    public BaseDataSender.SendDataCallback sendSendDataCallback =
            new BaseDataSender.SendDataCallback() {
                @Override
                public void onStop() {
                    handleParkStop();
                }

                @Override
                public void onSendAbnormalStop(final List<QuaririaException> other_error_options) {
                    MainHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            getParkListener().onParkStop(other_error_options);
                        }
                    });
                }
            };

    public ParkingDataSender getParkingDataSender() {
        // Lazy creation uses parkVin and sendSendDataCallback as they are at this moment.
        if (parkingDataSender == null) {
            parkingDataSender = new ParkingDataSender(parkVin, sendSendDataCallback);
        }
        return parkingDataSender;
    }

    public abstract void handleParkStop();

    /**
     * 通知手机端泊车结束
     */
    public abstract void sendStopParkDataToBle();

    public abstract void cancelPark();

    public abstract void cancelPark(int rpa_failure_reason);

    @Deprecated
    private void preEnableParkingIn() {
        LogUtils.i(this, "收到泊入的前置状态，开始发送手机端泊车数据");
        setRpaDeviceStatus(1);
        startSendParkData();
    }

    public void startSendParkData() {
        getParkingDataSender().startSendParkData();
    }

    /**
     * 手机告知车端rpa的设备状态
     */
    public void setRpaDeviceStatus(int status) {
        getParkingDataSender().setRpaDeviceStatus(status);
    }

    /**
     * A failure reason reported by the receiver is copied into the sender as its rpa failure
     * reason.
     */
    public VehicleParkDataReceiver.DataReceiverCallBack receiverCallBack =
            new VehicleParkDataReceiver.DataReceiverCallBack() {
                @Override
                public void setRpaDeviceFailReason(int reason) {
                    super.setRpaDeviceFailReason(reason);
                    getParkingDataSender().setRpaFailureReason(reason);
                }
            };

    public ParkingOut.InnerParkCommandCallback parkCommandCallback =
            new ParkingOut.InnerParkCommandCallback() {
                @Override
                public void onParkOutResult(boolean success, QuaririaException exception) {
                    // On success it starts the searching timeout, sets device status 1 and starts
                    // sending, as park-in does.
                    if (success) {
                        LogUtils.i(this, "发动机启动成功，开始发送手机端泊车数据");
                        getParkTimeOutManager().startSearchingTimeOut();
                        setRpaDeviceStatus(1);
                        startSendParkData();
                    } else {
                        // On failure it calls the listener directly on the calling thread, not
                        // through MainHandler, with a list holding the given exception.
                        List<QuaririaException> exceptions = new ArrayList<>(1);
                        exceptions.add(exception);
                        getParkListener().onStartParkOutResult(false, exceptions);
                        LogUtils.i(this, "发动机启动失败");
                    }
                }
            };
}
