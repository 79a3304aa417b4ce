/*
 * Wraps a native projected model and its curve iterator, each holding a raw native pointer plus a
 * flag that decides whether delete frees the native object. ProjectionPlane reads the plane back,
 * and CurveIterator walks the model's 2D curves by checking HasNext before each call to Next.
 */
package torlatro;

public class ModelProjector_ProjectedModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelProjector_ProjectedModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelProjector_ProjectedModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent. The pointer is zeroed after the first call, so a later explicit
   * call or finalization does nothing, and the native object is freed only when this wrapper owned
   * it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroAdvGeomJNI.delete_ModelProjector_ProjectedModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_Plane ProjectionPlane() {
    long cPtr = TorlaTroAdvGeomJNI.ModelProjector_ProjectedModel_ProjectionPlane(swigCPtr, this);
    // A zero pointer maps to null. Otherwise the caller gets a wrapper created with ownership, so
    // the plane is freed when that wrapper is deleted.
    return (cPtr == 0) ? null : new ModelData_Plane(cPtr, true);
  }

  public static class CurveIterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected CurveIterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(CurveIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroAdvGeomJNI.delete_ModelProjector_ProjectedModel_CurveIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Only theContour's native pointer is stored. The Java model is passed alongside just so it
     * stays reachable for the length of the native call.
     */
    public CurveIterator(ModelProjector_ProjectedModel theContour) {
      this(TorlaTroAdvGeomJNI.new_ModelProjector_ProjectedModel_CurveIterator(ModelProjector_ProjectedModel.getCPtr(theContour), theContour), true);
    }

    public boolean HasNext() {
      return TorlaTroAdvGeomJNI.ModelProjector_ProjectedModel_CurveIterator_HasNext(swigCPtr, this);
    }

    public ModelData_Curve2d Next() {
      long cPtr = TorlaTroAdvGeomJNI.ModelProjector_ProjectedModel_CurveIterator_Next(swigCPtr, this);
      // A zero pointer from native code gives null; each non-null curve comes back as an owning
      // wrapper.
      return (cPtr == 0) ? null : new ModelData_Curve2d(cPtr, true);
    }

  }

}
