/*
 * Wraps a ServiceLoader lookup of SLF4J service providers in a PrivilegedAction so it can run with
 * elevated privileges, using the given class loader.
 */
package logging.spi;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import org.slf4j.LoggerFactory;
import org.slf4j.spi.SLF4JServiceProvider;

public final class ServiceLoaderAction implements PrivilegedAction<Object> {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final Object run() {
        ClassLoader classLoader = this.classLoader;
        int factoryState = LoggerFactory.a_3;
        // ServiceLoader is lazy: providers are located and instantiated only as the returned
        // loader is iterated.
        return ServiceLoader.load(SLF4JServiceProvider.class, classLoader);
    }
}
