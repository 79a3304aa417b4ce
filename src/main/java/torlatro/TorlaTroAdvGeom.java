package torlatro;

/**
 * Holds no members; the native declarations live in TorlaTroAdvGeomJNI.
 */
public class TorlaTroAdvGeom {
}
