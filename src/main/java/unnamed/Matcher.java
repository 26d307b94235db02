/*
 * Declares a test on an object and an index lookup for one.
 */
package unnamed;

public interface Matcher {
   boolean matches(Object msg);

   int indexOf(Object let);
}
