package torlatro;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Turns models to and from OBJ text for the tests, which load the native library first.
 */
final class Models {
  private Models() {
  }

  /**
   * The OBJ text goes through a temporary file because models are only read from a path. The file
   * is deleted before returning.
   */
  static ModelData_Model Read(String theObj) {
    try {
      Path aFile = Files.createTempFile("model", ".obj");
      Files.writeString(aFile, theObj);
      ModelData_Model aModel = new ModelData_Model();
      aModel.Read(aFile.toString());
      Files.delete(aFile);
      return aModel;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  static String Write(ModelData_Model theModel) {
    try {
      Path aFile = Files.createTempFile("model", ".obj");
      theModel.Write(aFile.toString());
      String anObj = Files.readString(aFile);
      Files.delete(aFile);
      return anObj;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Counts the triangles of all bodies together, so removed bodies and filled holes both show in
   * one number.
   */
  static int Triangles(ModelData_Model theModel) {
    return new ModelData_PolyRepresentation(theModel).NumberOfTriangles();
  }

  /**
   * A cube named theName with its lowest corner at (x, y, z), as OBJ text with relative indices;
   * with theFaces 5 its top face is missing.
   */
  static String Box(String theName, double x, double y, double z, double theSize, int theFaces) {
    StringBuilder anObj = new StringBuilder("o " + theName + "\n");
    // Vertices 1 to 4 are the bottom ring (0,0), (1,0), (1,1), (0,1), scaled and shifted. Vertices
    // 5 to 8 are the same ring one size higher.
    for (int i = 0; i < 8; ++i) {
      anObj.append("v ").append(x + ((i + 1) / 2 % 2) * theSize).append(' ').append(y + (i / 2 % 2) * theSize)
           .append(' ').append(z + (i / 4) * theSize).append('\n');
    }
    // Bottom face first and top face last, so theFaces 5 drops only the top. Each quad becomes two
    // triangles: 12 for a closed box, 10 for an open one.
    String[] aFaces = {"1 4 3 2", "1 2 6 5", "3 4 8 7", "1 5 8 4", "2 3 7 6", "5 6 7 8"};
    for (int f = 0; f < theFaces; ++f) {
      anObj.append('f');
      for (String i : aFaces[f].split(" ")) {
        // Subtracting 9 makes indices relative, for example 1 becomes -8 and 4 becomes -5. Boxes
        // can then be concatenated after any number of earlier vertices.
        anObj.append(' ').append(Integer.parseInt(i) - 9);
      }
      anObj.append('\n');
    }
    return anObj.toString();
  }

  /**
   * A unit square named "surface", split into 20 x 20 cells of two triangles each.
   */
  static String Surface() {
    StringBuilder anObj = new StringBuilder("o surface\n");
    // 21 x 21 vertices give 400 cells, that is 800 triangles.
    for (int j = 0; j <= 20; ++j) {
      for (int i = 0; i <= 20; ++i) {
        anObj.append("v ").append(i / 20.0).append(' ').append(j / 20.0).append(" 0\n");
        if (i > 0 && j > 0) {
          // Written right after vertex (i, j), so -1 is (i, j), -2 is (i-1, j), -22 is (i, j-1)
          // one row of 21 back, and -23 is (i-1, j-1).
          anObj.append("f -1 -2 -23 -22\n");
        }
      }
    }
    return anObj.toString();
  }
}
