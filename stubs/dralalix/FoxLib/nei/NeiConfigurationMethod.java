// Stand-in for FoxLib's NeiConfigurationMethod: a method of a @NeiConfiguration class, called when its needMods are loaded.
package dralalix.FoxLib.nei;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NeiConfigurationMethod {
    String[] needMods() default {};
}
