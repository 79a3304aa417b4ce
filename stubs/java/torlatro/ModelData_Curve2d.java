package torlatro;

/**
 * Stand-in: proxy of a native 2D curve: a segment in a plane's frame.
 */
public class ModelData_Curve2d {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Curve2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Curve2d obj) {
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
        TorlaTroCoreJNI.delete_ModelData_Curve2d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
