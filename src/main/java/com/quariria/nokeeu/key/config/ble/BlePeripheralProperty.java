/*
 * Holds BLE peripheral settings: location type, scan name prefix, name-matching rule, MTU size and
 * advertising type. Both constructors are private, so instances come only from Builder. Builder
 * collects the values through chained setters, and build copies them into a new object that
 * exposes only getters.
 */
package com.quariria.nokeeu.key.config.ble;

/**
 * 蓝牙外围设备配置参数，包含定位类型，MTU长度，广播类型
 */
public class BlePeripheralProperty {

    /**
     * 定位方式（无、单连接、多连接、多连接多放电桩）
     */
    private @BleLocationType
    int locationType;
    /**
     * 扫描时的蓝牙名称前缀
     */
    private String bleNamePrefix;
    /**
     * 扫描时依据的蓝牙名称规则
     */
    private @PeripheralNameType
    int bleNameType;
    /**
     * 蓝牙连接的MTU size
     */
    private int bleMtuSize;
    /**
     * 外围设备的广播方式（未配置、简单广播、索引+认证广播）
     */
    private @BleAdvertisingType
    int bleAdvertisingType;

    public int getBleAdvertisingType() {
        return bleAdvertisingType;
    }

    public int getBleMtuSize() {
        return bleMtuSize;
    }

    public String getBleNamePrefix() {
        return bleNamePrefix;
    }

    public @PeripheralNameType
    int getBleNameType() {
        return bleNameType;
    }

    public @BleLocationType
    int getLocationType() {
        return locationType;
    }

    /**
     * Private, so callers cannot create an instance with every field left at zero and the prefix
     * left null.
     */
    private BlePeripheralProperty() {
    }

    /**
     * Copies the builder's current values, so setters called on the builder after build do not
     * change objects that were already built.
     */
    private BlePeripheralProperty(Builder builder) {
        this.bleNamePrefix = builder.bleNamePrefix;
        this.bleNameType = builder.bleNameType;
        this.locationType = builder.locationType;
        this.bleMtuSize = builder.bleMtuSize;
        this.bleAdvertisingType = builder.bleAdvertisingType;
    }

    public static class Builder {
        /**
         * 广播前缀
         */
        private String bleNamePrefix;
        /**
         * 广播过滤规则
         */
        private int bleNameType;
        /**
         * 定位类型，不同外围设备进行不同方式定位（无、单连接、多连接、多连接多放电桩）
         */
        private int locationType;
        /**
         * MTU Size，默认为长度为203
         */
        private int bleMtuSize;
        /**
         * 外围设备的广播类型（默认为0，未配置）
         */
        private int bleAdvertisingType;

        /**
         * The defaults apply unless overridden: multi-peripheral location, MTU 203 and the
         * MAC-based name rule. The name prefix stays null until it is set.
         */
        public Builder() {
            this.locationType = BleLocationType.MULTI_PERIPHERAL;
            this.bleMtuSize = 203;
            this.bleNameType = PeripheralNameType.BY_PERIPHERAL_MAC;
            this.bleAdvertisingType = 0;
        }

        /**
         * The setters accept any int without checking it against the annotation constants, because
         * those annotations have source retention. An out-of-range number is passed unchanged to
         * the getter.
         */
        public Builder setBleAdvertisingType(int bleAdvertisingType) {
            this.bleAdvertisingType = bleAdvertisingType;
            return this;
        }

        public Builder setBleMtuSize(int bleMtuSize) {
            this.bleMtuSize = bleMtuSize;
            return this;
        }

        public Builder setBleNamePrefix(String bleNamePrefix) {
            this.bleNamePrefix = bleNamePrefix;
            return this;
        }

        public Builder setBleNameType(int bleNameType) {
            this.bleNameType = bleNameType;
            return this;
        }

        public Builder setLocationType(int locationType) {
            this.locationType = locationType;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can produce several property objects.
         */
        public BlePeripheralProperty build() {
            return new BlePeripheralProperty(this);
        }
    }
}
