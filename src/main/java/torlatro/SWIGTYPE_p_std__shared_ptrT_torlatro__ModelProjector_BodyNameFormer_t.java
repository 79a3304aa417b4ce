/*
 * Holds a bare native pointer as an opaque handle, with no ownership flag, delete or finalize, so
 * this wrapper never frees native memory. The boolean constructor argument is not read, and the
 * no-argument constructor yields pointer 0.
 */
package torlatro;

public class SWIGTYPE_p_std__shared_ptrT_torlatro__ModelProjector_BodyNameFormer_t {
  private transient long swigCPtr;
  
  protected SWIGTYPE_p_std__shared_ptrT_torlatro__ModelProjector_BodyNameFormer_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }
  
  protected SWIGTYPE_p_std__shared_ptrT_torlatro__ModelProjector_BodyNameFormer_t() {
    swigCPtr = 0;
  }
  
  protected static long getCPtr(SWIGTYPE_p_std__shared_ptrT_torlatro__ModelProjector_BodyNameFormer_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
}
