/*
 * Marks an integration class with the mod id it targets and any extra dependency ids, which are
 * empty by default. Runtime retention lets reflection read it.
 */
package dralalix.FoxWhiteTechnologies.integrations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Integration {
    String modid();
    String[] dependencies() default {};
}
