/*
 * Two synchronized entry points that check SDK initialization first and return integer status
 * codes; both return 1010 until InitBusiness reports success.
 */
package com.quariria.nokeeu.key.config;

import android.text.TextUtils;

import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.global.SDKContext;

public class SDKConfigBusiness {

    public synchronized static int loadSupportFile(String filePath){

        if (!InitBusiness.isInitSuccess()) {
            return 1010;
        }

        if (SDKContext.get() == null) {
            return 3000;
        }

        // With initialization done and a context present, the result is 0.
        return 0;
    }

    public synchronized static int loadSupportJson(final String jsonContent) {

        if (!InitBusiness.isInitSuccess()) {
            return 1010;
        }

        if(TextUtils.isEmpty(jsonContent)){
            return 3000;
        }

        // Past the initialization check, both the empty and the non-empty branch return 3000.
        return 3000;
    }
}
