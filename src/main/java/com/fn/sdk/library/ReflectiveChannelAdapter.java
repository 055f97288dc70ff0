package com.fn.sdk.library;

import java.lang.reflect.Constructor;

/**
 * A channel adapter that creates its SDK's objects by class name.
 */
public abstract class ReflectiveChannelAdapter<T> extends ChannelAdapter<T> {

    /**
     * Finds only public constructors whose parameter types match exactly. Throws
     * ClassNotFoundException when the class is absent.
     */
    public Constructor<?> getInstanceConstructor(String className, Class<?>... types)
            throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getConstructor(types);
    }
}
