/*
 * Sets up virtual-thread support at startup and publishes the resulting supplier in the shared
 * startup context. deploy names the step, then deploy_0 gathers the configuration, the shutdown
 * context and a fixed launch mode, and passes them to the recorder. The shutdown context must
 * already be present in the startup context before this step runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

public class VirtualThreadsProcessor$setup282338138 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        {
            final Object[] rcd =  $quarkus$createArray(
            );
            deploy_0(startupContext, rcd);
        }
    }

    public void deploy_0(StartupContext startupContext, Object[] rcd) {

        final VirtualThreadsRecorder virtualThreadsRecorder = new VirtualThreadsRecorder();
        final VirtualThreadsConfig virtualThreadsConfig = Config.VirtualThreadsConfig_2;
        // The value stored under the ShutdownContext class name is cast below, so anything of
        // another type there throws ClassCastException.
        final Object shutdownContextObject = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL here rather than read at runtime; valueOf throws
        // IllegalArgumentException for an unknown constant name.
        final LaunchMode launchModeEnum = LaunchMode.valueOf("NORMAL");
        virtualThreadsRecorder.setupVirtualThreads(virtualThreadsConfig, (ShutdownContext) shutdownContextObject, launchModeEnum);
        // The supplier is fetched only after setupVirtualThreads has returned, so this order must
        // be kept.
        startupContext.putValue("proxykey28", virtualThreadsRecorder.getCurrentSupplier());

    }

        public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
