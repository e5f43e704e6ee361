package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;

import java.util.ArrayList;

/**
 * Builds the Swagger UI handler for "/q/swagger-ui" and stores it under "proxykey75", which
 * initializeRouter reads for both swagger-ui routes. The UI files are served from the class path
 * folder META-INF/resources/openapi-ui.
 */
public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        final Object[] array = $quarkus$createArray();
        deploy_0(context,array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        final SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        final SwaggerUiRuntimeConfig swaggerUiRuntimeConfig = Config.SwaggerUiRuntimeConfig;
        // Passed empty: a destination under META-INF is served from the class path, not from web roots.
        final ArrayList list = new ArrayList<>();
        final Object value = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey75", recorder.handler("META-INF/resources/openapi-ui", "/q/swagger-ui", list,
                swaggerUiRuntimeConfig, (ShutdownContext) value));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
