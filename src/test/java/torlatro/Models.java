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

  static int Triangles(ModelData_Model theModel) {
    return new ModelData_PolyRepresentation(theModel).NumberOfTriangles();
  }
}
