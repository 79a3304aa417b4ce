/*
 * Checks how the Java proxies share native objects. Deleting a parameters view taken from a tool
 * or a projector leaves the owner's settings in force, and deleting a derived tool twice must not
 * fail. swigToEnum must reject numbers that no constant of its enum carries. The static block
 * loads the native library before any proxy is made.
 */
package torlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class OwnershipTest {
  static {
    System.loadLibrary("TorlaTroAdvGeom");
  }

  @Test
  void DeletedParametersViewFreesNothing() {
    ModelSimplifier_MeshSimplifierTool aTool = new ModelSimplifier_MeshSimplifierTool();
    ModelSimplifier_MeshSimplifierParameters aView = aTool.Parameters();
    aView.SetMaxDeviation(0.25);
    // The view is deleted before the check, so the 0.25 read next through a fresh view shows that
    // the tool's own parameters outlived it.
    aView.delete();
    assertEquals(0.25, aTool.Parameters().MaxDeviation());

    ModelProjector_Projector aProjector = new ModelProjector_Projector();
    ModelProjector_ProjectorParameters aProjectorView = aProjector.Parameters();
    aProjectorView.SetSmoothEdgeAngle(0.75);
    aProjectorView.delete();
    assertEquals(0.75, aProjector.Parameters().SmoothEdgeAngle());
    aTool.delete();
    aProjector.delete();
  }

  @Test
  void DerivedToolDeletedTwiceIsHarmless() {
    ModelSimplifier_HoleRemoverTool aTool = new ModelSimplifier_HoleRemoverTool();
    aTool.delete();
    aTool.delete();
  }

  @Test
  void UnknownEnumValueThrows() {
    assertThrows(IllegalArgumentException.class, () -> ModelSimplifier_SimplifierBuilder.SimplificationLevel.swigToEnum(5));
    assertThrows(IllegalArgumentException.class, () -> ModelSimplifier_MeshSimplifierParameters.DegreeOfSimplificationType.swigToEnum(-1));
  }
}
