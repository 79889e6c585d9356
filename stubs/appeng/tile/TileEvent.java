// Stand-in for AE2's TileEvent: marks a tile method run for a TileEventType (see TilePatternMachine).
package appeng.tile;

import appeng.tile.events.TileEventType;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TileEvent {
    TileEventType value();
}
