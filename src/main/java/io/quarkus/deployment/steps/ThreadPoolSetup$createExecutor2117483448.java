/*
 * Sets up the application's executor at startup. It reads the thread pool configuration and takes
 * three values from the shared StartupContext: the shutdown context, the thread factory under
 * proxykey32 and the context handler under proxykey38. It passes them to
 * ExecutorRecorder.setupRunTime and publishes the result under proxykey50. The Vert.x core build
 * step and the HTTP finalize step both read proxykey50, so the tasks that store proxykey32 and
 * proxykey38 are expected to have run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        final Object[] array = $quarkus$createArray();
        deploy_0(context,array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        final ThreadPoolConfig config = Config.ThreadPoolConfig;
        final ExecutorRecorder recorder = new ExecutorRecorder(config);
        final Object value = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is the fixed constant NORMAL, not a value read from configuration.
        final LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        final Object value2 = context.getValue("proxykey32");
        final Object value3 = context.getValue("proxykey38");
        // Context values come back as Object, so each cast throws ClassCastException if an earlier
        // task stored a different type under that key.
        context.putValue("proxykey50", recorder.setupRunTime((ShutdownContext) value, launchMode, (ThreadFactory) value2, (ContextHandler) value3));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
