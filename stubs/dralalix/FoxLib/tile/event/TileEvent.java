// Stand-in for FoxLib's @TileEvent: marks a FoxBaseTile method that runs at the given moment.
package dralalix.FoxLib.tile.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TileEvent {
    TileEventType value();
}
