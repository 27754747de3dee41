/*
 * Static helpers that look up a command in the shared QuaririaCommandPool singleton by its integer
 * ID and return its event ID, value or timeout. Every call scans the pool again. When no command
 * matches, the string lookups return an empty string.
 */
package com.quariria.nokeeu.key.config.vehiclecommand;

import com.quariria.nokeeu.key.config.vehiclecommand.bean.CommandBean;

/**

 *    Desc：命令工具类
 *
 */
public class CommandTool {

    /**
     * 根据command ID查询命令EventID
     * @param encode Command ID
     * @return EventID，未找到时为空字符串
     */
    public static String getEventId(int encode) {
        CommandBean commandBean = QuaririaCommandPool.getInstance().getCommandByEncode(encode);
        if (commandBean != null) {
            return commandBean.getEventId();
        }
        return "";
    }

    /**
     * 根据command id 查询指令value值
     * @param encode Command ID
     * @return value值，未找到时为空字符串
     */
    public static String getValue(int encode) {
        CommandBean commandBean = QuaririaCommandPool.getInstance().getCommandByEncode(encode);
        if (commandBean != null) {
            return commandBean.getValue();
        }
        return "";
    }

    /**
     * Returns the command's timeout, or -1 when no command with this ID is in the pool. Callers
     * can use -1 to detect an unknown command.
     */
    public static int getTimeout(int encode) {
        CommandBean commandBean = QuaririaCommandPool.getInstance().getCommandByEncode(encode);
        if (commandBean != null) {
            return commandBean.getTimeout();
        }
        return -1;
    }
}
