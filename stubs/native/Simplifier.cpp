// Stand-in for the native TorlaTroAdvGeom library: the simplifier tools, on triangle meshes.
// Every tool returns a new model and leaves its source as it was; bodies keep their names and
// order, and a body that the tool's shape predicate refuses passes through unchanged. Sizes are
// in model units.
// - SmallBodiesRemoverTool: each body's pieces (triangles joined through shared vertices; line
//   segments stay) go when their bounding-box diagonal is below Threshold, or, when removal is
//   visual-quality aware, below VisualQualityThreshold times the model's diagonal. Where the
//   predicate refuses to split a body, the body is judged whole. A body left empty goes.
// - HoleRemoverTool: a closed loop of boundary edges (used by one triangle) is filled with a fan
//   when its bounding box is within ExtentThreshold (largest side), DiagonalThreshold and
//   VolumeThreshold and, with the interference check, meets no other body's bounding box.
// - InternalFacesRemoverTool: two triangles whose corners coincide within LinearTolerance (times
//   the model's diagonal when relative) and whose normals are opposite within AngularTolerance
//   both go, in one body or in two. PreserveSharing is kept as a setting only.
// - MeshSimplifier(Tool): vertex clustering per body: the vertices in one cube of a grid merge
//   into their mean, and triangles that collapse or repeat go. The cube's side is the body's
//   diagonal times 1/50, 1/20 or 1/8 (Low, Medium, High); when MaxDeviation is not 0, and unless
//   ForceSimplification is set, the cube's diagonal is at most MaxDeviation, so that no vertex
//   moves farther.
#include "AdvGeom.h"

#include <algorithm>
#include <map>
#include <numeric>
#include <set>

namespace torlatro {

bool ShapePredicate::Ask (size_t theQuestion, const Body& theBody) const
{
  JNIEnv* anEnv;
  jobject aSelf;
  jmethodID anUpcall = director.Override (theQuestion, anEnv, aSelf);
  if (!anUpcall) return true;
  // The Java wrapper owns the shape and frees it.
  bool anAnswer = anEnv->CallStaticBooleanMethod (Director::JNIClass, anUpcall, aSelf, Address (new Shape {theBody}));
  anEnv->DeleteLocalRef (aSelf);
  if (anEnv->ExceptionCheck()) throw JavaException();
  return anAnswer;
}

Model SimplifierTool::Perform (const Model& theSource) const
{
  JNIEnv* anEnv;
  jobject aSelf;
  jmethodID anUpcall = director.Override (0, anEnv, aSelf);
  if (!anUpcall) return OwnPerform (theSource);
  jlong aResult = anEnv->CallStaticLongMethod (Director::JNIClass, anUpcall, aSelf, Address (const_cast<Model*> (&theSource)));
  anEnv->DeleteLocalRef (aSelf);
  if (anEnv->ExceptionCheck()) throw JavaException();
  if (!aResult) {
    anEnv->ThrowNew (anEnv->FindClass ("java/lang/NullPointerException"), "Perform returned no model");
    throw JavaException();
  }
  // A copy at once: the Java wrapper of the result may be freed after.
  return *Ptr<Model> (aResult);
}

std::vector<bool> SimplifierTool::Simplifiable (const Model& theModel) const
{
  std::vector<bool> aResult;
  for (auto& b : theModel.bodies) aResult.push_back (!predicate || predicate->CanSimplifyShape (b));
  return aResult;
}

// The body's triangles, grouped into pieces joined through shared vertices.
static std::vector<std::vector<int>> Pieces (const Body& theBody)
{
  std::vector<int> aParent (theBody.vertices.size());
  std::iota (aParent.begin(), aParent.end(), 0);
  auto aRoot = [&] (int i) { while (aParent[i] != i) i = aParent[i] = aParent[aParent[i]]; return i; };
  for (auto& t : theBody.triangles) {
    aParent[aRoot (t[1])] = aRoot (t[0]);
    aParent[aRoot (t[2])] = aRoot (t[0]);
  }
  std::map<int, size_t> aPieceOf;
  std::vector<std::vector<int>> aPieces;
  for (int i = 0; i < int (theBody.triangles.size()); ++i) {
    auto [it, isNew] = aPieceOf.emplace (aRoot (theBody.triangles[i][0]), aPieces.size());
    if (isNew) aPieces.emplace_back();
    aPieces[it->second].push_back (i);
  }
  return aPieces;
}

Model SmallBodiesRemoverTool::OwnPerform (const Model& theSource) const
{
  std::vector<bool> isSimplifiable = Simplifiable (theSource);
  double aBar = removalIsVisualQualityAware ? visualQualityThreshold * theSource.Bounds().Diagonal() : threshold;
  Model aResult;
  for (size_t i = 0; i < theSource.bodies.size(); ++i) {
    const Body& aSource = theSource.bodies[i];
    if (!isSimplifiable[i]) { aResult.bodies.push_back (aSource); continue; }
    std::vector<std::vector<int>> aPieces (1, std::vector<int> (aSource.triangles.size()));
    std::iota (aPieces[0].begin(), aPieces[0].end(), 0);
    if (!predicate || predicate->CanSplitShape (aSource)) aPieces = Pieces (aSource);
    Body aBody = aSource;
    aBody.triangles.clear();
    for (auto& aPiece : aPieces) {
      Box aBox;
      for (int t : aPiece) for (int v : aSource.triangles[t]) aBox.Add (aSource.vertices[v]);
      if (aBox.Diagonal() < aBar) continue;
      for (int t : aPiece) aBody.triangles.push_back (aSource.triangles[t]);
    }
    if (aBody.triangles.empty() && aBody.segments.empty()) continue;
    aBody.Compact();
    aResult.bodies.push_back (aBody);
  }
  return aResult;
}

Model HoleRemoverTool::OwnPerform (const Model& theSource) const
{
  std::vector<bool> isSimplifiable = Simplifiable (theSource);
  std::vector<Box> aBoxes;
  for (auto& b : theSource.bodies) aBoxes.push_back (b.Bounds());
  Model aResult = theSource;
  for (size_t i = 0; i < aResult.bodies.size(); ++i) {
    if (!isSimplifiable[i]) continue;
    Body& aBody = aResult.bodies[i];
    std::map<std::pair<int, int>, int> aUses;
    for (auto& t : aBody.triangles)
      for (int k = 0; k < 3; ++k) ++aUses[std::minmax (t[k], t[(k + 1) % 3])];
    // The boundary edges, each as its triangle runs it.
    std::multimap<int, int> aBoundary;
    for (auto& t : aBody.triangles)
      for (int k = 0; k < 3; ++k)
        if (aUses[std::minmax (t[k], t[(k + 1) % 3])] == 1) aBoundary.emplace (t[k], t[(k + 1) % 3]);
    while (!aBoundary.empty()) {
      auto anEdge = aBoundary.begin();
      std::vector<int> aLoop {anEdge->first};
      int aNext = anEdge->second;
      aBoundary.erase (anEdge);
      while (aNext != aLoop[0] && (anEdge = aBoundary.find (aNext)) != aBoundary.end()) {
        aLoop.push_back (aNext);
        aNext = anEdge->second;
        aBoundary.erase (anEdge);
      }
      if (aNext != aLoop[0] || aLoop.size() < 3) continue;  // an open chain is no hole
      Box aBox;
      for (int v : aLoop) aBox.Add (aBody.vertices[v]);
      V3 aSize = aBox.Size();
      bool isSmall = std::max ({aSize.x, aSize.y, aSize.z}) <= extentThreshold
                  && aBox.Diagonal() <= diagonalThreshold
                  && aSize.x * aSize.y * aSize.z <= volumeThreshold;
      bool isInterfering = false;
      for (size_t j = 0; performInterferenceCheck && j < aBoxes.size(); ++j)
        isInterfering |= j != i && aBox.Meets (aBoxes[j]);
      if (!isSmall || isInterfering) continue;
      for (size_t k = 2; k < aLoop.size(); ++k) aBody.triangles.push_back ({aLoop[0], aLoop[k], aLoop[k - 1]});
    }
  }
  return aResult;
}

Model InternalFacesRemoverTool::OwnPerform (const Model& theSource) const
{
  std::vector<bool> isSimplifiable = Simplifiable (theSource);
  double aTolerance = linearTolerance * (isLinearToleranceRelative ? theSource.Bounds().Diagonal() : 1.0);
  double aCell = aTolerance > 0 ? aTolerance : 1e-9;
  auto aCorner = [&] (std::pair<size_t, size_t> theFace, int k) {
    const Body& b = theSource.bodies[theFace.first];
    return b.vertices[b.triangles[theFace.second][k]];
  };
  auto aCoincide = [&] (std::pair<size_t, size_t> theA, std::pair<size_t, size_t> theB) {
    for (int k = 0; k < 3; ++k) {
      bool isFound = false;
      for (int m = 0; m < 3; ++m) isFound |= Length (aCorner (theA, k) - aCorner (theB, m)) <= aTolerance;
      if (!isFound) return false;
    }
    return true;
  };
  // The triangles by the grid cell of their centroid.
  using Key = std::array<long long, 3>;
  auto aKey = [&] (V3 p) { return Key {(long long) std::floor (p.x / aCell), (long long) std::floor (p.y / aCell), (long long) std::floor (p.z / aCell)}; };
  auto aCentroid = [&] (std::pair<size_t, size_t> f) { return (aCorner (f, 0) + aCorner (f, 1) + aCorner (f, 2)) * (1.0 / 3); };
  std::map<Key, std::vector<std::pair<size_t, size_t>>> aGrid;
  for (size_t i = 0; i < theSource.bodies.size(); ++i)
    for (size_t t = 0; t < theSource.bodies[i].triangles.size(); ++t) aGrid[aKey (aCentroid ({i, t}))].push_back ({i, t});
  std::set<std::pair<size_t, size_t>> aRemoved;
  for (auto& [aCellKey, aFaces] : aGrid)
    for (auto aFace : aFaces)
      for (int d = 0; d < 27; ++d) {
        Key aNear {aCellKey[0] + d % 3 - 1, aCellKey[1] + d / 3 % 3 - 1, aCellKey[2] + d / 9 - 1};
        auto it = aGrid.find (aNear);
        if (it == aGrid.end()) continue;
        for (auto anOther : it->second) {
          if (!(aFace < anOther) || !aCoincide (aFace, anOther) || !aCoincide (anOther, aFace)) continue;
          const Body& a = theSource.bodies[aFace.first];
          const Body& b = theSource.bodies[anOther.first];
          if (Dot (a.Normal (a.triangles[aFace.second]), b.Normal (b.triangles[anOther.second])) > -std::cos (angularTolerance)) continue;
          aRemoved.insert (aFace);
          aRemoved.insert (anOther);
        }
      }
  Model aResult = theSource;
  for (size_t i = 0; i < aResult.bodies.size(); ++i) {
    if (!isSimplifiable[i]) continue;
    Body& aBody = aResult.bodies[i];
    aBody.triangles.clear();
    for (size_t t = 0; t < theSource.bodies[i].triangles.size(); ++t)
      if (!aRemoved.count ({i, t})) aBody.triangles.push_back (theSource.bodies[i].triangles[t]);
    aBody.Compact();
  }
  return aResult;
}

Body MeshSimplifier::Simplify (const Body& theBody) const
{
  static const double aParts[] = {1.0 / 50, 1.0 / 20, 1.0 / 8};
  Box aBox = theBody.Bounds();
  double aCell = aBox.Diagonal() * aParts[parameters.degreeOfSimplification];
  if (parameters.maxDeviation > 0 && !parameters.forceSimplification) aCell = std::min (aCell, parameters.maxDeviation / std::sqrt (3.0));
  if (!(aCell > 0)) return theBody;
  Body aResult;
  aResult.name = theBody.name;
  std::map<std::array<long long, 3>, int> aClusters;
  std::vector<int> aClusterOf;
  std::vector<int> aCount;
  for (V3 p : theBody.vertices) {
    V3 q = (p - aBox.min) * (1 / aCell);
    auto [it, isNew] = aClusters.emplace (std::array<long long, 3> {(long long) std::floor (q.x), (long long) std::floor (q.y), (long long) std::floor (q.z)}, int (aCount.size()));
    if (isNew) { aResult.vertices.push_back (V3()); aCount.push_back (0); }
    aResult.vertices[it->second] = aResult.vertices[it->second] + p;
    ++aCount[it->second];
    aClusterOf.push_back (it->second);
  }
  for (size_t c = 0; c < aCount.size(); ++c) aResult.vertices[c] = aResult.vertices[c] * (1.0 / aCount[c]);
  std::set<std::array<int, 3>> aTriangles;
  for (auto t : theBody.triangles) {
    std::array<int, 3> aNew {aClusterOf[t[0]], aClusterOf[t[1]], aClusterOf[t[2]]};
    std::array<int, 3> aSorted = aNew;
    std::sort (aSorted.begin(), aSorted.end());
    if (aSorted[0] != aSorted[1] && aSorted[1] != aSorted[2] && aTriangles.insert (aSorted).second) aResult.triangles.push_back (aNew);
  }
  std::set<std::pair<int, int>> aSegments;
  for (auto s : theBody.segments) {
    std::pair<int, int> aNew = std::minmax (aClusterOf[s[0]], aClusterOf[s[1]]);
    if (aNew.first != aNew.second && aSegments.insert (aNew).second) aResult.segments.push_back ({aClusterOf[s[0]], aClusterOf[s[1]]});
  }
  aResult.Compact();
  return aResult;
}

Model MeshSimplifierTool::OwnPerform (const Model& theSource) const
{
  std::vector<bool> isSimplifiable = Simplifiable (theSource);
  Model aResult = theSource;
  for (size_t i = 0; i < aResult.bodies.size(); ++i)
    if (isSimplifiable[i]) aResult.bodies[i] = simplifier.Simplify (theSource.bodies[i]);
  return aResult;
}

Model Simplifier::Perform (const Model& theSource) const
{
  Model aResult = theSource;
  for (auto& aTool : tools) aResult = aTool->Perform (aResult);
  return aResult;
}

Simplifier* SimplifierBuilder::CreatePipeline() const
{
  static const double aFeatureSizes[] = {1.0 / 100, 1.0 / 20, 1.0 / 10};
  auto aSmallBodies = std::make_shared<SmallBodiesRemoverTool>();
  aSmallBodies->removalIsVisualQualityAware = true;
  aSmallBodies->visualQualityThreshold = aFeatureSizes[featureSize];
  auto aMesh = std::make_shared<MeshSimplifierTool>();
  aMesh->simplifier.parameters.degreeOfSimplification = level;  // Low, Middle, High: Low, Medium, High
  auto aPipeline = new Simplifier();
  aPipeline->tools = {aSmallBodies, std::make_shared<InternalFacesRemoverTool>(), aMesh};
  for (auto& aTool : aPipeline->tools) {
    aTool->predicate = predicate;
    aTool->predicateProxy = predicateProxy;
  }
  return aPipeline;
}

}
