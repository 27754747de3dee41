/*
 * Builds the JSON body for operation "98", a key query filtered by VIN, style and status lists
 * with paging, or taken from a caller's map. Gson serialises the parameters, which are encrypted
 * once through Resolver at construction. toString wraps the ciphertext as a quoted string next to
 * the operation.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.security.Resolver;

import java.util.HashMap;
import java.util.List;

public class SharedKeyQueryRequest {

    private String operation = "98";
    private String parameters;

    public SharedKeyQueryRequest(List<String> vinList, List<Integer> styleList, List<Integer> statusList, int pageNo) {

        // Page size is fixed at 10, and paging is on unless pageNo is -1. For example, pageNo 2
        // gives pageNo 2, pageSize 10 and pageFlag true, while -1 gives pageFlag false with pageNo
        // still -1 in the JSON.
        ParametersBean parametersBean = new ParametersBean(vinList, styleList, statusList, pageNo, 10, pageNo != -1);

        this.parameters = parametersBean.toString();

    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return "{" +
                "\"operation\":\"" + operation + "\"" +
                ",\"parameters\":\"" + parameters + "\"" +
                '}';
    }

    public static class ParametersBean {

        public int pageNo;// 当前页码
        public int pageSize;// 每页数量
        public boolean pageFlag;// true 分页,false不分页
        public List<String> vinList;// vin码
        public List<Integer> statusList;
        public List<Integer> styleList;

        public ParametersBean(List<String> vinList, List<Integer> styleList,
                              List<Integer> statusList, int pageNo, int pageSize, boolean pageFlag) {

            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.pageFlag = pageFlag;

            this.vinList = vinList;
            this.statusList = statusList;
            this.styleList = styleList;

        }

        @Override
        public String toString() {

            // Gson writes the public fields and by default leaves out null lists rather than
            // writing null.
            String para = new Gson().toJson(this);

            return Resolver.getInstance().encrypt(para);
        }
    }

    public SharedKeyQueryRequest(HashMap<String, Object> requestMap) {

        String para = new Gson().toJson(requestMap);
        // The map is serialised as given, and operation keeps its default "98".
        this.parameters = Resolver.getInstance().encrypt(para);
    }
}
