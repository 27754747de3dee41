/*
 * Builds the body for operation "97" that lists owned keys filtered by VINs, styles and statuses.
 * One constructor packs the filters and paging into ParametersBean; the other serializes an
 * arbitrary map instead. In both cases the Gson JSON is encrypted through Resolver. The outer
 * toString places the ciphertext beside the operation code.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.security.Resolver;

import java.util.HashMap;
import java.util.List;

public class OwnedKeyQueryRequest {
    private String operation = "97";
    private String parameters;


    public OwnedKeyQueryRequest(List<String> vinList, List<Integer> styleList, List<Integer> statusList, int pageNo) {
        // pageNo -1 means no paging
        ParametersBean part = new ParametersBean(vinList, styleList, statusList, pageNo, 10, pageNo != -1);
        parameters = part.toString();
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {
        public int pageNo;
        public int pageSize;
        public boolean pageFlag;
        public List<String> vinList;
        public List<Integer> statusList;
        public List<Integer> styleList;

        public ParametersBean(List<String> vinList, List<Integer> styleList, List<Integer> statusList, int pageNo, int pageSize, boolean pageFlag) {
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.pageFlag = pageFlag;
            this.vinList = vinList;
            this.statusList = statusList;
            this.styleList = styleList;
        }

        @Override
        public String toString() {
            // Gson omits a list passed as null, while an empty list is sent as [].
            return Resolver.getInstance().encrypt(new Gson().toJson(this));
        }
    }

    @Override
    public String toString() {
        return "{\"operation\":\"" + operation + "\",\"parameters\":\"" + parameters + "\"}";
    }

    public OwnedKeyQueryRequest(HashMap<String, Object> params) {
        // The field initializer still sets operation to "97" here, because initializers run for
        // every constructor; the map keys become the JSON keys directly.
        this.parameters = Resolver.getInstance().encrypt(new Gson().toJson(params));
    }
}
