/*
 * Extracts the exception from a boxed kotlin Result: a Result.Failure yields its stored Throwable,
 * and any other value, including a success value, yields null.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Result;

public abstract class ResultUtils implements Serializable {
   public static final Throwable exceptionOrNull(Object result) {
      Result.Failure failure;
      if (result instanceof Result.Failure) {
         failure = (Result.Failure)result;
         result = failure.exception;
      } else {
         result = null;
      }

      return (Throwable)result;
   }
}
