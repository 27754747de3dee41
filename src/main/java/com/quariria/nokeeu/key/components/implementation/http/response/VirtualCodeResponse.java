/*
 * Response model that extends BaseResponse with a DataBean holding one code string; both classes
 * render themselves for logging through toString.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

public class VirtualCodeResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The nested data prints through DataBean.toString, or as null when absent, e.g.
     * VirtualCodeResponse{data=DataBean{code='123'}}.
     */
    @Override
    public String toString() {
        return "VirtualCodeResponse{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "code='" + code + '\'' +
                    '}';
        }
    }
}
