/*
 * Lets code that ends the process run inside a test. trapped installs a SecurityManager that
 * allows every permission but turns System.exit into a Called exception carrying the status. The
 * previous manager is restored however the block ends: by returning or by throwing.
 */
package com.quariria.nokey.app

import java.security.Permission

/**
 * Where the app ends its process (System.exit), a test's JVM must go on: inside [trapped] an exit throws [Called]
 * instead, carrying its status, from the place it was called.
 */
object ProcessExit {
    class Called(val status: Int) : SecurityException("process exit $status")

    fun <T> trapped(block: () -> T): T {
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check passes, so only exits behave differently.
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw Called(status)
        })
        try {
            return block()
        } finally {
            // finally restores the old manager even when Called propagates out of the block.
            System.setSecurityManager(before)
        }
    }
}
