/*
 * Wraps a native shape predicate behind a raw pointer and an ownership flag, answering per-shape
 * questions by forwarding each call to the native library. The public constructor creates the
 * native object and then registers this Java object with it through director_connect. Whether
 * delete or finalize frees the native object depends on the ownership flag, which the release and
 * take methods switch.
 */
package torlatro;

public class ModelSimplifier_ShapePredicate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  
  protected ModelSimplifier_ShapePredicate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ModelSimplifier_ShapePredicate obj) {
    // A null wrapper maps to pointer 0, so native code receives 0 instead of a dangling value.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees native memory only while this wrapper owns it, and clears the flag before the native
   * call. The pointer is then zeroed, so a second call, or finalize after an explicit delete, does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroAdvGeomJNI.delete_ModelSimplifier_ShapePredicate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so the delete below only zeroes the pointer and leaves the
    // native object alive.
    swigSetCMemOwn(false);
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    TorlaTroAdvGeomJNI.ModelSimplifier_ShapePredicate_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    TorlaTroAdvGeomJNI.ModelSimplifier_ShapePredicate_change_ownership(this, swigCPtr, true);
  }
  
  public boolean CanSimplifyShape(ModelData_Shape theShape) {
    return TorlaTroAdvGeomJNI.ModelSimplifier_ShapePredicate_CanSimplifyShape(swigCPtr, this, ModelData_Shape.getCPtr(theShape), theShape);
  }
  
  public boolean CanSplitShape(ModelData_Shape theShape) {
    return TorlaTroAdvGeomJNI.ModelSimplifier_ShapePredicate_CanSplitShape(swigCPtr, this, ModelData_Shape.getCPtr(theShape), theShape);
  }
  
  public ModelSimplifier_ShapePredicate() {
    // The native object must exist before the connect call on the next line, because that call
    // reads swigCPtr.
    this(TorlaTroAdvGeomJNI.new_ModelSimplifier_ShapePredicate(), true);
    TorlaTroAdvGeomJNI.ModelSimplifier_ShapePredicate_director_connect(this, swigCPtr, true, true);
  }
  
}
