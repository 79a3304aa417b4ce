/*
 * Wraps a native projector whose methods do no work in Java. Each call forwards this wrapper's
 * pointer with the wrapper itself, and each object argument as its native pointer (0 for null)
 * plus its wrapper. A projection comes back either as an owning ProjectedModel or through a target
 * model passed to the void overload.
 */
package torlatro;

public class ModelProjector_Projector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelProjector_Projector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelProjector_Projector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native projector only if this wrapper owns it, then zeroes the pointer so repeat
   * calls are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroAdvGeomJNI.delete_ModelProjector_Projector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelProjector_Projector() {
    this(TorlaTroAdvGeomJNI.new_ModelProjector_Projector(), true);
  }

  public void LoadModel(ModelData_Model theModel) {
    TorlaTroAdvGeomJNI.ModelProjector_Projector_LoadModel(swigCPtr, this, ModelData_Model.getCPtr(theModel), theModel);
  }

  public ModelProjector_ProjectedModel Perform(ModelData_Plane thePlane) {
    // The result is wrapped with ownership without a zero check, unlike ProjectionPlane, so a zero
    // result still yields a non-null wrapper.
    return new ModelProjector_ProjectedModel(TorlaTroAdvGeomJNI.ModelProjector_Projector_Perform__SWIG_0(swigCPtr, this, ModelData_Plane.getCPtr(thePlane), thePlane), true);
  }

  public void Perform(ModelData_Plane thePlane, ModelData_Model theTargetModel) {
    TorlaTroAdvGeomJNI.ModelProjector_Projector_Perform__SWIG_1(swigCPtr, this, ModelData_Plane.getCPtr(thePlane), thePlane, ModelData_Model.getCPtr(theTargetModel), theTargetModel);
  }

  public void SetParameters(ModelProjector_ProjectorParameters theParameters) {
    TorlaTroAdvGeomJNI.ModelProjector_Projector_SetParameters(swigCPtr, this, ModelProjector_ProjectorParameters.getCPtr(theParameters), theParameters);
  }

  public ModelProjector_ProjectorParameters Parameters() {
    // Wrapped with ownership false, so deleting or finalizing the returned object never frees the
    // native parameters.
    return new ModelProjector_ProjectorParameters(TorlaTroAdvGeomJNI.ModelProjector_Projector_Parameters(swigCPtr, this), false);
  }

}
