/*
 * Holds one firmware-upgrade message: the device serial, the upgrade step it belongs to, and its
 * payload bytes, with each step's numeric code fixed in the nested Step enum.
 */
package com.quariria.nokeeu.key.xplan.bean;

import com.quariria.nokeeu.key.xplan.tool.DByteTool;

public class XFirmwareUpgradeTransmission {
    private String sn;
    private Step   step;
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public int getDataLength() {
        // Returns 0 when DByteTool.isEmpty reports the payload empty; otherwise it returns the
        // array length.
        return (DByteTool.isEmpty(data)) ? 0 : data.length;
    }

    public String getSn() {
        return sn;
    }

    public Step getStep() {
        return step;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStep(Step step) {
        this.step = step;
    }

    public enum Step {
        UPGRADE_REQUEST(1),
        FIRMWARE_HEADER(2),
        VERIFY_UPGRADE_RESULT(3),
        CANCEL_UPGRADE(4),
        VBOX_VERSION(5),
        /**
         * Payload chunks use code 99, set apart from the consecutive codes 1 to 5 of the control
         * steps.
         */
        FIRMWARE_DATA(99);
        private int code;

        Step(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
