/*
 * Wraps a native hole-removal tool and forwards Perform and its threshold and flag accessors to
 * TorlaTroAdvGeomJNI. It keeps its own native pointer and ownership flag beside those of
 * ModelSimplifier_SimplifierTool, and the base holds an upcast handle to the same object. delete
 * releases this level, then the base level. The public constructor registers this Java instance
 * with the native object, and swigReleaseOwnership and swigTakeOwnership move ownership between
 * the Java and native sides.
 */
package torlatro;

public class ModelSimplifier_HoleRemoverTool extends ModelSimplifier_SimplifierTool {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ModelSimplifier_HoleRemoverTool(long cPtr, boolean cMemoryOwn) {
    // The base always receives true for its upcast handle, whatever cMemoryOwn is; cMemoryOwn only
    // controls whether this class frees swigCPtr.
    super(TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelSimplifier_HoleRemoverTool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Keeps both ownership flags equal, so a single call decides whether both levels free their
   * handles.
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
   * Synchronized and idempotent: zeroing swigCPtr turns later calls into no-ops at this level,
   * while super.delete still runs every time so the base handle is also released.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        TorlaTroAdvGeomJNI.delete_ModelSimplifier_HoleRemoverTool(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

/**
* Drops Java-side ownership and detaches from the native object 
*/
  protected void swigDirectorDisconnect() {
    // Ownership is cleared before delete, so delete only zeroes the pointers and does not free the
    // native object.
    swigSetCMemOwn(false);
    delete();
  }

/**
* Releases ownership of the instance from the Java side to be managed strictly by the native side 
*/
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_change_ownership(this, swigCPtr, false);
  }

/**
* Takes ownership of the instance to the Java side 
*/
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_change_ownership(this, swigCPtr, true);
  }

  public ModelSimplifier_HoleRemoverTool() {
    this(TorlaTroAdvGeomJNI.new_ModelSimplifier_HoleRemoverTool(), true);
    // Runs after this(...) because it needs swigCPtr to be set.
    TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_director_connect(this, swigCPtr, true, true);
  }
  /**
   * For this exact class the plain native Perform is used, and for a subclass the explicitly
   * qualified native entry is used, so native dispatch does not loop back into a Java override;
   * the returned model is owned by Java.
   */
  public ModelData_Model Perform(ModelData_Model theSource) { return new ModelData_Model(((getClass() == torlatro.ModelSimplifier_HoleRemoverTool.class) ? TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_Perform(swigCPtr, this, ModelData_Model.getCPtr(theSource), theSource) : TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_PerformSwigExplicitModelSimplifier_HoleRemoverTool(swigCPtr, this, ModelData_Model.getCPtr(theSource), theSource)), true); }

  /**
   * Thresholds go straight to the native object, and no range check happens on the Java side.
   */
  public double ExtentThreshold() {
    return TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_ExtentThreshold(swigCPtr, this);
  }

  public void SetExtentThreshold(double theValue) {
    TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_SetExtentThreshold(swigCPtr, this, theValue);
  }

  public double VolumeThreshold() {
    return TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_VolumeThreshold(swigCPtr, this);
  }

  public void SetVolumeThreshold(double theValue) {
    TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_SetVolumeThreshold(swigCPtr, this, theValue);
  }

  public double DiagonalThreshold() {
    return TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_DiagonalThreshold(swigCPtr, this);
  }

  public void SetDiagonalThreshold(double theValue) {
    TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_SetDiagonalThreshold(swigCPtr, this, theValue);
  }

/**
* Getter of the interference check flag. 
*/
  public boolean PerformInterferenceCheck() {
    return TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_PerformInterferenceCheck(swigCPtr, this);
  }

/**
* Setter of the interference check flag. 
*/
  public void SetPerformInterferenceCheck(boolean theValue) {
    TorlaTroAdvGeomJNI.ModelSimplifier_HoleRemoverTool_SetPerformInterferenceCheck(swigCPtr, this, theValue);
  }

}
