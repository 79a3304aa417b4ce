package torlatro;

/**
 * Stand-in: proxy of a native triangle mesh.
 */
public class ModelData_PolyRepresentation {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_PolyRepresentation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PolyRepresentation obj) {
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
        TorlaTroCoreJNI.delete_ModelData_PolyRepresentation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * All the triangles of theModel as one mesh.
   */
  public ModelData_PolyRepresentation(ModelData_Model theModel) {
    this(TorlaTroCoreJNI.new_ModelData_PolyRepresentation(ModelData_Model.getCPtr(theModel), theModel), true);
  }

  public int NumberOfTriangles() {
    return TorlaTroCoreJNI.ModelData_PolyRepresentation_NumberOfTriangles(swigCPtr, this);
  }

}
