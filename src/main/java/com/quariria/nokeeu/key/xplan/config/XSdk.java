/*
 * Declares the class XSdk with no fields or methods.
 */
package com.quariria.nokeeu.key.xplan.config;

public class XSdk {

}
