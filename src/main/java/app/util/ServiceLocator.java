package app.util;

import kotlin.jvm.functions.Function1;

/**
 * Holds one shared instance: the first getInstance call builds it with the factory from its
 * argument, and every later call returns that same instance whatever it is given.
 */
public class ServiceLocator {

    private final Function1 factory;
    private Object instance;

    public ServiceLocator(Function1 factory) {
        this.factory = factory;
    }

    public synchronized Object getInstance(Object argument) {
        if (instance == null) {
            instance = factory.invoke(argument);
        }
        return instance;
    }
}
