/*
 * Keeps one lazily created instance per string key, built by the subclass's generate and cached in
 * a concurrent map.
 */
package com.quariria.nokeeu.key.framework;

import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseMultiton<T> {
    private ConcurrentHashMap<String, T> pool = new ConcurrentHashMap<>();
    
    /**
     * Generates and stores a value only when the key has none. A null key throws, since
     * ConcurrentHashMap rejects nulls.
     */
    public T get(String key) {
        T value = pool.get(key);
        if (null == value) {
            value = generate();
            pool.put(key, value);
        }
        return value;
    }
    
    public abstract T generate();
    
    public ConcurrentHashMap<String, T> getMultitonPool() {
        return pool;
    }
}
