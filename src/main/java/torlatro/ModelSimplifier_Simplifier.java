/*
 * Wraps a native simplifier pipeline: tools are attached with AddTool, and Perform runs on a
 * source model to produce a new one. AddTool returns a non-owning wrapper, while Perform returns
 * an owning one.
 */
package torlatro;

public class ModelSimplifier_Simplifier {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ModelSimplifier_Simplifier(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ModelSimplifier_Simplifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroAdvGeomJNI.delete_ModelSimplifier_Simplifier(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public ModelSimplifier_Simplifier() {
    this(TorlaTroAdvGeomJNI.new_ModelSimplifier_Simplifier(), true);
  }
  
  public ModelSimplifier_Simplifier AddTool(ModelSimplifier_SimplifierTool theTool) {
    // The returned wrapper is built with ownership false, so deleting or finalizing it only zeroes
    // its own pointer and never frees the native pipeline that this object owns.
    return new ModelSimplifier_Simplifier(TorlaTroAdvGeomJNI.ModelSimplifier_Simplifier_AddTool(swigCPtr, this, ModelSimplifier_SimplifierTool.getCPtr(theTool), theTool), false);
  }
  
  public ModelData_Model Perform(ModelData_Model theSource) {
    // The result owns its native model (true), so that model is freed when the returned wrapper is
    // deleted or finalized.
    return new ModelData_Model(TorlaTroAdvGeomJNI.ModelSimplifier_Simplifier_Perform(swigCPtr, this, ModelData_Model.getCPtr(theSource), theSource), true);
  }
  
}
