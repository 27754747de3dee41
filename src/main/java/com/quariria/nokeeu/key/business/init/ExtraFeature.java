/*
 * Declares only a private log tag; the class has no behavior.
 */
package com.quariria.nokeeu.key.business.init;

/**
 * 额外功能
 */
public class ExtraFeature {
    
    private static final String TAG = "ExtraFeature";
}
