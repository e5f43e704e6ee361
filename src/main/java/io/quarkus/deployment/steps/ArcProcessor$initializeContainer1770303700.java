/*
 * Runs the container start as one startup step. deploy records the step's name on the shared
 * StartupContext, then deploy_0 reads two values that earlier steps stored and writes one back, so
 * this step must come after the steps that store those values and before any step that reads the
 * container.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Starts the ArC container with the current context factory stored under "proxykey43" and stores
 * the container under "proxykey99", which notifyBeanContainerListeners reads.
 */
public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        final Object[] array = $quarkus$createArray();
        deploy_0(context,array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        final ArcRecorder recorder = new ArcRecorder();
        final Object value = context.getValue("io.quarkus.runtime.ShutdownContext");
        final Object value2 = context.getValue("proxykey43");
        try {
            // Checked exceptions from initContainer are rethrown unchecked, so ApplicationImpl's
            // RuntimeException handler catches them and closes the context.
            context.putValue("proxykey99", recorder.initContainer((ShutdownContext) value, (RuntimeValue) value2, false));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        // No recorded constants are needed, so the array handed to deploy_0 is empty and unused.
        return new Object[0];
    }
}
