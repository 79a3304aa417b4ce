/*
 * Tests the simplification pipeline on OBJ models built by Models and compared as written OBJ
 * text. A Simplifier must run its tools in the order they were added, and the builder's pipeline
 * must change with level and feature size. Java ShapePredicate and SimplifierTool subclasses are
 * called back from the native tools and must keep working when only native code holds them. An
 * exception or a null result from such an override must reach the Java caller.
 */
package torlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.ref.Reference;
import org.junit.jupiter.api.Test;

class PipelineTest {
  static {
    System.loadLibrary("TorlaTroAdvGeom");
  }

  /**
   * A 10-unit box with its top face missing (10 triangles) and a closed 0.1-unit box at x = 20 (12
   * triangles); the tests use threshold 1, which lies between the two sizes.
   */
  private static final String OpenAndSmall = Models.Box("open", 0, 0, 0, 10, 5) + Models.Box("small", 20, 0, 0, 0.1, 6);

  // Answers CanSimplifyShape by call, in the order the tools ask.
  private static class ByCall extends ModelSimplifier_ShapePredicate {
    private final boolean[] myAnswers;
    /**
     * Read by the tests to check how many times the native tools asked.
     */
    int myCalls;

    ByCall(boolean... theAnswers) {
      myAnswers = theAnswers;
    }

    @Override
    public boolean CanSimplifyShape(ModelData_Shape theShape) {
      // Cycles through the answers by call count, so with (true, false) the calls 0, 1 and 2 get
      // true, false and true.
      return myAnswers[myCalls++ % myAnswers.length];
    }
  }

  @Test
  void SimplifierRunsItsToolsInOrder() {
    ModelSimplifier_SmallBodiesRemoverTool aSmall = new ModelSimplifier_SmallBodiesRemoverTool();
    aSmall.SetThreshold(1);
    ModelSimplifier_HoleRemoverTool aHoles = new ModelSimplifier_HoleRemoverTool();
    ModelSimplifier_Simplifier aSimplifier = new ModelSimplifier_Simplifier();
    // The chained calls add the small-bodies remover first, so it runs before the hole remover.
    aSimplifier.AddTool(aSmall).AddTool(aHoles);
    ModelData_Model aResult = aSimplifier.Perform(Models.Read(OpenAndSmall));
    // Each side reads a fresh copy of the model, so the pipeline's result is compared with the two
    // tools run by hand in the same order.
    assertEquals(Models.Write(aHoles.Perform(aSmall.Perform(Models.Read(OpenAndSmall)))), Models.Write(aResult));
    assertFalse(Models.Write(aResult).contains("o small"));
    // 12 = the open box's 10 triangles plus 2 that fill its missing top, with the small box gone.
    assertEquals(12, Models.Triangles(aResult));
  }

  @Test
  void BuilderPipelineFollowsLevelAndFeatureSize() {
    // 800 surface triangles plus a 0.05-unit box at x = 2.
    String aModel = Models.Surface() + Models.Box("small", 2, 0, 0, 0.05, 6);
    ModelSimplifier_SimplifierBuilder aBuilder = new ModelSimplifier_SimplifierBuilder();
    aBuilder.SetLevel(ModelSimplifier_SimplifierBuilder.SimplificationLevel.High);
    aBuilder.SetFeatureSize(ModelSimplifier_SimplifierBuilder.SimplifiedFeatureSize.Large);
    ModelData_Model aHigh = aBuilder.CreatePipeline().Perform(Models.Read(aModel));
    aBuilder.SetLevel(ModelSimplifier_SimplifierBuilder.SimplificationLevel.Low);
    aBuilder.SetFeatureSize(ModelSimplifier_SimplifierBuilder.SimplifiedFeatureSize.Small);
    // CreatePipeline is called again after the settings change; a fresh copy of the model is read
    // for it.
    ModelData_Model aLow = aBuilder.CreatePipeline().Perform(Models.Read(aModel));
    assertFalse(Models.Write(aHigh).contains("o small"));
    assertTrue(Models.Write(aLow).contains("o small"));
    assertTrue(Models.Triangles(aHigh) < Models.Triangles(aLow));
  }

  @Test
  void JavaPredicateDecidesWhatToolsChange() {
    ModelSimplifier_SmallBodiesRemoverTool aTool = new ModelSimplifier_SmallBodiesRemoverTool();
    aTool.SetThreshold(1);
    // The assertions rely on the open box being asked first: it is kept anyway, being large, and
    // the small box is kept only because the second answer is false.
    ByCall aKeepSmall = new ByCall(true, false);
    aTool.SetShapePredicate(aKeepSmall);
    assertTrue(Models.Write(aTool.Perform(Models.Read(OpenAndSmall))).contains("o small"));
    assertEquals(2, aKeepSmall.myCalls);

    ModelSimplifier_ShapePredicate aNoSplit = new ModelSimplifier_ShapePredicate() {
      @Override
      public boolean CanSplitShape(ModelData_Shape theShape) {
        return false;
      }
    };
    aTool.SetShapePredicate(aNoSplit);
    // substring(8) drops the second box's "o large\n" line, so both cubes become one body made of
    // two separate pieces.
    ModelData_Model aTwoPieces = Models.Read(Models.Box("large", 0, 0, 0, 10, 6) + Models.Box("large", 20, 0, 0, 0.1, 6).substring(8));
    // With splitting refused, the body stays whole: 12 + 12 triangles.
    assertEquals(24, Models.Triangles(aTool.Perform(aTwoPieces)));
    aTool.SetShapePredicate(null);
    // With no predicate the tool splits the body and drops the small piece, leaving 12. aTwoPieces
    // is reused, so the earlier Perform is expected to leave it unchanged.
    assertEquals(12, Models.Triangles(aTool.Perform(aTwoPieces)));
    // Keeps aNoSplit reachable up to this line, so the collector cannot reclaim it while native
    // code may still call it.
    Reference.reachabilityFence(aNoSplit);

    ByCall aRefuseAll = new ByCall(false);
    ModelSimplifier_SimplifierBuilder aBuilder = new ModelSimplifier_SimplifierBuilder();
    aBuilder.SetLevel(ModelSimplifier_SimplifierBuilder.SimplificationLevel.High);
    aBuilder.SetShapePredicate(aRefuseAll);
    // Both sides are written from read models, so only the model's content is compared, not how
    // the hand-built OBJ text is formatted.
    assertEquals(Models.Write(Models.Read(OpenAndSmall)), Models.Write(aBuilder.CreatePipeline().Perform(Models.Read(OpenAndSmall))));
    // Fixes how many questions the High pipeline asks in total for this two-body model.
    assertEquals(6, aRefuseAll.myCalls);
  }

  @Test
  void JavaToolOverrideRunsInTheSimplifier() {
    ModelSimplifier_Simplifier aSimplifier = new ModelSimplifier_Simplifier();
    ModelSimplifier_SimplifierTool aTool = new ModelSimplifier_SimplifierTool() {
      @Override
      public ModelData_Model Perform(ModelData_Model theSource) {
        return Models.Read(Models.Box("replaced", 0, 0, 0, 1, 6));
      }
    };
    aSimplifier.AddTool(aTool);
    // The body name shows that the Simplifier used the override's result, not the native tool's.
    assertTrue(Models.Write(aSimplifier.Perform(Models.Read(OpenAndSmall))).startsWith("o replaced\n"));
    Reference.reachabilityFence(aTool);
  }

  @Test
  void PredicateAndToolHeldOnlyNativelyStayInForce() {
    ModelSimplifier_SmallBodiesRemoverTool aSmall = new ModelSimplifier_SmallBodiesRemoverTool();
    aSmall.SetThreshold(1);
    // No Java variable holds this predicate or the tool below; only the native objects refer to
    // them.
    aSmall.SetShapePredicate(new ByCall(false));
    ModelSimplifier_Simplifier aSimplifier = new ModelSimplifier_Simplifier();
    aSimplifier.AddTool(aSmall).AddTool(new ModelSimplifier_SimplifierTool() {
      @Override
      public ModelData_Model Perform(ModelData_Model theSource) {
        return Models.Read(Models.Write(theSource) + Models.Box("added", 40, 0, 0, 1, 6));
      }
    });
    ModelSimplifier_SimplifierBuilder aBuilder = new ModelSimplifier_SimplifierBuilder();
    aBuilder.SetShapePredicate(new ByCall(false));
    ModelSimplifier_Simplifier aPipeline = aBuilder.CreatePipeline();
    // The builder is deleted before its pipeline runs, so the pipeline must keep its own hold on
    // the predicate.
    aBuilder.delete();
    // Several rounds of collection and finalization give the collector its chance to reclaim any
    // callback object that only native code refers to.
    for (int i = 0; i < 5; ++i) {
      System.gc();
      System.runFinalization();
    }
    String aResult = Models.Write(aSimplifier.Perform(Models.Read(OpenAndSmall)));
    // The small body stays because the predicate answered false, and the added box shows that the
    // Java tool ran.
    assertTrue(aResult.contains("o small") && aResult.contains("o added"), aResult);
    assertEquals(Models.Write(Models.Read(OpenAndSmall)), Models.Write(aPipeline.Perform(Models.Read(OpenAndSmall))));
  }

  @Test
  void ExceptionInAnOverrideReachesTheCaller() {
    ModelSimplifier_Simplifier aSimplifier = new ModelSimplifier_Simplifier();
    ModelSimplifier_HoleRemoverTool aTool = new ModelSimplifier_HoleRemoverTool() {
      @Override
      public ModelData_Model Perform(ModelData_Model theSource) {
        throw new IllegalStateException("from the override");
      }
    };
    aSimplifier.AddTool(aTool);
    // The override runs under native code, yet the test expects the same exception type to come
    // out of Perform.
    assertThrows(IllegalStateException.class, () -> aSimplifier.Perform(Models.Read(OpenAndSmall)));
    Reference.reachabilityFence(aTool);

    ModelSimplifier_Simplifier aNoResult = new ModelSimplifier_Simplifier();
    aNoResult.AddTool(new ModelSimplifier_SimplifierTool() {
      @Override
      public ModelData_Model Perform(ModelData_Model theSource) {
        return null;
      }
    });
    // An override that returns null is expected to surface as NullPointerException at the caller.
    assertThrows(NullPointerException.class, () -> aNoResult.Perform(Models.Read(OpenAndSmall)));
  }
}
