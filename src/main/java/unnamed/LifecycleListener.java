package unnamed;

/**
 * Receives a lifecycle owner.
 */
public interface LifecycleListener {
   /**
    * @param owner lifecycle owner
    */
   void accept(LifecycleOwner owner);
}
