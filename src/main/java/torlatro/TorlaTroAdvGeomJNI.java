/*
 * Declares the static native entry points behind the projector and simplifier wrappers, and hosts
 * the Java callbacks that native code calls to reach Java overrides. Wrappers pass their native
 * pointer as jarg1 and themselves as jarg1_, which keeps a wrapper reachable during the call so
 * its finalizer cannot free the native object midway. Entries returning long hand back a native
 * pointer for the caller to wrap, and delete_ entries take only the pointer. The static
 * initializer runs swig_module_init once at class initialization, which completes before any
 * static method here can run.
 */
package torlatro;

public class TorlaTroAdvGeomJNI {
   /**
    * The returned long is a plane pointer or 0, and the Java wrapper turns 0 into null.
    */
   public final static native long ModelProjector_ProjectedModel_ProjectionPlane(long jarg1, ModelProjector_ProjectedModel jarg1_);
   public final static native long new_ModelProjector_ProjectedModel_CurveIterator(long jarg1, ModelProjector_ProjectedModel jarg1_);
   /**
    * HasNext and Next take the iterator's own pointer, which comes from the constructor entry just
    * above, not the model's pointer.
    */
   public final static native boolean ModelProjector_ProjectedModel_CurveIterator_HasNext(long jarg1, ModelProjector_ProjectedModel.CurveIterator jarg1_);
   public final static native long ModelProjector_ProjectedModel_CurveIterator_Next(long jarg1, ModelProjector_ProjectedModel.CurveIterator jarg1_);
   /**
    * Takes only the raw pointer; wrappers call this once, guarded by their ownership flag.
    */
   public final static native void delete_ModelProjector_ProjectedModel_CurveIterator(long jarg1);
   public final static native void delete_ModelProjector_ProjectedModel(long jarg1);
   /**
    * Returns the pointer that the no-argument Java constructor wraps with ownership.
    */
   public final static native long new_ModelProjector_Projector();
   public final static native void ModelProjector_Projector_LoadModel(long jarg1, ModelProjector_Projector jarg1_, long jarg2, ModelData_Model jarg2_);
   /**
    * The two Java Perform overloads map to distinct names by suffix. __SWIG_0 returns a
    * projected-model pointer, while __SWIG_1 returns nothing and also takes a target model as
    * jarg3.
    */
   public final static native long ModelProjector_Projector_Perform__SWIG_0(long jarg1, ModelProjector_Projector jarg1_, long jarg2, ModelData_Plane jarg2_);
   public final static native void ModelProjector_Projector_Perform__SWIG_1(long jarg1, ModelProjector_Projector jarg1_, long jarg2, ModelData_Plane jarg2_, long jarg3, ModelData_Model jarg3_);
   public final static native void ModelProjector_Projector_SetParameters(long jarg1, ModelProjector_Projector jarg1_, long jarg2, ModelProjector_ProjectorParameters jarg2_);
   /**
    * Returns a pointer that the Java side wraps without ownership.
    */
   public final static native long ModelProjector_Projector_Parameters(long jarg1, ModelProjector_Projector jarg1_);
   public final static native void delete_ModelProjector_Projector(long jarg1);
   /**
    * Each projector parameter is a setter that takes the value as jarg2 and a getter that returns
    * it, both keyed by the parameters pointer.
    */
   public final static native long new_ModelProjector_ProjectorParameters();
   public final static native void ModelProjector_ProjectorParameters_SetProcessImplicitIntersections(long jarg1, ModelProjector_ProjectorParameters jarg1_, boolean jarg2);
   public final static native boolean ModelProjector_ProjectorParameters_ProcessImplicitIntersections(long jarg1, ModelProjector_ProjectorParameters jarg1_);
   public final static native void ModelProjector_ProjectorParameters_SetDiscardSmoothEdges(long jarg1, ModelProjector_ProjectorParameters jarg1_, boolean jarg2);
   public final static native boolean ModelProjector_ProjectorParameters_DiscardSmoothEdges(long jarg1, ModelProjector_ProjectorParameters jarg1_);
   /**
    * Mode crosses the boundary as a plain int in both directions.
    */
   public final static native void ModelProjector_ProjectorParameters_SetMode(long jarg1, ModelProjector_ProjectorParameters jarg1_, int jarg2);
   public final static native int ModelProjector_ProjectorParameters_Mode(long jarg1, ModelProjector_ProjectorParameters jarg1_);
   /**
    * The angle is forwarded as a double with no range check on this side.
    */
   public final static native void ModelProjector_ProjectorParameters_SetSmoothEdgeAngle(long jarg1, ModelProjector_ProjectorParameters jarg1_, double jarg2);
   public final static native double ModelProjector_ProjectorParameters_SmoothEdgeAngle(long jarg1, ModelProjector_ProjectorParameters jarg1_);
   public final static native void ModelProjector_ProjectorParameters_SetAllowConcurrency(long jarg1, ModelProjector_ProjectorParameters jarg1_, boolean jarg2);
   public final static native boolean ModelProjector_ProjectorParameters_AllowConcurrency(long jarg1, ModelProjector_ProjectorParameters jarg1_);
   /**
    * Unlike other object arguments, the body name former is passed as a bare pointer with no Java
    * wrapper beside it. Nothing in this call therefore keeps a Java owner of that object
    * reachable.
    */
   public final static native void ModelProjector_ProjectorParameters_SetBodyNameFormer(long jarg1, ModelProjector_ProjectorParameters jarg1_, long jarg2);
   public final static native long ModelProjector_ProjectorParameters_BodyNameFormer(long jarg1, ModelProjector_ProjectorParameters jarg1_);
   public final static native void delete_ModelProjector_ProjectorParameters(long jarg1);
   /**
    * Base simplifier tool: constructor, predicate setter, Perform on a model pointer, and the two
    * director entries used when Java subclasses it.
    */
   public final static native long new_ModelSimplifier_SimplifierTool();
   public final static native void ModelSimplifier_SimplifierTool_SetShapePredicate(long jarg1, ModelSimplifier_SimplifierTool jarg1_, long jarg2, ModelSimplifier_ShapePredicate jarg2_);
   public final static native void delete_ModelSimplifier_SimplifierTool(long jarg1);
   public final static native long ModelSimplifier_SimplifierTool_Perform(long jarg1, ModelSimplifier_SimplifierTool jarg1_, long jarg2, ModelData_Model jarg2_);
   /**
    * director_connect ties a Java object to its native counterpart, given whether the wrapper owns
    * the memory and whether the link is a weak global reference. change_ownership later switches
    * that hold through take_or_release.
    */
   public final static native void ModelSimplifier_SimplifierTool_director_connect(ModelSimplifier_SimplifierTool obj, long cptr, boolean mem_own, boolean weak_global);
   public final static native void ModelSimplifier_SimplifierTool_change_ownership(ModelSimplifier_SimplifierTool obj, long cptr, boolean take_or_release);
   /**
    * Each tool subclass follows one layout: constructor, Perform, an explicit Perform variant,
    * option getters and setters, delete, and the two director entries.
    */
   public final static native long new_ModelSimplifier_HoleRemoverTool();
   public final static native long ModelSimplifier_HoleRemoverTool_Perform(long jarg1, ModelSimplifier_HoleRemoverTool jarg1_, long jarg2, ModelData_Model jarg2_);
   /**
    * This variant calls the native implementation directly, so a Java override that wants the base
    * behaviour can reach it without dispatching back into itself.
    */
   public final static native long ModelSimplifier_HoleRemoverTool_PerformSwigExplicitModelSimplifier_HoleRemoverTool(long jarg1, ModelSimplifier_HoleRemoverTool jarg1_, long jarg2, ModelData_Model jarg2_);
   /**
    * Thresholds are plain doubles forwarded unchanged; no check is made on this side.
    */
   public final static native double ModelSimplifier_HoleRemoverTool_ExtentThreshold(long jarg1, ModelSimplifier_HoleRemoverTool jarg1_);
   public final static native void ModelSimplifier_HoleRemoverTool_SetExtentThreshold(long jarg1, ModelSimplifier_HoleRemoverTool jarg1_, double jarg2);
   public final static native double ModelSimplifier_HoleRemoverTool_VolumeThreshold(long jarg1, ModelSimplifier_HoleRemoverTool jarg1_);
   public final static native void ModelSimplifier_HoleRemoverTool_SetVolumeThreshold(long jarg1, ModelSimplifier_HoleRemoverTool jarg1_, double jarg2);
   public final static native double ModelSimplifier_HoleRemoverTool_DiagonalThreshold(long jarg1, ModelSimplifier_HoleRemoverTool jarg1_);
   public final static native void ModelSimplifier_HoleRemoverTool_SetDiagonalThreshold(long jarg1, ModelSimplifier_HoleRemoverTool jarg1_, double jarg2);
   /**
    * The interference check is a boolean switch with a getter and a setter.
    */
   public final static native boolean ModelSimplifier_HoleRemoverTool_PerformInterferenceCheck(long jarg1, ModelSimplifier_HoleRemoverTool jarg1_);
   public final static native void ModelSimplifier_HoleRemoverTool_SetPerformInterferenceCheck(long jarg1, ModelSimplifier_HoleRemoverTool jarg1_, boolean jarg2);
   public final static native void delete_ModelSimplifier_HoleRemoverTool(long jarg1);
   public final static native void ModelSimplifier_HoleRemoverTool_director_connect(ModelSimplifier_HoleRemoverTool obj, long cptr, boolean mem_own, boolean weak_global);
   public final static native void ModelSimplifier_HoleRemoverTool_change_ownership(ModelSimplifier_HoleRemoverTool obj, long cptr, boolean take_or_release);
   /**
    * Internal-faces remover with angular and linear tolerances plus two boolean switches, all read
    * and written through the tool pointer.
    */
   public final static native long new_ModelSimplifier_InternalFacesRemoverTool();
   public final static native long ModelSimplifier_InternalFacesRemoverTool_Perform(long jarg1, ModelSimplifier_InternalFacesRemoverTool jarg1_, long jarg2, ModelData_Model jarg2_);
   public final static native long ModelSimplifier_InternalFacesRemoverTool_PerformSwigExplicitModelSimplifier_InternalFacesRemoverTool(long jarg1, ModelSimplifier_InternalFacesRemoverTool jarg1_, long jarg2, ModelData_Model jarg2_);
   public final static native double ModelSimplifier_InternalFacesRemoverTool_AngularTolerance(long jarg1, ModelSimplifier_InternalFacesRemoverTool jarg1_);
   public final static native void ModelSimplifier_InternalFacesRemoverTool_SetAngularTolerance(long jarg1, ModelSimplifier_InternalFacesRemoverTool jarg1_, double jarg2);
   public final static native double ModelSimplifier_InternalFacesRemoverTool_LinearTolerance(long jarg1, ModelSimplifier_InternalFacesRemoverTool jarg1_);
   public final static native void ModelSimplifier_InternalFacesRemoverTool_SetLinearTolerance(long jarg1, ModelSimplifier_InternalFacesRemoverTool jarg1_, double jarg2);
   /**
    * Whether the linear tolerance is relative is kept as a separate flag, set independently of the
    * tolerance value.
    */
   public final static native boolean ModelSimplifier_InternalFacesRemoverTool_IsLinearToleranceRelative(long jarg1, ModelSimplifier_InternalFacesRemoverTool jarg1_);
   public final static native void ModelSimplifier_InternalFacesRemoverTool_SetIsLinearToleranceRelative(long jarg1, ModelSimplifier_InternalFacesRemoverTool jarg1_, boolean jarg2);
   public final static native boolean ModelSimplifier_InternalFacesRemoverTool_PreserveSharing(long jarg1, ModelSimplifier_InternalFacesRemoverTool jarg1_);
   public final static native void ModelSimplifier_InternalFacesRemoverTool_SetPreserveSharing(long jarg1, ModelSimplifier_InternalFacesRemoverTool jarg1_, boolean jarg2);
   public final static native void delete_ModelSimplifier_InternalFacesRemoverTool(long jarg1);
   public final static native void ModelSimplifier_InternalFacesRemoverTool_director_connect(ModelSimplifier_InternalFacesRemoverTool obj, long cptr, boolean mem_own, boolean weak_global);
   public final static native void ModelSimplifier_InternalFacesRemoverTool_change_ownership(ModelSimplifier_InternalFacesRemoverTool obj, long cptr, boolean take_or_release);
   /**
    * MeshSimplifier has no director entries, so Java cannot override it. Its Perform overloads
    * take either a whole model (__SWIG_0) or a single poly representation (__SWIG_1).
    */
   public final static native long new_ModelSimplifier_MeshSimplifier();
   public final static native long ModelSimplifier_MeshSimplifier_Perform__SWIG_0(long jarg1, ModelSimplifier_MeshSimplifier jarg1_, long jarg2, ModelData_Model jarg2_);
   public final static native long ModelSimplifier_MeshSimplifier_Perform__SWIG_1(long jarg1, ModelSimplifier_MeshSimplifier jarg1_, long jarg2, ModelData_PolyRepresentation jarg2_);
   public final static native void ModelSimplifier_MeshSimplifier_SetParameters(long jarg1, ModelSimplifier_MeshSimplifier jarg1_, long jarg2, ModelSimplifier_MeshSimplifierParameters jarg2_);
   public final static native long ModelSimplifier_MeshSimplifier_Parameters(long jarg1, ModelSimplifier_MeshSimplifier jarg1_);
   public final static native void delete_ModelSimplifier_MeshSimplifier(long jarg1);
   /**
    * Mesh simplifier parameters: the degree of simplification crosses as an int, the maximum
    * deviation as a double and the force switch as a boolean.
    */
   public final static native long new_ModelSimplifier_MeshSimplifierParameters();
   public final static native int ModelSimplifier_MeshSimplifierParameters_DegreeOfSimplification(long jarg1, ModelSimplifier_MeshSimplifierParameters jarg1_);
   public final static native void ModelSimplifier_MeshSimplifierParameters_SetDegreeOfSimplification(long jarg1, ModelSimplifier_MeshSimplifierParameters jarg1_, int jarg2);
   public final static native double ModelSimplifier_MeshSimplifierParameters_MaxDeviation(long jarg1, ModelSimplifier_MeshSimplifierParameters jarg1_);
   public final static native void ModelSimplifier_MeshSimplifierParameters_SetMaxDeviation(long jarg1, ModelSimplifier_MeshSimplifierParameters jarg1_, double jarg2);
   public final static native boolean ModelSimplifier_MeshSimplifierParameters_ForceSimplification(long jarg1, ModelSimplifier_MeshSimplifierParameters jarg1_);
   public final static native void ModelSimplifier_MeshSimplifierParameters_SetForceSimplification(long jarg1, ModelSimplifier_MeshSimplifierParameters jarg1_, boolean jarg2);
   public final static native void delete_ModelSimplifier_MeshSimplifierParameters(long jarg1);
   /**
    * MeshSimplifierTool takes the same parameter type as MeshSimplifier through SetParameters and
    * Parameters, but adds the director hooks that make it overridable as a tool.
    */
   public final static native long new_ModelSimplifier_MeshSimplifierTool();
   public final static native long ModelSimplifier_MeshSimplifierTool_Perform(long jarg1, ModelSimplifier_MeshSimplifierTool jarg1_, long jarg2, ModelData_Model jarg2_);
   public final static native long ModelSimplifier_MeshSimplifierTool_PerformSwigExplicitModelSimplifier_MeshSimplifierTool(long jarg1, ModelSimplifier_MeshSimplifierTool jarg1_, long jarg2, ModelData_Model jarg2_);
   public final static native void ModelSimplifier_MeshSimplifierTool_SetParameters(long jarg1, ModelSimplifier_MeshSimplifierTool jarg1_, long jarg2, ModelSimplifier_MeshSimplifierParameters jarg2_);
   public final static native long ModelSimplifier_MeshSimplifierTool_Parameters(long jarg1, ModelSimplifier_MeshSimplifierTool jarg1_);
   public final static native void delete_ModelSimplifier_MeshSimplifierTool(long jarg1);
   public final static native void ModelSimplifier_MeshSimplifierTool_director_connect(ModelSimplifier_MeshSimplifierTool obj, long cptr, boolean mem_own, boolean weak_global);
   public final static native void ModelSimplifier_MeshSimplifierTool_change_ownership(ModelSimplifier_MeshSimplifierTool obj, long cptr, boolean take_or_release);
   /**
    * Native entries for the predicate's two queries, each taking a shape pointer and its wrapper.
    * The SwigDirector callbacks at the end route the same queries to Java overrides.
    */
   public final static native boolean ModelSimplifier_ShapePredicate_CanSimplifyShape(long jarg1, ModelSimplifier_ShapePredicate jarg1_, long jarg2, ModelData_Shape jarg2_);
   public final static native boolean ModelSimplifier_ShapePredicate_CanSplitShape(long jarg1, ModelSimplifier_ShapePredicate jarg1_, long jarg2, ModelData_Shape jarg2_);
   public final static native void delete_ModelSimplifier_ShapePredicate(long jarg1);
   public final static native long new_ModelSimplifier_ShapePredicate();
   /**
    * Same director pair as the tools, so a Java subclass of the predicate can be called from
    * native code.
    */
   public final static native void ModelSimplifier_ShapePredicate_director_connect(ModelSimplifier_ShapePredicate obj, long cptr, boolean mem_own, boolean weak_global);
   public final static native void ModelSimplifier_ShapePredicate_change_ownership(ModelSimplifier_ShapePredicate obj, long cptr, boolean take_or_release);
   /**
    * AddTool takes a tool pointer and returns a long. Perform runs the simplifier on a model
    * pointer and returns a model pointer.
    */
   public final static native long new_ModelSimplifier_Simplifier();
   public final static native long ModelSimplifier_Simplifier_AddTool(long jarg1, ModelSimplifier_Simplifier jarg1_, long jarg2, ModelSimplifier_SimplifierTool jarg2_);
   public final static native long ModelSimplifier_Simplifier_Perform(long jarg1, ModelSimplifier_Simplifier jarg1_, long jarg2, ModelData_Model jarg2_);
   public final static native void delete_ModelSimplifier_Simplifier(long jarg1);
   /**
    * The builder's Level and FeatureSize cross as ints. CreatePipeline returns a pointer, and the
    * predicate is set as on a tool.
    */
   public final static native long new_ModelSimplifier_SimplifierBuilder();
   public final static native long ModelSimplifier_SimplifierBuilder_CreatePipeline(long jarg1, ModelSimplifier_SimplifierBuilder jarg1_);
   public final static native int ModelSimplifier_SimplifierBuilder_Level(long jarg1, ModelSimplifier_SimplifierBuilder jarg1_);
   public final static native void ModelSimplifier_SimplifierBuilder_SetLevel(long jarg1, ModelSimplifier_SimplifierBuilder jarg1_, int jarg2);
   public final static native int ModelSimplifier_SimplifierBuilder_FeatureSize(long jarg1, ModelSimplifier_SimplifierBuilder jarg1_);
   public final static native void ModelSimplifier_SimplifierBuilder_SetFeatureSize(long jarg1, ModelSimplifier_SimplifierBuilder jarg1_, int jarg2);
   public final static native void ModelSimplifier_SimplifierBuilder_SetShapePredicate(long jarg1, ModelSimplifier_SimplifierBuilder jarg1_, long jarg2, ModelSimplifier_ShapePredicate jarg2_);
   public final static native void delete_ModelSimplifier_SimplifierBuilder(long jarg1);
   /**
    * Small-bodies remover: a size threshold, a visual-quality switch and a visual-quality
    * threshold, each with a getter and a setter.
    */
   public final static native long new_ModelSimplifier_SmallBodiesRemoverTool();
   public final static native long ModelSimplifier_SmallBodiesRemoverTool_Perform(long jarg1, ModelSimplifier_SmallBodiesRemoverTool jarg1_, long jarg2, ModelData_Model jarg2_);
   public final static native long ModelSimplifier_SmallBodiesRemoverTool_PerformSwigExplicitModelSimplifier_SmallBodiesRemoverTool(long jarg1, ModelSimplifier_SmallBodiesRemoverTool jarg1_, long jarg2, ModelData_Model jarg2_);
   public final static native double ModelSimplifier_SmallBodiesRemoverTool_Threshold(long jarg1, ModelSimplifier_SmallBodiesRemoverTool jarg1_);
   public final static native void ModelSimplifier_SmallBodiesRemoverTool_SetThreshold(long jarg1, ModelSimplifier_SmallBodiesRemoverTool jarg1_, double jarg2);
   public final static native boolean ModelSimplifier_SmallBodiesRemoverTool_RemovalIsVisualQualityAware(long jarg1, ModelSimplifier_SmallBodiesRemoverTool jarg1_);
   public final static native void ModelSimplifier_SmallBodiesRemoverTool_SetRemovalIsVisualQualityAware(long jarg1, ModelSimplifier_SmallBodiesRemoverTool jarg1_, boolean jarg2);
   public final static native double ModelSimplifier_SmallBodiesRemoverTool_VisualQualityThreshold(long jarg1, ModelSimplifier_SmallBodiesRemoverTool jarg1_);
   public final static native void ModelSimplifier_SmallBodiesRemoverTool_SetVisualQualityThreshold(long jarg1, ModelSimplifier_SmallBodiesRemoverTool jarg1_, double jarg2);
   public final static native void delete_ModelSimplifier_SmallBodiesRemoverTool(long jarg1);
   public final static native void ModelSimplifier_SmallBodiesRemoverTool_director_connect(ModelSimplifier_SmallBodiesRemoverTool obj, long cptr, boolean mem_own, boolean weak_global);
   public final static native void ModelSimplifier_SmallBodiesRemoverTool_change_ownership(ModelSimplifier_SmallBodiesRemoverTool obj, long cptr, boolean take_or_release);
   /**
    * Each upcast turns a derived tool's native pointer into one usable where the base
    * SimplifierTool is expected, such as AddTool or SetShapePredicate targets. The result is a
    * separate long that callers should use instead of the input.
    */
   public final static native long ModelSimplifier_HoleRemoverTool_SWIGSmartPtrUpcast(long jarg1);
   public final static native long ModelSimplifier_InternalFacesRemoverTool_SWIGSmartPtrUpcast(long jarg1);
   public final static native long ModelSimplifier_MeshSimplifierTool_SWIGSmartPtrUpcast(long jarg1);
   public final static native long ModelSimplifier_SmallBodiesRemoverTool_SWIGSmartPtrUpcast(long jarg1);
   /**
    * Called from native code when a Java subclass overrides Perform. The source model is wrapped
    * with ownership false, so the Java wrapper never frees the model native code passed in, and
    * the model that Perform returns goes back as its native pointer.
    */
   public static long SwigDirector_ModelSimplifier_SimplifierTool_Perform(ModelSimplifier_SimplifierTool self, long theSource) {
     return torlatro.ModelData_Model.getCPtr(self.Perform(new torlatro.ModelData_Model(theSource, false)));
   }

   /**
    * self is the Java object bound through director_connect. The call is an ordinary virtual call,
    * so the most derived Java override of Perform runs.
    */
   public static long SwigDirector_ModelSimplifier_HoleRemoverTool_Perform(ModelSimplifier_HoleRemoverTool self, long theSource) {
     return torlatro.ModelData_Model.getCPtr(self.Perform(new torlatro.ModelData_Model(theSource, false)));
   }

   /**
    * Same round trip for the internal-faces remover. The Java Perform receives a non-owning model
    * and must return a model whose pointer native code can use.
    */
   public static long SwigDirector_ModelSimplifier_InternalFacesRemoverTool_Perform(ModelSimplifier_InternalFacesRemoverTool self, long theSource) {
     return torlatro.ModelData_Model.getCPtr(self.Perform(new torlatro.ModelData_Model(theSource, false)));
   }

   /**
    * Same round trip for the mesh simplifier tool, reached only through its director hook and not
    * through MeshSimplifier.
    */
   public static long SwigDirector_ModelSimplifier_MeshSimplifierTool_Perform(ModelSimplifier_MeshSimplifierTool self, long theSource) {
     return torlatro.ModelData_Model.getCPtr(self.Perform(new torlatro.ModelData_Model(theSource, false)));
   }

   public static boolean SwigDirector_ModelSimplifier_ShapePredicate_CanSimplifyShape(ModelSimplifier_ShapePredicate self, long theShape) {
     // A shape pointer of 0 gives the Java predicate null. Otherwise the shape is wrapped with the
     // ownership flag set, unlike the non-owning model wrappers in the Perform callbacks.
     return self.CanSimplifyShape((theShape == 0) ? null : new torlatro.ModelData_Shape(theShape, true));
   }

   public static boolean SwigDirector_ModelSimplifier_ShapePredicate_CanSplitShape(ModelSimplifier_ShapePredicate self, long theShape) {
     // Same null handling as CanSimplifyShape, and the boolean from the Java override goes
     // straight back to native code.
     return self.CanSplitShape((theShape == 0) ? null : new torlatro.ModelData_Shape(theShape, true));
   }

   public static long SwigDirector_ModelSimplifier_SmallBodiesRemoverTool_Perform(ModelSimplifier_SmallBodiesRemoverTool self, long theSource) {
     // Last director callback. Like the other tools, the source model is non-owning and the
     // returned model is unwrapped to its pointer.
     return torlatro.ModelData_Model.getCPtr(self.Perform(new torlatro.ModelData_Model(theSource, false)));
   }

   private final static native void swig_module_init();
   static {
      // Runs once when the class is initialized, before any static member here is first used from
      // Java.
      swig_module_init();
   }
}
