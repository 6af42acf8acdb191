package com.vmware.identity.sts.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The STS utilities' Spring context, read once from sts-util-context.xml on the class path.
 */
public final class SpringContext {

    private SpringContext() {
    }

    /**
     * The JVM initialises this class only on the first getBean call, and only once, so no lock is
     * needed.
     */
    private static final class Holder {
        private static final ApplicationContext CONTEXT = new ClassPathXmlApplicationContext("sts-util-context.xml");
    }

    public static <T> T getBean(String name, Class<T> type) {
        return Holder.CONTEXT.getBean(name, type);
    }
}
