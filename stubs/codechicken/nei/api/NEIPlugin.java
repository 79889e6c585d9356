// Stand-in for NEI's plugin discovery: marks an IConfigureNEI class NEI loads (real NEI matches NEI*Config class names).
package codechicken.nei.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NEIPlugin {
}
