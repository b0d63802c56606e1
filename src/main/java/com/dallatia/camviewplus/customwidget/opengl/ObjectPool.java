/*
 * Holds spare objects in a bounded blocking queue and never waits: acquire returns null when the
 * queue is empty, and release returns false when it is full or given null.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ObjectPool<T> {

    private final BlockingQueue<T> pool;

    public ObjectPool(int maxPoolSize) {
        this.pool = new LinkedBlockingQueue<>(maxPoolSize);
    }

    public T acquire() {
        return pool.poll();
    }

    public int available() {
        return pool.size();
    }

    public boolean release(T instance) {
        return instance != null && pool.offer(instance);
    }
}
