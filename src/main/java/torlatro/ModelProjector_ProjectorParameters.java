package torlatro;

public class ModelProjector_ProjectorParameters {
  /**
   * Address of the native object. Zero means there is no native object or it has already been
   * deleted, and every later native call then receives 0.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native object in delete().
   */
  protected transient boolean swigCMemOwn;

  protected ModelProjector_ProjectorParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelProjector_ProjectorParameters obj) {
    // A null wrapper maps to address 0, so native calls receive a null pointer instead of this
    // method throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Frees the native object at garbage collection if delete() was never called. The checks in
    // delete() make the repeat call harmless.
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete runs, so a second call frees nothing.
   * This matters when finalize() runs after an explicit delete(). The address is zeroed even when
   * the object is not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroAdvGeomJNI.delete_ModelProjector_ProjectorParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

/**
* Selection of construction rules for projected images. 
*/
  public static enum ModeType {
/**
* Prefer image quality 
*/
    PreferQuality,
/**
* Prefer execution speed 
*/
    PreferSpeed;

    @SuppressWarnings("unused")
    public final int swigValue() {
      return swigValue;
    }

    public static ModeType swigToEnum(int swigValue) {
      ModeType[] swigValues = ModeType.class.getEnumConstants();
      // Fast path for the usual case where each constant's value equals its ordinal. Otherwise the
      // constants are scanned. A native value with no matching constant throws
      // IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ModeType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ModeType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ModeType() {
      // Constants without an explicit value take the running counter, so PreferQuality is 0 and
      // PreferSpeed is 1.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ModeType(int swigValue) {
      this.swigValue = swigValue;
      // An explicit value moves the counter, so a following implicit constant gets value+1. For
      // example, 5 then 6.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ModeType(ModeType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested holder because an enum constructor may not read the enum's own
     * static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

/**
* Parameters object constructor with default values 
*/
  public ModelProjector_ProjectorParameters() {
    // The new native object is owned by this wrapper and freed by delete().
    this(TorlaTroAdvGeomJNI.new_ModelProjector_ProjectorParameters(), true);
  }

/**
* Sets whether implicit edge detection should be performed 
*/
  public void SetProcessImplicitIntersections(boolean theProcess) {
    TorlaTroAdvGeomJNI.ModelProjector_ProjectorParameters_SetProcessImplicitIntersections(swigCPtr, this, theProcess);
  }

/**
* Returns implicit edge detection mode state. 
*/
  public boolean ProcessImplicitIntersections() {
    return TorlaTroAdvGeomJNI.ModelProjector_ProjectorParameters_ProcessImplicitIntersections(swigCPtr, this);
  }

/**
* Sets whether smooth edges should be ignored 
*/
  public void SetDiscardSmoothEdges(boolean theDiscard) {
    TorlaTroAdvGeomJNI.ModelProjector_ProjectorParameters_SetDiscardSmoothEdges(swigCPtr, this, theDiscard);
  }

/**
* Returns whether smooth edges should be ignored 
*/
  public boolean DiscardSmoothEdges() {
    return TorlaTroAdvGeomJNI.ModelProjector_ProjectorParameters_DiscardSmoothEdges(swigCPtr, this);
  }

/**
* Sets projector construction mode 
*/
  public void SetMode(ModeType theMode) {
    // A null mode throws NullPointerException before anything reaches the native side.
    TorlaTroAdvGeomJNI.ModelProjector_ProjectorParameters_SetMode(swigCPtr, this, theMode.swigValue());
  }

/**
* Returns projector construction mode 
*/
  public ModeType Mode() {
    return ModeType.swigToEnum(TorlaTroAdvGeomJNI.ModelProjector_ProjectorParameters_Mode(swigCPtr, this));
  }

/**
* Sets angle between adjacent faces, which controls the detection of smooth edges. 
*/
  public void SetSmoothEdgeAngle(double theAngle) {
    TorlaTroAdvGeomJNI.ModelProjector_ProjectorParameters_SetSmoothEdgeAngle(swigCPtr, this, theAngle);
  }

/**
* Returns angle between adjacent faces, which controls the detection of smooth edges. 
*/
  public double SmoothEdgeAngle() {
    return TorlaTroAdvGeomJNI.ModelProjector_ProjectorParameters_SmoothEdgeAngle(swigCPtr, this);
  }

/**
* Sets thread safety mode for ModelProjector 
*/
  public void SetAllowConcurrency(boolean theAllow) {
    TorlaTroAdvGeomJNI.ModelProjector_ProjectorParameters_SetAllowConcurrency(swigCPtr, this, theAllow);
  }

/**
* Returns thread safety mode for ModelProjector 
*/
  public boolean AllowConcurrency() {
    return TorlaTroAdvGeomJNI.ModelProjector_ProjectorParameters_AllowConcurrency(swigCPtr, this);
  }

/**
* Sets Body name former, responsible for generating body names 
*/
  public void SetBodyNameFormer(SWIGTYPE_p_std__shared_ptrT_torlatro__ModelProjector_BodyNameFormer_t theBodyNameFormer) {
    // Only the native address is passed on, and this object keeps no reference to the Java
    // wrapper.
    TorlaTroAdvGeomJNI.ModelProjector_ProjectorParameters_SetBodyNameFormer(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_torlatro__ModelProjector_BodyNameFormer_t.getCPtr(theBodyNameFormer));
  }

/**
* Returns Body name former, responsible for generating body names 
*/
  public SWIGTYPE_p_std__shared_ptrT_torlatro__ModelProjector_BodyNameFormer_t BodyNameFormer() {
    // The returned wrapper does not own its native object, so deleting it never frees the former.
    // Each call creates a new wrapper.
    return new SWIGTYPE_p_std__shared_ptrT_torlatro__ModelProjector_BodyNameFormer_t(TorlaTroAdvGeomJNI.ModelProjector_ProjectorParameters_BodyNameFormer(swigCPtr, this), false);
  }

}
