/*
 * Runs each simplifier tool alone on small OBJ models. The small-bodies remover and the hole
 * remover are checked against their thresholds, and the internal-faces remover against two
 * touching boxes. The mesh simplifier is checked for degree of simplification and maximum
 * deviation, both as a tool and as a MeshSimplifier given a model or a triangle mesh. A subclass
 * that calls super.Perform must still do the tool's own work.
 */
package torlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SimplifierToolsTest {
  static {
    System.loadLibrary("TorlaTroAdvGeom");
  }

  /**
   * Sizes 10 and 0.1, so threshold 1 keeps the first and removes the second.
   */
  private static final String LargeAndSmall = Models.Box("large", 0, 0, 0, 10, 6) + Models.Box("small", 20, 0, 0, 0.1, 6);

  @Test
  void SmallBodiesRemoverRemovesTheSmallBody() {
    ModelSimplifier_SmallBodiesRemoverTool aTool = new ModelSimplifier_SmallBodiesRemoverTool();
    aTool.SetThreshold(1);
    String aResult = Models.Write(aTool.Perform(Models.Read(LargeAndSmall)));
    assertTrue(aResult.contains("o large"));
    assertFalse(aResult.contains("o small"));
  }

  @Test
  void HoleRemoverFillsAHoleWithinTheThresholds() {
    ModelData_Model anOpenBox = Models.Read(Models.Box("box", 0, 0, 0, 1, 5));
    ModelSimplifier_HoleRemoverTool aTool = new ModelSimplifier_HoleRemoverTool();
    aTool.SetExtentThreshold(2);
    // The missing top of the unit box is within extent 2, so it gets filled: 10 + 2 = 12
    // triangles.
    assertEquals(12, Models.Triangles(aTool.Perform(anOpenBox)));
    aTool.SetExtentThreshold(0.5);
    // At extent 0.5 the unit-sized hole is too large and stays open.
    assertEquals(10, Models.Triangles(aTool.Perform(anOpenBox)));
    // The source still has 10 triangles: Perform returns a new model.
    assertEquals(10, Models.Triangles(anOpenBox));
  }

  @Test
  void InternalFacesRemoverRemovesTheSharedFace() {
    ModelData_Model aTouching = Models.Read(Models.Box("a", 0, 0, 0, 1, 6) + Models.Box("b", 1, 0, 0, 1, 6));
    // The two unit boxes share the face at x = 1; dropping it from both leaves 24 − 2·2 = 20
    // triangles.
    assertEquals(20, Models.Triangles(new ModelSimplifier_InternalFacesRemoverTool().Perform(aTouching)));
  }

  @Test
  void MeshSimplifierToolSimplifiesMoreAtHigh() {
    ModelSimplifier_MeshSimplifierTool aTool = new ModelSimplifier_MeshSimplifierTool();
    aTool.Parameters().SetDegreeOfSimplification(ModelSimplifier_MeshSimplifierParameters.DegreeOfSimplificationType.Low);
    int aLow = Models.Triangles(aTool.Perform(Models.Read(Models.Surface())));
    aTool.Parameters().SetDegreeOfSimplification(ModelSimplifier_MeshSimplifierParameters.DegreeOfSimplificationType.High);
    int aHigh = Models.Triangles(aTool.Perform(Models.Read(Models.Surface())));
    // The surface starts with 20·20·2 = 800 triangles, so High must remove some, and more than Low
    // does.
    assertTrue(aHigh < 800 && aHigh < aLow, aHigh + " at High, " + aLow + " at Low");

    // Merged with the three near the origin, the corner at 0.95 would move by 1.2.
    aTool.Parameters().SetMaxDeviation(1);
    // Vertices 1–3 lie near the origin, and each forms a triangle with the far vertices 5 and 6;
    // vertex 4 is the corner that must not move.
    String aResult = Models.Write(aTool.Perform(Models.Read("o b\nv 0 0 0\nv 0.1 0 0\nv 0 0.1 0\nv 0.95 0.95 0.95\nv 40 0 0\nv 0 40 0\nv 0 0 40\n"
        + "f 1 5 6\nf 2 5 6\nf 3 5 6\nf 4 5 7\n")));
    // The pattern only matches a vertex whose coordinates all print as 0.949…96, so the corner
    // kept its place.
    assertTrue(aResult.lines().anyMatch(l -> l.matches("v( 0\\.9499+6)+")), aResult);
  }

  @Test
  void MeshSimplifierSimplifiesAModelAndARepresentation() {
    ModelSimplifier_MeshSimplifier aSimplifier = new ModelSimplifier_MeshSimplifier();
    ModelSimplifier_MeshSimplifierParameters aParameters = new ModelSimplifier_MeshSimplifierParameters();
    aParameters.SetDegreeOfSimplification(ModelSimplifier_MeshSimplifierParameters.DegreeOfSimplificationType.High);
    aSimplifier.SetParameters(aParameters);
    assertTrue(Models.Triangles(aSimplifier.Perform(Models.Read(Models.Surface()))) < 800);
    assertTrue(aSimplifier.Perform(new ModelData_PolyRepresentation(Models.Read(Models.Surface()))).NumberOfTriangles() < 800);
    // A mesh from an empty model has nothing to simplify; the test expects null.
    assertNull(aSimplifier.Perform(new ModelData_PolyRepresentation(new ModelData_Model())));
  }

  @Test
  void SubclassSuperPerformRunsTheToolsOwnWork() {
    ModelSimplifier_SmallBodiesRemoverTool aTool = new ModelSimplifier_SmallBodiesRemoverTool() {
      @Override
      public ModelData_Model Perform(ModelData_Model theSource) {
        // Goes through to the tool's own removal; the assertion below expects the small body to be
        // removed.
        return super.Perform(theSource);
      }
    };
    aTool.SetThreshold(1);
    assertFalse(Models.Write(aTool.Perform(Models.Read(LargeAndSmall))).contains("o small"));
  }
}
