/*
 * Projects OBJ models onto planes and counts the resulting curves by walking a ProjectedModel with
 * its CurveIterator. A box must project to its square outline when smooth edges are discarded, and
 * to more curves when they are kept. Projecting into a target model must keep the body name and
 * put every vertex on the plane. Turning on implicit intersections must add the two silhouette
 * lines of a smooth tube.
 */
package torlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ProjectorTest {
  static {
    System.loadLibrary("TorlaTroAdvGeom");
  }

  /**
   * Through the origin with normal +Z.
   */
  private static final ModelData_Plane XY = new ModelData_Plane(0, 0, 0, 0, 0, 1);

  private static int Curves(ModelProjector_ProjectedModel theProjection) {
    int aCount = 0;
    ModelProjector_ProjectedModel.CurveIterator anIterator = new ModelProjector_ProjectedModel.CurveIterator(theProjection);
    for (; anIterator.HasNext(); anIterator.Next()) {
      ++aCount;
    }
    // Once the iterator is exhausted, Next gives null.
    assertNull(anIterator.Next());
    // Deletes the projection it was given, so callers must not use it afterwards.
    theProjection.delete();
    return aCount;
  }

  private static int Curves(ModelData_Model theModel, boolean theDiscardSmooth, boolean theSilhouettes) {
    // A new projector on each call, so settings never carry over between counts; the smooth-edge
    // angle is always 0.5.
    ModelProjector_Projector aProjector = new ModelProjector_Projector();
    aProjector.Parameters().SetDiscardSmoothEdges(theDiscardSmooth);
    aProjector.Parameters().SetSmoothEdgeAngle(0.5);
    aProjector.Parameters().SetProcessImplicitIntersections(theSilhouettes);
    aProjector.LoadModel(theModel);
    return Curves(aProjector.Perform(XY));
  }

  @Test
  void BoxProjectsToItsOutline() {
    ModelData_Model aBox = Models.Read(Models.Box("box", 0, 0, 0, 1, 6));
    // With smooth edges discarded, only the 4 sides of the unit square remain.
    assertEquals(4, Curves(aBox, true, false));
    assertTrue(Curves(aBox, false, false) > 4);
    // A line segment along the bottom face's smooth diagonal is no smooth edge.
    assertEquals(5, Curves(Models.Read(Models.Box("box", 0, 0, 0, 1, 6) + "l -8 -6\n"), true, false));
  }

  @Test
  void ProjectionIntoATargetModel() {
    ModelProjector_Projector aProjector = new ModelProjector_Projector();
    aProjector.LoadModel(Models.Read(Models.Box("box", 0, 0, 0, 1, 6)));
    ModelData_Model aTarget = new ModelData_Model();
    // The plane lies at z = 5, not through the box.
    aProjector.Perform(new ModelData_Plane(0, 0, 5, 0, 0, 1), aTarget);
    String anObj = Models.Write(aTarget);
    assertTrue(anObj.startsWith("o box\n"));
    assertTrue(anObj.contains("\nl "));
    for (String aLine : anObj.split("\n")) {
      // Each vertex line must end in z = 5: the result is placed on the plane in 3D, not flattened
      // to its 2D frame.
      assertFalse(aLine.startsWith("v ") && !aLine.endsWith(" 5"), aLine);
    }
  }

  @Test
  void SilhouetteOfASmoothSurfaceStaysWhenAsked() {
    // A tube of 16 sides lying along X: its edges at y = 1 and y = -1 are silhouettes.
    StringBuilder aTube = new StringBuilder("o tube\n");
    for (int aRing = 0; aRing < 2; ++aRing) {
      for (int k = 0; k < 16; ++k) {
        // Ring 0 lies at x = 0 and ring 1 at x = 2; vertex k sits at angle k·π/8, with y = cos and
        // z = sin.
        aTube.append("v ").append(2 * aRing).append(' ').append(Math.cos(k * Math.PI / 8)).append(' ').append(Math.sin(k * Math.PI / 8)).append('\n');
      }
    }
    for (int k = 1; k <= 16; ++k) {
      // Wraps the last side back to the first vertex: k = 16 gives aNext = 1 and the face 16 1 17
      // 32, using absolute 1-based indices.
      int aNext = k % 16 + 1;
      aTube.append("f ").append(k).append(' ').append(aNext).append(' ').append(aNext + 16).append(' ').append(k + 16).append('\n');
    }
    ModelData_Model aModel = Models.Read(aTube.toString());
    // The same model is counted twice, so the difference isolates the curves that processing
    // implicit intersections adds.
    assertEquals(2, Curves(aModel, true, true) - Curves(aModel, true, false));
  }
}
