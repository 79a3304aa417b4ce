// Stand-in for the native SDK's data model (ModelData_*), which cannot be had: a model is a list
// of named bodies, each with vertices, triangles and line segments, read and written as
// Wavefront OBJ text.
#pragma once

#include <jni.h>

#include <array>
#include <cmath>
#include <string>
#include <vector>

namespace torlatro {

struct V3 {
  double x = 0, y = 0, z = 0;
};

inline V3 operator+ (V3 a, V3 b) { return {a.x + b.x, a.y + b.y, a.z + b.z}; }
inline V3 operator- (V3 a, V3 b) { return {a.x - b.x, a.y - b.y, a.z - b.z}; }
inline V3 operator* (V3 a, double k) { return {a.x * k, a.y * k, a.z * k}; }
inline double Dot (V3 a, V3 b) { return a.x * b.x + a.y * b.y + a.z * b.z; }
inline V3 Cross (V3 a, V3 b) { return {a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x}; }
inline double Length (V3 a) { return std::sqrt (Dot (a, a)); }
inline V3 Normalized (V3 a) { double l = Length (a); return l > 0 ? a * (1 / l) : a; }

// An axis-aligned bounding box; empty until a point is added.
struct Box {
  V3 min {HUGE_VAL, HUGE_VAL, HUGE_VAL}, max {-HUGE_VAL, -HUGE_VAL, -HUGE_VAL};
  void Add (V3 p);
  bool IsEmpty() const { return min.x > max.x; }
  V3 Size() const { return IsEmpty() ? V3() : max - min; }
  double Diagonal() const { return Length (Size()); }
  bool Meets (const Box& b) const;
};

struct Body {
  std::string name;
  std::vector<V3> vertices;
  std::vector<std::array<int, 3>> triangles;
  std::vector<std::array<int, 2>> segments;

  V3 Normal (const std::array<int, 3>& t) const;
  Box Bounds() const;
  // Drops the vertices that no triangle or segment uses.
  void Compact();
};

struct Model {
  std::vector<Body> bodies;

  Box Bounds() const;
  bool Read (const std::string& thePath);
  bool Write (const std::string& thePath) const;
};

struct Plane {
  V3 origin, normal;
  // The plane's own frame: two unit axes perpendicular to the normal (+X and +Y for +Z).
  V3 XAxis() const;
  V3 YAxis() const;
};

// A shape handed to a shape predicate: one body of a model.
struct Shape {
  Body body;
};

// One mesh: every triangle of a model.
struct PolyRepresentation {
  Body mesh;
};

// A 2D segment in a plane's frame.
struct Curve2d {
  double x1, y1, x2, y2;
};

// A native object's address as Java holds it, and back.
template <class T> T* Ptr (jlong theAddress) { return reinterpret_cast<T*> (theAddress); }
template <class T> jlong Address (T* theObject) { return reinterpret_cast<jlong> (theObject); }

}
