/*
 * Two states telling whether initialization has happened yet or not.
 */
package com.quariria.jsbridge.state

enum class InitState {
    UNINITIALIZED, INITIALIZED
}
