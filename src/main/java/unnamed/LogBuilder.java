/*
 * Fluent logger: withCause and reset each return a builder, then log takes a format and its
 * arguments.
 */
package unnamed;

public interface LogBuilder {
   LogBuilder withCause(Throwable cause);

   LogBuilder reset();

   void log(String format, Object[] args);
}
