// Stand-in for the native SDK's data model: OBJ reading and writing, and the natives of
// TorlaTroCoreJNI (stubs/java).
#include "Model.h"
#include "torlatro_TorlaTroCoreJNI.h"

#include <algorithm>
#include <fstream>
#include <map>
#include <sstream>

namespace torlatro {

void Box::Add (V3 p)
{
  min = {std::min (min.x, p.x), std::min (min.y, p.y), std::min (min.z, p.z)};
  max = {std::max (max.x, p.x), std::max (max.y, p.y), std::max (max.z, p.z)};
}

bool Box::Meets (const Box& b) const
{
  return !IsEmpty() && !b.IsEmpty()
      && min.x <= b.max.x && b.min.x <= max.x
      && min.y <= b.max.y && b.min.y <= max.y
      && min.z <= b.max.z && b.min.z <= max.z;
}

V3 Body::Normal (const std::array<int, 3>& t) const
{
  return Normalized (Cross (vertices[t[1]] - vertices[t[0]], vertices[t[2]] - vertices[t[0]]));
}

Box Body::Bounds() const
{
  Box aBox;
  for (auto& t : triangles) for (int i : t) aBox.Add (vertices[i]);
  for (auto& s : segments) for (int i : s) aBox.Add (vertices[i]);
  return aBox;
}

void Body::Compact()
{
  std::vector<int> aNew (vertices.size(), -1);
  std::vector<V3> aKept;
  auto aMap = [&] (int& i) {
    if (aNew[i] < 0) { aNew[i] = int (aKept.size()); aKept.push_back (vertices[i]); }
    i = aNew[i];
  };
  for (auto& t : triangles) for (int& i : t) aMap (i);
  for (auto& s : segments) for (int& i : s) aMap (i);
  vertices = std::move (aKept);
}

Box Model::Bounds() const
{
  Box aBox;
  for (auto& b : bodies) {
    Box aBodyBox = b.Bounds();
    if (!aBodyBox.IsEmpty()) { aBox.Add (aBodyBox.min); aBox.Add (aBodyBox.max); }
  }
  return aBox;
}

bool Model::Read (const std::string& thePath)
{
  std::ifstream aFile (thePath);
  if (!aFile) return false;
  std::vector<V3> aVertices;     // the file's, 1-based in its faces
  std::map<int, int> aLocal;     // file index -> index in the current body
  bodies.assign (1, Body());
  auto anIndex = [&] (const std::string& theWord) {
    int i = std::stoi (theWord);  // "i/j/k" reads as i
    if (i < 0) i += int (aVertices.size()) + 1;
    auto [it, isNew] = aLocal.emplace (i, int (bodies.back().vertices.size()));
    if (isNew) bodies.back().vertices.push_back (aVertices.at (i - 1));
    return it->second;
  };
  std::string aLine;
  while (std::getline (aFile, aLine)) {
    std::istringstream aWords (aLine);
    std::string aKey, aWord;
    aWords >> aKey;
    std::vector<int> aList;
    if (aKey == "o" || aKey == "g") {
      std::getline (aWords >> std::ws, aWord);
      while (!aWord.empty() && std::isspace ((unsigned char) aWord.back())) aWord.pop_back();
      bodies.push_back (Body());
      bodies.back().name = aWord;
      aLocal.clear();
    } else if (aKey == "v") {
      V3 p;
      aWords >> p.x >> p.y >> p.z;
      aVertices.push_back (p);
    } else if (aKey == "f" || aKey == "l") {
      while (aWords >> aWord) aList.push_back (anIndex (aWord));
      Body& b = bodies.back();
      if (aKey == "f")
        for (size_t i = 2; i < aList.size(); ++i) b.triangles.push_back ({aList[0], aList[i - 1], aList[i]});
      else
        for (size_t i = 1; i < aList.size(); ++i) b.segments.push_back ({aList[i - 1], aList[i]});
    }
  }
  bodies.erase (std::remove_if (bodies.begin(), bodies.end(), [] (const Body& b) {
    return b.triangles.empty() && b.segments.empty();
  }), bodies.end());
  return true;
}

bool Model::Write (const std::string& thePath) const
{
  std::ofstream aFile (thePath);
  if (!aFile) return false;
  aFile.precision (17);
  size_t anOffset = 1;
  for (auto& b : bodies) {
    aFile << "o " << b.name << "\n";
    for (auto& p : b.vertices) aFile << "v " << p.x << " " << p.y << " " << p.z << "\n";
    for (auto& t : b.triangles) aFile << "f " << t[0] + anOffset << " " << t[1] + anOffset << " " << t[2] + anOffset << "\n";
    for (auto& s : b.segments) aFile << "l " << s[0] + anOffset << " " << s[1] + anOffset << "\n";
    anOffset += b.vertices.size();
  }
  return bool (aFile.flush());  // what is still buffered can fail too
}

V3 Plane::XAxis() const
{
  V3 n = Normalized (normal);
  V3 anX = Cross ({0, 1, 0}, n);
  return Normalized (Length (anX) > 1e-9 ? anX : Cross ({0, 0, 1}, n));
}

V3 Plane::YAxis() const
{
  return Cross (Normalized (normal), XAxis());
}

}

using namespace torlatro;

static std::string ToString (JNIEnv* theEnv, jstring theString)
{
  const char* aChars = theEnv->GetStringUTFChars (theString, nullptr);
  std::string aResult (aChars);
  theEnv->ReleaseStringUTFChars (theString, aChars);
  return aResult;
}

extern "C" {

JNIEXPORT jlong JNICALL Java_torlatro_TorlaTroCoreJNI_new_1ModelData_1Model (JNIEnv*, jclass)
{
  return Address (new Model());
}

JNIEXPORT jboolean JNICALL Java_torlatro_TorlaTroCoreJNI_ModelData_1Model_1Read (JNIEnv* env, jclass, jlong jarg1, jobject, jstring jarg2)
{
  try {
    return Ptr<Model> (jarg1)->Read (ToString (env, jarg2));
  } catch (const std::exception&) {  // a face that names no vertex, or a word that is no number
    return false;
  }
}

JNIEXPORT jboolean JNICALL Java_torlatro_TorlaTroCoreJNI_ModelData_1Model_1Write (JNIEnv* env, jclass, jlong jarg1, jobject, jstring jarg2)
{
  return Ptr<Model> (jarg1)->Write (ToString (env, jarg2));
}

JNIEXPORT void JNICALL Java_torlatro_TorlaTroCoreJNI_delete_1ModelData_1Model (JNIEnv*, jclass, jlong jarg1)
{
  delete Ptr<Model> (jarg1);
}

JNIEXPORT jlong JNICALL Java_torlatro_TorlaTroCoreJNI_new_1ModelData_1Plane (JNIEnv*, jclass, jdouble ox, jdouble oy, jdouble oz, jdouble nx, jdouble ny, jdouble nz)
{
  return Address (new Plane {{ox, oy, oz}, {nx, ny, nz}});
}

JNIEXPORT void JNICALL Java_torlatro_TorlaTroCoreJNI_delete_1ModelData_1Plane (JNIEnv*, jclass, jlong jarg1)
{
  delete Ptr<Plane> (jarg1);
}

JNIEXPORT jlong JNICALL Java_torlatro_TorlaTroCoreJNI_new_1ModelData_1PolyRepresentation (JNIEnv*, jclass, jlong jarg1, jobject)
{
  auto aRep = new PolyRepresentation();
  Body& aMesh = aRep->mesh;
  for (auto& b : Ptr<Model> (jarg1)->bodies) {
    int anOffset = int (aMesh.vertices.size());
    aMesh.vertices.insert (aMesh.vertices.end(), b.vertices.begin(), b.vertices.end());
    for (auto t : b.triangles) aMesh.triangles.push_back ({t[0] + anOffset, t[1] + anOffset, t[2] + anOffset});
  }
  aMesh.Compact();
  return Address (aRep);
}

JNIEXPORT jint JNICALL Java_torlatro_TorlaTroCoreJNI_ModelData_1PolyRepresentation_1NumberOfTriangles (JNIEnv*, jclass, jlong jarg1, jobject)
{
  return jint (Ptr<PolyRepresentation> (jarg1)->mesh.triangles.size());
}

JNIEXPORT void JNICALL Java_torlatro_TorlaTroCoreJNI_delete_1ModelData_1PolyRepresentation (JNIEnv*, jclass, jlong jarg1)
{
  delete Ptr<PolyRepresentation> (jarg1);
}

JNIEXPORT void JNICALL Java_torlatro_TorlaTroCoreJNI_delete_1ModelData_1Shape (JNIEnv*, jclass, jlong jarg1)
{
  delete Ptr<Shape> (jarg1);
}

JNIEXPORT void JNICALL Java_torlatro_TorlaTroCoreJNI_delete_1ModelData_1Curve2d (JNIEnv*, jclass, jlong jarg1)
{
  delete Ptr<Curve2d> (jarg1);
}

}
