package torlatro;

/**
 * Stand-in: proxy of a native plane, given by an origin and a normal.
 */
public class ModelData_Plane {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Plane(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Plane obj) {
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
        TorlaTroCoreJNI.delete_ModelData_Plane(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_Plane(double theOriginX, double theOriginY, double theOriginZ, double theNormalX, double theNormalY, double theNormalZ) {
    this(TorlaTroCoreJNI.new_ModelData_Plane(theOriginX, theOriginY, theOriginZ, theNormalX, theNormalY, theNormalZ), true);
  }

}
