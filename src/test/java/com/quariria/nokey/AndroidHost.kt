/*
 * Extends RobolectricTestRunner with two changes made through reflection on Robolectric's private
 * fields and methods. getSandbox drops every cached sandbox when a new test method asks, so each
 * test gets fresh static state. beforeTest turns on content provider installation and installs
 * StubKeyStore inside the sandbox, before the runner's normal test setup.
 */
package com.quariria.nokey

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.SandboxManager
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.util.concurrent.ExecutorService

/**
 * Robolectric as the app's host, starting it as Android does: the manifest's content providers are created
 * before the Application's onCreate, and the device's key store (its stand-in) is there from the start.
 */
class AndroidHost(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * The method the current sandbox was made for; a repeated request for that method keeps the
     * sandbox.
     */
    private var sandboxOf: FrameworkMethod? = null

    /** Each test runs in a process of its own (a new sandbox: the app's static state starts fresh); the last one ends. */
    override fun getSandbox(method: FrameworkMethod): AndroidSandbox {
        if (sandboxOf === method) return super.getSandbox(method)
        sandboxOf = method
        // getDeclaredField throws if these private names are absent, stopping the run here.
        val manager = RobolectricTestRunner::class.java.getDeclaredField("sandboxManager").apply { isAccessible = true }.get(this)
        @Suppress("UNCHECKED_CAST")
        val sandboxes = SandboxManager::class.java.getDeclaredField("sandboxesByKey").apply { isAccessible = true }
            .get(manager) as MutableMap<Any, AndroidSandbox>
        synchronized(manager) {
            // its main thread ends; the class loader stays open for the threads the app left running
            val executor = Sandbox::class.java.getDeclaredField("executorService").apply { isAccessible = true }
            // shutdown lets running tasks end instead of interrupting them; clearing the map makes
            // super build a new sandbox.
            sandboxes.values.forEach { (executor.get(it) as ExecutorService).shutdown() }
            sandboxes.clear()
        }
        return super.getSandbox(method)
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // Loaded through the sandbox's class loader, so the call reaches the StubKeyStore class
        // the app's code sees rather than the test loader's copy. It runs before super.beforeTest
        // sets up the application.
        sandbox.robolectricClassLoader.loadClass("com.quariria.stub.keystore.StubKeyStore").getMethod("install").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
