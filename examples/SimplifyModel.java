import torlatro.ModelData_Model;
import torlatro.ModelData_Plane;
import torlatro.ModelProjector_ProjectedModel;
import torlatro.ModelProjector_Projector;
import torlatro.ModelSimplifier_SimplifierBuilder;

/**
 * Simplifies an OBJ model with a pipeline from the builder, writes the result, projects it onto
 * the XY plane into a new model, writes that, and prints how many curves the projection has.
 */
public class SimplifyModel {
  public static void main(String[] theArgs) {
    // Exit status 2 means wrong usage and 1 means a file could not be read or written.
    if (theArgs.length != 3) {
      System.err.println("usage: SimplifyModel INPUT.obj SIMPLIFIED.obj PROJECTION.obj");
      System.exit(2);
    }
    // The proxy constructors call native methods, so the library must be loaded before the first
    // one runs.
    System.loadLibrary("TorlaTroAdvGeom");
    ModelData_Model aModel = new ModelData_Model();
    if (!aModel.Read(theArgs[0])) {
      System.err.println("cannot read " + theArgs[0]);
      System.exit(1);
    }

    ModelSimplifier_SimplifierBuilder aBuilder = new ModelSimplifier_SimplifierBuilder();
    aBuilder.SetLevel(ModelSimplifier_SimplifierBuilder.SimplificationLevel.Middle);
    ModelData_Model aSimplified = aBuilder.CreatePipeline().Perform(aModel);
    if (!aSimplified.Write(theArgs[1])) {
      System.err.println("cannot write " + theArgs[1]);
      System.exit(1);
    }

    ModelProjector_Projector aProjector = new ModelProjector_Projector();
    aProjector.LoadModel(aSimplified);
    // The plane through the origin with normal +Z, that is, the XY plane.
    ModelData_Plane aPlane = new ModelData_Plane(0, 0, 0, 0, 0, 1);
    ModelData_Model aProjection = new ModelData_Model();
    // This overload fills aProjection, which the caller already owns. The overload below returns a
    // ProjectedModel that must be deleted.
    aProjector.Perform(aPlane, aProjection);
    if (!aProjection.Write(theArgs[2])) {
      System.err.println("cannot write " + theArgs[2]);
      System.exit(1);
    }

    int aCount = 0;
    // The projected model must outlive its iterator: it is deleted only after the loop.
    ModelProjector_ProjectedModel aProjected = aProjector.Perform(aPlane);
    ModelProjector_ProjectedModel.CurveIterator anIterator = new ModelProjector_ProjectedModel.CurveIterator(aProjected);
    for (; anIterator.HasNext(); anIterator.Next()) {
      ++aCount;
    }
    aProjected.delete();
    System.out.println("projection: " + aCount + " curves");
  }
}
