package unnamed;

import java.io.Serializable;

public abstract class ResultUtils implements Serializable {
   /**
    * Returns the exception held by a ResultFailure, and null for any other value, including null.
    */
   public static final Throwable exceptionOrNull(Object result) {
      ResultFailure failure;
      if (result instanceof ResultFailure) {
         failure = (ResultFailure)result;
         result = failure.exception;
      } else {
         result = null;
      }

      return (Throwable)result;
   }
}
