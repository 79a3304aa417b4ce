// Stand-in for the native TorlaTroAdvGeom library: the projector. A model's edges (each side of
// a triangle, taken once, and each line segment) are projected onto a plane, in the plane's own
// frame. With DiscardSmoothEdges, an edge between two triangles whose normals differ by less
// than SmoothEdgeAngle is left out, unless ProcessImplicitIntersections is set and the edge is a
// silhouette (one triangle faces along the plane's normal, the other against it). Segments that
// shrink to a point, and repeats, are left out. Mode and AllowConcurrency are settings only.
#include "AdvGeom.h"

#include <algorithm>
#include <map>
#include <set>

namespace torlatro {

using SegmentKey = std::array<long long, 4>;

// Adds theCurve unless it is a point or already in theSeen, within theTolerance.
static void AddCurve (std::vector<Curve2d>& theCurves, std::set<SegmentKey>& theSeen, Curve2d theCurve, double theTolerance)
{
  auto aRound = [&] (double x) { return (long long) std::llround (x / theTolerance); };
  std::array<long long, 2> a {aRound (theCurve.x1), aRound (theCurve.y1)}, b {aRound (theCurve.x2), aRound (theCurve.y2)};
  if (a == b) return;
  if (b < a) std::swap (a, b);
  if (theSeen.insert ({a[0], a[1], b[0], b[1]}).second) theCurves.push_back (theCurve);
}

double Projector::Tolerance() const
{
  return 1e-9 * std::max (1.0, model.Bounds().Diagonal());
}

std::vector<std::vector<Curve2d>> Projector::Project (const Plane& thePlane, double theTolerance) const
{
  V3 aNormal = Normalized (thePlane.normal), anX = thePlane.XAxis(), aY = thePlane.YAxis();
  const ProjectorParameters& p = parameters;
  std::vector<std::vector<Curve2d>> aResult;
  for (auto& b : model.bodies) {
    // Each edge with the triangles that use it, in the order met.
    std::map<std::pair<int, int>, std::vector<V3>> aNormals;
    std::vector<std::pair<int, int>> anEdges;
    for (auto& t : b.triangles)
      for (int k = 0; k < 3; ++k) {
        auto anEdge = std::minmax (t[k], t[(k + 1) % 3]);
        auto& aFaces = aNormals[anEdge];
        if (aFaces.empty()) anEdges.push_back (anEdge);
        aFaces.push_back (b.Normal (t));
      }
    size_t aTriangleEdges = anEdges.size();  // the segments follow, and are never smooth
    for (auto& s : b.segments) anEdges.push_back ({s[0], s[1]});
    std::vector<Curve2d> aCurves;
    std::set<SegmentKey> aSeen;
    for (size_t i = 0; i < anEdges.size(); ++i) {
      auto& e = anEdges[i];
      auto it = i < aTriangleEdges ? aNormals.find (e) : aNormals.end();
      if (p.discardSmoothEdges && it != aNormals.end() && it->second.size() == 2) {
        V3 n1 = it->second[0], n2 = it->second[1];
        bool isSmooth = std::acos (std::clamp (Dot (n1, n2), -1.0, 1.0)) < p.smoothEdgeAngle;
        bool isSilhouette = Dot (n1, aNormal) * Dot (n2, aNormal) < 0;
        if (isSmooth && !(p.processImplicitIntersections && isSilhouette)) continue;
      }
      V3 a = b.vertices[e.first] - thePlane.origin, c = b.vertices[e.second] - thePlane.origin;
      AddCurve (aCurves, aSeen, {Dot (a, anX), Dot (a, aY), Dot (c, anX), Dot (c, aY)}, theTolerance);
    }
    aResult.push_back (aCurves);
  }
  return aResult;
}

ProjectedModel* Projector::Perform (const Plane& thePlane) const
{
  auto aResult = new ProjectedModel {thePlane, {}};
  std::set<SegmentKey> aSeen;
  double aTolerance = Tolerance();
  for (auto& aCurves : Project (thePlane, aTolerance))
    for (auto& c : aCurves) AddCurve (aResult->curves, aSeen, c, aTolerance);
  return aResult;
}

void Projector::Perform (const Plane& thePlane, Model& theTarget) const
{
  V3 anX = thePlane.XAxis(), aY = thePlane.YAxis();
  std::vector<std::vector<Curve2d>> aProjection = Project (thePlane, Tolerance());
  for (size_t i = 0; i < aProjection.size(); ++i) {
    if (aProjection[i].empty()) continue;
    Body aBody;
    aBody.name = parameters.bodyNameFormer->Name (model.bodies[i]);
    for (auto& c : aProjection[i]) {
      int n = int (aBody.vertices.size());
      aBody.vertices.push_back (thePlane.origin + anX * c.x1 + aY * c.y1);
      aBody.vertices.push_back (thePlane.origin + anX * c.x2 + aY * c.y2);
      aBody.segments.push_back ({n, n + 1});
    }
    theTarget.bodies.push_back (aBody);
  }
}

}
