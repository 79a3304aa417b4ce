/*
 * Holds a native mesh simplifier through swigCPtr and forwards both Perform overloads and
 * parameter access to TorlaTroAdvGeomJNI. It has no base class and no link from the native side
 * back to Java. The public constructor creates and owns the native object, which delete frees at
 * most once.
 */
package torlatro;

public class ModelSimplifier_MeshSimplifier {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelSimplifier_MeshSimplifier(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelSimplifier_MeshSimplifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroAdvGeomJNI.delete_ModelSimplifier_MeshSimplifier(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelSimplifier_MeshSimplifier() {
    this(TorlaTroAdvGeomJNI.new_ModelSimplifier_MeshSimplifier(), true);
  }

/**
* Simplifies the given model. 
*/
  public ModelData_Model Perform(ModelData_Model theSource) {
    // The result is always wrapped and owned by Java; this overload has no zero check, unlike the
    // representation overload.
    return new ModelData_Model(TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifier_Perform__SWIG_0(swigCPtr, this, ModelData_Model.getCPtr(theSource), theSource), true);
  }

/**
* Simplifies the given representation. Returns null if the native side returns no result. 
*/
  public ModelData_PolyRepresentation Perform(ModelData_PolyRepresentation theSource) {
    long cPtr = TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifier_Perform__SWIG_1(swigCPtr, this, ModelData_PolyRepresentation.getCPtr(theSource), theSource);
    return (cPtr == 0) ? null : new ModelData_PolyRepresentation(cPtr, true);
  }

/**
* Sets new parameters for this simplifier. 
*/
  public void SetParameters(ModelSimplifier_MeshSimplifierParameters theParameters) {
    // Passes both the pointer and the Java object, so theParameters stays reachable for the
    // duration of the call.
    TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifier_SetParameters(swigCPtr, this, ModelSimplifier_MeshSimplifierParameters.getCPtr(theParameters), theParameters);
  }

/**
* Gets current simplifier parameters. 
*/
  public ModelSimplifier_MeshSimplifierParameters Parameters() {
    // Returned without ownership, so calling delete on it or finalizing it never frees the
    // simplifier's native parameters.
    return new ModelSimplifier_MeshSimplifierParameters(TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifier_Parameters(swigCPtr, this), false);
  }

}
