/*
 * Builds the OpenAPI handler from two settings roots that Config.readConfig filled. It must
 * therefore run after readConfig and before the router step that reads the stored handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/**
 * Builds the OpenAPI document handler and stores it under "proxykey110", which initializeRouter
 * reads for the four openapi routes.
 */
public class SmallRyeOpenApiProcessor$handler474731634 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        final Object[] array = $quarkus$createArray();
        deploy_0(context,array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        final HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        final RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        // The recorder's constructor takes the HTTP settings wrapped in a RuntimeValue, while the
        // OpenAPI settings go to handler as a plain argument.
        final OpenApiRecorder recorder = new OpenApiRecorder(runtimeValue);
        final OpenApiRuntimeConfig openApiRuntimeConfig = Config.OpenApiRuntimeConfig;
        // There is no try/catch here, so any runtime failure from handler goes straight up to
        // ApplicationImpl's start loop.
        context.putValue("proxykey110", recorder.handler(openApiRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
