/*
 * Logging contract with six level methods, each taking a tag and a message; implementations decide
 * where output goes.
 */
package com.quariria.nokeeu.key.components.implementation.ares;

public interface DKDharmaLog {
    void e(String tag, String message);

    void w(String tag, String message);

    void i(String tag, String message);

    void d(String tag, String message);

    void v(String tag, String message);

    void f(String tag, String message);
}
