package torlatro;

/**
 * Stand-in: native entry points of the ModelData_* stand-ins, implemented in the native stand-in
 * library (stubs/native) beside TorlaTroAdvGeomJNI's.
 */
public class TorlaTroCoreJNI {
  public final static native long new_ModelData_Model();
  public final static native boolean ModelData_Model_Read(long jarg1, ModelData_Model jarg1_, String jarg2);
  public final static native boolean ModelData_Model_Write(long jarg1, ModelData_Model jarg1_, String jarg2);
  public final static native void delete_ModelData_Model(long jarg1);
  public final static native long new_ModelData_Plane(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6);
  public final static native void delete_ModelData_Plane(long jarg1);
  public final static native long new_ModelData_PolyRepresentation(long jarg1, ModelData_Model jarg1_);
  public final static native int ModelData_PolyRepresentation_NumberOfTriangles(long jarg1, ModelData_PolyRepresentation jarg1_);
  public final static native void delete_ModelData_PolyRepresentation(long jarg1);
  public final static native void delete_ModelData_Shape(long jarg1);
  public final static native void delete_ModelData_Curve2d(long jarg1);
}
