// Stand-in for FoxLib's NeiConfiguration: marks a NeiProcessor class run when NEI and its needMods are loaded.
package dralalix.FoxLib.nei;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NeiConfiguration {
    String modID();

    String modName();

    String modVersion();

    String[] needMods();
}
