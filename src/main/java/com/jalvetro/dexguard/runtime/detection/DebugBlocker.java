/*
 * Extends NativeLoader and declares a native blockdebugger method taking an int and a Method, plus
 * a public static counter.
 */
package com.jalvetro.dexguard.runtime.detection;

import app.codec.stream.NativeLoader;

import java.lang.reflect.Method;

public class DebugBlocker extends NativeLoader
{
   private static native long blockdebugger(int i, Method method);
   public static int counter;

   public DebugBlocker()
   {
   }

}
