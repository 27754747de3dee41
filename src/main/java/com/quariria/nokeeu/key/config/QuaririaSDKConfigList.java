/*
 * Eagerly created singleton holding a list of ConfigFeatureItem that initConfigFeatureList
 * replaces as a whole.
 */
package com.quariria.nokeeu.key.config;

import com.quariria.nokeeu.key.config.bean.ConfigFeatureItem;

import java.util.ArrayList;

public class QuaririaSDKConfigList {
    private static QuaririaSDKConfigList instance=new QuaririaSDKConfigList();
    private ArrayList<ConfigFeatureItem> allConfigFeatureList=new ArrayList<>();
    private QuaririaSDKConfigList(){

    }

    public static QuaririaSDKConfigList getInstance() {
        return instance;
    }

    private ArrayList<ConfigFeatureItem> getAllConfigFeatureList(){
        return allConfigFeatureList;
    }

    public void updateConfig(){
        //todo 处理更新配置逻辑

    }

    public void initConfigFeatureList(ArrayList<ConfigFeatureItem> allConfigFeatureList){
        // Keeps the caller's list object itself, not a copy, so later changes made by the caller
        // show here. Passing null stores null.
        this.allConfigFeatureList=allConfigFeatureList;
    }
}
