/*
 * Declares entry points for writing a user's personalization profile to a BLE device, and a
 * callback for the result. The private helpers report through that callback and attach a
 * VckException with code 0 on success.
 */
package com.quariria.nokeeu.key.business.personalization;

import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;

public class PersonalProfilesWriter {
    public static void writePersonalizationToBle(String userId, String profile, final Callback callback) {
    }

    public static void writePKIPersonalizationToBle(String userId, String profile, final Callback callback) {
    }

    public static class Callback {
        public void onWritePersonalizationResult(boolean success, VckException e) {
        }
    }

    /**
     * The line argument is not used here. Only the flag and the exception reach the callback.
     */
    private static void writePersonalizationFail(String line, Callback callback, VckException vckException) {
        callback.onWritePersonalizationResult(false, vckException);
    }

    private static void writePersonalizationSuccess(String line, Callback callback) {
        callback.onWritePersonalizationResult(true, new VckException(0));
    }
}
