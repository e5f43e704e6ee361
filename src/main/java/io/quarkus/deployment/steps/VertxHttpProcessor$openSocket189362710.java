/*
 * Starts the HTTP server at startup. It builds the recorder and takes the Vert.x supplier from
 * proxykey53, the shutdown context and a supplier under proxykey36. It then calls startServer with
 * launch mode NORMAL, an empty list and four boolean flags. startServer declares IOException, and
 * deploy has no throws clause, so that exception is rethrown unchecked.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket189362710 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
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
        // Created empty and passed unchanged to startServer.
        final ArrayList list = new ArrayList<>();
        final Object value = context.getValue("proxykey53");
        final Object value2 = context.getValue("io.quarkus.runtime.ShutdownContext");
        final LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        // The value under proxykey36 is cast to Supplier, and the cast fails with
        // ClassCastException if that key holds another type.
        final Object value3 = context.getValue("proxykey36");
        try {
            recorder.startServer((Supplier)value, (ShutdownContext) value2, launchMode, false, true, (Supplier)value3, list, false, true);
        } catch (IOException e) {
            // UncheckedIOException keeps the IOException as its cause, so a startup failure still
            // reports the original I/O error and its stack trace.
            throw new UncheckedIOException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
