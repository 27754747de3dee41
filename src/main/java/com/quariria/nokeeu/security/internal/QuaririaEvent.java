/*
 * Groups integer event codes in the nested EventType class, numbered upward from 1001.
 */
package com.quariria.nokeeu.security.internal;

public class QuaririaEvent {
    public static class EventType {
        public static final int QUARIRIA_ENCRYPT = 1001;
        public static final int QUARIRIA_DECRYPT = 1002;
        public static final int QUARIRIA_ECCSIGN = 1003;
    }


}
