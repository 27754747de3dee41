/*
 * Resolves protocol message ids from the @CommandProtocol annotations on BLE request and response
 * bean classes, and classifies raw message ids. Each per-type getter reads the annotation by
 * reflection and delegates to getMessageId. That method picks the GattProtocol entry whose version
 * matches, falls back to the first entry, and returns 0x00 for an empty list. A class without the
 * annotation also yields 0x00, so a caller cannot tell a missing annotation from an empty list by
 * the result alone. The three predicates at the end compare a single value against fixed
 * constants.
 */
package com.quariria.nokeeu.key.business.command;

import com.quariria.nokeeu.key.ble.bean.recv.BleDebugInfoResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleInnerCalibrateResultResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleStbAuthInfoResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleChallengeInfoResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleControlResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleInfoResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleParkInfoResponse;
import com.quariria.nokeeu.key.ble.bean.recv.BleVehicleUDPCiphertextResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleUDPPlaintextRequest;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;

public class ProtocolHelper {

    /**
     * 获取 协议文档中的 messageId
     */
    public static byte getMessageId(CommandProtocol commandProtocol, int commandProtocolVersion) {
        // Example: with entries for version 1 → 0x10 and version 2 → 0x20, asking for version 2
        // returns 0x20. Asking for version 3 matches nothing and falls through to the first entry,
        // 0x10.
        GattProtocol[] protocols = commandProtocol.gattProtocolArray();
        for (GattProtocol protocol : protocols) {
            if (protocol.version() == commandProtocolVersion) {
                return protocol.messageId();
            }
        }
        // When no entry matches the requested version, the first declared entry is the default.
        if (protocols.length > 0) {
            return protocols[0].messageId();
        }
        // Only reached when the annotation declares no entries at all.
        return 0x00;
    }


    //=============================get message id==================================================//

    public static byte getVehicleUDPCiphertextMessageId(int commandProtocolVersion) {
        // getAnnotation returns null when the class carries no CommandProtocol annotation visible
        // at run time, and that case maps to 0x00. The getters below follow the same pattern, each
        // for a different bean class.
        CommandProtocol commandProtocol = BleVehicleUDPCiphertextResponse.class.getAnnotation(CommandProtocol.class);
        if (commandProtocol == null) {
            return 0x00;
        }
        return ProtocolHelper.getMessageId(commandProtocol, commandProtocolVersion);
    }

    public static byte getVehicleInfoMessageId(int commandProtocolVersion) {
        CommandProtocol commandProtocol = BleVehicleInfoResponse.class.getAnnotation(CommandProtocol.class);
        if (commandProtocol == null) {
            return 0x00;
        }
        return ProtocolHelper.getMessageId(commandProtocol, commandProtocolVersion);
    }

    public static byte getVehicleControlMessageId(int commandProtocolVersion) {
        CommandProtocol commandProtocol = BleVehicleControlResponse.class.getAnnotation(CommandProtocol.class);
        if (commandProtocol == null) {
            return 0x00;
        }
        return ProtocolHelper.getMessageId(commandProtocol, commandProtocolVersion);
    }

    public static byte getVehicleParkInfoMessageId(int commandProtocolVersion) {
        CommandProtocol commandProtocol = BleVehicleParkInfoResponse.class.getAnnotation(CommandProtocol.class);
        if (commandProtocol == null) {
            return 0x00;
        }
        return ProtocolHelper.getMessageId(commandProtocol, commandProtocolVersion);
    }

    public static byte getVehicleChallengeInfoMessageId(int commandProtocolVersion) {
        CommandProtocol commandProtocol = BleVehicleChallengeInfoResponse.class.getAnnotation(CommandProtocol.class);
        if (commandProtocol == null) {
            return 0x00;
        }
        return ProtocolHelper.getMessageId(commandProtocol, commandProtocolVersion);
    }

    public static byte getDebugInfoMessageId(int commandProtocolVersion) {
        CommandProtocol commandProtocol = BleDebugInfoResponse.class.getAnnotation(CommandProtocol.class);
        if (commandProtocol == null) {
            return 0x00;
        }
        return ProtocolHelper.getMessageId(commandProtocol, commandProtocolVersion);
    }

    public static byte getInnerCalibrateResultMessageId(int commandProtocolVersion) {
        CommandProtocol commandProtocol = BleInnerCalibrateResultResponse.class.getAnnotation(CommandProtocol.class);
        if (commandProtocol == null) {
            return 0x00;
        }
        return ProtocolHelper.getMessageId(commandProtocol, commandProtocolVersion);
    }

    public static byte getStbAuthInfoMessageId(int commandProtocolVersion) {
        CommandProtocol commandProtocol = BleStbAuthInfoResponse.class.getAnnotation(CommandProtocol.class);
        if (commandProtocol == null) {
            return 0x00;
        }
        return ProtocolHelper.getMessageId(commandProtocol, commandProtocolVersion);
    }

    public static byte getRawDataMessageId(int commandProtocolVersion) {
        // Unlike the other getters, this one reads the annotation from a request class rather than
        // a response class.
        CommandProtocol commandProtocol = BleUDPPlaintextRequest.class.getAnnotation(CommandProtocol.class);
        if (commandProtocol == null) {
            return 0x00;
        }
        return ProtocolHelper.getMessageId(commandProtocol, commandProtocolVersion);
    }


    //============================协议判断相关逻辑======================================================//

    /**
     * 判断是否是错误消息
     */
    public static boolean isProtocolError(byte messageId) {
        // The (byte) casts are needed because an int literal such as 0xe0 is 224, while a byte
        // messageId widens to a negative int (-32). Without the cast the comparison could never be
        // true.
        if (messageId == (byte) 0xe0 || messageId == (byte) 0xe1) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是应答类协议
     */
    public static boolean isClientAnswerMessageId(byte messageId) {
        // Uses the same byte casts as isProtocolError. Only these two values count as answer
        // messages.
        if (messageId == (byte) 0x7F
                || messageId == (byte) 0x80) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否用兼容的协议
     */
    public static boolean isCompatCommandProtocol(short version) {
        // Only version 0x04 is treated as using the compatible command protocol; every other value
        // returns false.
        if (version == 0x04) {
            return true;
        }
        return false;
    }

}
