/*
 * Personal profile option codes, with passive entry as 0x01 and warning reminder as 0x02.
 */
package com.quariria.nokeeu.key.compat.stone.constants;

public class VckPersonaliseProfile {
    public static final int WARN_REMIND = 0x02;//警告提醒
    public static final int PASSIVE_INTO = 0x01;  // 被动进入
}
