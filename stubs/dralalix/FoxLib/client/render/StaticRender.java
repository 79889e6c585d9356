// Stand-in for FoxLib's @StaticRender: names the model and texture a block field is drawn with.
package dralalix.FoxLib.client.render;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface StaticRender {
    String modID();

    Class<?> tile();

    String model();

    String texture();
}
