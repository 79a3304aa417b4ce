/*
 * Exposes mesh simplification as a ModelSimplifier_SimplifierTool subtype, with parameter access
 * through ModelSimplifier_MeshSimplifierParameters. Like the other tools, it keeps its own pointer
 * and ownership flag beside the base's upcast handle and frees both levels in delete. The public
 * constructor creates and owns the native object, then registers this Java instance with it.
 */
package torlatro;

public class ModelSimplifier_MeshSimplifierTool extends ModelSimplifier_SimplifierTool {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ModelSimplifier_MeshSimplifierTool(long cPtr, boolean cMemoryOwn) {
    // The base always owns its upcast handle; cMemoryOwn governs only swigCPtr here.
    super(TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierTool_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelSimplifier_MeshSimplifierTool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Setting both flags together keeps the two levels agreeing on whether delete frees native
   * memory.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees this level only when owned, always zeroes swigCPtr, then always runs super.delete, so
   * repeated calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        TorlaTroAdvGeomJNI.delete_ModelSimplifier_MeshSimplifierTool(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

/**
* Drops Java-side ownership and detaches from the native object 
*/
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

/**
* Releases ownership of the instance from the Java side to be managed strictly by the native side 
*/
  public void swigReleaseOwnership() {
    // Local flags are cleared first, then the native side is told to take over.
    swigSetCMemOwn(false);
    TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierTool_change_ownership(this, swigCPtr, false);
  }

/**
* Takes ownership of the instance to the Java side 
*/
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierTool_change_ownership(this, swigCPtr, true);
  }

  public ModelSimplifier_MeshSimplifierTool() {
    this(TorlaTroAdvGeomJNI.new_ModelSimplifier_MeshSimplifierTool(), true);
    // Must follow this(...), because swigCPtr is only set there.
    TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierTool_director_connect(this, swigCPtr, true, true);
  }
  /**
   * Only a subclass takes the explicitly qualified native Perform, so native code does not
   * dispatch back into its override; the result is owned by Java.
   */
  public ModelData_Model Perform(ModelData_Model theSource) { return new ModelData_Model(((getClass() == torlatro.ModelSimplifier_MeshSimplifierTool.class) ? TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierTool_Perform(swigCPtr, this, ModelData_Model.getCPtr(theSource), theSource) : TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierTool_PerformSwigExplicitModelSimplifier_MeshSimplifierTool(swigCPtr, this, ModelData_Model.getCPtr(theSource), theSource)), true); }

/**
* Sets new parameters for this simplifier tool. 
*/
  public void SetParameters(ModelSimplifier_MeshSimplifierParameters theParameters) {
    TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierTool_SetParameters(swigCPtr, this, ModelSimplifier_MeshSimplifierParameters.getCPtr(theParameters), theParameters);
  }

/**
* Gets current simplifier tool parameters. 
*/
  public ModelSimplifier_MeshSimplifierParameters Parameters() {
    // The returned parameters are not owned, so deleting them never frees the tool's native
    // settings.
    return new ModelSimplifier_MeshSimplifierParameters(TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierTool_Parameters(swigCPtr, this), false);
  }

}
