package app.base2;

/**
 * Concrete subclasses must provide inject from AppInjector plus every method of the other two
 * interfaces.
 */
public abstract class ActivityInjectorBase implements AppInjector, ri.b_2.c_2, ti.a_2 {


}
