/*
 * Creates the main router from the Vert.x supplier at proxykey53 and stores it under proxykey62.
 * It then wraps that same router in a Mutiny router stored under proxykey63. The finalize step
 * reads both keys, and it mounts the framework router onto proxykey62.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        final Object[] array = $quarkus$createArray();
        deploy_0(context,array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        final HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        final ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        final HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        final ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        final RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        final RuntimeValue runtimeValue2 = new RuntimeValue(managementInterfaceConfiguration);
        final VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, runtimeValue, runtimeValue2);
        context.putValue("proxykey62", recorder.initializeRouter((Supplier)context.getValue("proxykey53")));
        // proxykey62 is read back right after it is written, so the two putValue calls must stay
        // in this order. Swapping them would hand createMutinyRouter the key's value from before
        // this step.
        context.putValue("proxykey63", recorder.createMutinyRouter((RuntimeValue) context.getValue("proxykey62")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
