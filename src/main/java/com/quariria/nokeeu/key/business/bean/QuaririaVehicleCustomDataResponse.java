package com.quariria.nokeeu.key.business.bean;

/**
 * Pairs the custom data sent for a vehicle with the data the vehicle returned.
 */
public class QuaririaVehicleCustomDataResponse {

    /**
     * 车辆设备唯一标识
     */
    private String vin;
    /**
     * 自定义业务数据
     */
    private byte[] customData;

    /**
     * 车辆回执内容数据
     */
    private byte[] responseData;

    /**
     * describe the method, 自定义业务数据
     *
     * @return byte[]类型，自定义业务数据
     */
    public byte[] getCustomData() {
        return customData;
    }

    /**
     * describe the method, 车辆回执内容数据
     *
     * @return byte[]类型，车辆回执内容数据
     */
    public byte[] getResponseData() {
        return responseData;
    }

    /**
     * describe the method, 车辆设备唯一标识
     *
     * @return 车辆设备唯一标识
     */
    public String getVin() {
        return vin;
    }

    /**
     * describe the method, transform QuaririaVehicleCustomData to Response
     *
     * @param customData 自定义业务数据
     */
    public QuaririaVehicleCustomDataResponse init(QuaririaVehicleCustomData customData) {
        // Builds a new response and leaves this instance unchanged; a null input gives an empty
        // response.
        QuaririaVehicleCustomDataResponse response = new QuaririaVehicleCustomDataResponse();

        if (customData == null) {
            return response;
        }
        response.vin = customData.getVin();
        // Shares the caller's array, not a copy.
        response.customData = customData.getCustomData();

        return response;
    }

    /**
     * describe the method, 自定义业务数据
     *
     * @param customData byte[]类型，自定义业务数据
     */
    public void setCustomData(byte[] customData) {
        this.customData = customData;
    }

    /**
     * describe the method, 车辆回执内容数据
     *
     * @param responseData byte[]类型，车辆回执内容数据
     */
    public QuaririaVehicleCustomDataResponse setResponseData(byte[] responseData) {
        // Returns this so the call can be chained after init.
        this.responseData = responseData;

        return this;
    }

    /**
     * describe the method, 车辆设备唯一标识
     *
     * @param vin 车辆设备唯一标识
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

}
