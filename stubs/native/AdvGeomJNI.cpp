// Stand-in for the native TorlaTroAdvGeom library: the natives of TorlaTroAdvGeomJNI and the
// director plumbing. The tools are held as SWIG holds smart pointers: a tool proxy's address
// points at a heap std::shared_ptr, which the proxy owns; every other proxy holds a plain pointer.
#include "AdvGeom.h"
#include "torlatro_TorlaTroAdvGeomJNI.h"

#include <type_traits>

using namespace torlatro;

static JavaVM* TheVM = nullptr;
static jmethodID TheUpcalls[UpcallCount];
jclass Director::JNIClass = nullptr;

Director::~Director()
{
  JNIEnv* anEnv = nullptr;
  if (mySelf && TheVM->GetEnv ((void**) &anEnv, JNI_VERSION_1_8) == JNI_OK) Release (anEnv);
}

void Director::Release (JNIEnv* theEnv)
{
  if (mySelf) myWeak ? theEnv->DeleteWeakGlobalRef (mySelf) : theEnv->DeleteGlobalRef (mySelf);
  mySelf = nullptr;
}

void Director::Connect (JNIEnv* theEnv, jobject theSelf, bool theWeak, const char* theBase,
                        const std::vector<Overridable>& theMethods)
{
  ChangeOwnership (theEnv, theSelf, theWeak);
  jclass aClass = theEnv->GetObjectClass (theSelf);
  jclass aBase = theEnv->FindClass (theBase);
  myOverrides.clear();
  for (auto& m : theMethods) {
    bool isOverridden = theEnv->GetMethodID (aClass, m.name, m.signature) != theEnv->GetMethodID (aBase, m.name, m.signature);
    myOverrides.push_back (isOverridden ? TheUpcalls[m.upcall] : nullptr);
  }
}

void Director::ChangeOwnership (JNIEnv* theEnv, jobject theSelf, bool theTake)
{
  Release (theEnv);
  myWeak = theTake;
  mySelf = theTake ? theEnv->NewWeakGlobalRef (theSelf) : theEnv->NewGlobalRef (theSelf);
}

jmethodID Director::Override (size_t i, JNIEnv*& theEnv, jobject& theSelf) const
{
  if (!mySelf || i >= myOverrides.size() || !myOverrides[i]
   || TheVM->GetEnv ((void**) &theEnv, JNI_VERSION_1_8) != JNI_OK) return nullptr;
  theSelf = theEnv->NewLocalRef (mySelf);  // null once a weakly held object is collected
  return theSelf ? myOverrides[i] : nullptr;
}

JavaHold torlatro::Hold (JNIEnv* theEnv, jobject theProxy)
{
  if (!theProxy) return nullptr;
  return JavaHold (theEnv->NewGlobalRef (theProxy), [] (jobject theReference) {
    JNIEnv* anEnv = nullptr;
    if (TheVM->GetEnv ((void**) &anEnv, JNI_VERSION_1_8) == JNI_OK) anEnv->DeleteGlobalRef (theReference);
  });
}

// The native object behind a proxy's address: through its shared_ptr for the tools.
template <class T> static T* Get (jlong theAddress)
{
  if constexpr (std::is_base_of_v<SimplifierTool, T>) return Ptr<std::shared_ptr<T>> (theAddress)->get();
  else return Ptr<T> (theAddress);
}

// A new model for Java to own; 0, with the Java exception pending, when a Java override threw.
template <class F> static jlong NewModel (F theWork)
{
  try {
    return Address (new Model (theWork()));
  } catch (const JavaException&) {
    return 0;
  }
}

static const char* const PerformSignature = "(Ltorlatro/ModelData_Model;)Ltorlatro/ModelData_Model;";

#define JNI_NAME(theName) Java_torlatro_TorlaTroAdvGeomJNI_##theName

// A getter and a setter, for a value of a native object.
#define PROPERTY(theClass, T, theName, theType, theField) \
  JNIEXPORT theType JNICALL JNI_NAME(theClass##_1##theName) (JNIEnv*, jclass, jlong p, jobject) \
  { return (theType) Get<T> (p)->theField; } \
  JNIEXPORT void JNICALL JNI_NAME(theClass##_1Set##theName) (JNIEnv*, jclass, jlong p, jobject, theType v) \
  { Get<T> (p)->theField = v; }

// new_ and delete_ of a class that the proxy holds by a plain pointer.
#define PLAIN_CLASS(theClass, T) \
  JNIEXPORT jlong JNICALL JNI_NAME(new_1##theClass) (JNIEnv*, jclass) { return Address (new T()); } \
  JNIEXPORT void JNICALL JNI_NAME(delete_1##theClass) (JNIEnv*, jclass, jlong p) { delete Ptr<T> (p); }

// Parameters(), the owner's own, and SetParameters, which copies the values in.
#define PARAMETERS(theClass, T, theField) \
  JNIEXPORT jlong JNICALL JNI_NAME(theClass##_1Parameters) (JNIEnv*, jclass, jlong p, jobject) \
  { return Address (&Get<T> (p)->theField); } \
  JNIEXPORT void JNICALL JNI_NAME(theClass##_1SetParameters) (JNIEnv*, jclass, jlong p, jobject, jlong q, jobject) \
  { Get<T> (p)->theField = *Ptr<std::remove_reference_t<decltype (Get<T> (p)->theField)>> (q); }

// director_connect and change_ownership of a director-enabled class.
#define DIRECTOR(theClass, T, theJavaClass, ...) \
  JNIEXPORT void JNICALL JNI_NAME(theClass##_1director_1connect) (JNIEnv* env, jclass, jobject self, jlong p, jboolean, jboolean weak) \
  { Get<T> (p)->director.Connect (env, self, weak, "torlatro/" theJavaClass, {__VA_ARGS__}); } \
  JNIEXPORT void JNICALL JNI_NAME(theClass##_1change_1ownership) (JNIEnv* env, jclass, jobject self, jlong p, jboolean take) \
  { Get<T> (p)->director.ChangeOwnership (env, self, take); }

// Calls from Java run the tool's own work, never a Java override.
#define PERFORM(theName, T) \
  JNIEXPORT jlong JNICALL JNI_NAME(theName) (JNIEnv*, jclass, jlong p, jobject, jlong m, jobject) \
  { return NewModel ([&] { return Get<T> (p)->OwnPerform (*Ptr<Model> (m)); }); }

// A tool: new_, delete_ and the upcast of its shared_ptr, and its director.
#define TOOL(theClass, T, theJavaClass, theUpcall) \
  JNIEXPORT jlong JNICALL JNI_NAME(new_1##theClass) (JNIEnv*, jclass) \
  { return Address (new std::shared_ptr<T> (std::make_shared<T>())); } \
  JNIEXPORT void JNICALL JNI_NAME(delete_1##theClass) (JNIEnv*, jclass, jlong p) \
  { delete Ptr<std::shared_ptr<T>> (p); } \
  PERFORM(theClass##_1Perform, T) \
  DIRECTOR(theClass, T, theJavaClass, {"Perform", PerformSignature, theUpcall})

// What a derived tool adds: the upcast and the Perform for a Java subclass.
#define DERIVED_TOOL(theClass, T) \
  PERFORM(theClass##_1PerformSwigExplicit##theClass, T) \
  JNIEXPORT jlong JNICALL JNI_NAME(theClass##_1SWIGSmartPtrUpcast) (JNIEnv*, jclass, jlong p) \
  { return Address (new std::shared_ptr<SimplifierTool> (*Ptr<std::shared_ptr<T>> (p))); }

extern "C" {

JNIEXPORT void JNICALL JNI_NAME(swig_1module_1init) (JNIEnv* env, jclass cls)
{
  env->GetJavaVM (&TheVM);
  Director::JNIClass = (jclass) env->NewGlobalRef (cls);
  const char* aTool = "J)J";
  struct { const char* name; const char* self; const char* rest; } aMethods[UpcallCount] = {
    {"SimplifierTool_Perform", "SimplifierTool", aTool},
    {"HoleRemoverTool_Perform", "HoleRemoverTool", aTool},
    {"InternalFacesRemoverTool_Perform", "InternalFacesRemoverTool", aTool},
    {"MeshSimplifierTool_Perform", "MeshSimplifierTool", aTool},
    {"SmallBodiesRemoverTool_Perform", "SmallBodiesRemoverTool", aTool},
    {"ShapePredicate_CanSimplifyShape", "ShapePredicate", "J)Z"},
    {"ShapePredicate_CanSplitShape", "ShapePredicate", "J)Z"}};
  for (int i = 0; i < UpcallCount; ++i) {
    std::string aName = std::string ("SwigDirector_ModelSimplifier_") + aMethods[i].name;
    std::string aSignature = std::string ("(Ltorlatro/ModelSimplifier_") + aMethods[i].self + ";" + aMethods[i].rest;
    TheUpcalls[i] = env->GetStaticMethodID (cls, aName.c_str(), aSignature.c_str());
  }
}

TOOL(ModelSimplifier_1SimplifierTool, SimplifierTool, "ModelSimplifier_SimplifierTool", SimplifierToolPerform)
TOOL(ModelSimplifier_1HoleRemoverTool, HoleRemoverTool, "ModelSimplifier_HoleRemoverTool", HoleRemoverToolPerform)
TOOL(ModelSimplifier_1InternalFacesRemoverTool, InternalFacesRemoverTool, "ModelSimplifier_InternalFacesRemoverTool", InternalFacesRemoverToolPerform)
TOOL(ModelSimplifier_1MeshSimplifierTool, MeshSimplifierTool, "ModelSimplifier_MeshSimplifierTool", MeshSimplifierToolPerform)
TOOL(ModelSimplifier_1SmallBodiesRemoverTool, SmallBodiesRemoverTool, "ModelSimplifier_SmallBodiesRemoverTool", SmallBodiesRemoverToolPerform)
DERIVED_TOOL(ModelSimplifier_1HoleRemoverTool, HoleRemoverTool)
DERIVED_TOOL(ModelSimplifier_1InternalFacesRemoverTool, InternalFacesRemoverTool)
DERIVED_TOOL(ModelSimplifier_1MeshSimplifierTool, MeshSimplifierTool)
DERIVED_TOOL(ModelSimplifier_1SmallBodiesRemoverTool, SmallBodiesRemoverTool)

PROPERTY(ModelSimplifier_1SmallBodiesRemoverTool, SmallBodiesRemoverTool, Threshold, jdouble, threshold)
PROPERTY(ModelSimplifier_1SmallBodiesRemoverTool, SmallBodiesRemoverTool, RemovalIsVisualQualityAware, jboolean, removalIsVisualQualityAware)
PROPERTY(ModelSimplifier_1SmallBodiesRemoverTool, SmallBodiesRemoverTool, VisualQualityThreshold, jdouble, visualQualityThreshold)
PROPERTY(ModelSimplifier_1HoleRemoverTool, HoleRemoverTool, ExtentThreshold, jdouble, extentThreshold)
PROPERTY(ModelSimplifier_1HoleRemoverTool, HoleRemoverTool, VolumeThreshold, jdouble, volumeThreshold)
PROPERTY(ModelSimplifier_1HoleRemoverTool, HoleRemoverTool, DiagonalThreshold, jdouble, diagonalThreshold)
PROPERTY(ModelSimplifier_1HoleRemoverTool, HoleRemoverTool, PerformInterferenceCheck, jboolean, performInterferenceCheck)
PROPERTY(ModelSimplifier_1InternalFacesRemoverTool, InternalFacesRemoverTool, AngularTolerance, jdouble, angularTolerance)
PROPERTY(ModelSimplifier_1InternalFacesRemoverTool, InternalFacesRemoverTool, LinearTolerance, jdouble, linearTolerance)
PROPERTY(ModelSimplifier_1InternalFacesRemoverTool, InternalFacesRemoverTool, IsLinearToleranceRelative, jboolean, isLinearToleranceRelative)
PROPERTY(ModelSimplifier_1InternalFacesRemoverTool, InternalFacesRemoverTool, PreserveSharing, jboolean, preserveSharing)
PARAMETERS(ModelSimplifier_1MeshSimplifierTool, MeshSimplifierTool, simplifier.parameters)

PLAIN_CLASS(ModelSimplifier_1MeshSimplifier, MeshSimplifier)

JNIEXPORT jlong JNICALL JNI_NAME(ModelSimplifier_1MeshSimplifier_1Perform_1_1SWIG_10) (JNIEnv*, jclass, jlong p, jobject, jlong m, jobject)
{
  Model aResult = *Ptr<Model> (m);
  for (auto& b : aResult.bodies) b = Get<MeshSimplifier> (p)->Simplify (b);
  return Address (new Model (std::move (aResult)));
}

JNIEXPORT jlong JNICALL JNI_NAME(ModelSimplifier_1MeshSimplifier_1Perform_1_1SWIG_11) (JNIEnv*, jclass, jlong p, jobject, jlong r, jobject)
{
  const Body& aMesh = Ptr<PolyRepresentation> (r)->mesh;
  return aMesh.triangles.empty() ? 0 : Address (new PolyRepresentation {Get<MeshSimplifier> (p)->Simplify (aMesh)});
}

PARAMETERS(ModelSimplifier_1MeshSimplifier, MeshSimplifier, parameters)
PLAIN_CLASS(ModelSimplifier_1MeshSimplifierParameters, MeshSimplifierParameters)
PROPERTY(ModelSimplifier_1MeshSimplifierParameters, MeshSimplifierParameters, DegreeOfSimplification, jint, degreeOfSimplification)
PROPERTY(ModelSimplifier_1MeshSimplifierParameters, MeshSimplifierParameters, MaxDeviation, jdouble, maxDeviation)
PROPERTY(ModelSimplifier_1MeshSimplifierParameters, MeshSimplifierParameters, ForceSimplification, jboolean, forceSimplification)

PLAIN_CLASS(ModelSimplifier_1ShapePredicate, ShapePredicate)
DIRECTOR(ModelSimplifier_1ShapePredicate, ShapePredicate, "ModelSimplifier_ShapePredicate",
         {"CanSimplifyShape", "(Ltorlatro/ModelData_Shape;)Z", CanSimplifyShapeUpcall},
         {"CanSplitShape", "(Ltorlatro/ModelData_Shape;)Z", CanSplitShapeUpcall})

// The native answers; a Java override is asked only by native callers.
JNIEXPORT jboolean JNICALL JNI_NAME(ModelSimplifier_1ShapePredicate_1CanSimplifyShape) (JNIEnv*, jclass, jlong, jobject, jlong, jobject)
{
  return true;
}

JNIEXPORT jboolean JNICALL JNI_NAME(ModelSimplifier_1ShapePredicate_1CanSplitShape) (JNIEnv*, jclass, jlong, jobject, jlong, jobject)
{
  return true;
}

// The tool holds the predicate's proxy, which owns the predicate.
JNIEXPORT void JNICALL JNI_NAME(ModelSimplifier_1SimplifierTool_1SetShapePredicate) (JNIEnv* env, jclass, jlong p, jobject, jlong q, jobject jarg2_)
{
  Get<SimplifierTool> (p)->predicate = Ptr<ShapePredicate> (q);
  Get<SimplifierTool> (p)->predicateProxy = Hold (env, jarg2_);
}

PLAIN_CLASS(ModelSimplifier_1Simplifier, Simplifier)

// The simplifier shares the tool and holds its proxy, so a Java override stays in force.
JNIEXPORT jlong JNICALL JNI_NAME(ModelSimplifier_1Simplifier_1AddTool) (JNIEnv* env, jclass, jlong p, jobject, jlong t, jobject jarg2_)
{
  Get<Simplifier> (p)->tools.push_back (*Ptr<std::shared_ptr<SimplifierTool>> (t));
  Get<Simplifier> (p)->toolProxies.push_back (Hold (env, jarg2_));
  return p;
}

JNIEXPORT jlong JNICALL JNI_NAME(ModelSimplifier_1Simplifier_1Perform) (JNIEnv*, jclass, jlong p, jobject, jlong m, jobject)
{
  return NewModel ([&] { return Get<Simplifier> (p)->Perform (*Ptr<Model> (m)); });
}

PLAIN_CLASS(ModelSimplifier_1SimplifierBuilder, SimplifierBuilder)

JNIEXPORT jlong JNICALL JNI_NAME(ModelSimplifier_1SimplifierBuilder_1CreatePipeline) (JNIEnv*, jclass, jlong p, jobject)
{
  return Address (Get<SimplifierBuilder> (p)->CreatePipeline());
}

JNIEXPORT void JNICALL JNI_NAME(ModelSimplifier_1SimplifierBuilder_1SetShapePredicate) (JNIEnv* env, jclass, jlong p, jobject, jlong q, jobject jarg2_)
{
  Get<SimplifierBuilder> (p)->predicate = Ptr<ShapePredicate> (q);
  Get<SimplifierBuilder> (p)->predicateProxy = Hold (env, jarg2_);
}

PROPERTY(ModelSimplifier_1SimplifierBuilder, SimplifierBuilder, Level, jint, level)
PROPERTY(ModelSimplifier_1SimplifierBuilder, SimplifierBuilder, FeatureSize, jint, featureSize)

PLAIN_CLASS(ModelProjector_1Projector, Projector)
PARAMETERS(ModelProjector_1Projector, Projector, parameters)
PLAIN_CLASS(ModelProjector_1ProjectorParameters, ProjectorParameters)
PROPERTY(ModelProjector_1ProjectorParameters, ProjectorParameters, ProcessImplicitIntersections, jboolean, processImplicitIntersections)
PROPERTY(ModelProjector_1ProjectorParameters, ProjectorParameters, DiscardSmoothEdges, jboolean, discardSmoothEdges)
PROPERTY(ModelProjector_1ProjectorParameters, ProjectorParameters, Mode, jint, mode)
PROPERTY(ModelProjector_1ProjectorParameters, ProjectorParameters, SmoothEdgeAngle, jdouble, smoothEdgeAngle)
PROPERTY(ModelProjector_1ProjectorParameters, ProjectorParameters, AllowConcurrency, jboolean, allowConcurrency)

JNIEXPORT void JNICALL JNI_NAME(ModelProjector_1Projector_1LoadModel) (JNIEnv*, jclass, jlong p, jobject, jlong m, jobject)
{
  Get<Projector> (p)->model = *Ptr<Model> (m);
}

JNIEXPORT jlong JNICALL JNI_NAME(ModelProjector_1Projector_1Perform_1_1SWIG_10) (JNIEnv*, jclass, jlong p, jobject, jlong q, jobject)
{
  return Address (Get<Projector> (p)->Perform (*Ptr<Plane> (q)));
}

JNIEXPORT void JNICALL JNI_NAME(ModelProjector_1Projector_1Perform_1_1SWIG_11) (JNIEnv*, jclass, jlong p, jobject, jlong q, jobject, jlong m, jobject)
{
  Get<Projector> (p)->Perform (*Ptr<Plane> (q), *Ptr<Model> (m));
}

// A new shared_ptr to the former, which the opaque proxy never frees.
JNIEXPORT jlong JNICALL JNI_NAME(ModelProjector_1ProjectorParameters_1BodyNameFormer) (JNIEnv*, jclass, jlong p, jobject)
{
  return Address (new std::shared_ptr<BodyNameFormer> (Get<ProjectorParameters> (p)->bodyNameFormer));
}

JNIEXPORT void JNICALL JNI_NAME(ModelProjector_1ProjectorParameters_1SetBodyNameFormer) (JNIEnv*, jclass, jlong p, jobject, jlong f)
{
  Get<ProjectorParameters> (p)->bodyNameFormer = *Ptr<std::shared_ptr<BodyNameFormer>> (f);
}

JNIEXPORT jlong JNICALL JNI_NAME(ModelProjector_1ProjectedModel_1ProjectionPlane) (JNIEnv*, jclass, jlong p, jobject)
{
  return Address (new Plane (Get<ProjectedModel> (p)->plane));
}

JNIEXPORT jlong JNICALL JNI_NAME(new_1ModelProjector_1ProjectedModel_1CurveIterator) (JNIEnv*, jclass, jlong p, jobject)
{
  return Address (new CurveIterator {Get<ProjectedModel> (p)});
}

JNIEXPORT jboolean JNICALL JNI_NAME(ModelProjector_1ProjectedModel_1CurveIterator_1HasNext) (JNIEnv*, jclass, jlong p, jobject)
{
  auto anIterator = Get<CurveIterator> (p);
  return anIterator->next < anIterator->model->curves.size();
}

// A new curve for Java to own; 0 at the end.
JNIEXPORT jlong JNICALL JNI_NAME(ModelProjector_1ProjectedModel_1CurveIterator_1Next) (JNIEnv*, jclass, jlong p, jobject)
{
  auto anIterator = Get<CurveIterator> (p);
  auto& aCurves = anIterator->model->curves;
  return anIterator->next < aCurves.size() ? Address (new Curve2d (aCurves[anIterator->next++])) : 0;
}

JNIEXPORT void JNICALL JNI_NAME(delete_1ModelProjector_1ProjectedModel) (JNIEnv*, jclass, jlong p)
{
  delete Ptr<ProjectedModel> (p);
}

JNIEXPORT void JNICALL JNI_NAME(delete_1ModelProjector_1ProjectedModel_1CurveIterator) (JNIEnv*, jclass, jlong p)
{
  delete Ptr<CurveIterator> (p);
}

}
