/*
 * Extends the base tool with a threshold, a visual-quality switch and a visual-quality threshold,
 * all read and written directly on the native object. Each instance holds two pointers: its own in
 * swigCPtr, which shadows the base field, and an upcast pointer held by the base part. Ownership
 * is tracked separately for each pointer, and teardown releases them in order: derived first, then
 * base.
 */
package torlatro;

public class ModelSimplifier_SmallBodiesRemoverTool extends ModelSimplifier_SimplifierTool {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  
  protected ModelSimplifier_SmallBodiesRemoverTool(long cPtr, boolean cMemoryOwn) {
    // The base part always receives the upcast pointer with ownership true, independent of
    // cMemoryOwn, which governs only the derived pointer stored below.
    super(TorlaTroAdvGeomJNI.ModelSimplifier_SmallBodiesRemoverTool_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ModelSimplifier_SmallBodiesRemoverTool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Sets both flags together, so releasing ownership here also stops super.delete from freeing the
   * base pointer.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        TorlaTroAdvGeomJNI.delete_ModelSimplifier_SmallBodiesRemoverTool(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base release runs even when this derived pointer was already zero or not owned, so the
    // upcast pointer the base owns is still freed.
    super.delete();
  }
  
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    TorlaTroAdvGeomJNI.ModelSimplifier_SmallBodiesRemoverTool_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    TorlaTroAdvGeomJNI.ModelSimplifier_SmallBodiesRemoverTool_change_ownership(this, swigCPtr, true);
  }
  
  public ModelSimplifier_SmallBodiesRemoverTool() {
    this(TorlaTroAdvGeomJNI.new_ModelSimplifier_SmallBodiesRemoverTool(), true);
    TorlaTroAdvGeomJNI.ModelSimplifier_SmallBodiesRemoverTool_director_connect(this, swigCPtr, true, true);
  }
  
  public ModelData_Model Perform(ModelData_Model theSource) {
    // An exact instance calls the normal native Perform. A Java subclass takes the explicit
    // variant instead, so a super.Perform call from an override reaches the native implementation
    // rather than being routed back to that override. Either way, the resulting model is owned
    // (true).
    return new ModelData_Model((getClass() == ModelSimplifier_SmallBodiesRemoverTool.class) ? TorlaTroAdvGeomJNI.ModelSimplifier_SmallBodiesRemoverTool_Perform(swigCPtr, this, ModelData_Model.getCPtr(theSource), theSource) : TorlaTroAdvGeomJNI.ModelSimplifier_SmallBodiesRemoverTool_PerformSwigExplicitModelSimplifier_SmallBodiesRemoverTool(swigCPtr, this, ModelData_Model.getCPtr(theSource), theSource), true);
  }
  
  public double Threshold() {
    return TorlaTroAdvGeomJNI.ModelSimplifier_SmallBodiesRemoverTool_Threshold(swigCPtr, this);
  }
  
  public void SetThreshold(double theValue) {
    TorlaTroAdvGeomJNI.ModelSimplifier_SmallBodiesRemoverTool_SetThreshold(swigCPtr, this, theValue);
  }
  
  public boolean RemovalIsVisualQualityAware() {
    return TorlaTroAdvGeomJNI.ModelSimplifier_SmallBodiesRemoverTool_RemovalIsVisualQualityAware(swigCPtr, this);
  }
  
  public void SetRemovalIsVisualQualityAware(boolean theValue) {
    TorlaTroAdvGeomJNI.ModelSimplifier_SmallBodiesRemoverTool_SetRemovalIsVisualQualityAware(swigCPtr, this, theValue);
  }
  
  public double VisualQualityThreshold() {
    return TorlaTroAdvGeomJNI.ModelSimplifier_SmallBodiesRemoverTool_VisualQualityThreshold(swigCPtr, this);
  }
  
  public void SetVisualQualityThreshold(double theValue) {
    TorlaTroAdvGeomJNI.ModelSimplifier_SmallBodiesRemoverTool_SetVisualQualityThreshold(swigCPtr, this, theValue);
  }
  
}
