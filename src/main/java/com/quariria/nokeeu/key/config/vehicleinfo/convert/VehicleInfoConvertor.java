/*
 * Decodes a raw vehicle status packet into fields keyed by name, or into a list of warning types,
 * using a Regulation. Both entry points return an empty result for empty input, an invalid rule
 * set, a packet that is too short, or a packet whose bytes after the header are all 0xFF. They
 * then walk the items in order from headerLength bits, advancing the bit offset by each item's
 * length. Placeholder items only advance the offset.
 */
package com.quariria.nokeeu.key.config.vehicleinfo.convert;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem;
import com.quariria.nokeeu.key.tools.ByteTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VehicleInfoConvertor {
    private static final String TAG = "VehicleInfoConvertor";

    public static Map<String, VehicleInfoItem> convertVehicleInfo(byte[] vehicle, Regulation regulation) {
        Map<String, VehicleInfoItem> vehicleInfo = new HashMap<>();
        if (vehicle == null || vehicle.length == 0) {
            return vehicleInfo;
        }
        if (regulation == null || !regulation.isValid()) {
            return vehicleInfo;
        }

        // Sizes are compared in bits; a 10-byte packet counts as 80 bits.
        if (vehicle.length * 8 < regulation.getMeta().minLength) {
            // 数据包长度不足，直接放弃，不进行解析
            return vehicleInfo;
        }

        if (vehicle.length > SDKConfigManager.getMTUSize()) {
            // 返回包大小超过MTU，不进行解析
            return vehicleInfo;
        }
        // 全ff是无效包，直接忽略
        if (isInvalidData(vehicle, regulation.getMeta().headerLength / 8)) {
            LogUtils.e(TAG, "discard invalid vehicle info");
            return vehicleInfo;
        }

        int endianType = regulation.getMeta().littleEndian;
        // Offsets are cumulative: with a 16-bit header and items of 8 and 16 bits, the second item
        // starts at bit 24.
        int parseIndex = 0 + regulation.getMeta().headerLength;

        for (Regulation.Item item : regulation.getItems()) {
            if (item.isPlaceholder()) {
                parseIndex += item.length;
                continue;
            }
            VehicleInfoItem infoItem = item.transformToItem(vehicle, parseIndex, endianType);
            // Unsupported or invalid fields are still stored, and a repeated key overwrites the
            // earlier entry.
            vehicleInfo.put(infoItem.key, infoItem);

            parseIndex += item.length;
        }

        return vehicleInfo;
    }

    /**
     * 判断告警信息
     */
    public static ArrayList<Integer> getWarnResult(byte[] vehicle, Regulation regulation) {
        ArrayList<Integer> warnList = new ArrayList<>();
        if (vehicle == null || vehicle.length == 0) {
            return warnList;
        }
        if (regulation == null || !regulation.isValid()) {
            return warnList;
        }

        // Here the full meta.length is required instead of minLength, and there is no MTU check as
        // in convertVehicleInfo.
        if (vehicle.length * 8 < regulation.getMeta().length) {
            // 数据包长度不足，直接放弃，不进行解析
            return warnList;
        }
        // 全ff是无效包，直接忽略
        if (isInvalidData(vehicle, regulation.getMeta().headerLength / 8)) {
            LogUtils.e(TAG, "discard invalid vehicle info");
            return warnList;
        }


        int parseIndex = 0 + regulation.getMeta().headerLength;

        for (Regulation.Item item : regulation.getItems()) {
            if (item.isPlaceholder()) {
                parseIndex += item.length;
                continue;
            }
            // Item.getWarnResult always reads multi-byte fields little-endian, whatever
            // meta.littleEndian says.
            int warnResult = item.getWarnResult(vehicle, parseIndex);
            // 如果属于告警，且这个告警类型尚未加入
            if (warnResult > 0 && !warnList.contains(warnResult)) {
                warnList.add(warnResult);
            }

            parseIndex += item.length;
        }
        return warnList;
    }

    /**
     * 元数据是否是无效数据（offset之后全为FF）
     */
    public static boolean isInvalidData(byte[] data, int offset) {
        // Header bytes are never inspected, and a packet no longer than the header counts as
        // invalid.
        if (data.length <= offset) {
            return true;
        }
        int dataSize = data.length - offset;
        StringBuilder sb = new StringBuilder();
        // Builds a string of 'f' twice as long as the checked bytes and compares it, ignoring
        // case, with their ByteTools hex text; e.g. a 16-bit header gives offset 2, so {0x01,
        // 0x02, 0xFF, 0xFF} is checked against "ffff".
        for (int i = 0; i < dataSize * 2; i++) {
            sb.append("f");
        }
        byte[] subData = new byte[dataSize];
        System.arraycopy(data, offset, subData, 0, dataSize);
        String checkStr = ByteTools.hexBytes2String(subData);
        if (checkStr.equalsIgnoreCase(sb.toString())) {
            return true;
        }
        return false;
    }
}
