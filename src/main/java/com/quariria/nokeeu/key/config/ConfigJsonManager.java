/*
 * Parses the config JSON into the shared ConfigJsonCache. For a vehicle model, it then pushes that
 * model's command list into QuaririaCommandPool and its vehicle-info regulation into
 * VehicleInfoRegulation. loadConfigJson has to run before updateConfig, or the lookups read an
 * empty cached response. A lookup takes the first data entry when the model is empty, otherwise
 * the first entry whose model matches. It falls back to an empty list or null when nothing matches
 * or reading throws.
 */
package com.quariria.nokeeu.key.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.tool.JsonTool;
import com.quariria.nokeeu.key.config.vehiclecommand.QuaririaCommandPool;
import com.quariria.nokeeu.key.config.vehiclecommand.bean.CommandBean;
import com.quariria.nokeeu.key.config.vehiclecommand.bean.JsonConfigResponse;
import com.quariria.nokeeu.key.config.vehiclecommand.bean.VehicleItemBean;
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoRegulation;
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation;

import java.util.ArrayList;

public class ConfigJsonManager {
    /**
     * Any service id passes while the config has no app id; otherwise the ids must match exactly.
     * A null serviceAppId combined with a non-empty config id throws NullPointerException.
     */
    public static boolean checkConfigAppId(String serviceAppId) {
        if (TextUtils.isEmpty(getConfigId())) {
            return true;
        }
        return serviceAppId.equals(getConfigId());
    }

    private static ArrayList<CommandBean> getCommandList(String vehicleModel) {

        //避免应用配置解析错误，导致崩溃
        try {
            String model = vehicleModel;
            ArrayList<VehicleItemBean> vehicleItemBeans = ConfigJsonCache.get().getJsonConfig().getData();

            if (vehicleItemBeans.isEmpty()) {
                return new ArrayList<>();
            }

            if (TextUtils.isEmpty(model)) {
                // An empty model picks the first entry: with data [A, B] and model "", A's
                // commands are returned.
                return vehicleItemBeans.get(0).getCommandList();
            }

            for (VehicleItemBean itemBean : vehicleItemBeans) {
                if (model.equals(itemBean.getModel())) {
                    return itemBean.getCommandList();
                }
            }
        } catch (Exception e) {
            // Any exception, including a null data list failing isEmpty, is logged and falls
            // through to an empty list.
            LogUtils.e(ConfigJsonManager.class, new Throwable("车控指令解析错误"));
        }
        return new ArrayList<>();
    }

    private static String getConfigId() {
        return ConfigJsonCache.get().getJsonConfig().getAppId();
    }

    private static Regulation getRegulation(String vehicleModel) {
        try {
            String model = vehicleModel;
            ArrayList<VehicleItemBean> vehicleItemBeans = ConfigJsonCache.get().getJsonConfig().getData();

            if (vehicleItemBeans.isEmpty()) {
                // Returns null rather than an empty value, so setRegulation may be handed null.
                return null;
            }

            if (TextUtils.isEmpty(model)) {
                return vehicleItemBeans.get(0).getVehicleInfo();
            }

            for (VehicleItemBean itemBean : vehicleItemBeans) {
                if (model.equals(itemBean.getModel())) {
                    return itemBean.getVehicleInfo();
                }
            }
        } catch (Exception e) {
            LogUtils.e(ConfigJsonManager.class, new Throwable("config id读取错误"));
        }
        return null;
    }

    private static void initVehicleCommand(String vehicleModel) {
        ArrayList<CommandBean> commandList = getCommandList(vehicleModel);
        // Makes sure the pool is always given a non-null list, even if a matched entry holds none.
        if (null == commandList) {
            commandList = new ArrayList<>();
        }
        if (commandList.isEmpty()) {
            LogUtils.d(ConfigJsonManager.class, "解析的车控指令列表为空");
        } else {
            for (int i = 0; i < commandList.size(); i++) {
                CommandBean bean = commandList.get(i);
                String content;
                if (null == bean) {
                    content = "内容为空";
                } else {
                    // Each non-null command is serialized with a new Gson instance, only to build
                    // the verbose log line.
                    content = new Gson().toJson(bean);
                }
                LogUtils.v(ConfigJsonManager.class, "解析的车控指令" + i + "=" + content);
            }
        }
        // The pool is initialized even when the list is empty.
        QuaririaCommandPool.getInstance().initCommand(commandList);
    }

    private static void initVehicleInfoRegulation(String vehicleModel) {
        VehicleInfoRegulation.get().setRegulation(getRegulation(vehicleModel));
    }

    public static boolean loadConfigJson(String json) {
        // If deserialize yields null, that null is stored and later reads get a fresh empty
        // response. The boolean reports whether an object was produced.
        JsonConfigResponse jsonConfig = JsonTool.deserialize(json, JsonConfigResponse.class);
        ConfigJsonCache.get().setJsonConfig(jsonConfig);
        return null != jsonConfig;
    }

    /**
     * Both steps resolve the model separately, so an unmatched model gives an empty command list
     * and a null regulation.
     */
    public static void updateConfig(String vehicleModel) {
        initVehicleCommand(vehicleModel);
        initVehicleInfoRegulation(vehicleModel);
    }
}
