package torlatro;

public class ModelSimplifier_InternalFacesRemoverTool extends ModelSimplifier_SimplifierTool {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ModelSimplifier_InternalFacesRemoverTool(long cPtr, boolean cMemoryOwn) {
    // The base wrapper receives the upcast address with ownership always true. The derived
    // ownership is held in its own flag.
    super(TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelSimplifier_InternalFacesRemoverTool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    // Both ownership flags must stay equal, or one level of delete() would free while the other
    // would not.
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the owned flag before the native delete to prevent a double free, and then always
   * delegates to the base delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        TorlaTroAdvGeomJNI.delete_ModelSimplifier_InternalFacesRemoverTool(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

/**
* Drops Java-side ownership and detaches from the native object 
*/
  protected void swigDirectorDisconnect() {
    // Dropping ownership before delete() means the native object survives and only the Java
    // addresses are cleared.
    swigSetCMemOwn(false);
    delete();
  }

/**
* Releases ownership of the instance from the Java side to be managed strictly by the native side 
*/
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    // Java-side flags change first, and then the native side is told that it now manages the
    // instance.
    TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_change_ownership(this, swigCPtr, false);
  }

/**
* Takes ownership of the instance to the Java side 
*/
  public void swigTakeOwnership() {
    // Java-side flags are set to owned before the native side hands ownership back.
    swigSetCMemOwn(true);
    TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_change_ownership(this, swigCPtr, true);
  }

  public ModelSimplifier_InternalFacesRemoverTool() {
    this(TorlaTroAdvGeomJNI.new_ModelSimplifier_InternalFacesRemoverTool(), true);
    // Must follow this(...), because the connection needs the newly assigned swigCPtr.
    TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_director_connect(this, swigCPtr, true, true);
  }
  /**
   * An exact instance calls the ordinary native Perform. A subclass uses the explicit variant, so
   * calling the base implementation does not dispatch back into the subclass override. The result
   * wrapper owns the returned model.
   */
  public ModelData_Model Perform(ModelData_Model theSource) { return new ModelData_Model(((getClass() == torlatro.ModelSimplifier_InternalFacesRemoverTool.class) ? TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_Perform(swigCPtr, this, ModelData_Model.getCPtr(theSource), theSource) : TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_PerformSwigExplicitModelSimplifier_InternalFacesRemoverTool(swigCPtr, this, ModelData_Model.getCPtr(theSource), theSource)), true); }

/**
* Getter of the angular tolerance value used to compare neighbour faces for convexity. 
*/
  public double AngularTolerance() {
    return TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_AngularTolerance(swigCPtr, this);
  }

/**
* Setter of the angular tolerance value used to compare neighbour faces for convexity. 
*/
  public void SetAngularTolerance(double theValue) {
    TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_SetAngularTolerance(swigCPtr, this, theValue);
  }

/**
* Getter of the linear tolerance value used to compare neighbour faces for convexity. This value can be given in absolute or relative units. See  SetIsLinearToleranceRelative() 
*/
  public double LinearTolerance() {
    return TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_LinearTolerance(swigCPtr, this);
  }

/**
* Setter of the linear tolerance value used to compare neighbour faces for convexity. This value can be given in absolute or relative units. See  SetIsLinearToleranceRelative() 
*/
  public void SetLinearTolerance(double theValue) {
    // The value is read as absolute or relative according to the IsLinearToleranceRelative flag.
    TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_SetLinearTolerance(swigCPtr, this, theValue);
  }

/**
* Getter of the linear tolerance units (absolute or relative to a model bounding box). 
*/
  public boolean IsLinearToleranceRelative() {
    return TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_IsLinearToleranceRelative(swigCPtr, this);
  }

/**
* Setter of the linear tolerance units (absolute or relative to a model bounding box). 
*/
  public void SetIsLinearToleranceRelative(boolean theValue) {
    TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_SetIsLinearToleranceRelative(swigCPtr, this, theValue);
  }

/**
* Getter of the sharing preservation flag. 
*/
  public boolean PreserveSharing() {
    return TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_PreserveSharing(swigCPtr, this);
  }

/**
* Setter of the sharing preservation flag. 
*/
  public void SetPreserveSharing(boolean theValue) {
    TorlaTroAdvGeomJNI.ModelSimplifier_InternalFacesRemoverTool_SetPreserveSharing(swigCPtr, this, theValue);
  }

}
