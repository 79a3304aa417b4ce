/*
 * Configures the simplification settings that CreatePipeline uses: level, feature size and an
 * optional shape predicate. Settings are set first and the pipeline is created afterwards. The two
 * nested enums carry the integer codes that cross the native boundary: setters send swigValue(),
 * and getters map the returned code back through swigToEnum.
 */
package torlatro;

public class ModelSimplifier_SimplifierBuilder {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ModelSimplifier_SimplifierBuilder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ModelSimplifier_SimplifierBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroAdvGeomJNI.delete_ModelSimplifier_SimplifierBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public ModelSimplifier_SimplifierBuilder() {
    this(TorlaTroAdvGeomJNI.new_ModelSimplifier_SimplifierBuilder(), true);
  }
  
  public ModelSimplifier_Simplifier CreatePipeline() {
    // The new pipeline is returned as an owning wrapper, so it stays alive independently of this
    // builder's own delete.
    return new ModelSimplifier_Simplifier(TorlaTroAdvGeomJNI.ModelSimplifier_SimplifierBuilder_CreatePipeline(swigCPtr, this), true);
  }
  
  /**
   * Constants use the no-argument constructor, so their codes count up from 0: Low=0, Middle=1,
   * High=2.
   */
  public enum SimplificationLevel {
    Low,
    Middle,
    High;
    
    public final int swigValue() {
      return swigValue;
    }
    
    public static SimplificationLevel swigToEnum(int swigValue) {
      SimplificationLevel[] swigValues = SimplificationLevel.class.getEnumConstants();
      // The fast path treats the code as an array index and then checks that the constant there
      // really has that code. For example, 1 gives Middle directly. Otherwise a linear scan
      // follows, and a code that matches no constant, such as 5, throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (SimplificationLevel swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + SimplificationLevel.class + " with value " + swigValue);
    }
    
    @SuppressWarnings("unused")
    private SimplificationLevel() {
      this.swigValue = SwigNext.next++;
    }
    
    @SuppressWarnings("unused")
    private SimplificationLevel(int swigValue) {
      this.swigValue = swigValue;
      // Later constants continue numbering from this explicit value plus one.
      SwigNext.next = swigValue+1;
    }
    
    @SuppressWarnings("unused")
    private SimplificationLevel(SimplificationLevel swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }
    
    private final int swigValue;
    
    /**
     * The counter sits in a nested class because enum constructors may not read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }
  
  public SimplificationLevel Level() {
    // Throws IllegalArgumentException if the native side returns a code that matches none of the
    // three constants.
    return SimplificationLevel.swigToEnum(TorlaTroAdvGeomJNI.ModelSimplifier_SimplifierBuilder_Level(swigCPtr, this));
  }
  
  public void SetLevel(ModelSimplifier_SimplifierBuilder.SimplificationLevel theValue) {
    // A null theValue fails with a NullPointerException in Java, before any native call.
    TorlaTroAdvGeomJNI.ModelSimplifier_SimplifierBuilder_SetLevel(swigCPtr, this, theValue.swigValue());
  }
  
  public enum SimplifiedFeatureSize {
    Small,
    Medium,
    Large;
    
    public final int swigValue() {
      return swigValue;
    }
    
    public static SimplifiedFeatureSize swigToEnum(int swigValue) {
      SimplifiedFeatureSize[] swigValues = SimplifiedFeatureSize.class.getEnumConstants();
      // The same lookup as SimplificationLevel: Small=0, Medium=1 and Large=2 resolve by index,
      // and any other code throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (SimplifiedFeatureSize swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + SimplifiedFeatureSize.class + " with value " + swigValue);
    }
    
    @SuppressWarnings("unused")
    private SimplifiedFeatureSize() {
      this.swigValue = SwigNext.next++;
    }
    
    @SuppressWarnings("unused")
    private SimplifiedFeatureSize(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }
    
    @SuppressWarnings("unused")
    private SimplifiedFeatureSize(SimplifiedFeatureSize swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }
    
    private final int swigValue;
    
    private static class SwigNext {
      private static int next = 0;
    }
  }
  
  public SimplifiedFeatureSize FeatureSize() {
    return SimplifiedFeatureSize.swigToEnum(TorlaTroAdvGeomJNI.ModelSimplifier_SimplifierBuilder_FeatureSize(swigCPtr, this));
  }
  
  public void SetFeatureSize(ModelSimplifier_SimplifierBuilder.SimplifiedFeatureSize theValue) {
    TorlaTroAdvGeomJNI.ModelSimplifier_SimplifierBuilder_SetFeatureSize(swigCPtr, this, theValue.swigValue());
  }
  
  public void SetShapePredicate(ModelSimplifier_ShapePredicate theFunction) {
    // A null predicate is passed to native code as pointer 0.
    TorlaTroAdvGeomJNI.ModelSimplifier_SimplifierBuilder_SetShapePredicate(swigCPtr, this, ModelSimplifier_ShapePredicate.getCPtr(theFunction), theFunction);
  }
  
}
