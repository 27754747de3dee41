/*
 * Process-wide singleton that holds the command list. Before initCommand is called, the list is an
 * empty CopyOnWriteArrayList, so every lookup returns null.
 */
package com.quariria.nokeeu.key.config.vehiclecommand;

import com.quariria.nokeeu.key.config.vehiclecommand.bean.CommandBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**

 *    Desc：命令仓库
 *
 */
public class QuaririaCommandPool {

    //命令池
    private List<CommandBean> allCommandList = new CopyOnWriteArrayList<>();

    //单例模式
    private static QuaririaCommandPool instance = new QuaririaCommandPool();

    private QuaririaCommandPool() {
    }

    public static QuaririaCommandPool getInstance() {
        return instance;
    }

    /**
     * Returns the live list, so any change made through it is seen by later lookups.
     */
    public List<CommandBean> getAllCommandList() {
        return allCommandList;
    }

    /**
     * 通过 command ID 查询相应命令
     *
     * @param encode command id
     * @return 对应命令，未找到时为null
     */
    public CommandBean getCommandByEncode(int encode) {
        // The scan goes in list order, so if two commands share an encode, the first one wins.
        for (CommandBean commandBean : allCommandList) {
            if (commandBean.getEncode() == encode) {
                return commandBean;
            }
        }
        return null;
    }

    /**
     * Replaces the whole list reference with the caller's own list. Later changes the caller makes
     * to that list show up in lookups.
     */
    public void initCommand(ArrayList<CommandBean> allCommandList) {
        this.allCommandList = allCommandList;
    }
}
