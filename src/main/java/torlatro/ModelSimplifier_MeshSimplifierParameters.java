/*
 * Holds native mesh simplification settings: a degree, a maximum deviation and a force flag. Each
 * accessor forwards to TorlaTroAdvGeomJNI. DegreeOfSimplificationType converts between its
 * constants and the integer codes passed across the native boundary. An instance either owns its
 * native object, when built by the public constructor, or only views one, as when returned by a
 * simplifier's Parameters().
 */
package torlatro;

public class ModelSimplifier_MeshSimplifierParameters {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelSimplifier_MeshSimplifierParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelSimplifier_MeshSimplifierParameters obj) {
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
        TorlaTroAdvGeomJNI.delete_ModelSimplifier_MeshSimplifierParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelSimplifier_MeshSimplifierParameters() {
    this(TorlaTroAdvGeomJNI.new_ModelSimplifier_MeshSimplifierParameters(), true);
  }

  /**
   * The native integer is mapped back through swigToEnum, which throws IllegalArgumentException if
   * the code has no matching constant.
   */
  public DegreeOfSimplificationType DegreeOfSimplification() {
    return DegreeOfSimplificationType.swigToEnum(TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierParameters_DegreeOfSimplification(swigCPtr, this));
  }

  public void SetDegreeOfSimplification(DegreeOfSimplificationType theValue) {
    // A null theValue throws NullPointerException at swigValue() before any native call.
    TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierParameters_SetDegreeOfSimplification(swigCPtr, this, theValue.swigValue());
  }

  public double MaxDeviation() {
    return TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierParameters_MaxDeviation(swigCPtr, this);
  }

  public void SetMaxDeviation(double theValue) {
    TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierParameters_SetMaxDeviation(swigCPtr, this, theValue);
  }

  public boolean ForceSimplification() {
    return TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierParameters_ForceSimplification(swigCPtr, this);
  }

  public void SetForceSimplification(boolean theValue) {
    TorlaTroAdvGeomJNI.ModelSimplifier_MeshSimplifierParameters_SetForceSimplification(swigCPtr, this, theValue);
  }

  public static enum DegreeOfSimplificationType {
/**
*  Low degree of simplification. 
*/
    Low,
/**
*  Medium degree of simplification. 
*/
    Medium,
/**
*  High degree of simplification. 
*/
    High;

    @SuppressWarnings("unused")
    public final int swigValue() {
      return swigValue;
    }

    /**
     * Fast path: when the code equals its constant's position, it is found by index; for example 1
     * selects Medium at index 1. Otherwise the constants are searched one by one, and the method
     * throws if none matches.
     */
    public static DegreeOfSimplificationType swigToEnum(int swigValue) {
      DegreeOfSimplificationType[] swigValues = DegreeOfSimplificationType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (DegreeOfSimplificationType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + DegreeOfSimplificationType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private DegreeOfSimplificationType() {
      // Low, Medium and High all use this constructor, so they take codes 0, 1 and 2 in
      // declaration order.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private DegreeOfSimplificationType(int swigValue) {
      // An explicit code resets the counter, so the next implicit constant continues from code
      // plus one.
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private DegreeOfSimplificationType(DegreeOfSimplificationType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Enum constructors may not read the enum's own non-constant static fields, so the counter
     * lives in this nested holder.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
