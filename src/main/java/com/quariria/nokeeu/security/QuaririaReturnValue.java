/*
 * Pairs an int result code with a value of any type; both fields are public.
 */
package com.quariria.nokeeu.security;

public class QuaririaReturnValue<T> {
    public int code;
    public T value;
}
