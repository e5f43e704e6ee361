package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Wraps the container stored under "proxykey99" in a BeanContainer and stores it under
 * "proxykey102", which finalizeRouter reads.
 */
public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        final Object[] array = $quarkus$createArray();
        deploy_0(context,array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        final ArcRecorder recorder = new ArcRecorder();
        // Passed empty: no listener waits for the bean container.
        final ArrayList list = new ArrayList<>();
        final Object value = context.getValue("proxykey99");
        try {
            context.putValue("proxykey102", recorder.initBeanContainer((ArcContainer) value, list));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
