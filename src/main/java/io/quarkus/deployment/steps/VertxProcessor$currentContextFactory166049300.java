/*
 * Records, during startup, the current-context factory from the event-bus consumer recorder into
 * the shared startup context. deploy names the step and passes an empty argument array to
 * deploy_0, which does the work.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

public class VertxProcessor$currentContextFactory166049300 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        {
            final Object[] rcd =  $quarkus$createArray(
            );
            deploy_0(startupContext, rcd);
        }
    }

    public void deploy_0(StartupContext startupContext, Object[] rcd) {

        final VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();
        // The factory is reachable only through this key; changing the string means every lookup
        // must change with it.
        startupContext.putValue("proxykey43", vertxEventBusConsumerRecorder.currentContextFactory());

    }

        public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
