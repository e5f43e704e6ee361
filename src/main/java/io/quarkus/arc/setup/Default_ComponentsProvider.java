/*
 * Registers two application-wide singletons with the ArC container: a SmallRyeHealthReporter and
 * an OpenApiDocumentService, each a SingletonBean around a factory lambda. getComponents passes
 * these beans and a set of qualifier names to Components, and every other collection it passes is
 * empty. A lookup goes through SingletonBean.get to the active singleton context, which calls
 * create, and so the factory, only when it holds no instance yet.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.smallrye.health.SmallRyeHealthReporter;
import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The program's ArC components, loaded by the container as a ComponentsProvider service: the two
 * singletons that the health and OpenAPI handlers look up, and the qualifiers lookups use.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        final List<InjectableBean<?>> beans = List.of(
                new SingletonBean<>(SmallRyeHealthReporter.class, () -> {
                    final SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
                    // create returns the factory's object as it is, with no container lifecycle
                    // callbacks, so the post-construct step is run here by hand before the
                    // reporter is handed out.
                    reporter.postConstruct();
                    return reporter;
                }),
                // No security filter and no user filters apply to the document.
                new SingletonBean<>(OpenApiDocumentService.class,
                        () -> new OpenApiDocumentService(null, List::of, ConfigProvider.getConfig())));
        // Qualifiers are given as fully qualified annotation class names, not as Class objects.
        final Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Named.class.getName(),
                Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName());
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers, Map.of());
    }

    /**
     * A bean of the singleton scope whose instance the given factory makes once.
     */
    static final class SingletonBean<T> implements InjectableBean<T> {

        private final Class<T> beanClass;
        private final Supplier<T> factory;

        SingletonBean(Class<T> beanClass, Supplier<T> factory) {
            this.beanClass = beanClass;
            this.factory = factory;
        }

        @Override
        public String getIdentifier() {
            // The class name is the identifier, so each bean class may appear only once in the
            // list, or two beans would share an id.
            return beanClass.getName();
        }

        @Override
        public Class<?> getBeanClass() {
            return beanClass;
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return Singleton.class;
        }

        @Override
        public Set<Type> getTypes() {
            // Only a lookup by the exact bean class or by Object matches, since no supertypes or
            // interfaces of the class are listed.
            return Set.of(beanClass, Object.class);
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            // Runs the factory on every call. The once-only rule comes from get, which routes
            // through the singleton context.
            return factory.get();
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }
    }
}
