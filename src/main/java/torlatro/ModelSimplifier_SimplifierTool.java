/*
 * Wraps a native simplifier tool that is connected back to this Java object at construction, so
 * the tool can be subclassed and attached to a pipeline. Ownership follows the same flag rules as
 * the other wrappers: delete frees the native tool only while owned and always zeroes the pointer.
 * swigReleaseOwnership and swigTakeOwnership update both the Java flag and the native side.
 */
package torlatro;

public class ModelSimplifier_SimplifierTool {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  
  protected ModelSimplifier_SimplifierTool(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ModelSimplifier_SimplifierTool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroAdvGeomJNI.delete_ModelSimplifier_SimplifierTool(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * With ownership cleared first, the following delete only forgets the pointer and does not free
   * the native tool.
   */
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    TorlaTroAdvGeomJNI.ModelSimplifier_SimplifierTool_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    TorlaTroAdvGeomJNI.ModelSimplifier_SimplifierTool_change_ownership(this, swigCPtr, true);
  }
  
  public ModelSimplifier_SimplifierTool() {
    this(TorlaTroAdvGeomJNI.new_ModelSimplifier_SimplifierTool(), true);
    // The connect call reads swigCPtr, so it must come after the this(...) call has stored the new
    // pointer.
    TorlaTroAdvGeomJNI.ModelSimplifier_SimplifierTool_director_connect(this, swigCPtr, true, true);
  }
  
  public void SetShapePredicate(ModelSimplifier_ShapePredicate theShapePredicate) {
    TorlaTroAdvGeomJNI.ModelSimplifier_SimplifierTool_SetShapePredicate(swigCPtr, this, ModelSimplifier_ShapePredicate.getCPtr(theShapePredicate), theShapePredicate);
  }
  
  public ModelData_Model Perform(ModelData_Model theSource) {
    // The model the tool produces is wrapped as owned (true), so the caller is responsible for
    // releasing it.
    return new ModelData_Model(TorlaTroAdvGeomJNI.ModelSimplifier_SimplifierTool_Perform(swigCPtr, this, ModelData_Model.getCPtr(theSource), theSource), true);
  }
  
}
