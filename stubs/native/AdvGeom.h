// Stand-in for the native TorlaTroAdvGeom library that the Java proxies in src/main/java wrap;
// the real one cannot be had. Its classes, with the director plumbing that lets a Java subclass
// answer a native call.
#pragma once

#include "Model.h"

#include <memory>
#include <string>
#include <vector>

namespace torlatro {

// The static SwigDirector_* methods of TorlaTroAdvGeomJNI, found by swig_module_init.
enum Upcall {
  SimplifierToolPerform, HoleRemoverToolPerform, InternalFacesRemoverToolPerform,
  MeshSimplifierToolPerform, SmallBodiesRemoverToolPerform,
  CanSimplifyShapeUpcall, CanSplitShapeUpcall, UpcallCount
};

// A Java method that a director may hand a native call to.
struct Overridable {
  const char* name;
  const char* signature;
  Upcall upcall;
};

// Thrown when a Java override threw: the Java exception stays pending on its way to the caller.
struct JavaException {};

// A global reference to a Java proxy handed to native code: while a copy lives, the proxy, and
// the native object that it owns, stay alive.
using JavaHold = std::shared_ptr<_jobject>;
JavaHold Hold (JNIEnv* theEnv, jobject theProxy);

// The Java object connected to a native object by director_connect.
class Director {
public:
  ~Director();
  // Keeps theSelf, weakly when theWeak, and notes the methods its class overrides over theBase's.
  void Connect (JNIEnv* theEnv, jobject theSelf, bool theWeak, const char* theBase,
                const std::vector<Overridable>& theMethods);
  // A strong reference when Java releases ownership, a weak one when it takes it back.
  void ChangeOwnership (JNIEnv* theEnv, jobject theSelf, bool theTake);
  // The upcall for the i-th method and a local reference to the Java object, when the object
  // overrides that method and is still alive; else null.
  jmethodID Override (size_t i, JNIEnv*& theEnv, jobject& theSelf) const;

  static jclass JNIClass;

private:
  void Release (JNIEnv* theEnv);

  jobject mySelf = nullptr;
  bool myWeak = false;
  std::vector<jmethodID> myOverrides;
};

class ShapePredicate {
public:
  // The native answers are yes; a connected Java override answers first.
  bool CanSimplifyShape (const Body& theBody) const { return Ask (0, theBody); }
  bool CanSplitShape (const Body& theBody) const { return Ask (1, theBody); }

  Director director;

private:
  bool Ask (size_t theQuestion, const Body& theBody) const;
};

class SimplifierTool {
public:
  virtual ~SimplifierTool() = default;
  // What native callers run: a connected Java override, else the tool's own work.
  Model Perform (const Model& theSource) const;
  // The tool's own work on a new model; the base's is an unchanged copy.
  virtual Model OwnPerform (const Model& theSource) const { return theSource; }

  ShapePredicate* predicate = nullptr;
  JavaHold predicateProxy;
  Director director;

protected:
  // For each body, whether the predicate lets this tool change it.
  std::vector<bool> Simplifiable (const Model& theModel) const;
};

class SmallBodiesRemoverTool : public SimplifierTool {
public:
  Model OwnPerform (const Model& theSource) const override;

  double threshold = 1.0;
  bool removalIsVisualQualityAware = false;
  double visualQualityThreshold = 0.01;
};

class HoleRemoverTool : public SimplifierTool {
public:
  Model OwnPerform (const Model& theSource) const override;

  double extentThreshold = 10.0;
  double volumeThreshold = 1000.0;
  double diagonalThreshold = 20.0;
  bool performInterferenceCheck = false;
};

class InternalFacesRemoverTool : public SimplifierTool {
public:
  Model OwnPerform (const Model& theSource) const override;

  double angularTolerance = 0.01;
  double linearTolerance = 1e-4;
  bool isLinearToleranceRelative = true;
  bool preserveSharing = true;
};

struct MeshSimplifierParameters {
  int degreeOfSimplification = 1;  // Low, Medium, High
  double maxDeviation = 0.0;       // 0: no cap
  bool forceSimplification = false;
};

class MeshSimplifier {
public:
  Body Simplify (const Body& theBody) const;

  MeshSimplifierParameters parameters;
};

class MeshSimplifierTool : public SimplifierTool {
public:
  Model OwnPerform (const Model& theSource) const override;

  MeshSimplifier simplifier;
};

class Simplifier {
public:
  Model Perform (const Model& theSource) const;

  std::vector<std::shared_ptr<SimplifierTool>> tools;
  std::vector<JavaHold> toolProxies;
};

class SimplifierBuilder {
public:
  Simplifier* CreatePipeline() const;

  int level = 1;        // Low, Middle, High
  int featureSize = 1;  // Small, Medium, Large
  ShapePredicate* predicate = nullptr;
  JavaHold predicateProxy;
};

class BodyNameFormer {
public:
  virtual ~BodyNameFormer() = default;
  virtual std::string Name (const Body& theSource) const { return theSource.name; }
};

struct ProjectorParameters {
  bool processImplicitIntersections = true;
  bool discardSmoothEdges = true;
  int mode = 0;  // PreferQuality, PreferSpeed
  double smoothEdgeAngle = M_PI / 18;
  bool allowConcurrency = false;
  std::shared_ptr<BodyNameFormer> bodyNameFormer = std::make_shared<BodyNameFormer>();
};

struct ProjectedModel {
  Plane plane;
  std::vector<Curve2d> curves;
};

struct CurveIterator {
  const ProjectedModel* model;
  size_t next = 0;
};

class Projector {
public:
  ProjectedModel* Perform (const Plane& thePlane) const;
  void Perform (const Plane& thePlane, Model& theTarget) const;

  Model model;
  ProjectorParameters parameters;

private:
  // Each body's edges projected into the plane's frame, points and repeats within theTolerance
  // left out.
  std::vector<std::vector<Curve2d>> Project (const Plane& thePlane, double theTolerance) const;
  // How close two projected points are to count as one.
  double Tolerance() const;
};

}
