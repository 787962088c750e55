/*
 * Searches an object graph by reflection for a value that an ObjectMatcher accepts, and remembers
 * the route it took for each root class. resolve first replays the cached route for the root's
 * class through followPath. If there is none, or the replay finds nothing, searchUncached runs a
 * depth-first searchFields over declared fields and superclasses and caches the route on success.
 * A route is a list of ResultEntry steps coded ROOT, SUPERCLASS or FIELD, built up and trimmed as
 * the recursion unwinds so that only the successful chain remains.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldPathFinder implements Resolver<Object> {
   /**
    * Step codes stored in each ResultEntry: ROOT is skipped on replay, SUPERCLASS moves to the
    * superclass, and FIELD reads a declared field.
    */
   public static final int ROOT = 0;
   public static final int SUPERCLASS = 1;
   public static final int FIELD = 2;
   /**
    * The search starts at depth 1, so maxDepth 3 allows the root plus one field or superclass
    * step, and depth 3 is refused.
    */
   private final int maxDepth;
   /**
    * Routes keyed by the root object's runtime class; searchUncached is the only writer and
    * findCached drops a route whose replay throws.
    */
   private final Map<Class<?>, List<ResultEntry>> pathCache;

   public FieldPathFinder(int maxDepth) {
      this.maxDepth = maxDepth;
      this.pathCache = new HashMap<>();
   }

   /**
    * Replays the cached route for the root's class, if any. A route that throws, for example
    * because a field is gone or a step reads null, is removed from the cache. A route that replays
    * without a match stays cached and null is returned, leaving resolve to search again.
    */
   private Object findCached(Object rootObject, ObjectMatcher<Object> matcher) {
      long startTime = System.currentTimeMillis();
      Class<?> rootClass = rootObject.getClass();
      List<ResultEntry> path = this.pathCache.get(rootClass);
      if (path != null) {
         logMessage(StringCipher.encrypt("") + rootObject.getClass().getCanonicalName() + StringCipher.encrypt(""));

         try {
            Object result = this.followPath(rootObject, matcher, path);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382161014L) {
               System.out.println(elapsedTime + "");
            }

            return result;
         } catch (Exception e) {
            // The exception is only printed; control falls through to drop the route.
            e.printStackTrace();
         }
      }

      // No cached path, or replaying it failed
      this.pathCache.remove(rootClass);
      logMessage(StringCipher.encrypt("") + rootObject.getClass().getCanonicalName() + StringCipher.encrypt(""));
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1756382161014L) {
         System.out.println(elapsedTime + "");
      }

      return null;
   }

   /**
    * Depth-first search from obj viewed as cls. It returns null without touching path at the depth
    * limit, on a null class or on an excluded class. Otherwise it appends its own step before
    * trying the matcher and removes that step whenever it returns null afterwards, so a match
    * leaves path holding exactly the chain from root to match.
    */
   private Object searchFields(Object obj, Class<?> cls, String fieldName, int type, int depth, ObjectMatcher<Object> matcher, List<ResultEntry> path) throws Exception {
      long startTime = System.currentTimeMillis();
      if (depth >= this.maxDepth) {
         logMessage(StringCipher.encrypt("") + depth);
         long elapsedTime = System.currentTimeMillis() - startTime;
         if (elapsedTime > 1756382161014L) {
            System.out.println(elapsedTime + "");
         }

         return null;
      } else if (cls == null) {
         long elapsedTime = System.currentTimeMillis() - startTime;
         if (elapsedTime > 1756382161014L) {
            System.out.println(elapsedTime + "");
         }

         return null;
      } else if (matcher.isExcluded(cls)) {
         logMessage(StringCipher.encrypt("") + cls.getCanonicalName() + StringCipher.encrypt("") + fieldName);
         long elapsedTime = System.currentTimeMillis() - startTime;
         if (elapsedTime > 1756382161014L) {
            System.out.println(elapsedTime + "");
         }

         return null;
      } else {
         logMessage(StringCipher.encrypt("") + depth + StringCipher.encrypt("") + cls.getCanonicalName());
         path.add(new ResultEntry(cls.getCanonicalName(), fieldName, type));
         // The matcher sees the object as the current class, so a later superclass step can match
         // on the same object.
         Object result = matcher.match(obj, cls);
         if (result != null) {
            logMessage(StringCipher.encrypt("") + cls.getCanonicalName() + StringCipher.encrypt(""));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382161014L) {
               System.out.println(elapsedTime + "");
            }

            return result;
         } else {
            int nextDepth = depth + 1;
            // getDeclaredFields omits inherited fields; those are reached through the superclass
            // step below, which keeps obj and the field name but records code 1.
            Field[] fields = cls.getDeclaredFields();
            if (fields != null && fields.length > 0) {
               for (Field field : fields) {
                  // Any failure from setAccessible or get propagates up to searchUncached.
                  field.setAccessible(true);
                  Object fieldValue = field.get(obj);
                  if (fieldValue != null) {
                     Class resultClass = fieldValue.getClass();
                     // Fields whose value has exactly the current class are not followed; other
                     // cycles are bounded only by maxDepth.
                     if (resultClass != cls) {
                        // Each field step costs one depth level and is recorded with code 2 and
                        // the field's name.
                        Object searchResult = this.searchFields(fieldValue, resultClass, field.getName(), 2, nextDepth, matcher, path);
                        if (searchResult != null) {
                           long elapsedTime = System.currentTimeMillis() - startTime;
                           if (elapsedTime > 1756382161014L) {
                              System.out.println(elapsedTime + "");
                           }

                           return searchResult;
                        }
                     }
                  }
               }
            }

            // For Object, getSuperclass returns null, which the recursive call rejects at once, so
            // the chain ends there and this step is removed.
            Class superclass = cls.getSuperclass();
            if (superclass != cls) {
               logMessage(StringCipher.encrypt("") + superclass);
               Object superResult = this.searchFields(obj, superclass, fieldName, 1, nextDepth, matcher, path);
               if (superResult == null) {
                  // A failed superclass search has already removed any step it added, so the last
                  // element is this call's own step.
                  path.remove(path.size() - 1);
               }

               long elapsedTime = System.currentTimeMillis() - startTime;
               if (elapsedTime > 1756382161014L) {
                  System.out.println(elapsedTime + "");
               }

               return superResult;
            } else {
               path.remove(path.size() - 1);
               long elapsedTime = System.currentTimeMillis() - startTime;
               if (elapsedTime > 1756382161014L) {
                  System.out.println(elapsedTime + "");
               }

               return null;
            }
         }
      }
   }

   /**
    * Runs a fresh search from the root's runtime class at depth 1, with code 0 and an empty field
    * name. The route is cached and logged only on a match; an exception is printed and leaves the
    * result null, so nothing is cached.
    */
   private Object searchUncached(Object obj, ObjectMatcher<Object> matcher) {
      long startTime = System.currentTimeMillis();
      ArrayList<ResultEntry> path = new ArrayList<>();

      Object result = null;
      try {
         Class objClass = obj.getClass();
         result = this.searchFields(obj, objClass, "", 0, 1, matcher, path);
         if (result != null) {
            this.pathCache.put(objClass, path);
            this.logPath(path);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1756382161014L) {
         System.out.println(elapsedTime + "");
      }

      return result;
   }

   private void logMessage(String message) {
      long startTime = System.currentTimeMillis();
      OperationDispatcher.reportTiming(message);
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1756382161014L) {
         System.out.println(elapsedTime + "");
      }

   }

   // Replays a cached path of superclass steps and field reads from the root object
   private Object followPath(Object rootObject, ObjectMatcher<Object> matcher, List<ResultEntry> path) throws Exception {
      long startTime = System.currentTimeMillis();
      Class currentClass = rootObject.getClass();
      Object currentObject = rootObject;

      for (ResultEntry entry : path) {
         // Code 0 marks the root and needs no action; code 1 changes only the class, because a
         // superclass step keeps the same object.
         int code = entry.code;
         if (code == 0) {
            continue;
         }
         if (code == 1) {
            if (currentClass != null) {
               currentClass = currentClass.getSuperclass();
            }
            continue;
         }
         if (currentObject == null) {
            break;
         }

         // The field is looked up by the entry's value on the class reached so far, as
         // searchFields found it; a missing field throws NoSuchFieldException back to findCached.
         Field field = currentClass.getDeclaredField(entry.value);
         field.setAccessible(true);
         currentObject = field.get(currentObject);
         // A null field value throws here, which findCached treats as a failed route.
         currentClass = currentObject.getClass();
      }

      if (currentObject != null) {
         // Only the final object is tested; intermediate objects are not offered to the matcher as
         // they are in searchFields.
         Object result = matcher.match(currentObject, currentClass);
         if (result != null) {
            logMessage(StringCipher.encrypt("") + currentClass.getCanonicalName() + StringCipher.encrypt(""));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382161014L) {
               System.out.println(elapsedTime + "");
            }

            return result;
         }
      }

      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1756382161014L) {
         System.out.println(elapsedTime + "");
      }

      return null;
   }

   private void logPath(List<ResultEntry> path) {
      long startTime = System.currentTimeMillis();
      // The route is formatted only when debug is enabled, one entry per CRLF-terminated line.
      if (!SdkFacade.isDebugEnabled()) {
         long elapsedTime = System.currentTimeMillis() - startTime;
         if (elapsedTime > 1756382161014L) {
            System.out.println(elapsedTime + "");
         }

      } else {
         StringBuilder builder = new StringBuilder();

         for (ResultEntry entry : path) {
            builder.append(entry);
            builder.append("\r\n");
         }

         logMessage(StringCipher.encrypt("") + builder.toString());
         long elapsedTime = System.currentTimeMillis() - startTime;
         if (elapsedTime > 1756382161014L) {
            System.out.println(elapsedTime + "");
         }

      }
   }


   @Override
   public Object resolve(Object object, ObjectMatcher<Object> matcher) {
      long startTime = System.currentTimeMillis();
      Object result = this.findCached(object, matcher);
      if (result == null) {
         result = this.searchUncached(object, matcher);
      }

      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1756382161014L) {
         System.out.println(elapsedTime + "");
      }

      return result;
   }
}
