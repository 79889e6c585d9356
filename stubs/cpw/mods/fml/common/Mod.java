// Stand-in for FML's @Mod: marks a mod class; the host finds it on the classpath and runs its life cycle.
package cpw.mods.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String modid();
    String name() default "";
    String version() default "";
    /** "required-after:X;after:Y;before:Z" (an "@version" suffix is ignored). */
    String dependencies() default "";

    /** A life-cycle handler: one parameter, the FML event type. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface EventHandler {}

    /** Field set to the mod's own instance. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Instance {}
}
