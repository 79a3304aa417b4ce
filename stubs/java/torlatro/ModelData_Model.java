package torlatro;

/**
 * Stand-in: proxy of the native data model: a list of named bodies of vertices, triangles and line
 * segments. The real one belongs to the native SDK, which cannot be had.
 */
public class ModelData_Model {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Model(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Model obj) {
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
        TorlaTroCoreJNI.delete_ModelData_Model(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * An empty model.
   */
  public ModelData_Model() {
    this(TorlaTroCoreJNI.new_ModelData_Model(), true);
  }

  /**
   * Takes the bodies of a Wavefront OBJ file. False when the file cannot be opened or read.
   */
  public boolean Read(String thePath) {
    return TorlaTroCoreJNI.ModelData_Model_Read(swigCPtr, this, thePath);
  }

  /**
   * Writes the model as Wavefront OBJ, one o a body. False when the file cannot be written.
   */
  public boolean Write(String thePath) {
    return TorlaTroCoreJNI.ModelData_Model_Write(swigCPtr, this, thePath);
  }

}
