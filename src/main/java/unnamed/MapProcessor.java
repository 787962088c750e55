/*
 * Singleton RefMapper that runs RefMapper.DEFAULT on the map, ignores its result, and returns the
 * same argument.
 */
package unnamed;

import java.util.Map;

public final class MapProcessor implements RefMapper {
   public static final MapProcessor INSTANCE = new MapProcessor();

   @Override
   public final Map transform(Map map) {
      RefMapper.DEFAULT.transform(map);
      return map;
   }
}
